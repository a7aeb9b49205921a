/*
 * Two static helpers that build strings by plain concatenation, where a null part prints as null.
 */
package android.support.v4.media;

/** The app's outlined string joins. */
public final class StringJoins {
    private StringJoins() {
    }

    /** The message followed by the value, as the binding mapper builds its errors. */
    public static String withValue(Object value, String message) {
        // The message comes first despite the parameter order: withValue(5, "bad: ") gives bad: 5.
        return message + value;
    }

    /** The two parts joined. */
    public static String join(String first, String second) {
        return first + second;
    }
}
