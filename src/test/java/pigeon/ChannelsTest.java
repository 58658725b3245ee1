/*
 * Checks that each PigeonUtils setUp method wires every named channel to the host API method of
 * the same name, and that setting up with null leaves the channels unanswered. Each test registers
 * a Proxy fake on its binding, then sends encoded argument lists through send or sendAll, the way
 * the other side would. It compares the decoded replies, and the log of calls the fake records,
 * with the expected values. JUnit creates a new instance for each test method by default, so the
 * binding and calls log start empty in every test.
 */
package pigeon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import binding.PluginBinding;
import channel.MessageChannel;
import channel.MessageCodec;
import messaging.BinaryMessenger;
import pathprovider.PathProviderCodec;
import pathprovider.PathProviderHostApi;
import sharedpreferences.SharedPreferencesCodec;
import sharedpreferences.SharedPreferencesHostApi;
import urllauncher.UrlLauncherCodec;
import urllauncher.UrlLauncherHostApi;

class ChannelsTest {

    private final PluginBinding binding = new PluginBinding();

    /**
     * A thread-safe list, because the fake records calls on whichever thread runs the channel
     * handler.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    /**
     * Sends one message the way the other side does and waits for its decoded reply.
     */
    private Object send(MessageCodec codec, String channel, Object message) throws Exception {
        CompletableFuture<byte[]> reply = new CompletableFuture<>();
        this.binding.send(channel, codec.encodeMessage(message), reply::complete);
        // The 5-second timeout turns a handler that never replies, such as one with an unknown
        // index, into a TimeoutException instead of an endless wait.
        byte[] bytes = reply.get(5, TimeUnit.SECONDS);
        // A null reply means no handler answered, so it is returned as null rather than decoded.
        return bytes == null ? null : codec.decodeMessage(bytes);
    }

    /**
     * Sends each {method, arguments...} to the channel api + method and returns the replies.
     */
    private List<Object> sendAll(MessageCodec codec, String api, Object[][] messages) throws Exception {
        List<Object> replies = new ArrayList<>();
        for (Object[] message : messages) {
            // message[0] is the method name appended to api, and the rest becomes the argument
            // list. For example, {"setInt", "d", 4L} sends List.of("d", 4L) to api + "setInt", and
            // {"clear"} sends an empty list. List.of rejects nulls, so no argument may be null.
            replies.add(send(codec, api + message[0], List.of(Arrays.copyOfRange(message, 1, message.length))));
        }
        return replies;
    }

