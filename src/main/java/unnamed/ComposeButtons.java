/*
 * Composable functions for an icon box, a text button bar, an icon surface and a bare layout node,
 * written against the Jetpack Compose composer protocol. Each function opens a restart group and
 * works out which parameters changed. It skips its body when nothing changed and the composer
 * allows skipping; otherwise it emits its content. TextButtonBar composes its content inside
 * IconBox, and ShowIcon wraps its lambda in a Surface. When the group ends, each function
 * registers a restart object holding its own arguments, so the composer can re-run that call
 * alone.
 */
package unnamed;

public abstract class ComposeButtons {
    /**
     * Equal 24 on all four sides. The three paddings below come from the same helper and differ
     * only in the third argument, 16 or 24.
     */
    public static final PaddingSpec iconPadding = new PaddingSpec(24.0f, 24.0f, 24.0f, 24.0f);
    public static final PaddingSpec buttonPadding = androidx.compose.foundation.layout.b.b(0.0f, 0.0f, 16.0f, 7);
    public static final PaddingSpec rowPadding = androidx.compose.foundation.layout.b.b(0.0f, 0.0f, 16.0f, 7);
    public static final PaddingSpec sectionPadding = androidx.compose.foundation.layout.b.b(0.0f, 0.0f, 24.0f, 7);

