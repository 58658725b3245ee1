/*
 * Runs a shared-preferences round trip inside one process. main registers an in-memory host API on
 * the shared BINDING through PigeonUtils.setUpSharedPreferencesApi. Each send call encodes an
 * argument list with SharedPreferencesCodec, passes it to BINDING.send under API plus the method
 * name, waits on the reply future and prints the decoded answer. The store map is the only state,
 * and every host method shares it. The last getAll runs after the API is set up with null, and a
 * null reply prints as "no handler answered".
 */
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import binding.PluginBinding;
import pigeon.PigeonUtils;
import sharedpreferences.SharedPreferencesCodec;
import sharedpreferences.SharedPreferencesHostApi;

/**
 * Plays the caller's part, an in-memory shared-preferences host API, and the other side's, which
 * stores two values through the channels and reads them back.
 */
public class PigeonExample {

    /**
     * Channel name prefix; send appends the method name, e.g. API + "getAll". It is the same
     * prefix ChannelsTest uses for the shared-preferences channels.
     */
    private static final String API = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.";

    private static final PluginBinding BINDING = new PluginBinding();

    public static void main(String[] args) throws Exception {
        // A TreeMap keeps keys sorted, so after the two setters getAll prints {count=3,
        // greeting=hello} in key order, not insertion order.
        Map<String, Object> store = new TreeMap<>();
        PigeonUtils.setUpSharedPreferencesApi(BINDING, new SharedPreferencesHostApi() {
            // Every setter goes through this: it stores the value, replaces any earlier one under
            // the key, and always reports true.
            private Boolean put(String key, Object value) {
                store.put(key, value);
                return true;
            }

            @Override
            public Boolean remove(String key) {
                // True only when the key held a non-null value, so removing an absent key gives
                // false.
                return store.remove(key) != null;
            }

            @Override
            public Boolean setBool(String key, Boolean value) {
                return put(key, value);
            }

            @Override
            public Boolean setString(String key, String value) {
                return put(key, value);
            }

            @Override
            public Boolean setInt(String key, Long value) {
                return put(key, value);
            }

            @Override
            public Boolean setDouble(String key, Double value) {
                return put(key, value);
            }

            @Override
            public Boolean setEncodedStringList(String key, String value) {
                return put(key, value);
            }

            @Override
            public Boolean setDeprecatedStringList(String key, List<String> value) {
                return put(key, value);
            }

            @Override
            public Boolean clear() {
                store.clear();
                return true;
            }

            @Override
            public Map<String, Object> getAll() {
                // Returns a copy, so later writes to store do not change a reply already handed
                // back, and the caller cannot change store through it.
                return new TreeMap<>(store);
            }
        });
        send("setString", List.of("greeting", "hello"));
        // 3L, not 3: SharedPreferencesCallbackWrapper casts this argument to Long, so an Integer
        // would throw ClassCastException.
        send("setInt", List.of("count", 3L));
        send("getAll", List.of());
        // ChannelsTest checks for each API that setting up with null leaves the channels
        // unanswered, so the next getAll expects a null reply.
        PigeonUtils.setUpSharedPreferencesApi(BINDING, null);
        send("getAll", List.of());
    }

    private static void send(String method, Object message) throws Exception {
        // The binding's reply callback completes this future, and get waits without a timeout
        // until it does.
        CompletableFuture<byte[]> reply = new CompletableFuture<>();
        BINDING.send(API + method, SharedPreferencesCodec.INSTANCE.encodeMessage(message), reply::complete);
        byte[] bytes = reply.get();
        // Null bytes are printed as unanswered and are never passed to decodeMessage.
        System.out.println(method + " " + message + " -> " + (bytes == null ? "no handler answered" : SharedPreferencesCodec.INSTANCE.decodeMessage(bytes)));
    }
}
