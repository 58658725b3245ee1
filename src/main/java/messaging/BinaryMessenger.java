/*
 * Lets one object answer many channels; ChannelHandlerAdapter forwards each message together with
 * its channel's index.
 */
package messaging;

import java.util.function.Consumer;

/**
 * Receives the messages of every channel attached to it, told apart by the channel's index.
 */
public interface BinaryMessenger {

    void send(int index, Object message, Consumer<Object> reply);
}
