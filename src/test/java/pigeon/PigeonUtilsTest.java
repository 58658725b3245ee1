/*
 * Checks PigeonUtils' small helpers directly, with no channels involved. It covers the
 * number-appending string helpers, the null check reached through KotlinIntrinsics, and the invoke
 * helpers that wrap a context in a ReplyWrapper for a callback. It also covers the two service
 * iterators and the code-to-name lookups, and each test compares plain values.
 */
package pigeon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import intrinsics.KotlinIntrinsics;
import providers.DefaultServiceProviderA;
import providers.DefaultServiceProviderB;
import tasks.PluginContext;
import tasks.ReplyWrapper;
import tasks.TaskContext;

class PigeonUtilsTest {

    @Test
    void stringHelpersAppendTheNumber() {
        assertEquals("id=42", PigeonUtils.concatWithLong("id=", 42));
        StringBuilder builder = new StringBuilder("a");
        // appendToBuilder both changes the builder passed in and returns its text, as the next
        // assertion confirms.
        assertEquals("a3b", PigeonUtils.appendToBuilder(builder, 3, "b"));
        assertEquals("a3b", builder.toString());
    }

    @Test
    void throwIfNullNamesTheCaller() {
        KotlinIntrinsics.checkParameterIsNotNull("set", "key");
        try {
            // This must throw a NullPointerException whose message names the calling method and
            // the parameter. Its trace must start at the calling test method, so the helper frames
            // are trimmed away.
            KotlinIntrinsics.checkParameterIsNotNull(null, "key");
            fail("no exception for null");
        } catch (NullPointerException e) {
            assertEquals("Parameter specified as non-null is null: method pigeon.PigeonUtilsTest.throwIfNullNamesTheCaller, parameter key", e.getMessage());
            assertEquals("throwIfNullNamesTheCaller", e.getStackTrace()[0].getMethodName());
        }
    }

    @Test
    void invokeHandsEachCallbackANewWrapperOfItsContext() {
        PluginContext pluginContext = new PluginContext();
        TaskContext taskContext = new TaskContext();
        List<ReplyWrapper> replies = new ArrayList<>();
        PigeonUtils.invokeWithFirst(pluginContext, replies::add);
        // The same context is passed twice to show that each call builds a new wrapper;
        // assertNotSame below checks this.
        PigeonUtils.invokeWithFirst(pluginContext, replies::add);
        PigeonUtils.invokeWithSecond(taskContext, replies::add);
        PigeonUtils.invokeWithThird(taskContext, replies::add);
        assertSame(pluginContext, replies.get(0).value);
        assertSame(pluginContext, replies.get(1).value);
        assertNotSame(replies.get(0), replies.get(1));
        assertSame(taskContext, replies.get(2).value);
        assertSame(taskContext, replies.get(3).value);
    }

    @Test
    void iteratorsYieldOneDefaultProviderEach() {
        Iterator services = PigeonUtils.serviceIterator();
        assertInstanceOf(DefaultServiceProviderB.class, services.next());
        assertFalse(services.hasNext());
        Iterator platforms = PigeonUtils.platformIterator();
        assertInstanceOf(DefaultServiceProviderA.class, platforms.next());
        assertFalse(platforms.hasNext());
    }

    @Test
    void codesMapToTheirNames() {
        // Codes outside the known range, here 0 and 4, come back as the string "null", not a Java
        // null; codes 1 to 3 map in order.
        assertEquals(List.of("null", "SUSPEND", "DROP_OLDEST", "DROP_LATEST", "null"), IntStream.rangeClosed(0, 4).mapToObj(PigeonUtils::overflowModeName).toList());
        // Here the valid codes are 1 to 5, and both ends, 0 and 6, give "null".
        assertEquals(List.of("null", "CHILD_REMOVED", "CHILD_ADDED", "CHILD_MOVED", "CHILD_CHANGED", "VALUE", "null"), IntStream.rangeClosed(0, 6).mapToObj(PigeonUtils::childEventTypeName).toList());
        assertEquals(List.of("null", "V1", "V2", "null"), IntStream.rangeClosed(0, 3).mapToObj(PigeonUtils::versionName).toList());
    }
}
