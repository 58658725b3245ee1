/*
 * A string helper; concat relies on +, so ("a", null) gives "anull".
 */
package strings;

public final class Strings {

    /**
     * Joins the two strings, e.g. ("a", "b") gives "ab".
     */
    public static String concat(String first, String second) {
        return first + second;
    }
}
