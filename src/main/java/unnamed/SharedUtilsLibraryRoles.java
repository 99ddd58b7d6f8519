// Kept out of the build: the library roles of SharedUtils (ConstraintLayout chains, little-endian and
// fixed-point I/O, zlib, H.264 NAL/SEI, proto parsing, accessibility, ad topics, snapshot and coroutine
// helpers, log tags), moved here unchanged. They need library types that no job uses; the app's
// logProcessStartReason and the settings composables stay in SharedUtils.java.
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

import androidx.compose.foundation.layout.FillElement;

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

abstract class SharedUtilsLibraryRoles {

    public static final fr emptyAnchors = new fr();
    /**
     * A zero-length array can be shared by every caller because it has no elements to change.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final Object lock = new Object();
    public static final ObjectPool pool8 = new ObjectPool((byte) 8);
    public static final EmptyMarker pool15 = new EmptyMarker((byte) 15);

    public static boolean flagInitialized;

    public static int counter;

    /**
     * Sets the widget's position between the targets of its H and J anchors by its bias c0, passes
     * the result to E, then continues solveHorizontalConstraints from it one level deeper. E.g.
     * targets 0 and 100, margins 10 each, n() 30, bias 0.5: bounds 10 and 90, space 50, start 10 +
     * (int)(25 + 0.5) = 35, E(35, 65).
     */
    public static void distributeChainInside(int depth, u70 chain, g80 dims, boolean isRtl) {
        float bias = dims.c0;
        o70 leftAnchor = dims.H;
        int left = leftAnchor.f.d();
        o70 rightAnchor = dims.J;
        int right = rightAnchor.f.d();
        int leftWithMargin = leftAnchor.e() + left;
        int rightWithMargin = right - rightAnchor.e();

        // Targets at the same position: the margins are not applied and the bias is replaced by
        // 0.5, so the widget is centered on that point.
        if (left == right) {
            bias = 0.5f;
        } else {
            left = leftWithMargin;
            right = rightWithMargin;
        }
        int width = dims.n();
        int space = (right - left) - width;
        // When the start bound lies right of the end bound, the space is measured the other way
        // and the second value is placed width to the left of the first.
        if (left > right) space = (left - right) - width;

        // Positive space is rounded half up by adding 0.5 before the cast; zero or negative space
        // is only truncated toward zero, e.g. bias 0.5 and space -5 shift by -2.
        int computedLeft = left + (int) (space > 0 ? (bias * space) + 0.5f : (bias * space));
        int offset = left > right ? computedLeft - width : computedLeft + width;
        dims.E(computedLeft, offset);

        solveHorizontalConstraints(depth + 1, chain, dims, isRtl);
    }

