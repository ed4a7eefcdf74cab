/*
 * Static string-joining steps. Each one returns a new value and leaves its inputs as they were.
 */
package text;

/**
 * String building steps shared by the text styles of {@link app.util.ViewTextUtils}.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * A null text is joined as the word null, so appendChar(null, 'x') gives "nullx".
     */
    public static String appendChar(String text, char ch) {
        return text + ch;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Joins in argument order, so ("a", "b", "!") gives "ab!".
     */
    public static String concatWithSuffix(String first, String second, String suffix) {
        return first + second + suffix;
    }
}
