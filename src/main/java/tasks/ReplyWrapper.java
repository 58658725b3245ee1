/*
 * Holds either a PluginContext or a TaskContext in one Object field, so a reader must check its
 * type before casting value back.
 */
package tasks;

/**
 * Carries the context a reply was made from.
 */
public final class ReplyWrapper {

    public final Object value;

    public ReplyWrapper(PluginContext pluginContext) {
        this.value = pluginContext;
    }

    public ReplyWrapper(TaskContext taskContext) {
        this.value = taskContext;
    }
}
