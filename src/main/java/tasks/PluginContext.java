/*
 * An empty class; a ReplyWrapper built from one holds it as value.
 */
package tasks;

public class PluginContext {
}
