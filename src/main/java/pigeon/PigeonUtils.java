/*
 * Holds static helpers for a plugin messaging layer: string building, a null check that raises a
 * NullPointerException naming the calling method, and small adapters that wrap a context in a
 * ReplyWrapper and hand it to a callback. It also holds single-element provider iterators and
 * setup routines for four host APIs. Each routine creates one MessageChannel per named host method
 * and attaches a wrapper carrying that method's index, or null when no host API is given. The
 * int-to-name lookups map small codes to enum-like strings and return the string "null" for
 * unknown codes. No state is kept between calls; each setup call builds fresh channels and, where
 * used, fresh task queues from the binding.
 */
package pigeon;

import strings.Strings;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import services.ServiceProvider;

import messaging.BinaryMessenger;
import messaging.ChannelHandlerAdapter;
import intrinsics.KotlinIntrinsics;
import tasks.PluginContext;
import tasks.ReplyWrapper;
import tasks.TaskContext;
import binding.PluginBinding;
import functions.ReplyCallback;
import channel.MessageChannel;
import queue.TaskQueue;
import platform.ServiceMarker;
import providers.DefaultServiceProviderA;
import providers.DefaultServiceProviderB;
import pathprovider.PathProviderCallbackWrapper;
import pathprovider.PathProviderCodec;
import pathprovider.PathProviderHostApi;
import sharedpreferences.SharedPreferencesCallbackWrapper;
import sharedpreferences.SharedPreferencesCodec;
import sharedpreferences.SharedPreferencesHostApi;
import urllauncher.UrlLauncherCallbackWrapper;
import urllauncher.UrlLauncherCodec;
import urllauncher.UrlLauncherHostApi;
import messaging.ApiHandler;

/**
 * Declared abstract with only static members, so it serves as a namespace and is never
 * instantiated here.
 */
public abstract class PigeonUtils {

