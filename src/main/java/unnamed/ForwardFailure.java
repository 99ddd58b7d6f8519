/*
 * Immutable record of the latest failed forward: its FailureReason, the source and target chat
 * titles, and the running failure count. describe builds the user-facing line, and equals and
 * hashCode compare all four fields, with null-safe title checks.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

// The latest failed forward and how many have failed since the service started.
public final class ForwardFailure {
    public final FailureReason reason;
    public final String sourceTitle;
    public final String targetTitle;
    public final int count;

    public ForwardFailure(FailureReason reason, String sourceTitle, String targetTitle, int count) {
        this.reason = reason;
        this.sourceTitle = sourceTitle;
        this.targetTitle = targetTitle;
        this.count = count;
    }

    public final String describe(Context context) {
        // For titles A and B this gives "A → B: " followed by reason.label; a null title shows as
        // the text null.
        return sourceTitle + " \u2192 " + targetTitle + ": " + reason.label;
    }

    @Override
    public String toString() {
        return "ForwardFailure(" + count + ", " + sourceTitle + " -> " + targetTitle + ": " + reason + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ForwardFailure)) return false;
        ForwardFailure other = (ForwardFailure) o;
        return reason == other.reason && count == other.count
                && Objects.equals(sourceTitle, other.sourceTitle) && Objects.equals(targetTitle, other.targetTitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reason, sourceTitle, targetTitle, count);
    }
}
