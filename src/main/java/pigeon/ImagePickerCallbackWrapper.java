/*
 * Sends an image-picker message to the host API method chosen by the index fixed at construction.
 * The message is ignored, because the methods take no arguments.
 */
package pigeon;

import java.util.function.Consumer;

import channel.MessageChannel;

/**
 * Answers one image-picker channel by calling the host API method that index picks.
 */
public class ImagePickerCallbackWrapper implements MessageChannel.MessageHandler {

    private final ImagePickerHostApi api;

    private final int index;

    public ImagePickerCallbackWrapper(ImagePickerHostApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, Consumer<Object> reply) {
        // Indices 0 to 3 follow the interface's declaration order. Any other index never calls
        // reply, so the sender gets no answer.
        switch (this.index) {
            case 0 -> reply.accept(this.api.pickImages());
            case 1 -> reply.accept(this.api.pickVideos());
            case 2 -> reply.accept(this.api.pickMedia());
            case 3 -> reply.accept(this.api.retrieveLostResults());
        }
    }
}
