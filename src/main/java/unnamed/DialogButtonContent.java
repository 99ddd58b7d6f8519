package unnamed;

import androidx.compose.foundation.layout.RowScope;

import com.teldaria.app.t_forwarder2.R;

import java.util.ArrayList;

/**
 * One TriFunction class serves many lambdas; $$id picks the body, so each id must keep its case or
 * call sites get the wrong button content.
 */
public final class DialogButtonContent implements TriFunction {
    public final byte $$id;

    public DialogButtonContent(byte id) {
        this.$$id = id;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        boolean z = false;
        switch (this.$$id) {
            case 0: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                // Bit 0 of the flags is forced recomposition; (it & 0x11) == 16 means the scope
                // parameter is known unchanged, so the body may be skipped unless bit 0 is set.
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    // This label sets a 13sp font size, and 3072 in the changed mask and 131062 in
                    // the defaults mask (instead of 131070) match that one explicit argument;
                    // change all three together.
                    TextComposable.draw(ResourceStrings.get(R.string.ad_privacy_settings, $composer), null, 0L, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131062);
                } else {
                    // Reached only when nothing changed; the previous output is reused.
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.text_edit_add_rule, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.add_filter, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.battery_prompt_not_now, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.force_update_button, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.forward_failed_dismiss, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(android.R.string.ok, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(android.R.string.cancel, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Here the first argument is a string resource id, not a button scope, so the case
            // keeps its own change tracking.
            case 8: {
                int stringRes = (Integer) p0;
                CallContext $composer = (CallContext) p1;
                int flags = (Integer) p2;
                // Bits 1-2 still zero mean the caller did not say whether stringRes changed, so
                // the composer is asked and 4 (changed) or 2 (same) is stored.
                if ((flags & 6) == 0) {
                    flags |= $composer.changed(stringRes) ? 4 : 2;
                }
                // The mask is 0x13 and the target 18 because stringRes uses bits 1-2 as well as
                // bit 4; a changed id (bit 2) forces redraw.
                if ($composer.shouldExecute(1 & flags, (flags & 0x13) != 18 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(stringRes, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.yes, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.No, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.understand, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.retry, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.clean, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.missing_native_libs_button, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    // 16sp is given explicitly, which is why the masks here are 3072 and 131062.
                    TextComposable.draw(ResourceStrings.get(R.string.manage_subscription, $composer), null, 0L, TextUnits.sp(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131062);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.restore_purchase, $composer), null, 0L, TextUnits.sp(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131062);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    // Same explicit-size pattern as above, with 14sp.
                    TextComposable.draw(ResourceStrings.get(R.string.purchase_problem_contact_support, $composer), null, 0L, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131062);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Case 18 (the logout label with its exit icon) is kept in DialogButtonContentRoles.java,
            // out of the build, until the main screen's icons join.
            case 19: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.update_ready_restart, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.zero_stop_send, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    TextComposable.draw(ResourceStrings.get(R.string.zero_stop_skip, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Ids outside 0-21 (loading a message by id) are kept in DialogButtonContentRoles.java,
            // out of the build; nothing builds such an id.
            default:
                return null;
        }
    }
}
