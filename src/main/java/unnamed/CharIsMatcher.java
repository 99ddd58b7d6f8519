/*
 * Matches one exact character and renders itself as a CharMatcher.is call, with the character
 * written as a four-digit hex escape.
 */
package unnamed;

public final class CharIsMatcher extends BaseCharMatcher {
    public final char expected;

    public CharIsMatcher(char expected) {
        this.expected = expected;
    }

    @Override
    public final boolean matches(char c) {
        return expected == c;
    }

    @Override
    public final String toString() {
        char value = this.expected;
        // Six slots: the first two hold the escape prefix, and the last four stay zero until the
        // loop below fills them.
        char[] chars = new char[6];
        chars[0] = 92;
        chars[1] = 117;
        chars[2] = 0;
        chars[3] = 0;
        chars[4] = 0;
        chars[5] = 0;
        int remaining = value;

        // write the four hex digits of the \\uXXXX escape from the right
        for(int digit = 0; digit < 4; ++digit) {
            String hexDigits = "0123456789ABCDEF";
            // Each pass takes the lowest four bits and writes them one slot further left, so 'A'
            // (0x41) fills slots 5 to 2 with 1, 4, 0, 0 and gives "0041".
            int nibble = remaining & 15;
            chars[5 - digit] = hexDigits.charAt(nibble);
            remaining >>= 4;
        }

        String escape = String.copyValueOf(chars);
        int length = String.valueOf(escape).length();
        // The extra 18 of capacity covers the 16-character prefix and the 2-character suffix
        // around the escape.
        return StringConcat.appendAll(new StringBuilder(length + 18), "CharMatcher.is('", escape, "')");
    }
}
