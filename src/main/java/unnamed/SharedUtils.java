/*
 * Holds static helpers for an app settings screen built with Jetpack Compose, plus a diagnostic
 * that records why the current process was started. logProcessStartReason reads the newest
 * historical start record from ActivityManager, turns its numeric codes into names and sends them
 * to logcat and to AppEventLogger. drawSettingsContent is the root of the screen: it lays out a
 * column of a section title, two switches, a filter card, a rules card and a background-work card,
 * and shows the filter or rules sheet while a remembered boolean state is true. Every draw method
 * follows one protocol: open a restart group, fold per-argument change flags into an int, skip the
 * body when nothing changed, and register a restart object that calls it again with the same
 * arguments. drawSettingsContent shifts its own flag slots into the changed values it passes to
 * several children, so those children can reuse its comparisons.
 */
package unnamed;

import android.adservices.topics.EncryptedTopic;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.app.ActivityManager;
import android.app.ApplicationStartInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.teldaria.app.t_forwarder2.App;
import com.teldaria.app.t_forwarder2.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

/**
 * Abstract holder with two empty constructors and only static members, so it keeps no instance
 * state between calls.
 */
public abstract class SharedUtils {

    public SharedUtils() {}

    public SharedUtils(int ignored) {}

    /**
     * Returns without logging when the ActivityManager service is unavailable. Only the first
     * entry of the historical start list is looked at. It is accepted when its pid is 0 or equals
     * this process's pid; otherwise a not_found event is recorded. Once the manager exists, each
     * call makes exactly one AppEventLogger.logProcessStart call, from one branch or the other.
     */
    public static void logProcessStartReason(App ctx) {
        ActivityManager am = ctx.getSystemService(ActivityManager.class);
        if (am == null) return;

        List reasonsUntyped = SystemApiWrappers.getHistoricalStartReasons(am);
        // firstOrNull yields null for an empty history, and a null record sends control to the
        // not_found branch.
        ApplicationStartInfo info = SystemApiWrappers.asApplicationStartInfo(kotlin.collections.CollectionsKt.firstOrNull(reasonsUntyped));

        // A pid of 0 is accepted alongside the current pid, so a record whose process id reads 0
        // still counts as this process's start.
        if (info != null && (SystemApiWrappers.getProcessId(info) == 0 || SystemApiWrappers.getProcessId(info) == android.os.Process.myPid())) {
            String reasonName = null;
            String typeName = null;
            String targetName = null;

            // Codes 0 to 11 each map to a fixed name. Any other code, for example 13, falls to the
            // default, where Text.prefixInt combines the number with the unknown_ prefix.
            int reason = SystemApiWrappers.getStartReason(info);
            switch (reason) {
                case 0: reasonName = "alarm"; break;
                case 1: reasonName = "backup"; break;
                case 2: reasonName = "boot_complete"; break;
                case 3: reasonName = "broadcast"; break;
                case 4: reasonName = "content_provider"; break;
                case 5: reasonName = "job"; break;
                case 6: reasonName = "launcher"; break;
                case 7: reasonName = "launcher_recents"; break;
                case 8: reasonName = "other"; break;
                case 9: reasonName = "push"; break;
                case 10: reasonName = "service"; break;
                case 11: reasonName = "start_activity"; break;
                default: reasonName = Text.prefixInt(reason, "unknown_");
            }

            // getStartType is only called on API 36 and above; on older devices the type is always
            // reported as unknown. Codes 1 to 5 have names, and any other code goes through the
            // same unknown_ prefixing as the reason.
            if (Build.VERSION.SDK_INT >= 36) {
                int startType = info.getStartType();
                switch (startType) {
                    case 1: typeName = "activity"; break;
                    case 2: typeName = "broadcast"; break;
                    case 3: typeName = "content_provider"; break;
                    case 4: typeName = "service"; break;
                    case 5: typeName = "other"; break;
                    default: typeName = Text.prefixInt(startType, "unknown_");
                }
            } else {
                typeName = "unknown";
            }

            // The target prefers the class name of the start intent's explicit component. Without
            // one it falls back to the intent's action, and to an empty string when there is no
            // intent or no action, so the target passed to the event logger is never null.
            Intent intent = SystemApiWrappers.getStartIntent(info);
            ComponentName componentName = intent != null ? intent.getComponent() : null;
            if (componentName != null && componentName.getClassName() != null) {
                targetName = componentName.getClassName();
            } else {
                Intent fallback = SystemApiWrappers.getStartIntent(info);
                targetName = fallback != null ? fallback.getAction() : null;
                if (targetName == null) {
                    targetName = "";
                }
            }

            // The same three values go to logcat under the ProcessStartReason tag and then to the
            // event logger; in the log line the start type is labelled component.
            Log.d("ProcessStartReason", "reason=" + reasonName + " component=" + typeName + " target=" + targetName);
            ConcurrentHashMap.KeySetView loggedKeys = AnalyticsEvents.registeredKeys;
            AppEventLogger.logProcessStart(reasonName, typeName, targetName);
        } else {
            // The pid printed here is null when no record exists at all, which tells an empty
            // history apart from a record that belongs to another process.
            Log.d("ProcessStartReason", "not_found: latest pid="
                    + (info != null ? Integer.valueOf(SystemApiWrappers.getProcessId(info)) : null)
                    + " myPid=" + android.os.Process.myPid());
            ConcurrentHashMap.KeySetView loggedKeys = AnalyticsEvents.registeredKeys;
            AppEventLogger.logProcessStart("not_found", "not_found", "");
        }
    }

