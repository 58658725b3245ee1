/*
 * A single-method callback that takes a ReplyWrapper, the same shape as ReplyCallback.
 */
package messaging;

import tasks.ReplyWrapper;

public interface ApiHandler {

    void invoke(ReplyWrapper replyWrapper);
}
