/*
 * Implements several measure policies in one class, with b choosing among them by tag. Each branch
 * measures some or all children with the incoming constraints or derived ones, takes a size from
 * their q and r values or from the constraints, and passes that size with a placement object to
 * scope.G. The static instances use tags 0 to 8. Tag 9 breaks children into lines through
 * flushLine, and any other tag lays out a text child with optional action and dismissAction
 * children.
 */
package unnamed;

public final class LayoutPolicy implements fv1 {
    public static final LayoutPolicy ROW = new LayoutPolicy((byte) 0);
    public static final LayoutPolicy COLUMN = new LayoutPolicy((byte) 1);
    public static final LayoutPolicy FLOW_ROW = new LayoutPolicy((byte) 2);
    public static final LayoutPolicy INTRINSIC_SIZE = new LayoutPolicy((byte) 3);
    public static final LayoutPolicy TEXT_FIELD = new LayoutPolicy((byte) 4);
    public static final LayoutPolicy EMPTY = new LayoutPolicy((byte) 5);
    /**
     * Shared zc instance that tag 5 hands to scope.G, so that branch builds no placement object.
     */
    public static final zc MIN_SIZE = new zc((byte) 12);
    public static final LayoutPolicy INTRINSIC_HEIGHT = new LayoutPolicy((byte) 6);
    public static final LayoutPolicy FLOW_COLUMN = new LayoutPolicy((byte) 7);
    public static final LayoutPolicy BOX = new LayoutPolicy((byte) 8);
    public final byte tag;

    public LayoutPolicy(byte tag) {
        this.tag = tag;
    }

    /**
     * Closes the current line. It records the line, moves the cursor past it and clears the
     * per-line accumulators so the next item starts a fresh line. Each line's entry is appended,
     * so positions are oldest line first, in the order of the offsets.
     */
    public static final void flushLine(java.util.ArrayList positions, am2 cursor, hv1 scope, java.util.ArrayList line, java.util.ArrayList lineSizes, am2 lineMain, java.util.ArrayList crossSizes, am2 totalCross, am2 lineCross) {
        // Every line after the first is preceded by a gap of scope.l0(12f) on the cursor, so n
        // lines get n - 1 gaps.
        if (!positions.isEmpty()) {
            int value = cursor.q;
            cursor.q = value + scope.l0(12f);
        }
        positions.add(b10.i0(line));
        lineSizes.add(Integer.valueOf(lineMain.q));
        // The offset recorded is the cursor after the gap and before this line's own extent, that
        // is, where the line starts.
        crossSizes.add(Integer.valueOf(cursor.q));
        cursor.q = cursor.q + lineMain.q;
        totalCross.q = Math.max(totalCross.q, lineCross.q);
        // The resets are needed because the caller keeps adding to line, lineMain and lineCross
        // after the flush; without them the next line would inherit the old items and sizes.
        line.clear();
        lineCross.q = 0;
        lineMain.q = 0;
    }

