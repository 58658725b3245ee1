/*
 * An empty class; the second ReplyWrapper constructor stores one as value.
 */
package tasks;

public class TaskContext {
}