    /**
     * Emits size bytes of value, least significant first, in one write; e.g. value 0x0102 with
     * size 2 writes 0x02 then 0x01, and size 4 adds two zero bytes.
     */
    public static void writeLongLittleEndian(OutputStream dst, long value, int size) throws IOException {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) ((value >> (i * 8)) & 0xFF);
        }
        dst.write(bytes);
    }

    /**
     * On Android 12 (S) and later the fingerprint is checked for generic or emulator and the
     * hardware name for ranchu; older releases only check whether the device name begins with
     * generic.
     */
    public static boolean isEmulator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String fp = Build.FINGERPRINT;
            return fp.contains("generic") || fp.contains("emulator") || Build.HARDWARE.contains("ranchu");
        } else {
            return Build.DEVICE.startsWith("generic");
        }
    }

    /**
     * getInt follows the buffer's byte order and moves position by four; a negative result gets
     * 2^32 added so the unsigned value survives, e.g. bytes FF FF FF FF give 4294967295 rather
     * than -1.
     */
    public static long readUInt32(ByteBuffer b) {
        long result = (long) b.getInt();
        if (result < 0) result += 4294967296L;
        return result;
    }

    public static final boolean isScopeActive(ob0 contextual) {
        fd1 job = (fd1) contextual.o().s(do0.M);
        return job != null ? job.b() : true;
    }

    /**
     * Places, depth first, each widget attached to this one's i(2) and i(4) anchors, starting from
     * the coordinates those anchors hold, and recurses into each placed widget with depth + 1.
     * Dependents are positioned directly through E, by bias through distributeChainInside, or
     * through distributeChainRight in the o0[0] == 3 case. The flag l, set once both sides are
     * done, makes later calls for the same widget return at once.
     */
    public static void solveHorizontalConstraints(int depth, u70 chain, g80 widget, boolean phase) {
        g80 baseline;
        boolean isCandidate;
        o70 constraintA;
        o70 constraintB;

        if (widget.l) return;

        if (!(widget instanceof h80) && widget.w() && isChainCandidate(widget)) {
            h80.Q(widget, chain, new fr());
        }

        o70 anchorStart = widget.i(2);
        o70 anchorEnd = widget.i(4);

        // Both source coordinates are read before any dependent moves, so every dependent on one
        // side is placed from the same value.
        int startCoord = anchorStart.d();
        int endCoord = anchorEnd.d();

        if (anchorStart.a != null && anchorStart.c) {
            Iterator it = anchorStart.a.iterator();

            while (it.hasNext()) {
                o70 anchor = (o70) it.next();
                baseline = anchor.d;
                int appliedStart = depth + 1;
                isCandidate = isChainCandidate(baseline);
                constraintA = baseline.H;
                constraintB = baseline.J;

                if (baseline.w() && isCandidate) {
                    h80.Q(baseline, chain, new fr());
                }

                int chainIndex = baseline.o0[0];
                // o0[0] == 3 dependents that are not chain candidates skip the plain rules below:
                // they go to distributeChainRight only when their limits t and u are non-negative,
                // the f0/q/V test holds, u() and E are false, and their other end is attached to
                // an anchor whose c flag is set; either way the loop moves on.
                if (chainIndex == 3 && !isCandidate) {
                    if (chainIndex == 3 && baseline.u >= 0 && baseline.t >= 0 &&
                            (baseline.f0 == 8 || (baseline.q == 0 && baseline.V == 0.0f)) &&
                            !baseline.u() && !baseline.E) {

                        if ((anchor == constraintA && constraintB.f != null && constraintB.f.c) ||
                                (anchor == constraintB && constraintA.f != null && constraintA.f.c)) {
                            if (!baseline.u()) {
                                distributeChainRight(appliedStart, widget, chain, baseline, phase);
                            }
                        }
                    }
                    continue;
                }

                if (baseline.w()) continue;

                // Attached only at its start: placed after the source plus margin with its own
                // n(); e.g. source 40, margin 8, n() 20 gives E(48, 68).
                if (anchor == constraintA && constraintB.f == null) {
                    int newStart = anchor.e() + startCoord;
                    baseline.E(newStart, baseline.n() + newStart);
                    solveHorizontalConstraints(appliedStart, chain, baseline, phase);
                } else if (anchor == constraintB && constraintA.f == null) {
                    // Attached only at its end: its end sits the margin before the source; e.g.
                    // source 40, margin 8, n() 20 gives E(12, 32).
                    int newEnd = startCoord - anchor.e();
                    baseline.E(newEnd - baseline.n(), newEnd);
                    solveHorizontalConstraints(appliedStart, chain, baseline, phase);
                } else if (anchor == constraintA && constraintB.f != null && constraintB.f.c && !baseline.u()) {
                    // Attached at both ends with the far end already resolved (its c flag set):
                    // positioned by bias between the two targets.
                    distributeChainInside(appliedStart, chain, baseline, phase);
                }
            }
        }

        // j41 widgets return here: their i(4) dependents are not visited from this call and l is
        // not set.
        if (widget instanceof j41) return;

        if (anchorEnd.a != null && anchorEnd.c) {
            Iterator it = anchorEnd.a.iterator();

            while (it.hasNext()) {
                o70 anchor = (o70) it.next();
                baseline = anchor.d;
                int appliedEnd = depth + 1;
                isCandidate = isChainCandidate(baseline);
                constraintA = baseline.H;
                constraintB = baseline.J;

                if (baseline.w() && isCandidate) {
                    h80.Q(baseline, chain, new fr());
                }

                // True when this anchor is one end of the dependent and the opposite end points at
                // an anchor whose c flag is set; it gates both the distributeChainRight case and
                // the bias case below.
                boolean directConnection = false;
                if (anchor == constraintA && constraintB.f != null && constraintB.f.c) {
                    directConnection = true;
                } else if (anchor == constraintB && constraintA.f != null && constraintA.f.c) {
                    directConnection = true;
                }

                int chainRole = baseline.o0[0];
                if (chainRole == 3 && !isCandidate) {
                    if (chainRole == 3 && baseline.u >= 0 && baseline.t >= 0 &&
                            (baseline.f0 == 8 || (baseline.q == 0 && baseline.V == 0.0f)) &&
                            !baseline.u() && !baseline.E) {

                        if (directConnection && !baseline.u()) {
                            distributeChainRight(appliedEnd, widget, chain, baseline, phase);
                        }
                    }
                    continue;
                }

                if (baseline.w()) continue;

                // Same placement as on the start side, now measured from the end coordinate; e.g.
                // end 120, margin 8, n() 20 gives E(128, 148).
                if (anchor == constraintA && constraintB.f == null) {
                    int newStart = anchor.e() + endCoord;
                    baseline.E(newStart, baseline.n() + newStart);
                    solveHorizontalConstraints(appliedEnd, chain, baseline, phase);
                } else if (anchor == constraintB && constraintA.f == null) {
                    int newEnd = endCoord - anchor.e();
                    baseline.E(newEnd - baseline.n(), newEnd);
                    solveHorizontalConstraints(appliedEnd, chain, baseline, phase);
                } else if (directConnection && !baseline.u()) {
                    distributeChainInside(appliedEnd, chain, baseline, phase);
                }
            }
        }
        widget.l = true;
    }

    /**
     * Places a dependent between the targets of its H and J anchors, each offset by its margin,
     * then recurses from it; nothing happens when the end bound lies before the start bound. E.g.
     * bounds 10 and 110, q 0, t 0, u 60, c0 0.5: size 100 clamped to 60, start 10 + (int)(0.5 * 40
     * + 0.5) = 30, E(30, 90).
     */
    public static void distributeChainRight(int depth, g80 parent, u70 chain, g80 child, boolean isRtl) {
        float chainWeight = child.c0;
        int startBound = child.H.f.d() + child.H.e();
        int endBound = child.J.f.d() - child.J.e();

        if (endBound >= startBound) {
            int childSize = child.n();

            // When f0 is 8 the current n() is kept and the limits are skipped; otherwise q 2 takes
            // c0 * 0.5 of the parent's n() (the parent itself if it is an h80, else its S), q 0
            // fills the bounds, other q values keep n(), and then t is a floor and u, when
            // positive, a ceiling.
            if (child.f0 != 8) {
                int measuredDimension = child.q;
                if (measuredDimension == 2) {
                    int parentRef = (parent instanceof h80) ? parent.n() : parent.S.n();
                    childSize = (int) (child.c0 * 0.5f * parentRef);
                } else if (measuredDimension == 0) {
                    childSize = endBound - startBound;
                }
                childSize = Math.max(child.t, childSize);
                if (child.u > 0) {
                    childSize = Math.min(child.u, childSize);
                }
            }

            int weightedPosition = startBound + (int) ((chainWeight * (endBound - startBound - childSize)) + 0.5f);
            int top = weightedPosition;
            child.E(top, top + childSize);

            solveHorizontalConstraints(depth + 1, chain, child, isRtl);
        }
    }

    /**
     * Reads two unsigned 32-bit halves, high first; e.g. halves 1 and 2 give 4294967298. A high
     * half of 2^31 or more turns negative when shifted, so ErrorLog.raise is called and 0 returned
     * without reading the low half.
     */
    public static long readUInt64(ByteBuffer b) {
        long high32 = readUInt32(b) << 32L;
        if (high32 >= 0) {
            return high32 + readUInt32(b);
        } else {
            ErrorLog.raise("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
            return 0L;
        }
    }

    /**
     * Reads exactly size bytes via readFully and assembles them least significant first, undoing
     * writeLongLittleEndian; e.g. bytes 0x02 0x01 with size 2 give 258.
     */
    public static long readLongLittleEndian(InputStream dataIn, int size) throws IOException {
        byte[] bytes = readFully(dataIn, size);
        long value = 0L;
        for (int i = 0; i < size; i++) {
            value += ((long) (bytes[i] & 0xFF)) << (i * 8);
        }
        return value;
    }

    /**
     * Compresses at BEST_SPEED into zlib-format bytes. Closing the stream at the end of the try
     * block writes the remaining compressed data before toByteArray reads it; end is called in
     * finally because the Deflater was made here and holds native memory until ended.
     */
    public static byte[] deflate(byte[] array) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (final DeflaterOutputStream tmp = new DeflaterOutputStream(baos, deflater)) {
            tmp.write(array);
        } finally {
            deflater.end();
        }
        return baos.toByteArray();
    }

    /**
     * Sets CollectionItemInfo on accessibility.a when this node has no ex2.g value, its parent l()
     * has ex2.e, the parent's ex2.f pair is absent or has both parts non-negative, and this node
     * has ex2.H. The index counts nodes from zw2.j(4, parentNode) that also have ex2.H and whose
     * c.w() is below this node's; e.g. values 0, 1, 2 with this node at 2 give 2. A node that has
     * an ex2.g value calls ErrorLog.raise instead.
     */
    public static final void applyCollectionItemInfo(d3 accessibility, zw2 pointerInput) {
        vw2 config = pointerInput.k();
        hx2 role = ex2.g;

        if (config.q.g(role) == null) {
            zw2 parentNode = pointerInput.l();
            if (parentNode != null) {
                if (parentNode.k().q.g(ex2.e) != null) {
                    Object key = parentNode.k().q.g(ex2.f);
                    z00 indexPair = (z00) key;

                    if (indexPair == null || (indexPair.a >= 0 && indexPair.b >= 0)) {
                        if (pointerInput.k().q.c(ex2.H)) {
                            ArrayList visibleSelected = new ArrayList();
                            List children = zw2.j(4, parentNode);

                            int childCount = children.size();
                            int rowIndex = 0;

                            for (int i = 0; i < childCount; i++) {
                                zw2 child = (zw2) children.get(i);
                                if (child.k().q.c(ex2.H)) {
                                    visibleSelected.add(child);
                                    if (child.c.w() < pointerInput.c.w()) {
                                        rowIndex++;
                                    }
                                }
                            }

                            if (!visibleSelected.isEmpty()) {
                                boolean horizontal = hasOrderedHorizontalItems(visibleSelected);
                                hx2 selectedKey = ex2.H;
                                Object selectedValue = pointerInput.k().q.g(selectedKey);
                                if (selectedValue == null) {
                                    selectedValue = Boolean.FALSE;
                                }

                                // obtain takes row index, row span, column index, column span,
                                // heading and selected: a horizontal arrangement puts the index in
                                // the column, otherwise in the row; selected comes from ex2.H,
                                // false when absent.
                                AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                        horizontal ? 0 : rowIndex,
                                        1,
                                        horizontal ? rowIndex : 0,
                                        1,
                                        false,
                                        ((Boolean) selectedValue).booleanValue()
                                );

                                accessibility.a.setCollectionItemInfo(info);
                            }
                        }
                    }
                }
            }
        } else {
            ErrorLog.raise();
        }
    }

    /**
     * Logs at level 6 (Log.ERROR) only when isLoggable allows the prefixed tag.
     */
    public static void logErrorSafe(String tag, String message, Exception e) {
        String finalTag = buildLogTag(tag);
        if (Log.isLoggable(finalTag, 6)) {
            Log.e(finalTag, message, e);
        }
    }

    /**
     * Prefixes the 9-character TRuntime.; before Android 8 (O) log tags over 23 characters are
     * rejected, so there the result is cut to 23, e.g. a 20-character tag gives 29 characters and
     * keeps only its first 14.
     */
    public static String buildLogTag(String tag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String fallback = "TRuntime." + tag;
            return fallback.length() > 23 ? fallback.substring(0, 23) : fallback;
        }
        return "TRuntime." + tag;
    }

    public static void solveVerticalConstraints(int depth, u70 chain, g80 widget) {
        g80 baseline;
        boolean isCandidate;
        o70 constraintA;
        o70 constraintB;

        if (widget.m) return;

        if (!(widget instanceof h80) && widget.w() && isChainCandidate(widget)) {
            h80.Q(widget, chain, new fr());
        }

        o70 anchorTop = widget.i(3);
        o70 anchorBottom = widget.i(5);

        int topCoord = anchorTop.d();
        int bottomCoord = anchorBottom.d();

        if (anchorTop.a != null && anchorTop.c) {
            Iterator it = anchorTop.a.iterator();

            while (it.hasNext()) {
                o70 anchor = (o70) it.next();
                baseline = anchor.d;
                int appliedTop = depth + 1;
                isCandidate = isChainCandidate(baseline);
                constraintA = baseline.I;
                constraintB = baseline.K;

                if (baseline.w() && isCandidate) {
                    h80.Q(baseline, chain, new fr());
                }

                int chainRole = baseline.o0[1];
                // o0[1] == 3 dependents that are not chain candidates go to applyVerticalChainAt
                // only when their limits w and x are non-negative, the f0/r/V test holds, v() and
                // E are false and the opposite end is attached to an anchor whose c flag is set;
                // otherwise the loop moves on.
                if (chainRole == 3 && !isCandidate) {
                    if (chainRole == 3 && baseline.x >= 0 && baseline.w >= 0 &&
                            (baseline.f0 == 8 || (baseline.r == 0 && baseline.V == 0.0f)) &&
                            !baseline.v() && !baseline.E) {

                        if ((anchor == constraintA && constraintB.f != null && constraintB.f.c) ||
                                (anchor == constraintB && constraintA.f != null && constraintA.f.c)) {
                            if (!baseline.v()) {
                                applyVerticalChainAt(appliedTop, widget, chain, baseline);
                            }
                        }
                    }
                    continue;
                }

                if (baseline.w()) continue;

                if (anchor == constraintA && constraintB.f == null) {
                    int newTop = anchor.e() + topCoord;
                    baseline.F(newTop, baseline.k() + newTop);
                    solveVerticalConstraints(appliedTop, chain, baseline);
                } else if (anchor == constraintB && constraintB.f == null) {
                    int newBottom = topCoord - anchor.e();
                    baseline.F(newBottom - baseline.k(), newBottom);
                    solveVerticalConstraints(appliedTop, chain, baseline);
                } else if (anchor == constraintA && constraintB.f != null && constraintB.f.c) {
                    // Attached at the top with the bottom target resolved: placed by bias through
                    // applyVerticalChain.
                    applyVerticalChain(appliedTop, chain, baseline);
                }
            }
        }

        // j41 widgets return before the bottom and baseline passes, and m stays unset.
        if (widget instanceof j41) return;

        if (anchorBottom.a != null && anchorBottom.c) {
            Iterator it = anchorBottom.a.iterator();

            while (it.hasNext()) {
                o70 anchor = (o70) it.next();
                baseline = anchor.d;
                int appliedBottom = depth + 1;
                isCandidate = isChainCandidate(baseline);
                constraintA = baseline.I;
                constraintB = baseline.K;

                if (baseline.w() && isCandidate) {
                    h80.Q(baseline, chain, new fr());
                }

                boolean sequentialConnection = false;
                if (anchor == constraintA && constraintB.f != null && constraintB.f.c) {
                    sequentialConnection = true;
                } else if (anchor == constraintB && constraintA.f != null && constraintA.f.c) {
                    sequentialConnection = true;
                }

                int chainRole = baseline.o0[1];
                if (chainRole == 3 && !isCandidate) {
                    if (chainRole == 3 && baseline.x >= 0 && baseline.w >= 0 &&
                            (baseline.f0 == 8 || (baseline.r == 0 && baseline.V == 0.0f)) &&
                            !baseline.v() && !baseline.E && sequentialConnection && !baseline.v()) {
                        applyVerticalChainAt(appliedBottom, widget, chain, baseline);
                    }
                    continue;
                }

                if (baseline.w()) continue;

                if (anchor == constraintA && constraintB.f == null) {
                    int newTop = anchor.e() + bottomCoord;
                    baseline.F(newTop, baseline.k() + newTop);
                    solveVerticalConstraints(appliedBottom, chain, baseline);
                } else if (anchor == constraintB && constraintA.f == null) {
                    // Attached only at the bottom: the bottom sits the margin above the source;
                    // e.g. bottom source 120, margin 8, k() 20 gives F(92, 112).
                    int newBottom = bottomCoord - anchor.e();
                    baseline.F(newBottom - baseline.k(), newBottom);
                    solveVerticalConstraints(appliedBottom, chain, baseline);
                } else if (sequentialConnection && !baseline.v()) {
                    applyVerticalChain(appliedBottom, chain, baseline);
                }
            }
        }

        // Third pass: dependents hooked to this widget's i(6) anchor through their own L anchor
        // get a baseline of this widget's i(6) value plus margin, and are then solved in turn.
        o70 baselineAnchor = widget.i(6);
        if (baselineAnchor.a != null && baselineAnchor.c) {
            int baselineValue = baselineAnchor.d();
            Iterator it = baselineAnchor.a.iterator();

            while (it.hasNext()) {
                o70 anchor = (o70) it.next();
                g80 target = anchor.d;
                int appliedBaseline = depth + 1;
                boolean treated = isChainCandidate(target);
                o70 targetBaselineAnchor = target.L;

                if (target.w() && treated) {
                    h80.Q(target, chain, new fr());
                }

                if (target.o0[1] == 3 && !treated) continue;
                if (target.w()) continue;

                if (anchor == targetBaselineAnchor) {
                    int newBaseline = baselineValue + anchor.e();
                    int offset = 0;

                    if (target.D) {
                        offset = newBaseline - target.Z;
                        int start = target.U + offset;
                        target.Y = offset;
                        target.I.l(offset);
                        target.K.l(start);
                        targetBaselineAnchor.l(newBaseline);
                        target.k = true;
                    }
                    solveVerticalConstraints(appliedBaseline, chain, target);
                }
            }
        }
        widget.m = true;
    }

    /**
     * Horizontally the widget passes when o0[0] is 1 or 2, x() holds, or o0[0] is 3 with q 0, V 0
     * and q(0), or with q 1 and r(0, n()); the vertical test reads y(), r, q(1) and r(1, k())
     * along with the mode values. Both tests must pass, unless V is positive, when one suffices;
     * e.g. with only the horizontal test passing, V 1.5 gives true and V 0 gives false.
     */
    public static boolean isChainCandidate(g80 dim) {
        int xMode = dim.o0[0];
        int yMode = dim.o0[1];

        g80 surrounding;
        g80 parent = dim.S;
        if (parent == null) {
            surrounding = null;
        } else {
            surrounding = parent;
        }

        int parentX;
        if (surrounding != null) {
            parentX = surrounding.o0[0];
        }

        int parentY;
        if (surrounding != null) {
            parentY = surrounding.o0[1];
        }

        boolean horizontalAvailable;
        if ((xMode == 1 || dim.x()) ||
                (xMode == 2) ||
                (xMode == 3 && dim.q == 0 && dim.V == 0.0F && dim.q(0)) ||
                (xMode == 3 && dim.q == 1 && dim.r(0, dim.n()))) {
            horizontalAvailable = true;
        } else {
            horizontalAvailable = false;
        }

        boolean verticalAvailable;
        if ((yMode == 1 || dim.y()) ||
                (yMode == 2) ||
                (yMode == 3 && dim.r == 0 && dim.V == 0.0F && dim.q(1)) ||
                (xMode == 3 && dim.r == 1 && dim.r(1, dim.k()))) {
            verticalAvailable = true;
        } else {
            verticalAvailable = false;
        }

        if (dim.V > 0.0F && (horizontalAvailable || verticalAvailable)) {
            return true;
        } else {
            return horizontalAvailable && verticalAvailable;
        }
    }

    public static void applyVerticalChainAt(int depth, g80 parent, u70 chain, g80 child) {
        float chainWeight = child.d0;
        int topBound = child.I.f.d() + child.I.e();
        int bottomBound = child.K.f.d() - child.K.e();

        if (bottomBound >= topBound) {
            int height = child.k();
            if (child.f0 != 8) {
                int measuredDimension = child.r;
                if (measuredDimension == 2) {
                    int ancestor = (parent instanceof h80) ? parent.k() : parent.S.k();
                    height = (int) (chainWeight * 0.5f * ancestor);
                } else if (measuredDimension == 0) {
                    height = bottomBound - topBound;
                }
                height = Math.max(child.w, height);
                if (child.x > 0) {
                    height = Math.min(child.x, height);
                }
            }

            int weightedTop = topBound + (int) ((chainWeight * (bottomBound - topBound - height)) + 0.5f);
            int adjusted = weightedTop + height;
            child.F(weightedTop, adjusted);
            solveVerticalConstraints(depth + 1, chain, child);
        }
    }

    /**
     * Fills exactly size bytes, looping since read may return fewer than asked; if the stream ends
     * first, an error naming size is logged and null returned. Size 0 gives an empty array without
     * reading.
     */
    public static byte[] readFully(InputStream dataIn, int size) throws IOException {
        byte[] result = new byte[size];

        int bytesRead;
        for (int offset = 0; offset < size; offset += bytesRead) {
            bytesRead = dataIn.read(result, offset, size - offset);
            if (bytesRead < 0) {
                Logger.error(Text.prefixInt(size, "Not enough bytes to read: "));
                return null;
            }
        }
        return result;
    }

    /**
     * Takes four bytes big-endian whatever the buffer's order and reads them as a signed value
     * with 30 fraction bits: 0x40000000 gives 1.0, 0xC0000000 gives -1.0.
     */
    public static double readFixedPoint30(ByteBuffer buf) {
        int intVal = 0;
        byte[] bytes = new byte[4];
        buf.get(bytes);
        for (byte b : bytes) {
            intVal = (intVal << 8) | (b & 0xFF);
        }
        return intVal / 1073741824.0;
    }

    /**
     * Same four-byte big-endian read with 16 fraction bits: 0x00018000 gives 1.5, and the sign
     * comes from the top bit.
     */
    public static double readFixedPoint16(ByteBuffer buf) {
        byte[] bytes = new byte[4];
        buf.get(bytes);
        int intVal = 0;
        for (byte b : bytes) {
            intVal = (intVal << 8) + (b & 0xFF);
        }
        return intVal / 65536.0;
    }

    /**
     * Parses byteArray with h77.A under td7.b and turns the parsed parts into an argument for
     * primitive.g, whose result is returned. When the primitive is null, ErrorLog.raiseConfig
     * reports it and null is returned. Every throwable, checked ones included, leaves through
     * rethrow unchanged.
     */
    public static py6 parseParametersProto(byte[] byteArray) {
        try {
            sy6 primitive;

            if (sy6.class.equals(sy6.class)) {
                primitive = sy6.class.cast(bc1.A);
            } else if (sy6.class.equals(xy6.class) &&
                    !((AtomicBoolean) u17.a.r).get()) {
                primitive = sy6.class.cast(new xy6((byte) 0));
            } else {
                primitive = null;
            }

            if (primitive != null) {
                h77 protoKeyset;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    td7 provider = td7.a;
                    int unused = dd7.a;
                    protoKeyset = h77.A(byteArray, td7.b);
                } catch (IOException cause) {
                    // A parse IOException becomes a GeneralSecurityException that keeps it as the
                    // cause.
                    throw new GeneralSecurityException("Failed to parse proto", cause);
                }

                return primitive.g(
                        vn7.q(
                                protoKeyset.y(),
                                k51.L(protoKeyset.F()),
                                protoKeyset.z()
                        )
                );
            } else {
                ErrorLog.raiseConfig("Provided configuration cannot be used to parse ProtoParametersFormat.");
                return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void checkProvidedNotNull(Object value) {
        if (value != null) return;
        ListenerStub.failNull("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Inflates compressedBytes of zlib data from dataIn into a new array of uncompressedSize,
     * reading up to 2048 bytes per step and inflating after each read. The loop stops when the
     * inflater finishes, asks for a dictionary, or the count is reached; the count must then equal
     * compressedBytes and the inflater be finished, else IllegalStateException, as for an early
     * end of stream or malformed data. E.g. 3000 bytes read as 2048 then 952 pass the count check.
     */
    public static byte[] inflateBytes(FileInputStream dataIn, int compressedBytes, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[uncompressedSize];
            byte[] buffer = new byte[2048];

            int totalCompressed = 0;
            int totalUncompressed = 0;

            while (!inflater.finished() && !inflater.needsDictionary() && totalCompressed < compressedBytes) {
                int bytesRead = dataIn.read(buffer);
                if (bytesRead < 0) {
                    throw new IllegalStateException(
                            "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + compressedBytes + " bytes"
                    );
                }
                inflater.setInput(buffer, 0, bytesRead);

                // Only the room left in result is offered, so output stops at uncompressedSize;
                // data that would not fit leaves the inflater unfinished.
                int write = uncompressedSize - totalUncompressed;

                try {
                    int currentWritten = inflater.inflate(result, totalUncompressed, write);
                    totalUncompressed += currentWritten;
                    totalCompressed += bytesRead;
                } catch (DataFormatException ex) {
                    throw new IllegalStateException(ex.getMessage());
                }
            }

            if (totalCompressed != compressedBytes) {
                throw new IllegalStateException(
                        "Didn't read enough bytes during decompression. expected=" + compressedBytes + " actual=" + totalCompressed
                );
            }

            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }

            return result;
        } finally {
            // end frees the inflater's native memory on every path, including the throws above.
            inflater.end();
        }
    }

    public static void checkFieldSet(Object obj, Class cls) {
        if (obj != null) return;
        Logger.error(String.valueOf(cls.getCanonicalName()) + " must be set");
    }

    /**
     * Scans for 00 00 01 start codes and edits the buffer in place through absolute get and put,
     * leaving position and limit as they were; fewer than four bytes are left alone. The first
     * start code whose header type is 31 or less ends the scan. In type 39 units each message is
     * read as a type and a size, both summed over FF bytes, and the byte closing a type that sums
     * to 4 is set to 254 unless suffix is set and NalUtil.hasStartCodeAt finds a start code in its
     * payload.
     */
    public static void stripNalEmulationBytes(ByteBuffer data, boolean suffix) {
        int index = data.position();
        int dataLimit = data.limit();

        if (dataLimit - index < 4) {
            return;
        }

        while (index < dataLimit) {
            int nalHeaderStart = findNalStart(data, index, dataLimit);
            if (nalHeaderStart == dataLimit) return;

            index = nalHeaderStart + 3;
            if (index >= dataLimit) return;

            // The type is bits 1 to 6 of the byte after the start code; e.g. 0x4E gives 39.
            int nalType = (data.get(index) & 0x7E) >> 1;
            if (nalType <= 31) return;

            // prefix SEI NAL unit
            if (nalType == 39) {
                int cursor = nalHeaderStart + 5;
                int nextNal = findNalStart(data, cursor, dataLimit);
                index = nextNal;
                // runLen counts zero bytes in a row across every message of this unit, so an 03
                // after two zeros is treated as an emulation prevention byte and skipped wherever
                // it falls.
                int runLen = 0;

                while (cursor < nextNal) {
                    // payload type: 0xFF bytes summed up to the first other byte
                    int sumReadByte = 0;
                    int magicIdx;

                    while (true) {
                        if (cursor >= nextNal) {
                            magicIdx = -1;
                            break;
                        }
                        int currentIdx = cursor++;
                        int byteVal = data.get(currentIdx) & 0xFF;

                        // emulation prevention byte
                        if (byteVal == 3 && runLen >= 2) {
                            runLen = 0;
                            continue;
                        }

                        if (byteVal == 0) {
                            runLen++;
                        } else {
                            runLen = 0;
                        }

                        sumReadByte += byteVal;
                        if (byteVal != 255) {
                            // Only the byte that ends the type is remembered; e.g. type bytes FF
                            // 05 sum to 260 and mark nothing, while a lone 04 marks its own index.
                            magicIdx = sumReadByte == 4 ? currentIdx : -1;
                            break;
                        }
                    }

                    // The type ran into the next start code: the marked byte, if any, is rewritten
                    // without a payload check and the unit is done.
                    if (cursor >= nextNal) {
                        if (magicIdx != -1) {
                            data.put(magicIdx, (byte) 254);
                        }
                        break;
                    }

                    // payload size, read the same way
                    int payloadSize = 0;
                    while (cursor < nextNal) {
                        int idx = cursor++;
                        int byteVal = data.get(idx) & 0xFF;

                        if (byteVal == 3 && runLen >= 2) {
                            runLen = 0;
                            continue;
                        }

                        if (byteVal == 0) {
                            runLen++;
                        } else {
                            runLen = 0;
                        }

                        payloadSize += byteVal;
                        if (byteVal != 255) {
                            break;
                        }
                    }

                    int payloadStart = cursor;
                    int payloadEnd = Math.min(payloadStart + payloadSize, nextNal);
                    if (magicIdx != -1 && (!suffix || !NalUtil.hasStartCodeAt(data, payloadStart, payloadEnd))) {
                        data.put(magicIdx, (byte) 254);
                    }

                    // skip the payload; emulation prevention bytes are not counted
                    for (int skipCounter = 0; skipCounter < payloadSize && cursor < nextNal; skipCounter++) {
                        int idx = cursor++;
                        int byteVal = data.get(idx) & 0xFF;

                        // A counted 03 after two zeros takes back its count, so payloadSize counts
                        // only real payload bytes; any 03 resets runLen.
                        if (byteVal == 3) {
                            if (runLen >= 2) {
                                skipCounter--;
                            }
                        } else if (byteVal == 0) {
                            runLen++;
                            continue;
                        }
                        runLen = 0;
                    }
                }
            }
        }
    }

    /**
     * Returns the index where a 00 00 01 start code begins, or limit when none lies in
     * [currentIndex, limit). E.g. 00 00 01 at 10 to 12 returns 10; for 00 00 00 01 from 9 it also
     * returns 10, the two zeros just before the 01.
     */
    public static int findNalStart(ByteBuffer data, int currentIndex, int limit) {
        int zeroCount = 0;
        while (currentIndex < limit) {
            int nextIndex = currentIndex + 1;
            int byteVal = data.get(currentIndex) & 0xFF;

            if (zeroCount < 2 || byteVal != 1) {
                zeroCount = (byteVal == 0) ? zeroCount + 1 : 0;
                currentIndex = nextIndex;
            } else {
                return nextIndex - 3;
            }
        }
        return limit;
    }

    /**
     * Formats only after isLoggable allows level 3 (Log.DEBUG) for the prefixed tag, so disabled
     * logging skips the String.format work.
     */
    public static void logDebugFormatted(String tag, String pattern, Object value) {
        String finalTag = buildLogTag(tag);
        if (Log.isLoggable(finalTag, 3)) {
            Log.d(finalTag, String.format(pattern, value));
        }
    }

    public static final void cancelScope(ob0 stateHolder, CancellationException cause) {
        fd1 job = (fd1) stateHolder.o().s(do0.M);
        if (job != null) {
            job.a(cause);
        } else {
            ListenerStub.fail(stateHolder, "Scope cannot be cancelled because it does not have a job: ");
        }
    }

    public static final r90 createRetainedScope(fb0 parent) {
        return new r90(parent.s(do0.M) == null ? parent.p(new hd1(null)) : parent);
    }

    /**
     * For each neighbouring pair, the absolute x and y differences of their g().a() values (x in
     * the high 32 bits, y in the low) are packed into an e62, the list is folded with e62.e, and
     * the answer is true only when the folded y is below the folded x; fewer than two items give
     * true. E.g. two items at x 0 and 100 on one row give x 100, y 0, so true; stacked at y 0 and
     * 50 they give false.
     */
    public static final boolean hasOrderedHorizontalItems(ArrayList arrayList) {
        if (arrayList.size() >= 2) {
            List distances;
            if (arrayList.size() <= 1) {
                distances = rp0.q;
            } else {
                ArrayList tmp = new ArrayList();
                Object previous = arrayList.get(0);
                int lastIndex = arrayList.size() - 1;

                for (int index = 0; index < lastIndex; index++) {
                    Object current = arrayList.get(index + 1);
                    zw2 prev = (zw2) previous;
                    zw2 curr = (zw2) current;

                    float diffX = Math.abs(Float.intBitsToFloat((int) (prev.g().a() >> 32)) - Float.intBitsToFloat((int) (curr.g().a() >> 32)));
                    float diffY = Math.abs(Float.intBitsToFloat((int) (prev.g().a() & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (curr.g().a() & 0xFFFFFFFFL)));
                    long packed = (long) Float.floatToRawIntBits(diffX) << 32 | (Float.floatToRawIntBits(diffY) & 0xFFFFFFFFL);

                    tmp.add(new e62(packed));
                    previous = current;
                }
                distances = tmp;
            }

            long result;
            if (distances.size() == 1) {
                result = ((e62) b10.U(distances)).a;
            } else {
                if (distances.isEmpty()) {
                    Checks.fail("Empty collection can't be reduced.");
                }
                Object accumulator = b10.U(distances);
                int lastIndex = distances.size() - 1;
                for (int index = 1; index <= lastIndex; index++) {
                    long value = ((e62) distances.get(index)).a;
                    value = e62.e(((e62) accumulator).a, value);
                    accumulator = new e62(value);
                }
                result = ((e62) accumulator).a;
            }

            float maxVal = Float.intBitsToFloat((int) (result >> 32));
            if (!(Float.intBitsToFloat((int) (result & 0xFFFFFFFFL)) < maxVal)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the Bundle stored under key; when it is missing or not a Bundle, ListenerStub.fail
     * gets the message and null is returned.
     */
    public static final Bundle requireBundle(String key, Bundle bundle) {
        Bundle nestedBundle = bundle.getBundle(key);
        if (nestedBundle != null) {
            return nestedBundle;
        }
        ListenerStub.fail(cb0.j("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    public static final tj6 newSnapshotState(r01 updater) {
        mb1 state = new mb1(updater, null);
        return new tj6(state, (byte) 12);
    }

    /**
     * Writes the low two bytes of value, low byte first; e.g. 0x1234 gives 0x34 0x12, and higher
     * bits are dropped, so 0x12345 gives 0x45 0x23.
     */
    public static void writeShortLittleEndian(ByteArrayOutputStream baos, int value) throws IOException {
        writeLongLittleEndian(baos, value, Short.BYTES);
    }

    /**
     * Puts the first float's raw bits in the high 32 bits and the second's in the low 32, the mask
     * keeping a negative second value's sign extension out of the high half; e.g. 1.0f and -1.0f
     * give 0x3F800000BF800000.
     */
    public static final long packFloatPair(float topPos, float childHeight) {
        long leftBits = Float.floatToRawIntBits(topPos);
        long rightBits = Float.floatToRawIntBits(childHeight);
        return (leftBits << 32) | (rightBits & 0xFFFFFFFFL);
    }

    public static void registerCallback(r62 shortcutManager, i30 callback, t01 debounce) {
        shortcutManager.a(callback, new tz0(debounce));
    }

    /**
     * Directories are walked child by child, and every child is tried even after one fails because
     * the recursive call comes first in the condition; the result is false when listFiles returns
     * null or any child returns false.
     */
    public static boolean deleteRecursively(File subject) {
        if (subject.isDirectory()) {
            File[] children = subject.listFiles();
            if (children == null) return false;
            boolean success = true;
            for (File child : children) {
                if (!deleteRecursively(child) || !success) {
                    success = false;
                }
            }
            return success;
        } else {
            subject.delete();
            return true;
        }
    }

    /**
     * handle.c(key) giving null, whether unset or stored as null, yields defaultValue.
     */
    public static final Object getOrDefaultState(r12 handle, cg2 key, Serializable defaultValue) {
        Object result = handle.c(key);
        return result != null ? result : defaultValue;
    }

    /**
     * Builds a thin box at the start edge of the selected item's bounds, or of xk2.e when
     * coordinates is null: with a gap from density.l0(2.0f) of, say, 5 and a start of 40, left to
     * right gives 40 to 45, and right to left in a 360 viewport gives 315 to 320. The second and
     * fourth bounds are copied from the item.
     */
    public static final xk2 computeIndicatorBounds(zc2 density, int selectedIndex, ii3 state, hf3 coordinates, boolean isRtl, int viewportWidth) {
        xk2 childBounds = coordinates != null ? coordinates.c(state.b.u(selectedIndex)) : xk2.e;

        int gap = density.l0(2.0f);
        float startFree = childBounds.a;
        float adjustedStart = isRtl ? (viewportWidth - startFree) - gap : startFree;
        float adjustedEnd = isRtl ? viewportWidth - startFree : startFree + gap;

        return new xk2(adjustedStart, childBounds.b, adjustedEnd, childBounds.d);
    }

    /**
     * Reads three values with K() in a fixed order, storing a new one through g0 when needed. The
     * y observer is made again when h reports context or palette as changed or K() returns the
     * y40.a marker; the bitwise | makes both h calls run every time. The state is made by fb.J
     * from palette's current value only when its K() gives the marker, so that value is used on
     * that pass alone. The x33 effect is made again when h(derivedObserver) reports a change, and
     * f71.i then runs with palette, context and the effect.
     */
    public static final b22 rememberDerivedState(a63 palette, f50 composer) {
        Object initial = palette.getValue();

        op0 context = op0.q;
        boolean recompositionNeeded = composer.h(context);
        boolean shouldRecompute = recompositionNeeded | composer.h(palette);
        Object observer = composer.K();
        kr7 invalidMarker = y40.a;

        if (shouldRecompute || observer == invalidMarker) {
            observer = new y(context, palette, null, (byte) 3);
            composer.g0(observer);
        }

        h11 derivedObserver = (h11) observer;
        Object snapshotState = composer.K();

        if (snapshotState == invalidMarker) {
            snapshotState = fb.J(initial);
            composer.g0(snapshotState);
        }

        b22 stateHolder = (b22) snapshotState;

        boolean cacheInvalid = composer.h(derivedObserver);
        Object effectBlock = composer.K();

        if (cacheInvalid || effectBlock == invalidMarker) {
            effectBlock = new x33(derivedObserver, stateHolder, null, (byte) 1);
            composer.g0(effectBlock);
        }

        f71.i(palette, context, (h11) effectBlock, composer);
        return stateHolder;
    }

    public static void applyVerticalChain(int depth, u70 chain, g80 dims) {
        float bias = dims.d0;
        o70 topAnchor = dims.I;
        int top = topAnchor.f.d();
        o70 bottomAnchor = dims.K;
        int bottom = bottomAnchor.f.d();
        int topWithMargin = topAnchor.e() + top;
        int bottomWithMargin = bottom - bottomAnchor.e();

        if (top == bottom) {
            bias = 0.5f;
        } else {
            top = topWithMargin;
            bottom = bottomWithMargin;
        }
        int height = dims.k();
        int space = (bottom - top) - height;
        if (top > bottom) space = (top - bottom) - height;

        int shift = (int) (space > 0 ? (bias * space) + 0.5f : (bias * space));
        int computedTop = top + shift;
        int computedBottom = computedTop + height;
        if (top > bottom) {
            computedTop = top - shift;
            computedBottom = computedTop - height;
        }
        dims.F(computedTop, computedBottom);

        solveVerticalConstraints(depth + 1, chain, dims);
    }

    /**
     * Converts a Topics API response: each plain topic becomes a th3 of taxonomy version, model
     * version and id, each encrypted topic a dq0 of its encrypted bytes, key identifier and
     * encapsulated key, and both lists go into one o21. requireNonNull makes a null encrypted
     * field throw NullPointerException.
     */
    public static o21 toTopicsResult(GetTopicsResponse response) {
        ArrayList topics = new ArrayList();
        for (Object obj : TopicsApi.getTopics(response)) {
            Topic t = TopicsApi.asTopic(obj);
            topics.add(new th3(
                    TopicsApi.getTaxonomyVersion(t),
                    TopicsApi.getModelVersion(t),
                    TopicsApi.getTopicId(t)
            ));
        }
        ArrayList encryptedTopics = new ArrayList();
        for (Object obj : SystemApiWrappers.getEncryptedTopics(response)) {
            EncryptedTopic topic = SystemApiWrappers.asEncryptedTopic(obj);
            encryptedTopics.add(new dq0(
                    Objects.requireNonNull(SystemApiWrappers.getEncryptedTopicBytes(topic)),
                    Objects.requireNonNull(SystemApiWrappers.getTopicKeyIdentifier(topic)),
                    Objects.requireNonNull(SystemApiWrappers.getEncapsulatedKeyBytes(topic))
            ));
        }
        return new o21(topics, encryptedTopics);
    }

    public static final Object runSuspendOnce(h11 suspendAction, t90 continuation) {
        fu2 runner = new fu2(continuation, continuation.getContext());
        return po5.A(runner, true, runner, suspendAction);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