    @Override
    public final gv1 b(hv1 scope, java.util.List measurables, long constraints) {
        switch (this.tag) {
            // Every child gets the same constraints, and the result takes the largest q and the
            // largest r among them, e.g. children 30 by 10 and 20 by 40 give 30 by 40.
            case 0: {
                java.util.ArrayList placeables = new java.util.ArrayList(measurables.size());
                int maxW = 0;
                int maxH = 0;
                for (int index = 0, size = measurables.size(); index < size; index++) {
                    bv1 measurable = (bv1) measurables.get(index);
                    ad2 placeable = measurable.s(constraints);
                    maxW = Math.max(maxW, placeable.q);
                    maxH = Math.max(maxH, placeable.r);
                    placeables.add(placeable);
                }
                // With no children the size falls back to j80.j and j80.i of the constraints
                // instead of 0 by 0.
                if (measurables.isEmpty()) {
                    maxW = j80.j(constraints);
                    maxH = j80.i(constraints);
                }
                return scope.G(maxW, maxH, sp0.q, new fc(placeables, (byte) 0));
            }
            case 1: {
                gv1 result;
                // Zero children give 0 by 0 with da.A, and one child keeps its own size with a be
                // wrapper. Two or more follow tag 0's largest-value rule, with fc tagged 1.
                switch (measurables.size()) {
                    case 0:
                        result = scope.G(0, 0, sp0.q, da.A);
                        break;
                    case 1: {
                        bv1 measurable = (bv1) measurables.get(0);
                        ad2 placeable = measurable.s(constraints);
                        result = scope.G(placeable.q, placeable.r, sp0.q, new be(placeable, (byte) 0));
                        break;
                    }
                    default: {
                        java.util.ArrayList placeables = new java.util.ArrayList(measurables.size());
                        int maxW = 0;
                        int maxH = 0;
                        for (int index = 0, size = measurables.size(); index < size; index++) {
                            bv1 measurable = (bv1) measurables.get(index);
                            ad2 placeable = measurable.s(constraints);
                            maxW = Math.max(maxW, placeable.q);
                            maxH = Math.max(maxH, placeable.r);
                            placeables.add(placeable);
                        }
                        result = scope.G(maxW, maxH, sp0.q, new fc(placeables, (byte) 1));
                        break;
                    }
                }
                return result;
            }
            case 2: {
                java.util.ArrayList placeables = new java.util.ArrayList(measurables.size());
                for (int index = 0, size = measurables.size(); index < size; index++) {
                    bv1 measurable = (bv1) measurables.get(index);
                    placeables.add(measurable.s(constraints));
                }
                // Children are measured, but the size comes only from j80.h and j80.g of the
                // constraints.
                return scope.G(j80.h(constraints), j80.g(constraints), sp0.q, new yh(placeables, (byte) 0));
            }
            case 3: {
                // Measures no children; tag 6 below does the same with a zc tagged 18.
                return scope.G(j80.j(constraints), j80.i(constraints), sp0.q, new zc((byte) 4));
            }
            case 4: {
                bv1 leadingMeasurable = null;
                for (Object item : measurables) {
                    bv1 candidate = (bv1) item;
                    if (bc1.a(androidx.compose.ui.layout.a.a(candidate), "leadingIcon")) {
                        leadingMeasurable = candidate;
                        break;
                    }
                }
                bv1 leadingForMeasure = leadingMeasurable;
                ad2 leading;
                // Icons are measured with j80.a(constraints, 0, 0, 0, 0, 10); a missing icon adds
                // 0 to both width and height.
                if (leadingForMeasure != null) {
                    long leadingConstraints = j80.a(constraints, 0, 0, 0, 0, 10);
                    leading = leadingForMeasure.s(leadingConstraints);
                } else {
                    leading = null;
                }
                float iconSide = ld3.b;
                int lw = leading != null ? leading.q : 0;
                int lh = leading != null ? leading.r : 0;

                bv1 trailingMeasurable = null;
                for (Object item : measurables) {
                    bv1 candidate = (bv1) item;
                    if (bc1.a(androidx.compose.ui.layout.a.a(candidate), "trailingIcon")) {
                        trailingMeasurable = candidate;
                        break;
                    }
                }
                bv1 trailingForMeasure = trailingMeasurable;
                ad2 trailing;
                if (trailingForMeasure != null) {
                    long trailingConstraints = j80.a(constraints, 0, 0, 0, 0, 10);
                    trailing = trailingForMeasure.s(trailingConstraints);
                } else {
                    trailing = null;
                }
                int tw = trailing != null ? trailing.q : 0;
                int th = trailing != null ? trailing.r : 0;

                bv1 labelMeasurable = null;
                for (Object item : measurables) {
                    bv1 candidate = (bv1) item;
                    if (bc1.a(androidx.compose.ui.layout.a.a(candidate), "label")) {
                        labelMeasurable = candidate;
                        break;
                    }
                }
                bv1 labelForMeasure = labelMeasurable;
                // A label child is required: without one, uf2.i gets the no-match message and b
                // returns null instead of a result.
                if (labelForMeasure == null) {
                    uf2.i("Collection contains no element matching the predicate.");
                    return null;
                }
                // The label's constraints are adjusted by -(lw + tw), so it is measured against
                // what the icons leave; icons of 24 and 24 pass -48.
                long labelConstraints = m80.j(constraints, -(lw + tw), 0, 2);
                ad2 label = labelForMeasure.s(labelConstraints);
                // The width sums the three parts, e.g. 24 + 100 + 24 = 148, and the height is the
                // tallest of leading, label and trailing.
                int width = lw + label.q + tw;
                int height = Math.max(lh, Math.max(label.r, th));
                gv1 result = scope.G(width, height, sp0.q, new gz(leading, lh, height, label, lw, trailing, th));
                return result;
            }
            case 5: {
                return scope.G(j80.h(constraints), j80.g(constraints), sp0.q, MIN_SIZE);
            }
            case 6: {
                return scope.G(j80.j(constraints), j80.i(constraints), sp0.q, new zc((byte) 18));
            }
            case 7: {
                // Uses the same largest-value rule as tag 0, but an empty list yields 0 by 0
                // because there is no fallback to the constraints.
                java.util.ArrayList placeables = new java.util.ArrayList(measurables.size());
                int maxW = 0;
                int maxH = 0;
                for (int index = 0, size = measurables.size(); index < size; index++) {
                    bv1 measurable = (bv1) measurables.get(index);
                    ad2 placeable = measurable.s(constraints);
                    maxW = Math.max(maxW, placeable.q);
                    maxH = Math.max(maxH, placeable.r);
                    placeables.add(placeable);
                }
                return scope.G(maxW, maxH, sp0.q, new yh(placeables, (byte) 5));
            }
            case 8: {
                // Each axis uses j80.h or j80.g only when j80.f or j80.e holds for the
                // constraints, and 0 otherwise; children are not measured.
                int width = j80.f(constraints) ? j80.h(constraints) : 0;
                int height = j80.e(constraints) ? j80.g(constraints) : 0;
                return scope.G(width, height, sp0.q, new ts2((byte) 15));
            }
            case 9: {
                int measuredMainSize = j80.h(constraints);
                java.util.ArrayList linePositions = new java.util.ArrayList();
                java.util.ArrayList crossSizes = new java.util.ArrayList();
                java.util.ArrayList lineCrossSizes = new java.util.ArrayList();
                am2 yPos = new am2();
                am2 decodePool = new am2();
                java.util.ArrayList currentLinePlaceables = new java.util.ArrayList();
                am2 currentLineMainSize = new am2();
                am2 currentLineCrossSize = new am2();

                for (int index = 0, size = measurables.size(); index < size; index++) {
                    bv1 measurable = (bv1) measurables.get(index);
                    ad2 placeable = measurable.s(constraints);
                    // An item joins the current line when that line is empty, so an item wider
                    // than the limit still gets a line to itself. It also joins when the line, a
                    // gap of scope.l0(8f) and the item together fit within measuredMainSize.
                    if (currentLinePlaceables.isEmpty() || currentLineMainSize.q + scope.l0(8f) + placeable.q <= measuredMainSize) {
                        if (!currentLinePlaceables.isEmpty()) {
                            currentLineMainSize.q += scope.l0(8f);
                        }
                        currentLinePlaceables.add(placeable);
                        currentLineMainSize.q += placeable.q;
                        currentLineCrossSize.q = Math.max(currentLineCrossSize.q, placeable.r);
                    } else {
                        // With this argument order, decodePool is the running offset across lines,
                        // currentLineCrossSize feeds lineCrossSizes and advances that offset, and
                        // yPos keeps the largest currentLineMainSize. Take limit 100, gaps 8 and
                        // 12, and items with q 40, 40, 40 and r 10, 20, 15. The first line takes
                        // two items (40 + 8 + 40 = 88) and the third overflows (136). This flush
                        // stores offset 0 and size 20, then sets decodePool to 20 and yPos to 88.
                        flushLine(linePositions, decodePool, scope, currentLinePlaceables, lineCrossSizes, currentLineCrossSize, crossSizes, yPos, currentLineMainSize);
                        currentLinePlaceables.add(placeable);
                        currentLineMainSize.q += placeable.q;
                        currentLineCrossSize.q = Math.max(currentLineCrossSize.q, placeable.r);
                    }
                }

                // The loop never flushes the last line, so it is flushed here; in the example this
                // adds the 12 gap, stores offset 32 and size 15, and leaves decodePool at 47.
                if (!currentLinePlaceables.isEmpty()) {
                    flushLine(linePositions, decodePool, scope, currentLinePlaceables, lineCrossSizes, currentLineCrossSize, crossSizes, yPos, currentLineMainSize);
                }

                // The size is the widest line's main size by the stacked line extents, each raised
                // to j80.j and j80.i of the constraints; the example gives 88 by 47 when those are
                // smaller.
                int totalHeight2 = Math.max(yPos.q, j80.j(constraints));
                int fixedHeight = Math.max(decodePool.q, j80.i(constraints));
                return scope.G(totalHeight2, fixedHeight, sp0.q, new a8(linePositions, scope, totalHeight2, crossSizes));
            }
            default: {
                int dialogMaxWidth = Math.min(j80.h(constraints), scope.l0(600f));
                // Action and dismissAction children are optional and measured with the incoming
                // constraints; an absent one counts as 0 in every width and height below.
                bv1 actionMeasurable = null;
                for (Object item : measurables) {
                    bv1 candidate = (bv1) item;
                    if (bc1.a(androidx.compose.ui.layout.a.a(candidate), "action")) {
                        actionMeasurable = candidate;
                        break;
                    }
                }
                bv1 actionForMeasure = actionMeasurable;
                ad2 actionPlaceable = actionForMeasure != null ? actionForMeasure.s(constraints) : null;

                bv1 dismissMeasurable = null;
                for (Object item : measurables) {
                    bv1 candidate = (bv1) item;
                    if (bc1.a(androidx.compose.ui.layout.a.a(candidate), "dismissAction")) {
                        dismissMeasurable = candidate;
                        break;
                    }
                }
                bv1 dismissForMeasure = dismissMeasurable;
                ad2 dismissPlaceable = dismissForMeasure != null ? dismissForMeasure.s(constraints) : null;

                int actionW = actionPlaceable != null ? actionPlaceable.q : 0;
                int actionH = actionPlaceable != null ? actionPlaceable.r : 0;
                int dismissW = dismissPlaceable != null ? dismissPlaceable.q : 0;
                int dismissH = dismissPlaceable != null ? dismissPlaceable.r : 0;

                // The text gets what the capped width leaves after action and dismiss, less
                // another scope.l0(8f) when there is no dismiss child, but never below j80.j; e.g.
                // 600 - 120 - 0 - 8 = 472.
                int contentMaxWidth = dialogMaxWidth - actionW - dismissW;
                if (dismissW == 0) {
                    contentMaxWidth -= scope.l0(8f);
                }
                int minContentWidth = j80.j(constraints);
                contentMaxWidth = Math.max(contentMaxWidth, minContentWidth);

                bv1 textMeasurable = null;
                for (Object item : measurables) {
                    bv1 candidate = (bv1) item;
                    if (bc1.a(androidx.compose.ui.layout.a.a(candidate), "text")) {
                        textMeasurable = candidate;
                        break;
                    }
                }
                bv1 textForMeasure = textMeasurable;
                // Without a text child, uf2.i gets the no-match message and null is returned.
                if (textForMeasure == null) {
                    uf2.i("Collection contains no element matching the predicate.");
                    return null;
                }
                long textConstraints = j80.a(constraints, 0, contentMaxWidth, 0, 0, 9);
                ad2 textPlaceable = textForMeasure.s(textConstraints);
                int textLine0 = textPlaceable.P(l8.a);
                int textLine1 = textPlaceable.P(l8.b);
                // Two distinct, present baselines mean the text wraps onto more than one line
                boolean hasTwoLineText = false;
                if (textLine0 != textLine1) {
                    // Integer.MIN_VALUE counts as absent, so a missing first or second value marks
                    // the text as single-line.
                    if (textLine0 == Integer.MIN_VALUE) {
                        hasTwoLineText = false;
                    } else {
                        hasTwoLineText = textLine1 != Integer.MIN_VALUE;
                    }
                }
                boolean isSingleLineText = !hasTwoLineText;
                int contentHeight;
                int textY;
                int actionY;
                int dismissY;
                if (isSingleLineText) {
                    // For single-line text, the height is at least scope.l0(48f) and fits the
                    // taller button, and the text sits at (contentHeight - r) / 2. The action
                    // shifts so its P(l8.a) value lines up with textY + textLine0.
                    contentHeight = Math.max(scope.l0(48f), Math.max(actionH, dismissH));
                    textY = (contentHeight - textPlaceable.r) / 2;
                    if (actionPlaceable != null) {
                        int actionBaseline = actionPlaceable.P(l8.a);
                        actionY = actionBaseline != Integer.MIN_VALUE ? textY + textLine0 - actionBaseline : 0;
                    } else {
                        actionY = 0;
                    }
                    dismissY = dismissPlaceable != null ? (contentHeight - dismissH) / 2 : 0;
                } else {
                    // For two-line text, the text's first value is placed at scope.l0(30f), e.g.
                    // 30 - 20 gives textY 10. The height covers the text (10 + 60 = 70) with
                    // scope.l0(68f) as the floor.
                    textY = scope.l0(30f) - textLine0;
                    contentHeight = Math.max(scope.l0(68f), textY + textPlaceable.r);
                    actionY = actionPlaceable != null ? (contentHeight - actionH) / 2 : 0;
                    dismissY = dismissPlaceable != null ? (contentHeight - dismissH) / 2 : 0;
                }

                // y23 receives dialogMaxWidth - dismissW for the dismiss child and that minus
                // actionW for the action child, e.g. 600 and 480 with dismiss 0 and action 120.
                gv1 result = scope.G(dialogMaxWidth, contentHeight, sp0.q, new y23(textPlaceable, textY, dismissPlaceable, dialogMaxWidth - dismissW, dismissY, actionPlaceable, dialogMaxWidth - dismissW - actionW, actionY));
                return result;
            }
        }
    }
}