    /**
     * A host API that records each call as its method name and arguments, and answers with that
     * record where the return type can hold it.
     */
    private <T> T fake(Class<T> api) {
        return api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            // The record is the method name plus the argument list, e.g. setBool("b", true) gives
            // "setBool[b, true]". Proxy passes null args for a method with no arguments, which
            // gives "clear[]".
            String call = method.getName() + (args == null ? List.of() : Arrays.asList(args));
            this.calls.add(call);
            Class<?> type = method.getReturnType();
            // A String return gets the record, a List gets a one-element list of it, a Map gets
            // {call=record}, and a Boolean gets true. Any other type, void included, gets null.
            return type == String.class ? call : type == List.class ? List.of(call) : type == Map.class ? Map.of("call", call) : type == Boolean.class ? true : null;
        }));
    }

    @Test
    void attachHandlerRoutesTheChannelToTheMessengerWithItsIndex() throws Exception {
        MessageCodec codec = new MessageCodec();
        MessageChannel channel = new MessageChannel(this.binding, "echo", codec);
        // Replies with the index and message joined, so each reply shows which index the adapter
        // carried.
        BinaryMessenger messenger = (index, message, reply) -> reply.accept(index + ":" + message);
        PigeonUtils.attachHandler(messenger, 7, channel);
        assertEquals("7:hi", send(codec, "echo", "hi"));
        // Attaching the same channel again with index 8 must take over from the first attachment:
        // the next reply carries 8, not 7.
        PigeonUtils.attachHandler(messenger, 8, channel);
        assertEquals("8:hi", send(codec, "echo", "hi"));
    }

    @Test
    void imagePickerChannelsReachTheirMethods() throws Exception {
        PigeonUtils.setUpImagePickerApi(this.binding, fake(ImagePickerHostApi.class));
        String api = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.";
        // The image-picker methods return List, so each reply is a one-element list holding the
        // call record.
        assertEquals(List.of(List.of("pickImages[]"), List.of("pickVideos[]"), List.of("pickMedia[]"), List.of("retrieveLostResults[]")), sendAll(ImagePickerCodec.INSTANCE, api, new Object[][]{{"pickImages"}, {"pickVideos"}, {"pickMedia"}, {"retrieveLostResults"}}));
        PigeonUtils.setUpImagePickerApi(this.binding, null);
        // After setting up with null, the channel gets a null reply instead of a recorded call.
        assertNull(send(ImagePickerCodec.INSTANCE, api + "pickMedia", List.of()));
    }

    @Test
    void pathProviderChannelsReachTheirMethods() throws Exception {
        PigeonUtils.setUpPathProviderApi(this.binding, fake(PathProviderHostApi.class));
        String api = "dev.flutter.pigeon.path_provider_android.PathProviderApi.";
        // The five String getters reply with the bare record, while the two List getters wrap it
        // in a list.
        assertEquals(List.of("getTemporaryPath[]", "getApplicationSupportPath[]", "getApplicationDocumentsPath[]", "getApplicationCachePath[]", "getExternalStoragePath[]", List.of("getExternalCachePaths[]"), List.of("getExternalStoragePaths[]")), sendAll(PathProviderCodec.INSTANCE, api, new Object[][]{{"getTemporaryPath"}, {"getApplicationSupportPath"}, {"getApplicationDocumentsPath"}, {"getApplicationCachePath"}, {"getExternalStoragePath"}, {"getExternalCachePaths"}, {"getExternalStoragePaths"}}));
        PigeonUtils.setUpPathProviderApi(this.binding, null);
        assertNull(send(PathProviderCodec.INSTANCE, api + "getTemporaryPath", List.of()));
    }

    @Test
    void sharedPreferencesChannelsReachTheirMethods() throws Exception {
        PigeonUtils.setUpSharedPreferencesApi(this.binding, fake(SharedPreferencesHostApi.class));
        String api = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.";
        // remove, the setters and clear return Boolean, so the fake answers true. getAll returns a
        // Map, so its reply is {call=getAll[]}.
        assertEquals(List.of(true, true, true, true, true, true, true, true, Map.of("call", "getAll[]")), sendAll(SharedPreferencesCodec.INSTANCE, api, new Object[][]{{"remove", "a"}, {"setBool", "b", true}, {"setString", "c", "s"}, {"setInt", "d", 4L}, {"setDouble", "e", 0.5}, {"setEncodedStringList", "f", "encoded"}, {"setDeprecatedStringList", "g", List.of("x")}, {"clear"}, {"getAll"}}));
        // The log shows that each argument reached its method, in order and with its type kept;
        // for example, 4L prints as 4 and List.of("x") as [x].
        assertEquals(List.of("remove[a]", "setBool[b, true]", "setString[c, s]", "setInt[d, 4]", "setDouble[e, 0.5]", "setEncodedStringList[f, encoded]", "setDeprecatedStringList[g, [x]]", "clear[]", "getAll[]"), this.calls);
        PigeonUtils.setUpSharedPreferencesApi(this.binding, null);
        assertNull(send(SharedPreferencesCodec.INSTANCE, api + "getAll", List.of()));
    }

    @Test
    void urlLauncherChannelsReachTheirMethods() throws Exception {
        PigeonUtils.setUpUrlLauncherApi(this.binding, fake(UrlLauncherHostApi.class));
        String api = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.";
        // Arrays.asList is used because List.of rejects the null that the wrapper replies for the
        // void closeWebView.
        assertEquals(Arrays.asList(true, true, true, true, null), sendAll(UrlLauncherCodec.INSTANCE, api, new Object[][]{{"canLaunchUrl", "a"}, {"launchUrl", "b"}, {"openUrlInApp", "c"}, {"supportsCustomTabs"}, {"closeWebView"}}));
        assertEquals(List.of("canLaunchUrl[a]", "launchUrl[b]", "openUrlInApp[c]", "supportsCustomTabs[]", "closeWebView[]"), this.calls);
        PigeonUtils.setUpUrlLauncherApi(this.binding, null);
        // After setting up with null, a well-formed canLaunchUrl message still gets a null reply.
        assertNull(send(UrlLauncherCodec.INSTANCE, api + "canLaunchUrl", List.of("a")));
    }
}
