/*
 * Builds an About screen by emitting Compose layout nodes directly through callContext.
 * AboutScreen creates a background box holding a scrolling column, then calls AppHeader, then
 * three SettingsRow calls inside a surface card. It follows with a SectionTitle, one more
 * SettingsRow in a second card, and three text blocks ending in a clickable privacy-policy line.
 * Each composable opens a restart group and uses its change flags to decide whether to run its
 * body or skip to the group's end. It then registers a restart object holding its arguments. Every
 * layout node follows the same order: start a reusable node, create or reuse it, set measure
 * policy, locals, key hash and modifier, emit children, then end(true). Click handlers and the
 * plain-text privacy string live in remembered slots, so recomposition keeps them until their key
 * changes.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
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

public abstract class AboutScreenKt {
    /**
     * Icon tint for the rate row. AboutScreen passes it with SettingsRow's iconColor slot
     * pre-filled, so this constant is never probed for changes.
     */
    public static final long accentColor = ColorConversion.fromArgb(4294093056L); // 0xFFF2A900
    /**
     * Corner shape shared by both cards on the About screen, a 16dp rounded rectangle.
     */
    public static final RoundedCornerShape cardShape = CornerShapes.rounded(16.0F);

    /**
     * Clickable row with a tinted icon, a title, a subtitle and a trailing arrow.
     */
    public static final void SettingsRow(final ImageVector icon, final long iconColor, final String title, final String subtitle, final Provider onClick, CallContext callContext, final int changed) {
        // dirty holds one slot per parameter, spaced three bits apart. The lower bit of each pair
        // means unchanged: icon 2, iconColor 16, title 128, subtitle 1024, onClick 8192. The
        // higher bit means changed: 4, 32, 256, 2048, 16384.
        int dirty;
        callContext.startRestartGroup(-2072809906);
        // A slot the caller already filled in changed is taken as given; only empty slots are
        // probed against the previous composition.
        if ((changed & 6) == 0) {
            dirty = (callContext.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= callContext.changedLong(iconColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= callContext.changed(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= callContext.changed(subtitle) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= callContext.changedInstance(onClick) ? 16384 : 8192;
        }

        // 9362 is the sum of every unchanged bit (2+16+128+1024+8192). So the second argument is
        // false only when all five slots report unchanged and bit 0 is clear. Any changed bit
        // makes it true.
        if (callContext.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // The row fills the width and is clickable over its whole area; padding is applied
            // after clickable, so the 12dp inset stays inside the touch target.
            Modifier modifier = Paddings.padding(androidx.compose.foundation.BackgroundAndClickable.clickable(Sizes.FILL_MAX_WIDTH, false, null, onClick, 15), 12.0F);
            Alignment.Vertical verticalAlignment = Alignments.centerVertically;
            // 12dp gap between the icon tile, the text column and the trailing arrow.
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new LayoutLambda((byte) 2));
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, callContext, 54);
            // The row node's children are emitted between its creation here and the end(true) at
            // the bottom. The icon tile, text column and arrow must therefore stay in this order
            // inside it.
            int hashCode = Long.hashCode(callContext.compoundKeyHash);
            CompositionLocalMap localMap = callContext.currentLocalMap();
            Modifier materialized = RuntimeHelpers.materialize(callContext, modifier);
            UiNode.companion.getClass();
            Function0 nodeFactory = UiNodeSetters.factory;
            callContext.startReusableNode();
            if (callContext.inserting) {
                callContext.createNode(nodeFactory);
            } else {
                callContext.useNode();
            }
            Function2 measurePolicySetter = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(callContext, measurePolicySetter, measurePolicy);
            Function2 localMapSetter = UiNodeSetters.setLocalMap;
            NodeUpdater.set(callContext, localMapSetter, localMap);
            Function2 setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only on first insertion or when the remembered hash differs,
            // so an unchanged node is not updated on every recomposition.
            if (callContext.inserting || !SignatureVerifier.matches(callContext.rememberedValue(), hashCode)) {
                CompositionSupport.applyCompositeKeyHash(hashCode, callContext, hashCode, setCompositeKeyHash);
            }
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(callContext, setModifier, materialized);

            // Icon tile is a 40dp square clipped to 10dp corners and filled with iconColor at 15%
            // alpha. The same colour thus tints both the tile and the glyph.
            Modifier iconModifier = ClipModifiers.clip(Sizes.size(ModifierRoot.INSTANCE, 40.0F), CornerShapes.rounded(10.0F));
            iconModifier = androidx.compose.foundation.BackgroundAndClickable.background(iconModifier, ColorValue.withAlpha(0.15F, iconColor), UiDefaults.rectangleShape);
            MeasurePolicy iconBoxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int iconBoxKeyHash = Long.hashCode(callContext.compoundKeyHash);
            CompositionLocalMap iconBoxLocalMap = callContext.currentLocalMap();
            Modifier iconBoxMaterialized = RuntimeHelpers.materialize(callContext, iconModifier);
            callContext.startReusableNode();
            if (callContext.inserting) {
                callContext.createNode(nodeFactory);
            } else {
                callContext.useNode();
            }
            NodeUpdater.set(callContext, measurePolicySetter, iconBoxPolicy);
            NodeUpdater.set(callContext, localMapSetter, iconBoxLocalMap);
            if (callContext.inserting || !SignatureVerifier.matches(callContext.rememberedValue(), iconBoxKeyHash)) {
                CompositionSupport.applyCompositeKeyHash(iconBoxKeyHash, callContext, iconBoxKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(callContext, setModifier, iconBoxMaterialized);

            // Forwards the icon's change bits (dirty & 14) and shifts iconColor's slot into the
            // position IconComposable expects for its colour parameter. 432 marks the constant
            // arguments as static.
            IconComposable.show(icon, null, Sizes.size(ModifierRoot.INSTANCE, 22.0F), iconColor, callContext, (dirty & 14) | 432 | (dirty << 6 & 7168), 0);
            // Closes the icon tile node.
            callContext.end(true);

            // Weight 1 with fill gives the text column all width left over by the tile and the
            // arrow, which pushes the arrow to the row's end.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            Arrangement.Vertical verticalArrangement = ComposeDefaults.topArrangement;
            Alignment.Horizontal horizontalAlignment = Alignments.start;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, callContext, 0);
            int hashCode2 = Long.hashCode(callContext.compoundKeyHash);
            CompositionLocalMap columnLocalMap = callContext.currentLocalMap();
            Modifier weightedModifier = RuntimeHelpers.materialize(callContext, layoutWeightElement);
            callContext.startReusableNode();
            if (callContext.inserting) {
                callContext.createNode(nodeFactory);
            } else {
                callContext.useNode();
            }
            NodeUpdater.set(callContext, measurePolicySetter, columnPolicy);
            NodeUpdater.set(callContext, localMapSetter, columnLocalMap);
            if (callContext.inserting || !SignatureVerifier.matches(callContext.rememberedValue(), hashCode2)) {
                CompositionSupport.applyCompositeKeyHash(hashCode2, callContext, hashCode2, setCompositeKeyHash);
            }
            NodeUpdater.set(callContext, setModifier, weightedModifier);

            CompositionLocalKey themeLocal = ThemeLocals.localTheme;
            // title's slot sits at 128/256; shifting right by 6 moves it to 2/4, the slot
            // TextComposable reads for its text. For example, 256 >> 6 = 4 marks the text as
            // changed.
            TextComposable.show(title, null, ((Theme) callContext.consume(themeLocal)).primaryText, TextUnits.sp(16), FontWeights.titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, callContext, (dirty >> 6 & 14) | 199680, 0, 131026);
            // Same remapping for subtitle: 1024 >> 9 = 2 and 2048 >> 9 = 4.
            TextComposable.show(subtitle, null, ((Theme) callContext.consume(themeLocal)).secondaryText, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, callContext, (dirty >> 9 & 14) | 3072, 0, 131058);
            // Closes the text column.
            callContext.end(true);

            // Trailing arrow tinted with the theme's secondary text colour; the auto-mirrored icon
            // flips in right-to-left layouts.
            IconComposable.show(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, null, ((Theme) callContext.consume(themeLocal)).secondaryText, callContext, 48, 4);
            // Closes the row node.
            callContext.end(true);
        } else {
            // Nothing to redo: the previous output is kept and the group's contents are skipped.
            callContext.skipToGroupEnd();
        }
        RestartScope restartScope = callContext.endRestartGroup();
        // When a scope is returned, the stored object keeps the same arguments and the caller's
        // original flags, so the row can be recomposed on its own.
        if (restartScope != null) {
            restartScope.block = new SettingsRowRestart(icon, iconColor, title, subtitle, onClick, changed);
        }
    }

    /**
     * App header with the launcher icon on a gradient, the app name and the version.
     */
    public static final void AppHeader(final int changed, CallContext callContext) {
        callContext.startRestartGroup(-416571184);
        // The header has no inputs of its own, so only the incoming flags feed the check.
        // AboutScreen passes 0, which makes the second argument false.
        if (callContext.shouldExecute(changed & 1, changed != 0)) {
            Alignment.Vertical verticalAlignment = Alignments.centerVertically;
            // Row of the launcher tile and the title column, vertically centred.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposeDefaults.startArrangement, verticalAlignment, callContext, 48);
            int rowKeyHash = Long.hashCode(callContext.compoundKeyHash);
            CompositionLocalMap rowLocalMap = callContext.currentLocalMap();
            Modifier rowMaterialized = RuntimeHelpers.materialize(callContext, ModifierRoot.INSTANCE);
            UiNode.companion.getClass();
            Function0 nodeFactory = UiNodeSetters.factory;
            callContext.startReusableNode();
            if (callContext.inserting) {
                callContext.createNode(nodeFactory);
            } else {
                callContext.useNode();
            }
            Function2 measurePolicySetter = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(callContext, measurePolicySetter, rowPolicy);
            Function2 localMapSetter = UiNodeSetters.setLocalMap;
            NodeUpdater.set(callContext, localMapSetter, rowLocalMap);
            Function2 setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (callContext.inserting || !SignatureVerifier.matches(callContext.rememberedValue(), rowKeyHash)) {
                CompositionSupport.applyCompositeKeyHash(rowKeyHash, callContext, rowKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(callContext, setModifier, rowMaterialized);

            // 56dp tile with 14dp rounded corners, later filled with a two-stop gradient.
            Modifier tileModifier = ClipModifiers.clip(Sizes.size(ModifierRoot.INSTANCE, 56.0F), CornerShapes.rounded(14.0F));
            ColorValue[] gradientColors = new ColorValue[2];
            ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            // Both gradient colours are read from resources using the current context's theme. The
            // context and resources are consumed again for the second colour.
            Context context = (Context) callContext.consume(contextLocal);
            ProvidableCompositionLocal resourcesLocal = AndroidCompositionLocals_androidKt.getLocalResources();
            Resources resources = (Resources) callContext.consume(resourcesLocal);
            Resources.Theme theme = context.getTheme();
            ThreadLocal typedValues = ResourceCache.typedValues;
            // The resource colour int goes through fromColorInt before being wrapped in a
            // ColorValue for the gradient list.
            long gradientStart = ColorConversion.fromColorInt(resources.getColor(R.color.ic_launcher_gradient_start, theme));
            gradientColors[0] = new ColorValue(gradientStart);
            Context context1 = (Context) callContext.consume(contextLocal);
            long gradientEnd = ColorConversion.fromColorInt(((Resources) callContext.consume(resourcesLocal)).getColor(R.color.ic_launcher_gradient_end, context1.getTheme()));
            gradientColors[1] = new ColorValue(gradientEnd);
            List iconGradient = ArrayUtils.asList(gradientColors);

            GradientBrush gradientBrush = new GradientBrush(iconGradient, 0L, 9187343241974906880L);
            // The gradient is drawn inside the clipped tile, so it takes the 14dp corners.
            tileModifier = androidx.compose.foundation.BackgroundAndClickable.background(tileModifier, gradientBrush);
            MeasurePolicy iconBoxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int iconBoxKeyHash = Long.hashCode(callContext.compoundKeyHash);
            CompositionLocalMap iconBoxLocalMap = callContext.currentLocalMap();
            Modifier iconBoxMaterialized = RuntimeHelpers.materialize(callContext, tileModifier);
            callContext.startReusableNode();
            if (callContext.inserting) {
                callContext.createNode(nodeFactory);
            } else {
                callContext.useNode();
            }
            NodeUpdater.set(callContext, measurePolicySetter, iconBoxPolicy);
            NodeUpdater.set(callContext, localMapSetter, iconBoxLocalMap);
            if (callContext.inserting || !SignatureVerifier.matches(callContext.rememberedValue(), iconBoxKeyHash)) {
                CompositionSupport.applyCompositeKeyHash(iconBoxKeyHash, callContext, iconBoxKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(callContext, setModifier, iconBoxMaterialized);

            // requiredSize ignores the tile's 56dp constraint, so the 84dp foreground is laid out
            // larger and centred by the box. The tile's clip then trims the overflow.
            ComposeWidgets.image(ComposeDefaults.painterResource(R.drawable.ic_launcher_blue_messages_foreground, 6, callContext), null, Sizes.requiredSize(ModifierRoot.INSTANCE, 84.0F), null, null, 0.0F, callContext, 432, 120);
            // Closes the tile box.
            callContext.end(true);

            // 16dp start gap between tile and text; the other sides stay zero.
            Modifier textColumnPadding = Paddings.padding(ModifierRoot.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            Arrangement.Vertical verticalArrangement = ComposeDefaults.topArrangement;
            Alignment.Horizontal horizontalAlignment = Alignments.start;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, callContext, 0);
            int hashCode2 = Long.hashCode(callContext.compoundKeyHash);
            CompositionLocalMap columnLocalMap = callContext.currentLocalMap();
            Modifier columnMaterialized = RuntimeHelpers.materialize(callContext, textColumnPadding);
            callContext.startReusableNode();
            if (callContext.inserting) {
                callContext.createNode(nodeFactory);
            } else {
                callContext.useNode();
            }
            NodeUpdater.set(callContext, measurePolicySetter, columnPolicy);
            NodeUpdater.set(callContext, localMapSetter, columnLocalMap);
            if (callContext.inserting || !SignatureVerifier.matches(callContext.rememberedValue(), hashCode2)) {
                CompositionSupport.applyCompositeKeyHash(hashCode2, callContext, hashCode2, setCompositeKeyHash);
            }
            NodeUpdater.set(callContext, setModifier, columnMaterialized);

            String appTitle = StringResources.get(R.string.app_name, callContext);
            CompositionLocalKey themeLocal = ThemeLocals.localTheme;
            // App name in the header colour at 20sp with the title weight, above the version line.
            TextComposable.show(appTitle, null, ((Theme) callContext.consume(themeLocal)).headerText, TextUnits.sp(20), FontWeights.titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, callContext, 199680, 0, 131026);
            // Version label formatted from a string resource with the version string as its single
            // argument.
            TextComposable.show(StringResources.format(R.string.version_label, new Object[]{"1.11.30"}, callContext), null, ((Theme) callContext.consume(themeLocal)).secondaryText, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, callContext, 3072, 0, 131058);
            // Closes the text column, then the row.
            callContext.end(true);
            callContext.end(true);
        } else {
            callContext.skipToGroupEnd();
        }
        RestartScope restartScope = callContext.endRestartGroup();
        if (restartScope != null) {
            // Keeps changed in the restart object for a later rerun of this group.
            restartScope.block = new LayoutLambda(changed);
        }
    }

    /**
     * Scrolling About screen: header, support and rating rows, other apps, notes and the privacy policy link.
     */
    public static final void AboutScreen(final Provider onRateClick, final Provider onContactClick, CallContext callContext, final int changed) {
        // getClass on a null onRateClick throws NullPointerException before any group is started;
        // onContactClick gets no such check.
        onRateClick.getClass();
        callContext.startRestartGroup(1559101189);
        // Both callbacks are probed every time, whatever changed holds: onRateClick fills slot 2/4
        // and onContactClick slot 16/32.
        int dirty = (callContext.changedInstance(onRateClick) ? 4 : 2) | changed | (callContext.changedInstance(onContactClick) ? 32 : 16);
        // 19 covers bit 0 plus both unchanged bits. The value 18 means both callbacks are the same
        // instances as last time and bit 0 is clear, the only case where the second argument is
        // false.
        if (callContext.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) callContext.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String privacyHtml = StringResources.get(R.string.privacy_policy, callContext);
            boolean privacyChanged = callContext.changed(privacyHtml);
            Object rememberedPrivacy = callContext.rememberedValue();
            Object empty = ComposerConstants.empty;
            
            // Html.fromHtml turns the resource into plain text. The result is remembered and
            // rebuilt only when the resource string differs from the last composition or the slot
            // still holds the empty sentinel.
            if (privacyChanged || rememberedPrivacy == empty) {
                rememberedPrivacy = Html.fromHtml(privacyHtml, 0).toString();
                callContext.updateRememberedValue(rememberedPrivacy);
            }
            String privacyText = (String) rememberedPrivacy;
            Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            long backgroundColor = SignatureVerifier.colorScheme(callContext).background;
            Shape rectangleShape = UiDefaults.rectangleShape;
            // Outer box fills the screen with the scheme's background colour; everything else
            // nests inside it.
            Modifier backgroundModifier = androidx.compose.foundation.BackgroundAndClickable.background(fillMaxSize, backgroundColor, rectangleShape);
            Alignment topStart = Alignments.topStart;
            
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int boxKeyHash = Long.hashCode(callContext.compoundKeyHash);
            CompositionLocalMap boxLocalMap = callContext.currentLocalMap();
            Modifier boxMaterialized = RuntimeHelpers.materialize(callContext, backgroundModifier);
            UiNode.companion.getClass();
            Function0 nodeFactory = UiNodeSetters.factory;
            callContext.startReusableNode();
            if (callContext.inserting) {
                callContext.createNode(nodeFactory);
            } else {
                callContext.useNode();
            }
            Function2 measurePolicySetter = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(callContext, measurePolicySetter, boxPolicy);
            Function2 localMapSetter = UiNodeSetters.setLocalMap;
            NodeUpdater.set(callContext, localMapSetter, boxLocalMap);
            Function2 setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (callContext.inserting || !SignatureVerifier.matches(callContext.rememberedValue(), boxKeyHash)) {
                CompositionSupport.applyCompositeKeyHash(boxKeyHash, callContext, boxKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(callContext, setModifier, boxMaterialized);

            // The scroll state is remembered across recompositions. The 16dp padding sits inside
            // the scrolling area, so it scrolls with the content.
            Modifier scrollModifier = Paddings.padding(ScrollModifiers.verticalScroll(fillMaxSize, ScrollModifiers.rememberScrollState(callContext)), 16.0F);
            Arrangement.Vertical verticalArrangement = ComposeDefaults.topArrangement;
            Alignment.Horizontal horizontalAlignment = Alignments.start;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, callContext, 0);
            int columnKeyHash = Long.hashCode(callContext.compoundKeyHash);
            CompositionLocalMap columnLocalMap = callContext.currentLocalMap();
            Modifier columnMaterialized = RuntimeHelpers.materialize(callContext, scrollModifier);
            callContext.startReusableNode();
            if (callContext.inserting) {
                callContext.createNode(nodeFactory);
            } else {
                callContext.useNode();
            }
            NodeUpdater.set(callContext, measurePolicySetter, columnPolicy);
            NodeUpdater.set(callContext, localMapSetter, columnLocalMap);
            if (callContext.inserting || !SignatureVerifier.matches(callContext.rememberedValue(), columnKeyHash)) {
                CompositionSupport.applyCompositeKeyHash(columnKeyHash, callContext, columnKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(callContext, setModifier, columnMaterialized);

            // Passing 0 leaves AppHeader's own check to decide whether it reruns.
            AppHeader(0, callContext);

            ModifierRoot root = ModifierRoot.INSTANCE;
            // A surface card 16dp below the header, clipped to cardShape, that groups the
            // support, contact and rate rows. Mask 13 sets only the top padding.
            Modifier cardModifier = androidx.compose.foundation.BackgroundAndClickable.background(ClipModifiers.clip(Paddings.padding(root, 0.0F, 16.0F, 0.0F, 0.0F, 13).then(Sizes.FILL_MAX_WIDTH), cardShape), SignatureVerifier.colorScheme(callContext).surface, rectangleShape);
            MeasurePolicy cardPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, callContext, 0);
            int cardKeyHash = Long.hashCode(callContext.compoundKeyHash);
            CompositionLocalMap cardLocalMap = callContext.currentLocalMap();
            Modifier cardMaterialized = RuntimeHelpers.materialize(callContext, cardModifier);
            callContext.startReusableNode();
            if (callContext.inserting) {
                callContext.createNode(nodeFactory);
            } else {
                callContext.useNode();
            }
            NodeUpdater.set(callContext, measurePolicySetter, cardPolicy);
            NodeUpdater.set(callContext, localMapSetter, cardLocalMap);
            if (callContext.inserting || !SignatureVerifier.matches(callContext.rememberedValue(), cardKeyHash)) {
                CompositionSupport.applyCompositeKeyHash(cardKeyHash, callContext, cardKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(callContext, setModifier, cardMaterialized);

            ImageVector chatIcon = ChatIcons.chatIcon();
            long accent = SignatureVerifier.colorScheme(callContext).accent;
            String supportTitle = StringResources.get(R.string.support_chat, callContext);
            String supportSubtitle = StringResources.get(R.string.support_chat_subtitle, callContext);
            // The support handler is remembered and rebuilt only when the Context instance
            // changes. It differs from the other two handlers only in its byte argument, 0.
            boolean contextChanged = callContext.changedInstance(context);
            Object supportClick = callContext.rememberedValue();
            if (contextChanged || supportClick == empty) {
                DrawerActionHandler drawerActionHandler = new DrawerActionHandler(context, (byte) 0);
                callContext.updateRememberedValue(drawerActionHandler);
                supportClick = drawerActionHandler;
            }
            // Flags 0 make SettingsRow probe every argument itself.
            SettingsRow(chatIcon, accent, supportTitle, supportSubtitle, (Provider) supportClick, callContext, 0);

            // A 64dp start inset lines the divider up with the row text: 12dp row padding + 40dp
            // tile + 12dp spacing = 64.
            Modifier dividerPadding = Paddings.padding(root, 64.0F, 0.0F, 0.0F, 0.0F, 14);
            long dividerColor = ColorValue.withAlpha(0.3F, SignatureVerifier.colorScheme(callContext).outline);
            ComposeWidgets.divider(dividerPadding, 0.0F, dividerColor, callContext, 6, 2);

            // The e-mail icon is built once and cached
            ImageVector emailIcon = IconCache.email;
            // IconCache.email is static, so the path below is built on the first composition only
            // and reused by every later one while the process lives.
            if (emailIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorValue.black);
                PathBuilder path = new PathBuilder();
                // Coordinates are in the 24x24 viewport. The first subpath is a rounded rectangle
                // spanning x 2 to 22 and y 4 to 20; the second is a V-shaped band from (4,6)
                // through (12,11) to (20,6), two units thick.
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
                emailIcon = builder.build();
                IconCache.email = emailIcon;
            }
            // onContactClick's bits 16/32 shifted left by 9 land in SettingsRow's onClick slot.
            // For example, 32 << 9 = 16384 passes changed through, and a filled slot means
            // SettingsRow does not probe onClick again.
            SettingsRow(emailIcon, SignatureVerifier.colorScheme(callContext).accent, StringResources.get(R.string.contact_support, callContext), StringResources.get(R.string.about_support_subtitle, callContext), onContactClick, callContext, dirty << 9 & 57344);

            Modifier dividerPadding2 = Paddings.padding(root, 64.0F, 0.0F, 0.0F, 0.0F, 14);
            long dividerColor2 = ColorValue.withAlpha(0.3F, SignatureVerifier.colorScheme(callContext).outline);
            ComposeWidgets.divider(dividerPadding2, 0.0F, dividerColor2, callContext, 6, 2);

            ImageVector rateIcon = SignatureVerifier.rateIcon();
            String rateTitle = StringResources.get(R.string.rate_app, callContext);
            String rateSubtitle = StringResources.get(R.string.rate_app_subtitle, callContext);
            // onRateClick's 2/4 bits shifted left by 12 land in the onClick slot (4 << 12 =
            // 16384). 48 fills iconColor's slot so it is not probed; because 32 lies outside 9363,
            // it counts as unchanged.
            SettingsRow(rateIcon, accentColor, rateTitle, rateSubtitle, onRateClick, callContext, (dirty << 12 & 57344) | 48);
            // Closes the first card.
            callContext.end(true);

            String moreAppsTitle = StringResources.get(R.string.more_from_developer, callContext);
            SectionTitle(moreAppsTitle, callContext, 0);

            // The second card is full width, clipped to cardShape and filled with the surface
            // colour. It has no top padding because SectionTitle's 20dp top and 8dp bottom padding
            // supply the gaps.
            Modifier appsCardModifier = androidx.compose.foundation.BackgroundAndClickable.background(ClipModifiers.clip(Sizes.FILL_MAX_WIDTH, cardShape), SignatureVerifier.colorScheme(callContext).surface, rectangleShape);
            MeasurePolicy appsCardPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int appsCardKeyHash = Long.hashCode(callContext.compoundKeyHash);
            CompositionLocalMap appsCardLocalMap = callContext.currentLocalMap();
            Modifier appsCardMaterialized = RuntimeHelpers.materialize(callContext, appsCardModifier);
            callContext.startReusableNode();
            if (callContext.inserting) {
                callContext.createNode(nodeFactory);
            } else {
                callContext.useNode();
            }
            NodeUpdater.set(callContext, measurePolicySetter, appsCardPolicy);
            NodeUpdater.set(callContext, localMapSetter, appsCardLocalMap);
            if (callContext.inserting || !SignatureVerifier.matches(callContext.rememberedValue(), appsCardKeyHash)) {
                CompositionSupport.applyCompositeKeyHash(appsCardKeyHash, callContext, appsCardKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(callContext, setModifier, appsCardMaterialized);

            ImageVector promoIcon = PromoIcons.promoIcon();
            long promoColor = BrandColors.promoColor;
            String promoSubtitle = StringResources.get(R.string.force_mages_subtitle, callContext);
            boolean promoContextChanged = callContext.changedInstance(context);
            Object promoClick = callContext.rememberedValue();
            // Same remembered-handler pattern as the support row, with byte argument 1.
            if (promoContextChanged || promoClick == empty) {
                DrawerActionHandler drawerActionHandler2 = new DrawerActionHandler(context, (byte) 1);
                callContext.updateRememberedValue(drawerActionHandler2);
                promoClick = drawerActionHandler2;
            }
            // 432 = 384 + 48 pre-fills the title and iconColor slots, so the literal title and the
            // static colour are not probed. icon, subtitle and onClick still are.
            SettingsRow(promoIcon, promoColor, "ForceMages", promoSubtitle, (Provider) promoClick, callContext, 432);
            // Closes the second card.
            callContext.end(true);

            String aboutText = StringResources.get(R.string.about_text, callContext);
            long aboutTextColor = SignatureVerifier.colorScheme(callContext).secondaryText;
            long aboutFontSize = TextUnits.sp(14);
            long aboutLineHeight = TextUnits.sp(20);
            // About text with 4dp side insets, 20dp above the text and a 20sp line height for 14sp
            // type.
            TextComposable.show(aboutText, Paddings.padding(root, 4.0F, 20.0F, 4.0F, 0.0F, 8), aboutTextColor, aboutFontSize, null, 0L, null, null, aboutLineHeight, 0, false, 0, 0, null, callContext, 3072, 6, 130032);

            String banNote = StringResources.get(R.string.forward_ban_note, callContext);
            long banNoteColor = SignatureVerifier.colorScheme(callContext).secondaryText;
            long banNoteFontSize = TextUnits.sp(13);
            long banNoteLineHeight = TextUnits.sp(18);
            // Note text at 13sp with an 18sp line height and 16dp above it.
            TextComposable.show(banNote, Paddings.padding(root, 4.0F, 16.0F, 4.0F, 0.0F, 8), banNoteColor, banNoteFontSize, null, 0L, null, null, banNoteLineHeight, 0, false, 0, 0, null, callContext, 3072, 6, 130032);

            long linkColor = SignatureVerifier.colorScheme(callContext).accent;
            long linkFontSize = TextUnits.sp(14);
            // The 8dp top padding sits outside the 8dp rounded clip, so the click ripple keeps
            // rounded corners. The inner padding added after clickable stays inside the touch
            // target.
            Modifier linkClip = ClipModifiers.clip(Paddings.padding(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), CornerShapes.rounded(8.0F));
            boolean linkContextChanged = callContext.changedInstance(context);
            Object privacyClick = callContext.rememberedValue();
            // Same remembered-handler pattern, with byte argument 2, for the privacy link.
            if (linkContextChanged || privacyClick == empty) {
                DrawerActionHandler drawerActionHandler3 = new DrawerActionHandler(context, (byte) 2);
                callContext.updateRememberedValue(drawerActionHandler3);
                privacyClick = drawerActionHandler3;
            }
            Modifier linkModifier = androidx.compose.foundation.BackgroundAndClickable.clickable(linkClip, false, null, (Provider) privacyClick, 15);
            // Shows the plain text derived from the privacy HTML, in the accent colour.
            TextComposable.show(privacyText, Paddings.padding(linkModifier, 4.0F, 8.0F), linkColor, linkFontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, callContext, 3072, 0, 131056);

            // Closes the scrolling column, then the outer box.
            callContext.end(true);
            callContext.end(true);
        } else {
            callContext.skipToGroupEnd();
        }
        RestartScope restartScope = callContext.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps the original changed flags, not the probed dirty, so a re-run
            // probes both callbacks again.
            restartScope.block = new ScreenRestart(onRateClick, onContactClick, changed, (byte) 0);
        }
    }

    /**
     * Section title for groups of settings.
     */
    public static final void SectionTitle(final String title, CallContext callContext, final int changed) {
        callContext.startRestartGroup(1888909936);
        // Only title is probed, into slot 2/4. (dirty & 3) != 2 is false only when title is
        // unchanged and bit 0 is clear.
        int dirty = changed | (callContext.changed(title) ? 4 : 2);
        if (callContext.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long textColor = ((Theme) callContext.consume(ThemeLocals.localTheme)).secondaryText;
            long fontSize = TextUnits.sp(13);
            // 4dp start, 20dp top and 8dp bottom padding, giving more space above the title than
            // below it.
            Modifier padding = Paddings.padding(ModifierRoot.INSTANCE, 4.0F, 20.0F, 0.0F, 8.0F, 4);
            // dirty & 14 forwards title's slot unchanged, because TextComposable reads its text
            // change bits from the same position.
            TextComposable.show(title, padding, textColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, callContext, dirty & 14 | 3072, 0, 131056);
        } else {
            callContext.skipToGroupEnd();
        }
        RestartScope restartScope = callContext.endRestartGroup();
        if (restartScope != null) {
            // Stores title and the caller's flags in the restart object for a later rerun.
            restartScope.block = new TextRestart(title, changed, (byte) 0);
        }
    }
}
