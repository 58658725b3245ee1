/*
 * Adapts a messenger to a single channel's handler. ChannelsTest shows that attaching the channel
 * again with a new index makes replies carry the new index.
 */
package messaging;

import java.util.function.Consumer;

import channel.MessageChannel;

/**
 * Hands each message of its channel on to the messenger, with the channel's index.
 */
public class ChannelHandlerAdapter implements MessageChannel.MessageHandler {

    private final BinaryMessenger binaryMessenger;

    private final int index;

    public ChannelHandlerAdapter(BinaryMessenger binaryMessenger, int index) {
        this.binaryMessenger = binaryMessenger;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, Consumer<Object> reply) {
        // The reply callback is passed on unchanged, so the messenger decides when, and whether,
        // the channel answers.
        this.binaryMessenger.send(this.index, message, reply);
    }
}
