/*
 * Treats a URL-launcher message as its argument list. It picks the host API method by the index
 * fixed at construction, casts the URL argument to String and replies with the result.
 */
package urllauncher;

import java.util.List;
import java.util.function.Consumer;

import channel.MessageChannel;

/**
 * Answers one URL-launcher channel by calling the host API method that index picks with the
 * message's arguments.
 */
public class UrlLauncherCallbackWrapper implements MessageChannel.MessageHandler {

    private final UrlLauncherHostApi api;

    private final int index;

    public UrlLauncherCallbackWrapper(UrlLauncherHostApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, Consumer<Object> reply) {
        // The cast comes before the switch, so supportsCustomTabs and closeWebView also need a
        // List message, though an empty one is enough.
        List<?> args = (List<?>) message;
        switch (this.index) {
            case 0 -> reply.accept(this.api.canLaunchUrl((String) args.get(0)));
            case 1 -> reply.accept(this.api.launchUrl((String) args.get(0)));
            case 2 -> reply.accept(this.api.openUrlInApp((String) args.get(0)));
            case 3 -> reply.accept(this.api.supportsCustomTabs());
            // closeWebView returns nothing, but the channel still needs an answer, so null is sent
            // after it returns; ChannelsTest expects that null. Indices above 4 never reply.
            case 4 -> {
                this.api.closeWebView();
                reply.accept(null);
            }
        }
    }
}
