package unnamed;

/**
 * String helpers.
 */
public final class StringUtil {

    /**
     * Replace every occurrence of from, left to right, without scanning the inserted text again.
     */
    public static String replace(String text, String from, String to) {
        // Literal match, not a regular expression. Null arguments throw NullPointerException.
        return text.replace(from, to);
    }
}
