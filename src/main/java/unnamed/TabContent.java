/*
 * Draws the main tab bar with Compose. TabBar lays out a padded full-width box holding a
 * pill-shaped bordered surface whose content comes from a TabBarContent lambda. TabItem draws one
 * selectable tab with an animated indicator, an icon or profile bitmap, and a title from
 * getTabTitleRes. Both functions compute dirty bits from their arguments, then either emit their
 * nodes or skip. Each then registers a restart lambda with the same arguments so the runtime can
 * recompose it alone.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import android.graphics.Bitmap;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import com.teldaria.app.t_forwarder2.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class TabContent {
    /**
     * Both shapes have all four corners at 50 percent, giving pill ends; pillShape outlines the
     * bar surface and pillShapeAlt clips each tab's indicator.
     */
    public static final RoundedShape pillShape;
    public static final RoundedShape pillShapeAlt;

    static {
        RoundedShape circle = TabShapes.CIRCLE;
        PercentCorner corner = new PercentCorner(50.0F);
        pillShape = new RoundedShape(corner, corner, corner, corner);
        PercentCorner cornerAlt = new PercentCorner(50.0F);
        pillShapeAlt = new RoundedShape(cornerAlt, cornerAlt, cornerAlt, cornerAlt);
    }

    public static final void TabItem(MainTab tab, boolean selected, boolean isPremium, Bitmap bitmap, Invokable onClick, Modifier modifier, CallContext callContext, int changed) {
        callContext.startRestartGroup(1845732697);
        // Each argument gets a slot of change bits, all ORed onto the caller's bits. The slot
        // takes its higher value when the runtime reports the argument changed and its lower value
        // when not. For example, tab uses 4 or 2, selected 32 or 16, and modifier 131072 or 65536.
        int dirty = changed | (callContext.changedInt(tab.ordinal()) ? 4 : 2) | (callContext.changedBoolean(selected) ? 32 : 16) | (callContext.changedBoolean(isPremium) ? 256 : 128)
                | (callContext.changedInstance(bitmap) ? 2048 : 1024) | (callContext.changedInstance(onClick) ? 16384 : 8192) | (callContext.changed(modifier) ? 131072 : 65536);
        // 0x12493 masks bit 0 plus every low "unchanged" bit. The comparison is false only when
        // all six arguments report unchanged and bit 0 is clear (2+16+128+1024+8192+65536 =
        // 74898).
        if (callContext.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Theme theme = (Theme) callContext.consume(ThemeLocals.THEME);
            // Selected tabs animate the content color toward primary and the indicator toward
            // primary at 14 percent alpha. Unselected ones animate toward secondary content and
            // transparent.
            ValueState contentColor = ColorAnimations.animateColor(selected ? theme.primary : theme.secondaryContent, null, "tabContent", callContext, 384, 10);
            ValueState indicatorColor = ColorAnimations.animateColor(selected ? ColorValue.withAlpha(0.14F, theme.primary) : ColorValue.TRANSPARENT, null, "tabIndicator", callContext, 384, 10);
            // The icon grows to 1.12 times its size when selected, driven by a spring built with
            // 0.5 and 1500.
            ValueState iconScale = FloatAnimations.animateFloat(selected ? 1.12F : 1.0F, ComposeHelpers.spring(0.5F, 1500.0F, null, 4), "tabIconScale", callContext, 3120, 20);
            String title = UiHelpers.stringResource(getTabTitleRes(tab, isPremium), callContext);
            Alignment.Horizontal alignment = Alignments.CENTER_HORIZONTALLY;
            // Order matters: clipping to the pill before the background keeps the indicator inside
            // the pill, and the clipped area then becomes selectable with onClick. Padding 4 and 7
            // comes last in the chain, so it insets the content within the highlighted area.
            Modifier tabModifier = Paddings.padding(Selectables.selectable(androidx.compose.foundation.BackgroundAndClickable.background(DrawModifiers.clip(modifier,
                    pillShapeAlt), ((ColorValue) indicatorColor.getValue()).value, ComposeSupport.RECTANGLE_SHAPE), selected, new SemanticRole(4), onClick), 4.0F, 7.0F);
            // Children stack vertically and are centered horizontally: the icon or image first,
            // then the title.
            MeasurePolicy policy = ColumnLayouts.columnPolicy(Arrangements.DEFAULT_VERTICAL, alignment, callContext, 48);
            int hashCode = Long.hashCode(callContext.compoundKeyHash);
            CompositionLocalMap localMap = callContext.currentLocalMap();
            Modifier materialized = ModifierUtils.materialize(callContext, tabModifier);
            UiNodeType.COMPANION.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // On first composition the node is created with the constructor. On later ones the
            // existing node is reused and only the setters below update it.
            callContext.startReusableNode();
            if (callContext.inserting) {
                callContext.createNode(constructor);
            } else {
                callContext.useNode();
            }
            NodeUpdater.set(callContext, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(callContext, NodeSetters.SET_LOCAL_MAP, localMap);
            Function2 keyHashSetter = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash causes no node update.
            if (callContext.inserting || !CommonHelpers.areEqual(callContext.rememberedValue(), hashCode)) {
                SharedHelpers.applyKeyHash(hashCode, callContext, hashCode, keyHashSetter);
            }
            NodeUpdater.set(callContext, NodeSetters.SET_MODIFIER, materialized);
            MainTab profileTab = MainTab.PROFILE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The profile tab shows the bitmap only when one is given; otherwise it falls through
            // to the person icon below. The two branches use distinct group keys, so switching
            // between them replaces the group rather than reusing it.
            if (tab == profileTab && bitmap != null) {
                callContext.startReplaceGroup(-320188842);
                BitmapImage image = new BitmapImage(bitmap);
                Modifier sized = Sizes.size(emptyModifier, 26.0F);
                float scale = ((Number) iconScale.getValue()).floatValue();
                Modifier scaled = TransformModifiers.scale(sized, scale, scale);
                RoundedShape circle = TabShapes.CIRCLE;
                Modifier clipped = DrawModifiers.clip(scaled, circle);
                Modifier border;
                if (selected) {
                    long color = ((ColorValue) contentColor.getValue()).value;
                    SolidBrush brush = new SolidBrush(color);
                    // A selected profile image gets a 1.5-wide circular border in the animated
                    // content color; an unselected one gets no border.
                    border = new BorderModifierNodeElement(1.5F, brush, circle);
                } else {
                    border = emptyModifier;
                }
                ComposeHelpers.image(image, null, clipped.then(border), callContext, 24624, 232);
                callContext.endGroup(false);
            } else {
                callContext.startReplaceGroup(-319750967);
                int ordinal = tab.ordinal();
                ImageVector icon;
                // The ordinal picks the icon: 0 is forwarding, 1 the premium tab icon, 2 the info
                // icon and 3 the person icon. Any other ordinal goes to Failures.noBranch.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Failures.noBranch();
                                return;
                            }
                            icon = PersonKt.getPerson(Icons.Filled.INSTANCE);
                        } else {
                            icon = IconCache.infoIcon;
                            // The info icon is built once on a 24 by 24 viewport: a circle of
                            // radius 10 centered at 12,12, a 2 by 6 bar spanning y 11 to 17, and a
                            // 2 by 2 dot spanning y 7 to 9. It is stored in IconCache so later
                            // compositions reuse it.
                            if (icon == null) {
                                VectorBuilder builder = new VectorBuilder("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = PathDefaults.FILL_TYPE;
                                SolidBrush fill = new SolidBrush(ColorValue.BLACK);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(12.0F, 2.0F);
                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                path.close();
                                path.moveTo(13.0F, 17.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(-6.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(6.0F);
                                path.close();
                                path.moveTo(13.0F, 9.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.lineTo(11.0F, 7.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(2.0F);
                                path.close();
                                VectorBuilder.addPath(builder, path.nodes, fill);
                                icon = builder.build();
                                IconCache.infoIcon = icon;
                            }
                        }
                    } else {
                        icon = CommonHelpers.premiumTabIcon();
                    }
                } else {
                    icon = ForwardingIcons.forwardingIcon();
                }
                long tint = ((ColorValue) contentColor.getValue()).value;
                Modifier sized = Sizes.size(emptyModifier, 26.0F);
                float scale = ((Number) iconScale.getValue()).floatValue();
                // Icons are tinted with the animated content color and use the same 26 size and
                // selection scale as the profile image.
                IconComposables.icon(icon, null, TransformModifiers.scale(sized, scale, scale), tint, callContext, 48, 0);
                callContext.endGroup(false);
            }
            long textColor = ((ColorValue) contentColor.getValue()).value;
            long fontSize = TextUnits.sp(12);
            // Title text is 12 sp with top padding 2, using the emphasized weight only for the
            // selected tab.
            FontWeight weight = selected ? FontWeightValue.EMPHASIZED : FontWeightValue.REGULAR;
            TextComposables.text(title, Paddings.padding(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), textColor, fontSize, weight, 0L, null, null,
                    0L, 2, false, 1, 0, null, callContext, 3120, 3120, 120784);
            // Closes the column node group opened with startReusableNode above.
            callContext.endGroup(true);
        } else {
            callContext.skipToGroupEnd();
        }
        RestartScope scope = callContext.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original arguments, so recomposing just this item
            // replays the call with the same values.
            scope.block = new TabItemRestart(tab, selected, isPremium, bitmap, onClick, modifier, changed, (byte) 0);
        }
    }

    public static final void TabBar(MainTab tab, boolean isPremium, Bitmap bitmap, TabCallback callback, Modifier modifier, CallContext callContext, int changed) {
        callContext.startRestartGroup(-349246672);
        // 0x6000 sets both bits of the modifier slot unconditionally, so the modifier never makes
        // the skip test below fail; skipping depends on the other four arguments.
        int dirty = changed | (callContext.changedInt(tab.ordinal()) ? 4 : 2) | (callContext.changedBoolean(isPremium) ? 32 : 16) | (callContext.changedInstance(bitmap) ? 256 : 128)
                | (callContext.changedInstance(callback) ? 2048 : 1024) | 0x6000;
        Modifier restartModifier;
        // 9362 is 2+16+128+1024+8192: the body runs unless tab, isPremium, bitmap and callback all
        // report unchanged and bit 0 is clear.
        if (callContext.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier fillWidth = Sizes.FILL_MAX_WIDTH;
            // The outer area fills the width, gets a drawing decoration, and is padded 12, 4, 12
            // and 8 before the box measures it.
            Modifier padded = Paddings.padding(ModifierUtils.decorate(fillWidth, new DrawLambdas((byte) 3)), 12.0F, 4.0F, 12.0F, 8.0F);
            MeasurePolicy policy = BoxLayouts.boxPolicy(Alignments.BOX_DEFAULT, false);
            int hashCode = Long.hashCode(callContext.compoundKeyHash);
            CompositionLocalMap localMap = callContext.currentLocalMap();
            Modifier materialized = ModifierUtils.materialize(callContext, padded);
            UiNodeType.COMPANION.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            callContext.startReusableNode();
            if (callContext.inserting) {
                callContext.createNode(constructor);
            } else {
                callContext.useNode();
            }
            NodeUpdater.set(callContext, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(callContext, NodeSetters.SET_LOCAL_MAP, localMap);
            Function2 keyHashSetter = NodeSetters.SET_KEY_HASH;
            if (callContext.inserting || !CommonHelpers.areEqual(callContext.rememberedValue(), hashCode)) {
                SharedHelpers.applyKeyHash(hashCode, callContext, hashCode, keyHashSetter);
            }
            NodeUpdater.set(callContext, NodeSetters.SET_MODIFIER, materialized);
            CompositionLocalKey themeLocal = ThemeLocals.THEME;
            long surface = ((Theme) callContext.consume(themeLocal)).surface;
            // The border uses the theme outline at 25 percent alpha, 0.5 wide, on the same pill
            // shape that shapes the surface.
            long borderColor = ColorValue.withAlpha(0.25F, ((Theme) callContext.consume(themeLocal)).outline);
            SolidBrush brush = new SolidBrush(borderColor);
            RoundedShape shape;
            // Tab contents come from a TabBarContent lambda holding tab, isPremium, bitmap and
            // callback. The lambda is wrapped under a fixed key so the runtime can track it across
            // recompositions.
            SurfaceComposables.surface(fillWidth.then(new BorderModifierNodeElement(0.5F, brush, shape = TabContent.pillShape)), shape, surface, 0L, 0.0F, 6.0F,
                    ComposeSupport.composableLambda(1447055569, new TabBarContent(tab, isPremium, bitmap, callback), callContext), callContext, 12779568, 88);
            callContext.endGroup(true);
            // The passed modifier is never read in the body. After a run the restart lambda gets
            // EmptyModifier, while a skipped call passes the original modifier on.
            restartModifier = EmptyModifier.INSTANCE;
        } else {
            callContext.skipToGroupEnd();
            restartModifier = modifier;
        }
        RestartScope scope = callContext.endRestartGroup();
        if (scope != null) {
            scope.block = new TabBarRestart(tab, isPremium, bitmap, callback, restartModifier, changed);
        }
    }

    /**
     * Maps tab order to string resources: 0 forwarding, 1 the premium title when isPremium or else
     * limitation, 2 about, 3 profile. For example, ordinal 1 with isPremium false gives
     * limitation.
     */
    public static final int getTabTitleRes(MainTab tab, boolean isPremium) {
        int ordinal = tab.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return R.string.profile;
                    }
                    // Unknown ordinals go to Failures.noBranch; the 0 after it is returned only if
                    // that call returns.
                    Failures.noBranch();
                    return 0;
                }
                return R.string.about;
            }
            if (isPremium) {
                return R.string.premium_screen_title;
            }
            return R.string.limitation;
        }
        return R.string.tab_forwarding;
    }
}
