/*
 * Checks that ValueWrapper and the ValueTriple it holds compare by field values. Equal fields give
 * equal objects and equal hash codes, while a change in any one of the three fields breaks
 * equality. Null fields, including a null value, compare without throwing.
 */
package pigeon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class ValueWrapperTest {

    /**
     * Builds a wrapper around a new triple; the arguments fill first, second and third in that
     * order.
     */
    private static ValueWrapper wrap(Double first, Double second, Long third) {
        ValueWrapper valueWrapper = new ValueWrapper();
        valueWrapper.value = new ValueTriple();
        valueWrapper.value.first = first;
        valueWrapper.value.second = second;
        valueWrapper.value.third = third;
        return valueWrapper;
    }

    @Test
    void equalFieldsMakeEqualValuesAndOneDifferenceDoesNot() {
        assertEquals(wrap(null, null, 3L), wrap(null, null, 3L));
        assertEquals(wrap(null, null, 3L).hashCode(), wrap(null, null, 3L).hashCode());
        assertEquals(wrap(1.0, 2.0, 3L).value, wrap(1.0, 2.0, 3L).value);
        assertEquals(wrap(1.0, 2.0, 3L).value.hashCode(), wrap(1.0, 2.0, 3L).value.hashCode());
        assertNotEquals(wrap(1.0, 2.0, 3L), wrap(9.0, 2.0, 3L));
        assertNotEquals(wrap(1.0, 2.0, 3L), wrap(1.0, 9.0, 3L));
        assertNotEquals(wrap(1.0, 2.0, 3L), wrap(1.0, 2.0, 9L));
    }

    @Test
    void nullFieldsCompareWithoutThrowing() {
        // Two default wrappers are equal, so equals must handle a null value on both sides.
        assertEquals(new ValueWrapper(), new ValueWrapper());
        assertNotEquals(new ValueWrapper(), wrap(null, null, 3L));
        assertEquals(wrap(1.0, 2.0, null), wrap(1.0, 2.0, null));
        assertNotEquals(wrap(1.0, 2.0, null), wrap(1.0, 2.0, 3L));
    }
}
