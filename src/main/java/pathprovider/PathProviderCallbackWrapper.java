/*
 * Sends a path-provider message to the host API method chosen by the index fixed at construction.
 * The message itself is ignored, because none of these methods take arguments.
 */
package pathprovider;

import java.util.function.Consumer;

import channel.MessageChannel;

/**
 * Answers one path-provider channel by calling the host API method that index picks.
 */
public class PathProviderCallbackWrapper implements MessageChannel.MessageHandler {

    private final PathProviderHostApi api;

    private final int index;

    public PathProviderCallbackWrapper(PathProviderHostApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, Consumer<Object> reply) {
        // Indices 0 to 6 follow the interface's declaration order, and ChannelsTest checks that
        // each channel name reaches the method of the same name. Any other index never calls
        // reply.
        switch (this.index) {
            case 0 -> reply.accept(this.api.getTemporaryPath());
            case 1 -> reply.accept(this.api.getApplicationSupportPath());
            case 2 -> reply.accept(this.api.getApplicationDocumentsPath());
            case 3 -> reply.accept(this.api.getApplicationCachePath());
            case 4 -> reply.accept(this.api.getExternalStoragePath());
            case 5 -> reply.accept(this.api.getExternalCachePaths());
            case 6 -> reply.accept(this.api.getExternalStoragePaths());
        }
    }
}