    /**
     * Merges the caller's change bits with the composer's own comparison of each of the four
     * parameters. It then hosts icon with alignment around a content lambda that captures modifier
     * and content.
     */
    public static final void IconBox(final Invokable icon, ElementModifier modifier, ContentOptions alignment, final CallbackRunner content, CallContext c, final int changed) {
        c.startRestartGroup(-1922902937);
        int i;
        // When the caller left a parameter's field in changed empty, the composer is asked whether
        // the argument differs, and the resulting changed or same bit is ORed into i. A field the
        // caller already set is kept as is.
        if ((changed & 6) == 0) {
            i = (c.changedInstance(icon) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= c.changedObject(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= c.changedObject(alignment) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= c.changedInstance(content) ? 2048 : 1024;
        }
        // Skips only when the combined bits report no parameter as changed and the composer is in
        // a skippable pass; otherwise the body runs again.
        if ((i & 1171) == 1170 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            // The bits passed on take icon's field from i, move alignment's field into
            // hostContent's second position, and add a fixed value for the content lambda.
            ComposerLambdas.hostContent(icon, alignment, ComposerLambdas.create(905289008, new IconBoxContent(modifier, content, (byte) 1), c), c, (i >> 3 & 112) | ((i & 14) | 384));
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition.
        // Otherwise the restart block re-invokes IconBox with the same arguments.
        ScopeUpdate it = c.endRestartGroup();
        if (it != null) {
            it.block = new IconBoxRestart(icon, modifier, alignment, content, changed, (byte) 0);
        }
    }

    /**
     * The change state of the arguments spans two masks. changed covers the first ten parameters,
     * through disabledBg. changed1 covers enabledContent, disabledContent, a constant 0.0f
     * compared as if it were a parameter, and alignment.
     */
    public static final void TextButtonBar(final Invokable icon, final CallbackRunner onClick, ElementModifier modifier, final ContentSlot secondarySlot, final ContentSlot firstSlot, final ContentSlot secondSlot, final ContentSlot thirdSlot, final SurfaceShape shape, final long enabledBg, final long disabledBg, final long enabledContent, final long disabledContent, ContentOptions alignment, CallContext c, final int changed, final int changed1) {
        c.startRestartGroup(-919826268);
        int i;
        if ((changed & 6) == 0) {
            i = (c.changedInstance(icon) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= c.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= c.changedObject(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= c.changedInstance(secondarySlot) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= c.changedInstance(firstSlot) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= c.changedInstance(secondSlot) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i |= c.changedInstance(thirdSlot) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            i |= c.changedObject(shape) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            i |= c.changedLong(enabledBg) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            i |= c.changedLong(disabledBg) ? 536870912 : 268435456;
        }
        int j;
        if ((changed1 & 6) == 0) {
            j = changed1 | (c.changedLong(enabledContent) ? 4 : 2);
        } else {
            j = changed1;
        }
        if ((changed1 & 48) == 0) {
            j |= c.changedLong(disabledContent) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            j |= c.changedFloat(0.0f) ? 256 : 128;
        }
        int k = (changed1 & 3072) == 0 ? j | (c.changedObject(alignment) ? 2048 : 1024) : j;
        // Skipping requires both masks to report no change.
        if ((i & 306783379) == 306783378 && (k & 1171) == 1170 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            // The button content lambda captures the slots, shape, colors and onClick. IconBox
            // receives the fields for icon, modifier and alignment shifted into its own parameter
            // positions, plus a fixed value for its content.
            IconBox(icon, modifier, alignment, ComposerLambdas.create(-1852840226, new TextButtonContent(firstSlot, secondSlot, thirdSlot, shape, enabledBg, disabledBg, enabledContent, disabledContent, secondarySlot, onClick), c), c,
                    i & 14 | 3072 | i >> 3 & 112 | k >> 3 & 896);
        }
        ScopeUpdate it = c.endRestartGroup();
        if (it != null) {
            it.block = new TextButtonBarRestart(icon, onClick, modifier, secondarySlot, firstSlot, secondSlot, thirdSlot, shape, enabledBg, disabledBg, enabledContent, disabledContent, alignment, changed, changed1);
        }
    }

    /**
     * Unlike the other functions, this one does not check the caller's bits per parameter. It ORs
     * the incoming i with a fresh comparison of most arguments and sets a fixed value for
     * modifier's field. textColor and rippleColor go into the second mask, j.
     */
    public static final void ShowIcon(final CallbackRunner icon, ElementModifier modifier, final ContentSlot firstSlot, final ContentSlot secondSlot, final ContentSlot thirdSlot, SurfaceShape shape, final long bg, final long borderColor, final long contentColor, final long textColor, final long rippleColor, CallContext c, final int i) {
        c.startRestartGroup(1522575799);
        int changedInstance = i | 48 | (c.changedInstance(firstSlot) ? 256 : 128) | (c.changedInstance(secondSlot) ? 2048 : 1024) | (c.changedInstance(thirdSlot) ? 16384 : 8192) | (c.changedObject(shape) ? 131072 : 65536) | (c.changedLong(bg) ? 1048576 : 524288) | (c.changedFloat(0.0f) ? 8388608 : 4194304) | (c.changedLong(borderColor) ? 67108864 : 33554432) | (c.changedLong(contentColor) ? 536870912 : 268435456);
        int low = c.changedLong(textColor) ? 4 : 2;
        int j = (c.changedLong(rippleColor) ? 32 : 16) | low;
        ElementModifier usedModifier;
        if ((306783379 & changedInstance) == 306783378 && (j & 19) == 18 && c.isSkipping()) {
            c.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // The lambda captures the three slots, the colors and icon, and becomes the content of
            // the Surface.
            CallbackRunner dismissListener = ComposerLambdas.create(-2126308228, new IconLambda(firstSlot, secondSlot, thirdSlot, contentColor, textColor, rippleColor, borderColor, icon), c);
            int i3 = changedInstance >> 12;
            // The surface is always laid out with the default modifier
            ModifierCompanion base = ModifierCompanion.instance;
            ComposeUtils.Surface(base, shape, bg, 0L, 0.0f, 0.0f, dismissListener, c, i3 & 896 | (i3 & 112 | 12582918) | changedInstance >> 9 & 57344, 104);
            // When the body runs, the restart block receives this default modifier rather than the
            // argument; when the body is skipped, it receives the argument unchanged.
            usedModifier = base;
        }
        ScopeUpdate it = c.endRestartGroup();
        if (it != null) {
            it.block = new ShowIconRestart(icon, usedModifier, firstSlot, secondSlot, thirdSlot, shape, bg, borderColor, contentColor, textColor, rippleColor, i);
        }
    }

    /**
     * Emits one layout node whose measure policy is created once and remembered, then runs content
     * inside it with a fixed changed value of 6.
     */
    public static final void LayoutContent(final CallbackRunner content, CallContext c, final int changed) {
        c.startRestartGroup(586821353);
        if ((changed & 147) == 146 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Remembering the policy lets recomposition reuse the same instance;
            // ComposerDefaults.empty marks a slot in which nothing is stored yet.
            Object rememberedValue = c.rememberedValue();
            if (rememberedValue == ComposerDefaults.empty) {
                rememberedValue = new LayoutPolicyImpl((byte) 9);
                c.updateRememberedValue(rememberedValue);
            }
            LayoutPolicy measurePolicy = (LayoutPolicy) rememberedValue;
            int keyHash = SignatureVerifier.currentKeyHash(c);
            LocalMap density = c.currentLocalMap();
            ElementModifier materializedModifier = ModifierMaterializer.materialize(c, ModifierCompanion.instance);
            NodeConstructor constructor = NodeFactory.constructor;
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and only its properties are updated below.
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, NodeFactory.setPolicy, measurePolicy);
            NodeUpdater.set(c, NodeFactory.setLocalMap, density);
            NodeSetter setKeyHash = NodeFactory.setKeyHash;
            // The key hash is written when inserting or when it differs from the remembered value,
            // so an unchanged hash is not rewritten.
            if (c.inserting || !SignatureVerifier.areEqual(c.rememberedValue(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, c, keyHash, setKeyHash);
            }
            NodeUpdater.set(c, NodeFactory.setModifier, materializedModifier);
            content.invoke(c, 6);
            // endNode closes the node opened by startReusableNode, so whatever content emitted
            // becomes that node's children.
            c.endNode(true);
        }
        ScopeUpdate it = c.endRestartGroup();
        if (it != null) {
            it.block = new LayoutContentRestart(content, changed);
        }
    }
}
