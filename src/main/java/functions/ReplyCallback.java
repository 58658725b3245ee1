/*
 * A single-method callback that takes a ReplyWrapper and can be written as a lambda.
 */
package functions;

import tasks.ReplyWrapper;

public interface ReplyCallback {

    void invoke(ReplyWrapper replyWrapper);
}