    /**
     * Draws a full-width clickable card for the message filters. FilterCardContent builds its
     * inside from count, filtersEnabled and blockMode, while enabled sets both the surface's
     * enabled flag and its opacity. Unlike the other draw methods, it ORs its own comparison of
     * all four value arguments into changed without checking whether the caller already filled
     * those slots.
     */
    public static final void drawFilterCard(
            boolean enabled,
            boolean filtersEnabled,
            int count,
            boolean blockMode,
            Invokable onClick,
            CallContext composer,
            int changed
    ) {
        composer.startRestartGroup(255129747);
        // Each argument owns a three-bit slot from bit 1 upwards: enabled 1-3, filtersEnabled 4-6,
        // count 7-9, blockMode 10-12, onClick 13-15. Within a slot, 4 means the value differs from
        // the last composition and 2 means it is the same. Example: only count changed and the
        // caller passes 24576, so adjusted is 24576 | 2 | 16 | 256 | 1024, which masks to 0x2412
        // rather than 0x2492, and the card is redrawn.
        int adjusted = changed
                | (composer.changedBoolean(enabled) ? 4 : 2)
                | (composer.changedBoolean(filtersEnabled) ? 32 : 16)
                | (composer.changedInt(count) ? 256 : 128)
                | (composer.changedBoolean(blockMode) ? 2048 : 1024);

        // The body is skipped only when, under mask 0x2493, the flags equal 0x2492. That means bit
        // 0 is clear and bits 1, 4, 7, 10 and 13 are set, i.e. every slot holds its "unchanged"
        // value (2, 16, 128, 1024, 8192). Bit 13 is onClick's slot, and only the caller's changed
        // can supply it.
        if (!(composer.shouldExecute(adjusted & 0x1, (adjusted & 0x2493) != 9362))) {
            composer.skipToGroupEnd();
        } else {
            // The shape is read from the theme's medium shape through a composition local, so the
            // card follows the surrounding theme.
            Shape shape = ((ThemeShapes) composer.consume(LocalThemeShapes.LOCAL)).medium;
            Modifier fillWidth = Sizes.FILL_MAX_WIDTH;
            // Full opacity when enabled is true, 0.38 otherwise. drawSettingsContent passes
            // !inWorking here.
            float alpha = enabled ? 1.0f : 0.38f;

            // The flags passed on move enabled's slot from bits 1-3 to bits 7-9, matching its
            // place as the third argument.
            ClickableSurfaces.surface(
                    onClick,
                    UiHelpers.alpha(fillWidth, alpha),
                    enabled,
                    shape,
                    0L,
                    0L,
                    1.0f,
                    0.0f,
                    null,
                    null,
                    ComposableLambdas.remember(409675934, new FilterCardContent(count, filtersEnabled, blockMode), composer),
                    composer,
                    ((adjusted << 6) & 896) | 0x180006,
                    0x3B0
            );
        }

        // A restart object is registered only when a restart scope is returned. It stores the
        // caller's changed rather than adjusted, so a rerun starts from the caller's flags and
        // repeats the comparisons.
        RestartScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new FilterCardRestart(enabled, filtersEnabled, count, blockMode, onClick, changed);
        }
    }

    /**
     * Draws label in the theme's titleSmall style and primary color. A single slot in bits 1-3
     * covers label, so the body is skipped only when bit 0 is clear and that slot reads 2. For
     * example, adjusted 2 gives 2 & 3 == 2 and skips, while adjusted 4 gives 0 and draws.
     */
    public static final void drawSectionTitle(String label, CallContext composer, int changed) {
        composer.startRestartGroup(-38673985);
        int adjusted = changed
                | (composer.changed(label) ? 4 : 2);

        if (!(composer.shouldExecute(adjusted & 0x1, (adjusted & 0x3) != 2))) {
            composer.skipToGroupEnd();
        } else {
            TextStyle style = ((ThemeTypography) composer.consume(LocalThemeTypography.LOCAL)).titleSmall;
            ModifierCompanion headerModifier = ModifierCompanion.INSTANCE;
            Modifier paddedModifier = Paddings.padding(headerModifier, 0f, 12f, 0f, 4f, 5);
            long color = ((ThemeColors) composer.consume(LocalThemeColors.LOCAL)).primary;

            // adjusted & 14 passes label's comparison straight through as the text's first slot,
            // so the text can skip its own check.
            TextComposable.draw(label, paddedModifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                    composer, (adjusted & 14) | 0x30, 0, 65528);
        }

        RestartScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new SectionTitleRestart(label, changed, (byte) 1);
        }
    }

    /**
     * Draws a full-width clickable row holding a switch and its label; when enabled, tapping
     * anywhere on the row runs the stored SwitchRowClick built from onCheckedChange and checked.
     * Each slot is compared only when the caller left it zero. A caller that already knows whether
     * an argument changed can therefore pass that slot in changed and spare the comparison.
     */
    public static final void drawSettingSwitch(String label, boolean checked, boolean enabled, Function1 onCheckedChange, CallContext composer, int changed) {
        composer.startRestartGroup(314008446);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) flags |= composer.changedBoolean(checked) ? 32 : 16;
        if ((changed & 0x180) == 0) flags |= composer.changedBoolean(enabled) ? 256 : 128;
        int adjusted = (changed & 0xC00) == 0 ? flags | (composer.changedInstance(onCheckedChange) ? 2048 : 1024) : flags;

        // The skip test spans four slots: 0x493 selects bit 0 plus the low bit (1, 4, 7, 10) of
        // each slot, and 1170 (0x492) is the pattern where all four read unchanged.
        if (!(composer.shouldExecute(adjusted & 0x1, (adjusted & 0x493) != 1170))) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical rowAlignment = Alignments.CENTER_VERTICALLY;
            Modifier fillModifier = Sizes.FILL_MAX_WIDTH;
            // The stored SwitchRowClick is rebuilt only when onCheckedChange changed (0x1C00 == 2048), checked
            // changed (0x70 == 32), or nothing is stored yet. Otherwise it would keep calling a
            // stale callback with a stale value.
            boolean rebind = (adjusted & 0x1C00) == 2048 || (adjusted & 0x70) == 32;
            // rememberedValue reads the next remembered slot in order, so the read-then-update
            // pairs in this body must run in the same sequence on every composition.
            Object toggle = composer.rememberedValue();
            if (rebind || toggle == Empties.EMPTY) {
                toggle = new SwitchRowClick(onCheckedChange, checked);
                composer.updateRememberedValue(toggle);
            }
            Modifier rowModifier = Paddings.padding(
                    androidx.compose.foundation.BackgroundAndClickable.clickable(fillModifier, enabled, null, (Invokable) toggle, 14),
                    0f, 8f, 0f, 0f, 13);
            // The row places children from the start horizontally and centers them vertically.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.HORIZONTAL_START, rowAlignment, composer, 48);
            // The composite key hash is written to the node only when the node is new or the
            // stored hash differs, which avoids a redundant write on recomposition.
            int modifierHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier modifier = ModifierSupport.materialize(composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = NodeFactory.constructor;
            // startReusableNode, createNode or useNode, the Updater writes and endGroup(true)
            // belong together in this order: they open the layout node, set its measure policy,
            // composition locals, hash and modifier, and then close it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactory.setMeasurePolicy, rowPolicy);
            Updater.set(composer, NodeFactory.setCompositionLocals, locals);
            kotlin.jvm.functions.Function2 hashSetter = NodeFactory.setHash;
            if (composer.inserting || !Bits.sameAs(composer.rememberedValue(), modifierHash)) {
                Hashing.updateHash(modifierHash, composer, modifierHash, hashSetter);
            }
            Updater.set(composer, NodeFactory.setModifier, modifier);
            // adjusted >> 3 & 0xE moves checked's slot from bits 4-6 to 1-3, its place as the
            // switch's first argument, and adjusted << 3 & 0x1C00 shifts enabled's bits 7-9 up to
            // 10-12.
            Switches.settingSwitch(checked, null, enabled, null, composer, adjusted >> 3 & 0xE | 0x30 | adjusted << 3 & 0x1C00);
            TextComposable.draw(label, Paddings.padding(ModifierCompanion.INSTANCE, 4f, 0f, 0f, 0f, 14), 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, adjusted & 0xE | 0x30, 0, 131068);
            composer.endGroup(true);
        }

        RestartScope end = composer.endRestartGroup();
        if (end != null) {
            // As elsewhere, the restart object keeps the caller's original changed, so a rerun
            // compares afresh any slots the caller left zero.
            end.block = new SettingSwitchRestart(label, checked, enabled, onCheckedChange, changed);
        }
    }

    /**
     * Draws a full-width clickable card whose inside, BackgroundWorkCardContent, reflects checked,
     * while the card itself runs onClick. It has two slots, checked in bits 1-3 and onClick in
     * 4-6, each compared only when the caller left it zero. The mask 0x13 tested against 18 (0x12)
     * skips only when bit 0 is clear and both slots read unchanged.
     */
    public static final void drawBackgroundWorkCard(boolean checked, Invokable onClick, CallContext composer, int changed) {
        composer.startRestartGroup(-211215109);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composer.changedBoolean(checked) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) flags |= composer.changedInstance(onClick) ? 32 : 16;

        if (!(composer.shouldExecute(flags & 0x1, (flags & 0x13) != 18))) {
            composer.skipToGroupEnd();
        } else {
            Shape shape = ((ThemeShapes) composer.consume(LocalThemeShapes.LOCAL)).medium;
            // flags >> 3 & 0xE moves onClick's slot from bits 4-6 down to 1-3 for the surface's
            // first argument.
            ClickableSurfaces.surface(onClick, Sizes.FILL_MAX_WIDTH, false, shape, 0L, 0L, 1.0f, 0.0f, null, null,
                    ComposableLambdas.remember(54340304, new BackgroundWorkCardContent((byte) 0, checked), composer), composer, flags >> 3 & 0xE | 0x180030, 948);
        }

        RestartScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new BackgroundWorkCardRestart(checked, onClick, changed);
        }
    }

    /**
     * Shows a sheet whose inside, FilterSheetContent, receives state, disabled and onChange;
     * onDismiss is handed to the sheet as its first argument. The slots are state 1-3, disabled
     * 4-6, onChange 7-9 and onDismiss 10-12, each compared only when the caller left it zero.
     */
    public static final void drawFilterSheet(AdditionalSettingsState state, boolean disabled, Function1 onChange, Invokable onDismiss, CallContext composer, int changed) {
        composer.startRestartGroup(825247718);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) flags |= composer.changedBoolean(disabled) ? 32 : 16;
        if ((changed & 0x180) == 0) flags |= composer.changedInstance(onChange) ? 256 : 128;
        if ((changed & 0xC00) == 0) flags |= composer.changedInstance(onDismiss) ? 2048 : 1024;

        // Same four-slot skip test as drawSettingSwitch: bit 0 clear and every slot reading 2.
        if (!(composer.shouldExecute(flags & 0x1, (flags & 0x493) != 1170))) {
            composer.skipToGroupEnd();
        } else {
            // flags >> 9 & 0xE moves onDismiss's slot from bits 10-12 to bits 1-3, matching its
            // place as SettingsSheets.a's first argument.
            SettingsSheets.sheet(onDismiss, null, SettingsSheets.rememberSheetState(6, 2, composer), 0.0f, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdas.remember(-1161131927, new FilterSheetContent(state, disabled, onChange, (byte) 0), composer), composer, flags >> 9 & 0xE);
        }

        RestartScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new FilterSheetRestart(state, disabled, onChange, onDismiss, changed);
        }
    }

    /**
     * Works like drawFilterSheet but adds keepAuthor in bits 7-9, which pushes onChange to 10-12
     * and onDismiss to 13-15. RulesSheetContent receives keepAuthor, state, disabled and onChange.
     */
    public static final void drawRulesSheet(AdditionalSettingsState state, boolean disabled, boolean keepAuthor, Function1 onChange, Invokable onDismiss, CallContext composer, int changed) {
        composer.startRestartGroup(563898153);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) flags |= composer.changedBoolean(disabled) ? 32 : 16;
        if ((changed & 0x180) == 0) flags |= composer.changedBoolean(keepAuthor) ? 256 : 128;
        if ((changed & 0xC00) == 0) flags |= composer.changedInstance(onChange) ? 2048 : 1024;
        if ((changed & 0x6000) == 0) flags |= composer.changedInstance(onDismiss) ? 16384 : 8192;

        if (!(composer.shouldExecute(flags & 0x1, (flags & 0x2493) != 9362))) {
            composer.skipToGroupEnd();
        } else {
            // flags >> 12 & 0xE carries onDismiss's slot from bits 13-15 down to 1-3 for the
            // sheet's first argument.
            SettingsSheets.sheet(onDismiss, null, SettingsSheets.rememberSheetState(6, 2, composer), 0.0f, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdas.remember(1349394412, new RulesSheetContent(keepAuthor, state, disabled, onChange), composer), composer, flags >> 12 & 0xE);
        }

        RestartScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new RulesSheetRestart(state, disabled, keepAuthor, onChange, onDismiss, changed);
        }
    }

    /**
     * Draws the full-width rules card, at 0.38 opacity and disabled when enabled is false;
     * RulesCardContent builds its inside from isPremium, state and keepAuthor. The slots are
     * enabled 1-3, state 4-6, isPremium 7-9, keepAuthor 10-12 and onClick 13-15.
     */
    public static final void drawRulesCard(boolean enabled, AdditionalSettingsState state, boolean isPremium, boolean keepAuthor, Invokable onClick, CallContext composer, int changed) {
        composer.startRestartGroup(562516272);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) flags |= composer.changedInstance(state) ? 32 : 16;
        if ((changed & 0x180) == 0) flags |= composer.changedBoolean(isPremium) ? 256 : 128;
        if ((changed & 0xC00) == 0) flags |= composer.changedBoolean(keepAuthor) ? 2048 : 1024;
        if ((changed & 0x6000) == 0) flags |= composer.changedInstance(onClick) ? 16384 : 8192;

        // Same five-slot skip test as drawRulesSheet.
        if (!(composer.shouldExecute(flags & 0x1, (flags & 0x2493) != 9362))) {
            composer.skipToGroupEnd();
        } else {
            Shape shape = ((ThemeShapes) composer.consume(LocalThemeShapes.LOCAL)).medium;
            // The flags move onClick from bits 13-15 to 1-3 and enabled from 1-3 to 7-9, matching
            // the surface's first and third arguments.
            ClickableSurfaces.surface(onClick, UiHelpers.alpha(Sizes.FILL_MAX_WIDTH, enabled ? 1.0f : 0.38f), enabled, shape, 0L, 0L,
                    1.0f, 0.0f, null, null, ComposableLambdas.remember(625004603, new RulesCardContent(isPremium, state, keepAuthor), composer), composer,
                    flags >> 12 & 0xE | 0x180000 | flags << 6 & 0x380, 944);
        }

        RestartScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new RulesCardRestart(enabled, state, isPremium, keepAuthor, onClick, changed);
        }
    }

    /**
     * Builds the whole settings screen. A padded outer column holds a section title, a dimmable
     * sub-column with the keep-author and auto-run switches, a divider, and the filter, rules and
     * background-work cards; after the column, the filter and rules sheets are emitted while their
     * remembered flags are true. onAction is wrapped for the auto-run switch and passed to both
     * sheets. Nine argument slots run from bits 1-3 (state) to 25-27 (onPremiumClick).
     */
    public static final void drawSettingsContent(
            AdditionalSettingsState state,
            Function1 onAction,
            boolean inWorking,
            boolean keepAuthor,
            Function1 onKeepAuthorChange,
            boolean backgroundWorkOk,
            Invokable onBackgroundWorkClick,
            boolean isPremium,
            Invokable onPremiumClick,
            CallContext composer,
            int changed,
            int changedExtra
    ) {
        composer.startRestartGroup(-2133791389);
        // state's slot is compared on every call, whatever changed holds; the other eight are
        // compared only when the caller left their slot zero.
        int flags = changed | (composer.changedInstance(state) ? 4 : 2);
        if ((changed & 0x30) == 0) flags |= composer.changedInstance(onAction) ? 32 : 16;
        if ((changed & 0x180) == 0) flags |= composer.changedBoolean(inWorking) ? 256 : 128;
        if ((changed & 0xC00) == 0) flags |= composer.changedBoolean(keepAuthor) ? 2048 : 1024;
        if ((changed & 0x6000) == 0) flags |= composer.changedInstance(onKeepAuthorChange) ? 16384 : 8192;
        if ((changed & 0x30000) == 0) flags |= composer.changedBoolean(backgroundWorkOk) ? 131072 : 65536;
        if ((changed & 0x180000) == 0) flags |= composer.changedInstance(onBackgroundWorkClick) ? 1048576 : 524288;
        if ((changed & 0xC00000) == 0) flags |= composer.changedBoolean(isPremium) ? 8388608 : 4194304;

        int extra = flags;
        // When bit 0x100 of changedExtra is set, onPremiumClick's slot (bits 25-27) is forced to
        // 0x6000000. The value is then replaced below by a stored NoOpPremiumClick instance, and the restart
        // lambda at the end captures that replacement.
        if ((changedExtra & 0x100) != 0) {
            extra |= 0x6000000;
        } else {
            extra |= composer.changedInstance(onPremiumClick) ? 67108864 : 33554432;
        }

        Invokable premiumClick = onPremiumClick;
        // 0x2492493 selects bit 0 plus the low bit of all nine slots, and 38347922 (0x2492492) is
        // the all-unchanged pattern. A forced 0x6000000 for onPremiumClick has bit 25 set, so for
        // this test it reads as unchanged.
        boolean shouldDraw = composer.shouldExecute(extra & 0x1, (extra & 0x2492493) != 38347922);
        if (!shouldDraw) {
            composer.skipToGroupEnd();
        } else {
            Object marker = Empties.EMPTY;

            // The default is created once and kept in a remembered slot, so the same
            // NoOpPremiumClick instance is reused across recompositions.
            if ((changedExtra & 0x100) != 0) {
                Object defaultPremiumClick = composer.rememberedValue();
                if (defaultPremiumClick == marker) {
                    defaultPremiumClick = new NoOpPremiumClick((byte) 0);
                    composer.updateRememberedValue(defaultPremiumClick);
                }
                premiumClick = (Invokable) defaultPremiumClick;
            }

            // Crear estados booleanos
            Object filterSheetSlot = composer.rememberedValue();
            if (filterSheetSlot == marker) {
                // Both visibility states start false and survive recompositions. They are handed
                // to the click and dismiss objects built below, which open and close the two
                // sheets.
                filterSheetSlot = UiHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(filterSheetSlot);
            }
            MutableState filterSheetShown = (MutableState) filterSheetSlot;
            Object rulesSheetSlot = composer.rememberedValue();
            if (rulesSheetSlot == marker) {
                rulesSheetSlot = UiHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rulesSheetSlot);
            }
            MutableState rulesSheetShown = (MutableState) rulesSheetSlot;

            // Columna principal
            Modifier columnModifier = Paddings.padding(Sizes.FILL_MAX_WIDTH, 16f, 0f, 2);
            Arrangement.Vertical verticalArrangement = Arrangements.VERTICAL_TOP;
            Alignment.Horizontal horizontalAlignment = Alignments.START;
            // The outer column stacks its children from the top, aligned to the start, across the
            // full width.
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int modifierHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ModifierSupport.materialize(composer, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = NodeFactory.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            kotlin.jvm.functions.Function2 measurePolicySetter = NodeFactory.setMeasurePolicy;
            Updater.set(composer, measurePolicySetter, columnPolicy);
            kotlin.jvm.functions.Function2 localsSetter = NodeFactory.setCompositionLocals;
            Updater.set(composer, localsSetter, localMap);
            kotlin.jvm.functions.Function2 hashSetter = NodeFactory.setHash;
            if (composer.inserting || !Bits.sameAs(composer.rememberedValue(), modifierHash)) {
                Hashing.updateHash(modifierHash, composer, modifierHash, hashSetter);
            }
            kotlin.jvm.functions.Function2 modifierSetter = NodeFactory.setModifier;
            Updater.set(composer, modifierSetter, materialized);

            // Sección 1
            drawSectionTitle(UiHelpers.stringResource(R.string.section_forwarding_behavior, composer), composer, 0);
            // With inWorking set, this section is drawn at 0.38 and its switches get enabled =
            // false through switchesEnabled. The sheets below receive inWorking as their disabled
            // flag.
            float sectionAlpha = inWorking ? 0.38f : 1.0f;
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            // Only this sub-column carries the alpha modifier, so its two switches dim together
            // while the section title above stays at full opacity.
            Modifier sectionModifier = UiHelpers.alpha(baseModifier, sectionAlpha);
            MeasurePolicy sectionPolicy = ColumnLayouts.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int modifierHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap sectionLocalMap = composer.currentCompositionLocalScope();
            Modifier sectionMaterialized = ModifierSupport.materialize(composer, sectionModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Updater.set(composer, measurePolicySetter, sectionPolicy);
            Updater.set(composer, localsSetter, sectionLocalMap);
            if (composer.inserting || !Bits.sameAs(composer.rememberedValue(), modifierHash2)) {
                Hashing.updateHash(modifierHash2, composer, modifierHash2, hashSetter);
            }
            Updater.set(composer, modifierSetter, sectionMaterialized);

            String keepAuthorLabel = UiHelpers.stringResource(R.string.keep_the_author_of_messages, composer);
            boolean switchesEnabled = !inWorking;
            // shifted, that is extra >> 3, is reused below for the flags of the keep-author switch
            // and of both sheets.
            int shifted = extra >> 3;
            // keepAuthor's slot moves from bits 10-12 to 4-6, and onKeepAuthorChange's from 13-15 to
            // 10-12, matching drawSettingSwitch's second and fourth parameters.
            drawSettingSwitch(keepAuthorLabel, keepAuthor, switchesEnabled, onKeepAuthorChange, composer, extra >> 6 & 0x70 | shifted & 0x1C00);

            String autoStartLabel = UiHelpers.stringResource(R.string.automatically_start_after_rebooting_device, composer);
            boolean autoStart = state.autoRun;
            // Tests onAction's slot (0x70 == 32). Both AutoRunChange here and RulesSheetDismiss further down are rebuilt
            // when it changed.
            boolean callbackChanged = (extra & 0x70) == 32;
            // AutoRunChange wraps onAction as the auto-run switch's onCheckedChange and is kept in
            // a remembered slot until onAction's slot reports a change.
            Object onAutoRunChange = composer.rememberedValue();
            if (callbackChanged || onAutoRunChange == marker) {
                onAutoRunChange = new AutoRunChange(onAction, (byte) 0);
                composer.updateRememberedValue(onAutoRunChange);
            }
            // state.autoRun is read on every composition, so the switch shows the current value.
            // changed is 0 here, so drawSettingSwitch compares all four arguments itself.
            drawSettingSwitch(autoStartLabel, autoStart, switchesEnabled, (Function1) onAutoRunChange, composer, 0);
            // Closes the dimmed sub-column; the divider and cards that follow sit directly in the
            // outer column, and each card handles its own dimming through switchesEnabled.
            composer.endGroup(true);

            ComposeWidgets.divider(Paddings.padding(baseModifier, 0f, 16f, 0f, 0f, 13), 0f, 0L, composer, 6, 6);
            ComposeEffects.spacer(composer, Paddings.padding(baseModifier, 0f, 12f, 0f, 4f, 5));

            boolean filtersEnabled = state.filtersEnabled;
            // filterCount is the size of state.filters, so state.filters must be non-null whenever
            // this body runs.
            int filterCount = state.filters.size();
            boolean blockMode = state.blockMode;
            // The opening click object is remembered without a change check because it captures
            // only filterSheetShown, which is the same remembered instance for the life of the
            // composition.
            Object showFilterSheet = composer.rememberedValue();
            if (showFilterSheet == marker) {
                showFilterSheet = new FilterSheetVisibility(filterSheetShown, (byte) 0);
                composer.updateRememberedValue(showFilterSheet);
            }
            // 24576 (0x6000) fills only onClick's slot, bits 13-15. drawFilterCard compares the
            // other four itself.
            drawFilterCard(switchesEnabled, filtersEnabled, filterCount, blockMode, (Invokable) showFilterSheet, composer, 24576);
            ComposeEffects.spacer(composer, Paddings.padding(baseModifier, 0f, 4f, 0f, 0f, 13));

            // True when isPremium's slot (bits 22-24) or onPremiumClick's slot (bits 25-27)
            // reports a change, which rebuilds RulesCardClick with the fresh values.
            boolean rulesCardClickChanged = (extra & 0x1C00000) == 8388608 || (extra & 0xE000000) == 67108864;
            // With changedExtra bit 0x100 set, the forced slot gives 0x6000000 & 0xE000000 =
            // 0x6000000, which is not 67108864, so in that case only a change to isPremium can
            // rebuild RulesCardClick.
            Object rulesCardSlot = composer.rememberedValue();
            if (rulesCardClickChanged || rulesCardSlot == marker) {
                rulesCardSlot = new RulesCardClick(isPremium, premiumClick, rulesSheetShown);
                composer.updateRememberedValue(rulesCardSlot);
            }
            Invokable onRulesCardClick = (Invokable) rulesCardSlot;
            int shiftedLeft = extra << 3;
            // enabled's and onClick's slots stay zero in the flags passed to drawRulesCard, so
            // that method compares those two arguments itself.
            int shiftedRight = extra >> 15;
            // keepAuthor stays in bits 10-12 as the fourth argument. state moves from 1-3 to
            // 4-6, and isPremium from 22-24 to 7-9.
            drawRulesCard(switchesEnabled, state, isPremium, keepAuthor, onRulesCardClick, composer,
                    extra & 0x1C00 | (shiftedLeft & 0x70 | shiftedRight & 0x380));
            ComposeEffects.spacer(composer, Paddings.padding(baseModifier, 0f, 4f, 0f, 0f, 13));
            // extra >> 15 moves backgroundWorkOk from bits 16-18 to 1-3 and onBackgroundWorkClick from
            // 19-21 to 4-6.
            drawBackgroundWorkCard(backgroundWorkOk, onBackgroundWorkClick, composer, shiftedRight & 0x7E);
            // Closes the outer column; the sheets below are emitted after it rather than inside
            // it.
            composer.endGroup(true);

            // Each sheet branch opens a replace group whose key differs from the key of the empty
            // branch, so showing or hiding a sheet swaps that group's contents. Both empty
            // branches share one key.
            if ((Boolean) filterSheetShown.getValue()) {
                composer.startReplaceGroup(2034131584);
                Object hideFilterSheet = composer.rememberedValue();
                // Variant 1 of FilterSheetVisibility wraps the same state and is passed to the
                // filter sheet as onDismiss, while variant 0 served as the card's click.
                if (hideFilterSheet == marker) {
                    hideFilterSheet = new FilterSheetVisibility(filterSheetShown, (byte) 1);
                    composer.updateRememberedValue(hideFilterSheet);
                }
                // state stays in bits 1-3. inWorking moves from 7-9 to 4-6, and onAction from
                // 4-6 to 7-9, while 0xC00 fills onDismiss's slot.
                drawFilterSheet(state, inWorking, onAction, (Invokable) hideFilterSheet, composer,
                        extra & 0xE | 0xC00 | shifted & 0x70 | shiftedLeft & 0x380);
            } else {
                composer.startReplaceGroup(2029096223);
            }
            composer.endGroup(false);

            if ((Boolean) rulesSheetShown.getValue()) {
                composer.startReplaceGroup(2034354970);
                Object onRulesSheetDismiss = composer.rememberedValue();
                if (callbackChanged || onRulesSheetDismiss == marker) {
                    // This dismiss object captures onAction as well as rulesSheetShown, which is
                    // why onAction's slot decides whether it is rebuilt.
                    onRulesSheetDismiss = new RulesSheetDismiss(onAction, rulesSheetShown, (byte) 0);
                    composer.updateRememberedValue(onRulesSheetDismiss);
                }
                // keepAuthor moves from bits 10-12 to 7-9, and onAction from 4-6 to 10-12 as
                // onChange.
                drawRulesSheet(state, inWorking, keepAuthor, onAction, (Invokable) onRulesSheetDismiss, composer,
                        extra & 0xE | shifted & 0x70 | shifted & 0x380 | extra << 6 & 0x1C00);
            } else {
                composer.startReplaceGroup(2029096223);
            }
            composer.endGroup(false);
        }

        RestartScope end = composer.endRestartGroup();
        if (end != null) {
            // The restart object keeps the original changed and changedExtra, so a rerun repeats
            // the same slot comparisons and the same default-click rule.
            end.block = new SettingsContentRestart(state, onAction, inWorking, keepAuthor, onKeepAuthorChange, backgroundWorkOk, onBackgroundWorkClick, isPremium,
                    premiumClick, changed, changedExtra);
        }
    }

}
