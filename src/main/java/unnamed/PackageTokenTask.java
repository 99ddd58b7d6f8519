/*
 * Writes a marker value and then an encoded per-package token into the shared signal message. The
 * token comes from a static method called by reflection through the inherited method field. It is
 * kept in the AtomicReference that the static cache returns for the context's package name, so the
 * reflective call is skipped once that reference holds a value. The raw token is Base64-encoded
 * before it is appended.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Task that records a per-package token, caching it per package name.
 */
public final class PackageTokenTask extends SignalTask {
    public static final PackageTokenCache cache = new PackageTokenCache((byte) 24);
    public final Context context;

    public PackageTokenTask(SignalCollector collector, SignalSink sink, int index, Context context2) {
        super(collector, "1bSMI9gtrb/6DFih4hkOd9khQZ24/v9AA5GSj7Q51UAxl5p5xEQJQqApre3l/qe1", "sKQcJmt2Y5CCra93mMKp8imJbWnEO7kxeAvbY1EsgKo=", sink, index, 29);
        this.context = context2;
    }

    @Override
    public void computeToken() throws IllegalAccessException, InvocationTargetException {
        this.builder.prepareWrite();
        ((SignalMessage) this.builder.message).appendValue("E");
        Context context2 = this.context;
        AtomicReference<String> packageTokenData = cache.referenceFor(context2.getPackageName());
        // This is double-checked locking. The unlocked read avoids the monitor once a token
        // exists, and the second check under the reference's monitor stops two threads from both
        // invoking the method for the same package.
        if (packageTokenData.get() == null) {
            synchronized (packageTokenData) {
                if (packageTokenData.get() == null) {
                    packageTokenData.set((String) method.invoke(null, context2));
                }
            }
        }
        String token = packageTokenData.get();
        SignalBuilder tokenBuilder = this.builder;
        // Holding the builder's monitor keeps prepareWrite and the append together, so no other
        // code locking the same builder can write between them.
        synchronized (tokenBuilder) {
            // Flag value 11 combines URL_SAFE, NO_WRAP and NO_PADDING from android.util.Base64,
            // which gives a single-line URL-safe string with no trailing '='. getBytes uses the
            // platform default charset.
            String encoded = Base64.encodeToString(token.getBytes(), 11);
            tokenBuilder.prepareWrite();
            ((SignalMessage) tokenBuilder.message).appendValue(encoded);
        }
    }
}