    /**
     * Appends the decimal form of value to prefix, so ("id=", 42) gives "id=42"; a null prefix
     * makes the StringBuilder constructor throw NullPointerException.
     */
    public static String concatWithLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not just the appended part: a
     * builder holding "ab" with (3, "c") returns "ab3c" and keeps holding "ab3c".
     */
    public static String appendToBuilder(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Throws only when the flag is 0. The message names the calling method and the parameter given
     * in paramName.
     */
    public static void throwIfNull(int flag, String paramName) {
        if (flag == 0) {
            String name = KotlinIntrinsics.class.getName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Skip to the first frame after the intrinsics class to name the calling method.
            int i11 = 0;
            // Stops at the first frame whose class is KotlinIntrinsics; if there is none, i11 ends
            // equal to the array length, which the check below detects.
            while (i11 < stackTrace.length && !stackTrace[i11].getClassName().equals(name)) {
                i11++;
            }
            // Called with no intrinsics frame on the stack: skip this class's frames instead.
            if (i11 == stackTrace.length) {
                name = PigeonUtils.class.getName();
                // Starting at 1 passes over index 0, which on common JVMs is the
                // Thread.getStackTrace frame itself.
                i11 = 1;
            }
            // Skips the contiguous run of frames belonging to name, so i11 lands on the first
            // frame outside it. Example: a stack of getStackTrace, PigeonUtils.throwIfNull,
            // Foo.bar with no intrinsics frame sets i11 to 1, skips the PigeonUtils frame, and
            // lands on Foo.bar at index 2.
            while (stackTrace[i11].getClassName().equals(name)) {
                i11++;
            }
            StackTraceElement stackTraceElement = stackTrace[i11];
            // For the example above with paramName "x", the message reads "Parameter specified as
            // non-null is null: method Foo.bar, parameter x".
            NullPointerException nullPointerException = new NullPointerException("Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + paramName);
            // Always passes the intrinsics class name, even when name was switched to this class
            // for the frame search.
            KotlinIntrinsics.sanitizeStackTrace(KotlinIntrinsics.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static void attachHandler(BinaryMessenger binaryMessenger, int index, MessageChannel messageChannel) {
        // Builds a new adapter on every call, binding the messenger and index into it before it
        // goes to the channel.
        messageChannel.setMessageHandler(new ChannelHandlerAdapter(binaryMessenger, index));
    }

    /**
     * This and the next two helpers have the same shape: wrap the given context in a ReplyWrapper
     * and pass it straight to the callback, returning nothing.
     */
    public static void invokeWithFirst(PluginContext pluginContext, ReplyCallback replyCallback) {
        replyCallback.invoke(new ReplyWrapper(pluginContext));
    }

    public static void invokeWithSecond(TaskContext taskContext, ReplyCallback replyCallback) {
        replyCallback.invoke(new ReplyWrapper(taskContext));
    }

    /**
     * Same as the previous two, but the receiver is an ApiHandler rather than a ReplyCallback.
     */
    public static void invokeWithThird(TaskContext taskContext, ApiHandler apiHandler) {
        apiHandler.invoke(new ReplyWrapper(taskContext));
    }

    public static Iterator serviceIterator() {
        try {
            // The iterator yields exactly one provider, created fresh on each call; the list from
            // Arrays.asList cannot be removed from through this iterator.
            return Arrays.asList(new ServiceProvider[]{new DefaultServiceProviderB()}).iterator();
        } catch (Throwable th2) {
            // Any Throwable raised while building the provider, Errors included, is rethrown as
            // ServiceConfigurationError with the original as cause.
            throw new ServiceConfigurationError(th2.getMessage(), th2);
        }
    }

    public static Iterator platformIterator() {
        try {
            // Same single-element pattern as serviceIterator, yielding one marker instance per
            // call.
            return Arrays.asList(new ServiceMarker[]{new DefaultServiceProviderA()}).iterator();
        } catch (Throwable th2) {
            throw new ServiceConfigurationError(th2.getMessage(), th2);
        }
    }

    public static void setUpImagePickerApi(PluginBinding pluginBinding, ImagePickerHostApi imagePickerHostApi) {
        // One queue is created here and shared by the pickImages, pickVideos and
        // retrieveLostResults channels.
        TaskQueue taskQueue = pluginBinding.createTaskQueue();
        MessageChannel messageChannel2 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages", ""), ImagePickerCodec.INSTANCE, taskQueue, 25);
        // With a null host API each channel gets a null handler instead of a wrapper, so the same
        // routine serves both registration and the null-API case.
        if (imagePickerHostApi != null) {
            // Each wrapper receives an index, 0 to 3 in channel order here; adding or reordering
            // channels must keep each index paired with its channel name.
            messageChannel2.setMessageHandler(new ImagePickerCallbackWrapper(imagePickerHostApi, 0));
        } else {
            messageChannel2.setMessageHandler(null);
        }
        MessageChannel messageChannel3 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickVideos", ""), ImagePickerCodec.INSTANCE, taskQueue, 25);
        if (imagePickerHostApi != null) {
            messageChannel3.setMessageHandler(new ImagePickerCallbackWrapper(imagePickerHostApi, 1));
        } else {
            messageChannel3.setMessageHandler(null);
        }
        // pickMedia is built without a task queue or the extra numeric argument, unlike the other
        // three channels in this method.
        MessageChannel messageChannel4 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickMedia", ""), ImagePickerCodec.INSTANCE);
        if (imagePickerHostApi != null) {
            messageChannel4.setMessageHandler(new ImagePickerCallbackWrapper(imagePickerHostApi, 2));
        } else {
            messageChannel4.setMessageHandler(null);
        }
        MessageChannel messageChannel5 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.image_picker_android.ImagePickerApi.retrieveLostResults", ""), ImagePickerCodec.INSTANCE, taskQueue, 25);
        if (imagePickerHostApi != null) {
            messageChannel5.setMessageHandler(new ImagePickerCallbackWrapper(imagePickerHostApi, 3));
        } else {
            messageChannel5.setMessageHandler(null);
        }
    }

    public static void setUpPathProviderApi(PluginBinding pluginBinding, PathProviderHostApi pathProviderHostApi) {
        // Only the getTemporaryPath channel uses this queue.
        TaskQueue taskQueue = pluginBinding.createTaskQueue();
        MessageChannel messageChannel2 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getTemporaryPath", ""), PathProviderCodec.INSTANCE, taskQueue, 25);
        if (pathProviderHostApi != null) {
            messageChannel2.setMessageHandler(new PathProviderCallbackWrapper(pathProviderHostApi, 0));
        } else {
            messageChannel2.setMessageHandler(null);
        }
        // From here on, each channel calls createTaskQueue again, so each of the six remaining
        // path channels gets its own queue instead of sharing one.
        MessageChannel messageChannel3 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationSupportPath", ""), PathProviderCodec.INSTANCE, pluginBinding.createTaskQueue(), 25);
        if (pathProviderHostApi != null) {
            messageChannel3.setMessageHandler(new PathProviderCallbackWrapper(pathProviderHostApi, 1));
        } else {
            messageChannel3.setMessageHandler(null);
        }
        MessageChannel messageChannel4 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationDocumentsPath", ""), PathProviderCodec.INSTANCE, pluginBinding.createTaskQueue(), 25);
        if (pathProviderHostApi != null) {
            messageChannel4.setMessageHandler(new PathProviderCallbackWrapper(pathProviderHostApi, 2));
        } else {
            messageChannel4.setMessageHandler(null);
        }
        MessageChannel messageChannel5 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationCachePath", ""), PathProviderCodec.INSTANCE, pluginBinding.createTaskQueue(), 25);
        if (pathProviderHostApi != null) {
            messageChannel5.setMessageHandler(new PathProviderCallbackWrapper(pathProviderHostApi, 3));
        } else {
            messageChannel5.setMessageHandler(null);
        }
        MessageChannel messageChannel6 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePath", ""), PathProviderCodec.INSTANCE, pluginBinding.createTaskQueue(), 25);
        if (pathProviderHostApi != null) {
            messageChannel6.setMessageHandler(new PathProviderCallbackWrapper(pathProviderHostApi, 4));
        } else {
            messageChannel6.setMessageHandler(null);
        }
        MessageChannel messageChannel7 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalCachePaths", ""), PathProviderCodec.INSTANCE, pluginBinding.createTaskQueue(), 25);
        if (pathProviderHostApi != null) {
            // Indices run 0 to 6 across the seven path channels in declaration order.
            messageChannel7.setMessageHandler(new PathProviderCallbackWrapper(pathProviderHostApi, 5));
        } else {
            messageChannel7.setMessageHandler(null);
        }
        MessageChannel messageChannel8 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePaths", ""), PathProviderCodec.INSTANCE, pluginBinding.createTaskQueue(), 25);
        if (pathProviderHostApi != null) {
            messageChannel8.setMessageHandler(new PathProviderCallbackWrapper(pathProviderHostApi, 6));
        } else {
            messageChannel8.setMessageHandler(null);
        }
    }

    public static void setUpSharedPreferencesApi(PluginBinding pluginBinding, SharedPreferencesHostApi sharedPreferencesHostApi) {
        // A single queue is shared by all nine preference channels, unlike the per-channel queues
        // in setUpPathProviderApi.
        TaskQueue taskQueue = pluginBinding.createTaskQueue();
        MessageChannel messageChannel2 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.remove", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 25);
        if (sharedPreferencesHostApi != null) {
            messageChannel2.setMessageHandler(new SharedPreferencesCallbackWrapper(sharedPreferencesHostApi, 0));
        } else {
            messageChannel2.setMessageHandler(null);
        }
        MessageChannel messageChannel3 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setBool", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 25);
        if (sharedPreferencesHostApi != null) {
            messageChannel3.setMessageHandler(new SharedPreferencesCallbackWrapper(sharedPreferencesHostApi, 1));
        } else {
            messageChannel3.setMessageHandler(null);
        }
        MessageChannel messageChannel4 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setString", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 25);
        if (sharedPreferencesHostApi != null) {
            messageChannel4.setMessageHandler(new SharedPreferencesCallbackWrapper(sharedPreferencesHostApi, 2));
        } else {
            messageChannel4.setMessageHandler(null);
        }
        MessageChannel messageChannel5 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setInt", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 25);
        if (sharedPreferencesHostApi != null) {
            messageChannel5.setMessageHandler(new SharedPreferencesCallbackWrapper(sharedPreferencesHostApi, 3));
        } else {
            messageChannel5.setMessageHandler(null);
        }
        MessageChannel messageChannel6 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDouble", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 25);
        if (sharedPreferencesHostApi != null) {
            messageChannel6.setMessageHandler(new SharedPreferencesCallbackWrapper(sharedPreferencesHostApi, 4));
        } else {
            messageChannel6.setMessageHandler(null);
        }
        MessageChannel messageChannel7 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setEncodedStringList", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 25);
        if (sharedPreferencesHostApi != null) {
            messageChannel7.setMessageHandler(new SharedPreferencesCallbackWrapper(sharedPreferencesHostApi, 5));
        } else {
            messageChannel7.setMessageHandler(null);
        }
        MessageChannel messageChannel8 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDeprecatedStringList", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 25);
        if (sharedPreferencesHostApi != null) {
            messageChannel8.setMessageHandler(new SharedPreferencesCallbackWrapper(sharedPreferencesHostApi, 6));
        } else {
            messageChannel8.setMessageHandler(null);
        }
        MessageChannel messageChannel9 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.clear", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 25);
        if (sharedPreferencesHostApi != null) {
            messageChannel9.setMessageHandler(new SharedPreferencesCallbackWrapper(sharedPreferencesHostApi, 7));
        } else {
            messageChannel9.setMessageHandler(null);
        }
        MessageChannel messageChannel10 = new MessageChannel(pluginBinding, Strings.concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.getAll", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 25);
        if (sharedPreferencesHostApi != null) {
            // Indices run 0 to 8 in declaration order, so getAll is index 8 and remove is index 0.
            messageChannel10.setMessageHandler(new SharedPreferencesCallbackWrapper(sharedPreferencesHostApi, 8));
        } else {
            messageChannel10.setMessageHandler(null);
        }
    }

    public static void setUpUrlLauncherApi(PluginBinding pluginBinding, UrlLauncherHostApi urlLauncherHostApi) {
        // The URL launcher channels use literal names directly and no task queue, so they use the
        // three-argument constructor.
        MessageChannel messageChannel = new MessageChannel(pluginBinding, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.canLaunchUrl", UrlLauncherCodec.INSTANCE);
        if (urlLauncherHostApi != null) {
            messageChannel.setMessageHandler(new UrlLauncherCallbackWrapper(urlLauncherHostApi, 0));
        } else {
            messageChannel.setMessageHandler(null);
        }
        MessageChannel messageChannel2 = new MessageChannel(pluginBinding, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.launchUrl", UrlLauncherCodec.INSTANCE);
        if (urlLauncherHostApi != null) {
            messageChannel2.setMessageHandler(new UrlLauncherCallbackWrapper(urlLauncherHostApi, 1));
        } else {
            messageChannel2.setMessageHandler(null);
        }
        MessageChannel messageChannel3 = new MessageChannel(pluginBinding, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.openUrlInApp", UrlLauncherCodec.INSTANCE);
        if (urlLauncherHostApi != null) {
            messageChannel3.setMessageHandler(new UrlLauncherCallbackWrapper(urlLauncherHostApi, 2));
        } else {
            messageChannel3.setMessageHandler(null);
        }
        MessageChannel messageChannel4 = new MessageChannel(pluginBinding, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.supportsCustomTabs", UrlLauncherCodec.INSTANCE);
        if (urlLauncherHostApi != null) {
            messageChannel4.setMessageHandler(new UrlLauncherCallbackWrapper(urlLauncherHostApi, 3));
        } else {
            messageChannel4.setMessageHandler(null);
        }
        MessageChannel messageChannel5 = new MessageChannel(pluginBinding, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.closeWebView", UrlLauncherCodec.INSTANCE);
        if (urlLauncherHostApi != null) {
            // Indices 0 to 4 follow declaration order, ending with closeWebView at 4.
            messageChannel5.setMessageHandler(new UrlLauncherCallbackWrapper(urlLauncherHostApi, 4));
        } else {
            messageChannel5.setMessageHandler(null);
        }
    }

    public static String overflowModeName(int code) {
        // Code 2 falls through every branch and returns DROP_OLDEST.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return "null";
                }
                return "DROP_LATEST";
            }
        } else {
            return "SUSPEND";
        }

        return "DROP_OLDEST";
    }

    public static String childEventTypeName(int code) {
        // This default is only returned for code 3; code 1 replaces it before reaching the final
        // return.
        String str = "CHILD_MOVED";
        // Traced: 1 gives CHILD_REMOVED, 2 gives CHILD_ADDED, 3 gives CHILD_MOVED, 4 falls out of
        // the inner branches to CHILD_CHANGED, 5 gives VALUE, and anything else gives the string
        // "null".
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            return "null";
                        }
                        return "VALUE";
                    }
                } else {
                    return str;
                }
                return "CHILD_CHANGED";
            }
            return "CHILD_ADDED";
        } else {
            // Code 1 reassigns str, so the shared final return yields CHILD_REMOVED rather than
            // the default.
            str = "CHILD_REMOVED";
        }
        return str;
    }

    public static String versionName(int code) {
        if (code != 1) {
            // Code 2 gives "V2", code 1 gives "V1" below, and every other code gives the string
            // "null".
            return code != 2 ? "null" : "V2";
        }
        return "V1";
    }
}
