package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.teldaria.app.t_forwarder2.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable UI for the About screen. Every function follows one pattern: open a restart group,
 * compare the parameters with the last composition, then either emit layout nodes or skip, and
 * finally register a lambda that can re-run it.
 */
public abstract class AboutScreenKt {
    /**
     * Fixed accent used for the rate row, independent of the current colour scheme.
     */
    public static final long accentColor = ColorConversion.fromArgb(4294093056L); // 0xFFF2A900
    /**
     * Shared 16dp rounded shape for the surface cards that group the rows.
     */
    public static final RoundedCornerShape sectionSpacing = CornerShapes.rounded(16.0F);

    /**
     * Clickable row with a tinted icon, a title, a subtitle and a trailing arrow.
     */
    public static final void SettingsRow(final ImageVector icon, final long iconColor, final String title, final String subtitle, final Provider onClick, CallContext callContext, final int changed) {
        // Bit flags for the parameters, three bits per parameter in argument order. Within each
        // slot, 4, 32, 256, 2048 or 16384 means "changed", and 2, 16, 128, 1024 or 8192 means
        // "same".
        int i;
        CallContext callContext2 = callContext;
        callContext2.startRestartGroup(-2072809906);
        // A slot is only probed when the caller left it as zero (unknown). Known states passed in
        // via changed are kept as they are.
        if ((changed & 6) == 0) {
            i = (callContext2.changed(icon) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= callContext2.changedLong(iconColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= callContext2.changed(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= callContext2.changed(subtitle) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= callContext2.changedInstance(onClick) ? 16384 : 8192;
        }

        // 9363 masks bit 0 plus the "same" bit of each of the five slots. If the result equals
        // 9362, every parameter is unchanged and bit 0 is clear, so the body can be skipped.
        if (callContext2.shouldExecute(i & 1, (i & 9363) != 9362)) {
            // The whole row is clickable and fills the width with 12dp padding. The last argument,
            // 15, is the default mask for the unnamed clickable options.
            Modifier modifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.BackgroundAndClickable.clickable(androidx.compose.foundation.layout.c.a, false, null, onClick, 15), 12.0F);
            Alignment.Vertical toStart = Alignments.centerVertically;
            // 12dp gap between the icon box, the text column and the chevron.
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new LayoutLambda((byte) 2));
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, toStart, callContext2, 54);
            // Each node below repeats the same order of steps: compute the key hash, read the
            // locals and materialize the modifier, then create the node or reuse it. After that it
            // sets the measure policy, the locals, the key hash (only when new or different) and
            // last the modifier. Reordering these steps breaks node reuse on recomposition.
            int hashCode = Long.hashCode(callContext2.compoundKeyHash);
            CompositionLocalMap firstBaseline = callContext2.currentLocalMap();
            Modifier materialized = RuntimeHelpers.materialize(callContext2, modifier);
            UiNode.companion.getClass();
            Function0 contentUpdaterListenerReference = UiNodeSetters.factory;
            callContext2.startReusableNode();
            // A new node is created only on first composition. Later passes reuse the existing
            // one.
            if (callContext2.inserting) {
                callContext2.createNode(contentUpdaterListenerReference);
            } else {
                callContext2.useNode();
            }
            Function2 measurePolicySetter = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(callContext2, measurePolicySetter, measurePolicy);
            Function2 localMapSetter = UiNodeSetters.setLocalMap;
            NodeUpdater.set(callContext2, localMapSetter, firstBaseline);
            Function2 typolin = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // one. This avoids a redundant update on every pass.
            if (callContext2.inserting || !SignatureVerifier.matches(callContext2.rememberedValue(), hashCode)) {
                CompositionSupport.applyCompositeKeyHash(hashCode, callContext2, hashCode, typolin);
            }
            Function2 modifierUpdaterInsideMechanics = UiNodeSetters.setModifier;
            NodeUpdater.set(callContext2, modifierUpdaterInsideMechanics, materialized);

            // The icon sits in a 40dp rounded square filled with iconColor at 15% alpha. That
            // gives a tinted background matching the icon.
            Modifier iconModifier = ClipModifiers.clip(androidx.compose.foundation.layout.c.g(ModifierRoot.INSTANCE, 40.0F), CornerShapes.rounded(10.0F));
            iconModifier = androidx.compose.foundation.BackgroundAndClickable.background(iconModifier, ColorValue.withAlpha(0.15F, iconColor), UiDefaults.rectangleShape);
            MeasurePolicy catReaffirm = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int catLevy = Long.hashCode(callContext2.compoundKeyHash);
            CompositionLocalMap catYogic = callContext2.currentLocalMap();
            Modifier catMonkey = RuntimeHelpers.materialize(callContext2, iconModifier);
            callContext2.startReusableNode();
            if (callContext2.inserting) {
                callContext2.createNode(contentUpdaterListenerReference);
            } else {
                callContext2.useNode();
            }
            NodeUpdater.set(callContext2, measurePolicySetter, catReaffirm);
            NodeUpdater.set(callContext2, localMapSetter, catYogic);
            if (callContext2.inserting || !SignatureVerifier.matches(callContext2.rememberedValue(), catLevy)) {
                CompositionSupport.applyCompositeKeyHash(catLevy, callContext2, catLevy, typolin);
            }
            NodeUpdater.set(callContext2, modifierUpdaterInsideMechanics, catMonkey);

            // Forwards the icon's change bits (i & 14) and shifts iconColor's slot into the
            // position IconComposable expects for its colour parameter. 432 marks the constant
            // arguments as static.
            IconComposable.show(icon, null, androidx.compose.foundation.layout.c.g(ModifierRoot.INSTANCE, 22.0F), iconColor, callContext2, (i & 14) | 432 | (i << 6 & 7168), 0);
            // Closes the icon box. Each end(true) must pair with one startReusableNode.
            callContext2.end(true);

            // Weight 1 with fill=true lets the text column take all the space left between the
            // icon and the chevron.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            Arrangement.Vertical verticalArrangement = ComposeDefaults.topArrangement;
            Alignment.Horizontal horizontalAlignment = Alignments.start;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, callContext2, 0);
            int hashCode2 = Long.hashCode(callContext2.compoundKeyHash);
            CompositionLocalMap firstBaseline2 = callContext2.currentLocalMap();
            Modifier weightedModifier = RuntimeHelpers.materialize(callContext2, layoutWeightElement);
            callContext2.startReusableNode();
            if (callContext2.inserting) {
                callContext2.createNode(contentUpdaterListenerReference);
            } else {
                callContext2.useNode();
            }
            NodeUpdater.set(callContext2, measurePolicySetter, columnPolicy);
            NodeUpdater.set(callContext2, localMapSetter, firstBaseline2);
            if (callContext2.inserting || !SignatureVerifier.matches(callContext2.rememberedValue(), hashCode2)) {
                CompositionSupport.applyCompositeKeyHash(hashCode2, callContext2, hashCode2, typolin);
            }
            NodeUpdater.set(callContext2, modifierUpdaterInsideMechanics, weightedModifier);

            CompositionLocalKey apiHandler = ThemeLocals.localTheme;
            // The title's change bits are shifted down from its slot (bits 6-8) into the
            // first-parameter slot of TextComposable.
            TextComposable.show(title, null, ((Theme) callContext2.consume(apiHandler)).primaryText, TextUnits.sp(16), FontWeights.titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, callContext2, (i >> 6 & 14) | 199680, 0, 131026);
            // The subtitle slot sits at bits 9-11, so it is shifted by 9 to become
            // TextComposable's first slot.
            TextComposable.show(subtitle, null, ((Theme) callContext2.consume(apiHandler)).secondaryText, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, callContext2, (i >> 9 & 14) | 3072, 0, 131058);
            // Closes the text column. The next end closes the row itself.
            callContext2.end(true);

            IconComposable.show(UiDefaults.chevronIcon(), null, null, ((Theme) callContext2.consume(apiHandler)).secondaryText, callContext2, 48, 4);
            callContext2.end(true);
        } else {
            callContext2.skipToGroupEnd();
        }
        RestartScope symbolRedHook = callContext2.endRestartGroup();
        // The restart scope is null when nothing read during this call can invalidate it.
        // Otherwise it re-runs the row with the same arguments.
        if (symbolRedHook != null) {
            symbolRedHook.block = new SettingsRowRestart(icon, iconColor, title, subtitle, onClick, changed);
        }
    }

    /**
     * App header with the launcher icon on a gradient, the app name and the version.
     */
    public static final void AppHeader(final int changed, CallContext callContext) {
        CallContext safeProp = callContext;
        safeProp.startRestartGroup(-416571184);
        // With no parameters, only the changed flag decides whether to skip.
        if (safeProp.shouldExecute(changed & 1, changed != 0)) {
            Alignment.Vertical reaffirm = Alignments.centerVertically;
            MeasurePolicy async = RowPolicies.rowMeasurePolicy(ComposeDefaults.startArrangement, reaffirm, safeProp, 48);
            int toxic = Long.hashCode(safeProp.compoundKeyHash);
            CompositionLocalMap bakedElvisAdapter = safeProp.currentLocalMap();
            Modifier chaserModifierTakeScoreJavaction = RuntimeHelpers.materialize(safeProp, ModifierRoot.INSTANCE);
            UiNode.companion.getClass();
            Function0 contentUpdaterListenerReference = UiNodeSetters.factory;
            safeProp.startReusableNode();
            if (safeProp.inserting) {
                safeProp.createNode(contentUpdaterListenerReference);
            } else {
                safeProp.useNode();
            }
            Function2 measurePolicySetter = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(safeProp, measurePolicySetter, async);
            Function2 localMapSetter = UiNodeSetters.setLocalMap;
            NodeUpdater.set(safeProp, localMapSetter, bakedElvisAdapter);
            Function2 typolin = UiNodeSetters.setCompositeKeyHash;
            if (safeProp.inserting || !SignatureVerifier.matches(safeProp.rememberedValue(), toxic)) {
                CompositionSupport.applyCompositeKeyHash(toxic, safeProp, toxic, typolin);
            }
            Function2 modifierUpdaterInsideMechanics = UiNodeSetters.setModifier;
            NodeUpdater.set(safeProp, modifierUpdaterInsideMechanics, chaserModifierTakeScoreJavaction);

            // The 56dp rounded tile is painted with a gradient between two launcher colours
            // resolved against the current theme.
            Modifier comfyImage = ClipModifiers.clip(androidx.compose.foundation.layout.c.g(ModifierRoot.INSTANCE, 56.0F), CornerShapes.rounded(14.0F));
            ColorValue[] smartArray = new ColorValue[2];
            ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) safeProp.consume(contextLocal);
            ProvidableCompositionLocal resourcesLocal = AndroidCompositionLocals_androidKt.getLocalResources();
            Resources resources = (Resources) safeProp.consume(resourcesLocal);
            Resources.Theme theme = context.getTheme();
            ThreadLocal typedValues = ResourceCache.typedValues;
            long surprisePean = ColorConversion.fromColorInt(resources.getColor(R.color.ic_launcher_gradient_start, theme));
            smartArray[0] = new ColorValue(surprisePean);
            Context context1 = (Context) safeProp.consume(contextLocal);
            long swallowDarcot = ColorConversion.fromColorInt(((Resources) safeProp.consume(resourcesLocal)).getColor(R.color.ic_launcher_gradient_end, context1.getTheme()));
            smartArray[1] = new ColorValue(swallowDarcot);
            List iconGradient = ArrayUtils.asList(smartArray);

            // The gradient gets a zero start offset and a packed end offset.
            GradientBrush grandBrush = new GradientBrush(iconGradient, 0L, 9187343241974906880L);
            comfyImage = androidx.compose.foundation.BackgroundAndClickable.background(comfyImage, grandBrush);
            MeasurePolicy catReaffirm = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int catLevy = Long.hashCode(safeProp.compoundKeyHash);
            CompositionLocalMap catYogic = safeProp.currentLocalMap();
            Modifier catMonkey = RuntimeHelpers.materialize(safeProp, comfyImage);
            safeProp.startReusableNode();
            if (safeProp.inserting) {
                safeProp.createNode(contentUpdaterListenerReference);
            } else {
                safeProp.useNode();
            }
            NodeUpdater.set(safeProp, measurePolicySetter, catReaffirm);
            NodeUpdater.set(safeProp, localMapSetter, catYogic);
            if (safeProp.inserting || !SignatureVerifier.matches(safeProp.rememberedValue(), catLevy)) {
                CompositionSupport.applyCompositeKeyHash(catLevy, safeProp, catLevy, typolin);
            }
            NodeUpdater.set(safeProp, modifierUpdaterInsideMechanics, catMonkey);

            // The 84dp foreground is larger than its 56dp tile. Clipping crops it to the tile, so
            // the adaptive-icon padding is not shown.
            ComposeWidgets.image(ComposeDefaults.painterResource(R.drawable.ic_launcher_blue_messages_foreground, 6, safeProp), null, androidx.compose.foundation.layout.c.e(ModifierRoot.INSTANCE, 84.0F), null, null, 0.0F, safeProp, 432, 120);
            safeProp.end(true);

            // Only the start padding is set (16dp). The mask 14 leaves top, end and bottom at
            // their defaults.
            Modifier tailored = androidx.compose.foundation.layout.b.j(ModifierRoot.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            Arrangement.Vertical verticalArrangement = ComposeDefaults.topArrangement;
            Alignment.Horizontal horizontalAlignment = Alignments.start;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, safeProp, 0);
            int hashCode2 = Long.hashCode(safeProp.compoundKeyHash);
            CompositionLocalMap firstBaseline = safeProp.currentLocalMap();
            Modifier rust = RuntimeHelpers.materialize(safeProp, tailored);
            safeProp.startReusableNode();
            if (safeProp.inserting) {
                safeProp.createNode(contentUpdaterListenerReference);
            } else {
                safeProp.useNode();
            }
            NodeUpdater.set(safeProp, measurePolicySetter, columnPolicy);
            NodeUpdater.set(safeProp, localMapSetter, firstBaseline);
            if (safeProp.inserting || !SignatureVerifier.matches(safeProp.rememberedValue(), hashCode2)) {
                CompositionSupport.applyCompositeKeyHash(hashCode2, safeProp, hashCode2, typolin);
            }
            NodeUpdater.set(safeProp, modifierUpdaterInsideMechanics, rust);

            String appTitle = StringResources.get(R.string.app_name, safeProp);
            CompositionLocalKey apiHandler = ThemeLocals.localTheme;
            TextComposable.show(appTitle, null, ((Theme) safeProp.consume(apiHandler)).headerText, TextUnits.sp(20), FontWeights.titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, safeProp, 199680, 0, 131026);
            // The version shown is a fixed literal passed as the format argument, not read from
            // package info. It has to be updated by hand on release.
            TextComposable.show(StringResources.format(R.string.version_label, new Object[]{"1.11.30"}, safeProp), null, ((Theme) safeProp.consume(apiHandler)).secondaryText, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, safeProp, 3072, 0, 131058);
            // The first end closes the text column and the second closes the header row.
            safeProp.end(true);
            safeProp.end(true);
        } else {
            safeProp.skipToGroupEnd();
        }
        RestartScope symbolRedHook = safeProp.endRestartGroup();
        if (symbolRedHook != null) {
            // AppHeader is re-run through a LayoutLambda holding only the changed flags.
            symbolRedHook.block = new LayoutLambda(changed);
        }
    }

    /**
     * Scrolling About screen: header, support and rating rows, other apps, notes and the privacy policy link.
     */
    public static final void AboutScreen(final Provider onRateClick, final Provider onContactClick, CallContext callContext, final int changed) {
        // Fails fast with NullPointerException if onRateClick is null. onContactClick gets no such
        // check.
        onRateClick.getClass();
        CallContext safeProp = callContext;
        safeProp.startRestartGroup(1559101189);
        // Both callbacks are always probed, so any bits the caller passed for them are merged with
        // these results.
        int i = (safeProp.changedInstance(onRateClick) ? 4 : 2) | changed | (safeProp.changedInstance(onContactClick) ? 32 : 16);
        // 19 masks bit 0 plus the "same" bits of both slots. A value of 18 means both callbacks
        // are unchanged and the body can be skipped.
        if (safeProp.shouldExecute(i & 1, (i & 19) != 18)) {
            Context context = (Context) safeProp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String privacyTyping = StringResources.get(R.string.privacy_policy, safeProp);
            // The HTML in the privacy string is converted to plain text. The result is remembered
            // and recomputed only when the string changes, for example after a locale switch.
            boolean spotterCheck = safeProp.changed(privacyTyping);
            Object sheriffTracker = safeProp.rememberedValue();
            Object observationStore = ComposerConstants.empty;
            
            // The empty marker means nothing has been remembered yet, which is the case on first
            // composition.
            if (spotterCheck || sheriffTracker == observationStore) {
                sheriffTracker = Html.fromHtml(privacyTyping, 0).toString();
                safeProp.updateRememberedValue(sheriffTracker);
            }
            String bailBondsman = (String) sheriffTracker;
            Modifier witnessMetrics = androidx.compose.foundation.layout.c.c;
            long fingerprints = SignatureVerifier.colorScheme(safeProp).background;
            Shape witnessComparison = UiDefaults.rectangleShape;
            // A full-size background box in the scheme's background colour holds the scrolling
            // column.
            Modifier rarityScore = androidx.compose.foundation.BackgroundAndClickable.background(witnessMetrics, fingerprints, witnessComparison);
            Alignment contenderDetails = Alignments.topStart;
            
            MeasurePolicy abandonedChargeAuto = BoxPolicies.boxMeasurePolicy(contenderDetails, false);
            int condemnness = Long.hashCode(safeProp.compoundKeyHash);
            CompositionLocalMap verdictSubmission = safeProp.currentLocalMap();
            Modifier appraisalNotice = RuntimeHelpers.materialize(safeProp, rarityScore);
            UiNode.companion.getClass();
            Function0 contentUpdaterListenerReference = UiNodeSetters.factory;
            safeProp.startReusableNode();
            if (safeProp.inserting) {
                safeProp.createNode(contentUpdaterListenerReference);
            } else {
                safeProp.useNode();
            }
            Function2 measurePolicySetter = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(safeProp, measurePolicySetter, abandonedChargeAuto);
            Function2 localMapSetter = UiNodeSetters.setLocalMap;
            NodeUpdater.set(safeProp, localMapSetter, verdictSubmission);
            Function2 typolin = UiNodeSetters.setCompositeKeyHash;
            if (safeProp.inserting || !SignatureVerifier.matches(safeProp.rememberedValue(), condemnness)) {
                CompositionSupport.applyCompositeKeyHash(condemnness, safeProp, condemnness, typolin);
            }
            Function2 modifierUpdaterInsideMechanics = UiNodeSetters.setModifier;
            NodeUpdater.set(safeProp, modifierUpdaterInsideMechanics, appraisalNotice);

            // The column scrolls vertically and has 16dp padding. The scroll state is remembered,
            // so the position survives recomposition.
            Modifier ulterior = androidx.compose.foundation.layout.b.f(ScrollModifiers.verticalScroll(witnessMetrics, ScrollModifiers.rememberScrollState(safeProp)), 16.0F);
            Arrangement.Vertical locker = ComposeDefaults.topArrangement;
            Alignment.Horizontal opposites = Alignments.start;
            MeasurePolicy doubleCheck = ColumnPolicies.columnMeasurePolicy(locker, opposites, safeProp, 0);
            int splinter = Long.hashCode(safeProp.compoundKeyHash);
            CompositionLocalMap refreshScale = safeProp.currentLocalMap();
            Modifier trailer = RuntimeHelpers.materialize(safeProp, ulterior);
            safeProp.startReusableNode();
            if (safeProp.inserting) {
                safeProp.createNode(contentUpdaterListenerReference);
            } else {
                safeProp.useNode();
            }
            NodeUpdater.set(safeProp, measurePolicySetter, doubleCheck);
            NodeUpdater.set(safeProp, localMapSetter, refreshScale);
            if (safeProp.inserting || !SignatureVerifier.matches(safeProp.rememberedValue(), splinter)) {
                CompositionSupport.applyCompositeKeyHash(splinter, safeProp, splinter, typolin);
            }
            NodeUpdater.set(safeProp, modifierUpdaterInsideMechanics, trailer);

            AppHeader(0, safeProp);

            ModifierRoot tunnelDrill = ModifierRoot.INSTANCE;
            // A surface card 16dp below the header, clipped to sectionSpacing, that groups the
            // support, contact and rate rows. Mask 13 sets only the top padding.
            Modifier coordinates = androidx.compose.foundation.BackgroundAndClickable.background(ClipModifiers.clip(androidx.compose.foundation.layout.b.j(tunnelDrill, 0.0F, 16.0F, 0.0F, 0.0F, 13).then(androidx.compose.foundation.layout.c.a), sectionSpacing), SignatureVerifier.colorScheme(safeProp).surface, witnessComparison);
            MeasurePolicy match = ColumnPolicies.columnMeasurePolicy(locker, opposites, safeProp, 0);
            int bounding = Long.hashCode(safeProp.compoundKeyHash);
            CompositionLocalMap measure = safeProp.currentLocalMap();
            Modifier validation = RuntimeHelpers.materialize(safeProp, coordinates);
            safeProp.startReusableNode();
            if (safeProp.inserting) {
                safeProp.createNode(contentUpdaterListenerReference);
            } else {
                safeProp.useNode();
            }
            NodeUpdater.set(safeProp, measurePolicySetter, match);
            NodeUpdater.set(safeProp, localMapSetter, measure);
            if (safeProp.inserting || !SignatureVerifier.matches(safeProp.rememberedValue(), bounding)) {
                CompositionSupport.applyCompositeKeyHash(bounding, safeProp, bounding, typolin);
            }
            NodeUpdater.set(safeProp, modifierUpdaterInsideMechanics, validation);

            ImageVector defecting = KotlinIntrinsics.chatIcon();
            long champion = SignatureVerifier.colorScheme(safeProp).accent;
            String blockage = StringResources.get(R.string.support_chat, safeProp);
            String ethics = StringResources.get(R.string.support_chat_subtitle, safeProp);
            // The click handler is remembered per Context and rebuilt only when the Context
            // instance changes. The byte picks the action: 0 is used here, 1 for the promo row and
            // 2 for the privacy link.
            boolean replacer = safeProp.changedInstance(context);
            Object sheriffTracker2 = safeProp.rememberedValue();
            if (replacer || sheriffTracker2 == observationStore) {
                DrawerActionHandler drawerActionHandler = new DrawerActionHandler(context, (byte) 0);
                safeProp.updateRememberedValue(drawerActionHandler);
                sheriffTracker2 = drawerActionHandler;
            }
            SettingsRow(defecting, champion, blockage, ethics, (Provider) sheriffTracker2, safeProp, 0);

            // The 64dp start inset makes the divider begin after the 12dp padding, the 40dp icon
            // and the 12dp gap. 12 + 40 + 12 = 64.
            Modifier dividerPadding = androidx.compose.foundation.layout.b.j(tunnelDrill, 64.0F, 0.0F, 0.0F, 0.0F, 14);
            long l = ColorValue.withAlpha(0.3F, SignatureVerifier.colorScheme(safeProp).outline);
            ComposeWidgets.divider(dividerPadding, 0.0F, l, safeProp, 6, 2);

            // The e-mail icon is built once and cached
            ImageVector flipFlop = IconCache.email;
            // The cache is a plain static field with no locking. Two threads building it at once
            // would only build the icon twice.
            if (flipFlop == null) {
                // 24x24 viewport and size, matching the standard material icon grid.
                VectorBuilder builder = new VectorBuilder("Filled.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorValue.black);
                PathBuilder path = new PathBuilder();
                path.moveTo(20.0F, 4.0F);
                path.lineTo(4.0F, 4.0F);
                path.relativeCurveTo(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.lineTo(2.0F, 18.0F);
                path.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.relativeHorizontalLineTo(16.0F);
                path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 6.0F);
                path.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(20.0F, 8.0F);
                path.relativeLineTo(-8.0F, 5.0F);
                path.relativeLineTo(-8.0F, -5.0F);
                path.lineTo(4.0F, 6.0F);
                path.relativeLineTo(8.0F, 5.0F);
                path.relativeLineTo(8.0F, -5.0F);
                path.relativeVerticalLineTo(2.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                flipFlop = builder.build();
                IconCache.email = flipFlop;
            }
            // onContactClick's slot (bits 3-5) is shifted by 9 into SettingsRow's fifth slot (bits
            // 12-14). 57344 keeps only that slot.
            SettingsRow(flipFlop, SignatureVerifier.colorScheme(safeProp).accent, StringResources.get(R.string.contact_support, safeProp), StringResources.get(R.string.about_support_subtitle, safeProp), onContactClick, safeProp, (i << 9 & 57344) | 0);

            Modifier dividerPadding2 = androidx.compose.foundation.layout.b.j(tunnelDrill, 64.0F, 0.0F, 0.0F, 0.0F, 14);
            long colorRed = ColorValue.withAlpha(0.3F, SignatureVerifier.colorScheme(safeProp).outline);
            ComposeWidgets.divider(dividerPadding2, 0.0F, colorRed, safeProp, 6, 2);

            ImageVector flippyFloppy = SignatureVerifier.rateIcon();
            String reviewJobs = StringResources.get(R.string.rate_app, safeProp);
            String slopConcern = StringResources.get(R.string.rate_app_subtitle, safeProp);
            // onRateClick's slot (bits 0-2) is shifted by 12 into the fifth slot. 48 marks the
            // fixed accentColor as static.
            SettingsRow(flippyFloppy, accentColor, reviewJobs, slopConcern, onRateClick, safeProp, (i << 12 & 57344) | 48);
            // Closes the card holding the first three rows.
            safeProp.end(true);

            String accursedNotice = StringResources.get(R.string.more_from_developer, safeProp);
            SectionTitle(accursedNotice, safeProp, 0);

            // A second card for the developer's other apps. It has no top padding because
            // SectionTitle already adds spacing above it.
            Modifier floodComparison = androidx.compose.foundation.BackgroundAndClickable.background(ClipModifiers.clip(androidx.compose.foundation.layout.c.a, sectionSpacing), SignatureVerifier.colorScheme(safeProp).surface, witnessComparison);
            MeasurePolicy elloquinitz = BoxPolicies.boxMeasurePolicy(contenderDetails, false);
            int splurge = Long.hashCode(safeProp.compoundKeyHash);
            CompositionLocalMap historyStream = safeProp.currentLocalMap();
            Modifier googleCloud = RuntimeHelpers.materialize(safeProp, floodComparison);
            safeProp.startReusableNode();
            if (safeProp.inserting) {
                safeProp.createNode(contentUpdaterListenerReference);
            } else {
                safeProp.useNode();
            }
            NodeUpdater.set(safeProp, measurePolicySetter, elloquinitz);
            NodeUpdater.set(safeProp, localMapSetter, historyStream);
            if (safeProp.inserting || !SignatureVerifier.matches(safeProp.rememberedValue(), splurge)) {
                CompositionSupport.applyCompositeKeyHash(splurge, safeProp, splurge, typolin);
            }
            NodeUpdater.set(safeProp, modifierUpdaterInsideMechanics, googleCloud);

            ImageVector random = PromoIcons.promoIcon();
            long heritage = BrandColors.promoColor;
            String integrity = StringResources.get(R.string.force_mages_subtitle, safeProp);
            boolean legal = safeProp.changedInstance(context);
            Object objectionalStrict = safeProp.rememberedValue();
            if (legal || objectionalStrict == observationStore) {
                DrawerActionHandler drawerActionHandler2 = new DrawerActionHandler(context, (byte) 1);
                safeProp.updateRememberedValue(drawerActionHandler2);
                objectionalStrict = drawerActionHandler2;
            }
            // The app name is a literal, not a resource, so it is not translated. 432 marks it and
            // the other constant arguments as static.
            SettingsRow(random, heritage, "ForceMages", integrity, (Provider) objectionalStrict, safeProp, 432);
            safeProp.end(true);

            String hazardAlert = StringResources.get(R.string.about_text, safeProp);
            long colorTxtUpdate = SignatureVerifier.colorScheme(safeProp).secondaryText;
            long sheriffItIs = TextUnits.sp(14);
            long flashTrigger = TextUnits.sp(20);
            // 20sp line height for the 14sp body text. Mask 8 leaves the bottom padding at its
            // default.
            TextComposable.show(hazardAlert, androidx.compose.foundation.layout.b.j(tunnelDrill, 4.0F, 20.0F, 4.0F, 0.0F, 8), colorTxtUpdate, sheriffItIs, null, 0L, null, null, flashTrigger, 0, false, 0, 0, null, safeProp, 3072, 6, 130032);

            String sentences = StringResources.get(R.string.forward_ban_note, safeProp);
            long soberSense = SignatureVerifier.colorScheme(safeProp).secondaryText;
            long innocentWill = TextUnits.sp(13);
            long fixBroken = TextUnits.sp(18);
            // 13sp note with an 18sp line height, 16dp below the about text.
            TextComposable.show(sentences, androidx.compose.foundation.layout.b.j(tunnelDrill, 4.0F, 16.0F, 4.0F, 0.0F, 8), soberSense, innocentWill, null, 0L, null, null, fixBroken, 0, false, 0, 0, null, safeProp, 3072, 6, 130032);

            long literalityCheck = SignatureVerifier.colorScheme(safeProp).accent;
            long augment = TextUnits.sp(14);
            // The 8dp corner clip bounds the click ripple around the privacy link.
            Modifier vacancyHandler = ClipModifiers.clip(androidx.compose.foundation.layout.b.j(tunnelDrill, 0.0F, 8.0F, 0.0F, 0.0F, 13), CornerShapes.rounded(8.0F));
            boolean futureProof = safeProp.changedInstance(context);
            Object spelunking = safeProp.rememberedValue();
            if (futureProof || spelunking == observationStore) {
                DrawerActionHandler drawerActionHandler3 = new DrawerActionHandler(context, (byte) 2);
                safeProp.updateRememberedValue(drawerActionHandler3);
                spelunking = drawerActionHandler3;
            }
            Modifier policeEscort = androidx.compose.foundation.BackgroundAndClickable.clickable(vacancyHandler, false, null, (Provider) spelunking, 15);
            // Shows the plain-text privacy string in the accent colour as a tappable link with
            // 4dp/8dp inner padding.
            TextComposable.show(bailBondsman, androidx.compose.foundation.layout.b.g(policeEscort, 4.0F, 8.0F), literalityCheck, augment, null, 0L, null, null, 0L, 0, false, 0, 0, null, safeProp, 3072, 0, 131056);

            // The first end closes the scrolling column and the second closes the background box.
            safeProp.end(true);
            safeProp.end(true);
        } else {
            safeProp.skipToGroupEnd();
        }
        RestartScope symbolRedHook = safeProp.endRestartGroup();
        if (symbolRedHook != null) {
            // The restart lambda keeps the original changed flags, not the probed i, so a re-run
            // probes both callbacks again.
            symbolRedHook.block = new ScreenRestart(onRateClick, onContactClick, changed, (byte) 0);
        }
    }

    /**
     * Section title for groups of settings.
     */
    public static final void SectionTitle(final String title, CallContext callContext, final int changed) {
        CallContext paradoxSwitch = callContext;
        paradoxSwitch.startRestartGroup(1888909936);
        // Single parameter in slot 0. (x & 3) == 2 means the title is unchanged and bit 0 is
        // clear, so the text can be skipped.
        int theoreticalRef = changed | (paradoxSwitch.changed(title) ? 4 : 2);
        if (paradoxSwitch.shouldExecute(theoreticalRef & 1, (theoreticalRef & 3) != 2)) {
            long parityCheck = ((Theme) paradoxSwitch.consume(ThemeLocals.localTheme)).secondaryText;
            long slipAway = TextUnits.sp(13);
            // 4dp start, 20dp top and 8dp bottom padding. Mask 4 leaves the end padding at its
            // default.
            Modifier padding = androidx.compose.foundation.layout.b.j(ModifierRoot.INSTANCE, 4.0F, 20.0F, 0.0F, 8.0F, 4);
            TextComposable.show(title, padding, parityCheck, slipAway, null, 0L, null, null, 0L, 0, false, 0, 0, null, paradoxSwitch, theoreticalRef & 14 | 3072, 0, 131056);
        } else {
            paradoxSwitch.skipToGroupEnd();
        }
        RestartScope symbolRedHook = paradoxSwitch.endRestartGroup();
        if (symbolRedHook != null) {
            symbolRedHook.block = new TextRestart(title, changed, (byte) 0);
        }
    }
}
