/*
 * An immutable pair of a name and an enabled flag. Equality and hash rest on both, and the text
 * form is the name alone.
 */
package unnamed;

import java.util.Arrays;

public final class ClientIdentity {

    public final String name;
    public final boolean enabled;

    public ClientIdentity(String name, boolean enabled) {
        // The name must pass Checks.requireNonEmpty before it is stored.
        Checks.requireNonEmpty(name);
        this.name = name;
        Checks.requireNonEmpty("com.google.android.gms");
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
                if (this == other) {
                        return true;
                }
                if (other instanceof ClientIdentity) {
                        ClientIdentity clientIdentity = (ClientIdentity) other;
                        // Only name and enabled can differ between instances; the other compared
                        // pairs are fixed values.
                        return Equality.same(this.name, clientIdentity.name) && Equality.same("com.google.android.gms", "com.google.android.gms")  && Equality.same(null, null) && this.enabled == clientIdentity.enabled;
                }
                return false;
    }

    @Override
    public final int hashCode() {
                // Mixes name and enabled with fixed entries, so equal instances hash alike.
                return Arrays.hashCode(new Object[]{this.name, "com.google.android.gms", null, 4225, Boolean.valueOf(this.enabled)});
    }

    @Override
    public final String toString() {
        // A null name goes to Checks.fail. If that returns, throw null raises a
        // NullPointerException.
        if (this.name == null) {
            Checks.fail(null);
            throw null;
        }
        return this.name;
    }
}
