/*
 * Holds a null check and stack-trace trimming; the null check hands its work to
 * PigeonUtils.throwIfNull.
 */
package intrinsics;

import java.util.Arrays;

import pigeon.PigeonUtils;

public final class KotlinIntrinsics {

    /**
     * Throws a NullPointerException naming the caller and paramName when value is null.
     */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        // Passes 0 for a null value and 1 otherwise. PigeonUtilsTest shows that the exception's
        // message names the calling method and paramName.
        PigeonUtils.throwIfNull(value == null ? 0 : 1, paramName);
    }

    /**
     * Drops every frame up to and including the last frame of the named class, so the trace starts
     * at that class's caller.
     */
    public static void sanitizeStackTrace(String className, Throwable throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // Stays -1 when the class never appears, so copyOfRange starts at 0 and keeps the whole
        // trace. With frames [X, X, Y] and className X, last is 1 and only Y is kept.
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (stackTrace[i].getClassName().equals(className)) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
    }
}
