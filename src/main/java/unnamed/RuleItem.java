package unnamed;

import java.util.Objects;

/** A text rule: each occurrence of pattern in forwarded text is replaced with replacement. */
public final class RuleItem {
    public final String pattern;
    public final String replacement;

    public RuleItem(String pattern, String replacement) {
        this.pattern = pattern;
        this.replacement = replacement;
    }

    /**
     * Null parts are allowed. equals and hashCode both use Objects, so equal rules hash alike.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof RuleItem && Objects.equals(((RuleItem) other).pattern, pattern)
                && Objects.equals(((RuleItem) other).replacement, replacement);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pattern, replacement);
    }
}
