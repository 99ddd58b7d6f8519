/*
 * Returns availability code 0 without running the inherited check when the SKIP_AVAILABILITY_CHECK
 * flag in FlagRegistry is true, and otherwise defers to AvailabilityChecker.
 */
package unnamed;

import android.content.Context;

public final class PlayServicesAvailabilityChecker extends AvailabilityChecker {
    @Override
    public final int getAvailabilityCode(Context context) {
        if (((Boolean) FlagRegistry.instance.values.get(Flags.SKIP_AVAILABILITY_CHECK)).booleanValue()) {
            return 0;
        }
        return super.getAvailabilityCode(context);
    }

    public PlayServicesAvailabilityChecker(byte kind) {
        super(kind);
    }
}
