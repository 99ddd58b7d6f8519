/*
 * Packs 22 button-content bodies into one TriFunction, picking the body by the byte id given at
 * construction, so a single class serves every dialog button. Every case from 0 to 21 returns
 * Unit.INSTANCE after either drawing or calling skipToGroupEnd on the composer, as shouldExecute
 * decides; ids outside that range return null. Most cases cast p0 to a RowScope, p1 to the
 * CallContext composer and p2 to an int flag word, then draw one string resource through
 * TextComposable.draw. Case 8 takes the resource id as p0 instead, and case 18 draws a vector icon
 * in front of its text.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import com.teldaria.app.t_forwarder2.R;

import java.util.ArrayList;
import java.util.List;

public final class DialogButtonContent implements TriFunction {
    /**
     * Selects the case run by invoke; it is final, so an instance always produces the same
     * content.
     */
    public final byte $$id;

    public DialogButtonContent(byte id) {
        this.$$id = id;
    }

    /**
     * Returns Object so it can give back Unit.INSTANCE for known ids and null for the rest; the
     * casts throw ClassCastException when the arguments do not fit the chosen case.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.$$id) {
            case 0: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                // The RowScope is not otherwise used; calling getClass on it throws
                // NullPointerException when p0 is null, before anything is drawn.
                TextButton.getClass();
                // shouldExecute gets the lowest flag bit and whether the bits under mask 0x11
                // differ from 16: it = 16 gives 0 and false, it = 17 gives 1 and true, it = 0
                // gives 0 and true. When it returns false nothing is drawn and the composer skips
                // to the end of the group.
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    // Draws the ad privacy settings text at 13 sp; where a size is passed, the two
                    // trailing ints change with it, to 3072 and 131062, instead of the 0 and
                    // 131070 used when the size is 0L.
                    TextComposable.draw(ResourceStrings.get(R.string.ad_privacy_settings, $composer), null, 0L, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131062);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Add-rule label in default style, so every optional argument stays null, 0L, 0 or
            // false and the last int is 131070.
            case 1: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.text_edit_add_rule, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same shape as case 1, labelled with the add-filter string.
            case 2: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.add_filter, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Label for putting off the battery prompt.
            case 3: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.battery_prompt_not_now, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Label for the force-update button.
            case 4: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.force_update_button, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Dismiss label shown after a failed forward.
            case 5: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.forward_failed_dismiss, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Uses the platform android.R.string.ok instead of an app resource, still looked up
            // through ResourceStrings with the composer.
            case 6: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(android.R.string.ok, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Platform cancel label, drawn the same way as case 6.
            case 7: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(android.R.string.cancel, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Here p0 is the string resource id itself, so the label can differ from call to call
            // and the flags must record whether that argument changed.
            case 8: {
                int stringRes = (Integer) p0;
                CallContext $composer = (CallContext) p1;
                int flags = (Integer) p2;
                // Bits 2 and 4 (mask 6) are both clear when the caller did not say whether
                // stringRes changed, so the composer is asked here: 4 is ORed in if it changed, 2
                // if not.
                if ((flags & 6) == 0) {
                    flags |= $composer.changed(stringRes) ? 4 : 2;
                }
                // The mask widens to 0x13 to include those bits and is compared with 18: flags 16
                // plus unchanged (2) gives 18, so false is passed, while 16 plus changed (4) gives
                // 20 & 19 = 16, so true is passed.
                if ($composer.shouldExecute(1 & flags, (flags & 0x13) != 18)) {
                    TextComposable.draw(ResourceStrings.get(stringRes, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Affirmative yes label.
            case 9: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.yes, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Negative label from the resource named No.
            case 10: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.No, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Acknowledgement label from the understand string.
            case 11: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.understand, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Retry label.
            case 12: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.retry, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Label from the clean string.
            case 13: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.clean, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Button label for the missing native libraries notice.
            case 14: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.missing_native_libs_button, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Manage-subscription text at 16 sp, with the same 3072 and 131062 pair as case 0.
            case 15: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.manage_subscription, $composer), null, 0L, TextUnits.sp(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131062);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Restore-purchase text, also at 16 sp.
            case 16: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.restore_purchase, $composer), null, 0L, TextUnits.sp(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131062);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Contact-support text for purchase problems, at 14 sp.
            case 17: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.purchase_problem_contact_support, $composer), null, 0L, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131062);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The one case that draws more than text: an icon at size 18, then the logout label
            // given a padding of 8 as the first padding value.
            case 18: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    ImageVector imageVector;
                    BaseModifier modifier;
                    ImageVector icon;
                    icon = IconCache.exitIcon;
                    // The exit icon is built once and cached.
                    if (icon == null) {
                        // The builder gets 24-unit width, height and viewport, and the path below
                        // is filled with a single solid black brush.
                        VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.ExitToApp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush fill = new SolidBrush(ColorValue.BLACK);
                        PathBuilder path = new PathBuilder();
                        List nodes = path.nodes;
                        // First subpath traces a right-pointing arrow: from (10.09, 15.59) it
                        // reaches the tip at (16.5, 12), returns to (10.09, 8.41), then runs the
                        // shaft from (12.67, 11) left to x = 3 and back along y = 13 before
                        // closing.
                        path.moveTo(10.09f, 15.59f);
                        path.lineTo(11.50f, 17.00f);
                        path.lineToRelative(5.0f, -5.0f);
                        path.lineToRelative(-5.0f, -5.0f);
                        path.lineToRelative(-1.41f, 1.41f);
                        path.lineTo(12.67f, 11.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(9.67f);
                        path.lineToRelative(-2.58f, 2.59f);
                        path.close();
                        // Second subpath outlines a frame from (3, 3) to (21, 21) with rounded
                        // corners 2 units across, leaving the left edge open between y = 9 and y =
                        // 15 where the arrow shaft enters.
                        path.moveTo(19.0f, 3.0f);
                        path.horizontalLineTo(5.0f);
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineToRelative(2.0f);
                        // An absolute vertical line to y = 5 is added straight onto the same node
                        // list that addPath later reads, taking (5, 9) up to (5, 5).
                        nodes.add(new PathNode.VerticalTo(5.0f));
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(14.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineToRelative(4.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        // Likewise takes the right edge from (21, 19) up to (21, 5) before the
                        // last corner curve returns to (19, 3).
                        nodes.add(new PathNode.VerticalTo(5.0f));
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        VectorBuilder.addPath(builder, nodes, fill);
                        icon = builder.build();
                        IconCache.exitIcon = icon;
                    }
                    imageVector = icon;
                    modifier = BaseModifier.INSTANCE;
                    // Draws the icon with a null content description at size 18, ahead of the text
                    // on the same row.
                    IconComposable.show(imageVector, null, Sizes.size(modifier, 18.0F), 0L, $composer, 432, 8);
                    TextComposable.draw(ResourceStrings.get(R.string.logout, $composer), Paddings.padding(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 131068);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Restart label for an update that is ready.
            case 19: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.update_ready_restart, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Send label of the zero-stop prompt.
            case 20: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.zero_stop_send, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Skip label of the same zero-stop prompt.
            case 21: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16)) {
                    TextComposable.draw(ResourceStrings.get(R.string.zero_stop_skip, $composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Ids outside 0-21 (loading a message by id) are kept in DialogButtonContentRoles.java,
            // out of the build; nothing builds such an id.
            default:
                // Any other id, including a negative byte, returns null instead of Unit.INSTANCE
                // without casting or touching the arguments.
                return null;
        }
    }
}
