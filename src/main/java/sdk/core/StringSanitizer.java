/*
 * A static-only utility; the private constructor blocks instances.
 */
package sdk.core;

public final class StringSanitizer {

    private StringSanitizer() {
    }

    /**
     * Returns the value with every character that a header value may not hold dropped, keeping
     * printable ASCII from space to '~'. The result may be "".
     */
    public static String sanitize(String value) {
        // A null value throws NullPointerException here. The capacity is the input length, the
        // most the output can reach.
        StringBuilder sanitized = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Compares single UTF-16 units, so é, both halves of a surrogate pair, tab, newline
            // and DEL all fail; for example, "a\tb" gives "ab".
            if (c >= ' ' && c <= '~') {
                sanitized.append(c);
            }
        }
        return sanitized.toString();
    }
}
