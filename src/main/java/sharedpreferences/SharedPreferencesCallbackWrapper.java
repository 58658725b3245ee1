/*
 * Treats a shared-preferences message as its argument list. It picks the host API method by the
 * index fixed at construction, casts each argument to that method's parameter type and replies
 * with the result.
 */
package sharedpreferences;

import java.util.List;
import java.util.function.Consumer;

import channel.MessageChannel;

/**
 * Answers one shared-preferences channel by calling the host API method that index picks with the
 * message's arguments.
 */
public class SharedPreferencesCallbackWrapper implements MessageChannel.MessageHandler {

    private final SharedPreferencesHostApi api;

    private final int index;

    public SharedPreferencesCallbackWrapper(SharedPreferencesHostApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMessage(Object message, Consumer<Object> reply) {
        // Every message must be a List, even the empty one sent for clear and getAll. Any other
        // type throws ClassCastException before a method runs.
        List<Object> args = (List<Object>) message;
        // Indices 0 to 8 follow the interface's declaration order; any other index never calls
        // reply.
        switch (this.index) {
            case 0 -> reply.accept(this.api.remove((String) args.get(0)));
            case 1 -> reply.accept(this.api.setBool((String) args.get(0), (Boolean) args.get(1)));
            case 2 -> reply.accept(this.api.setString((String) args.get(0), (String) args.get(1)));
            // Whole numbers must arrive as Long. An Integer throws ClassCastException here, which
            // is why callers send 3L or 4L.
            case 3 -> reply.accept(this.api.setInt((String) args.get(0), (Long) args.get(1)));
            case 4 -> reply.accept(this.api.setDouble((String) args.get(0), (Double) args.get(1)));
            case 5 -> reply.accept(this.api.setEncodedStringList((String) args.get(0), (String) args.get(1)));
            // Unchecked cast: the list's elements are not checked here, only where the host API
            // reads them.
            case 6 -> reply.accept(this.api.setDeprecatedStringList((String) args.get(0), (List<String>) args.get(1)));
            case 7 -> reply.accept(this.api.clear());
            case 8 -> reply.accept(this.api.getAll());
        }
    }
}
