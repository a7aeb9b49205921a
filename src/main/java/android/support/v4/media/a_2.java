package android.support.v4.media;

/** The app's outlined string joins. */
public final class a_2 {
    private a_2() {
    }

    /** The message followed by the value, as the binding mapper builds its errors. */
    public static String f(Object value, String message) {
        return message + value;
    }

    /** The two parts joined. */
    public static String i(String first, String second) {
        return first + second;
    }
}
