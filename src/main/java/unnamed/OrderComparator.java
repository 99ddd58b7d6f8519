/*
 * One Comparator class whose compare switches on the byte kind fixed at construction, so every
 * shared constant and every ad hoc instance runs the same method with a different ordering. The
 * branches order focus targets by tree position, rectangles by their edges, tree nodes by depth,
 * views by z or top, prefetch tasks, map entries, track lists and candidates, integers with -1
 * last, and mixed boxed values. Each branch casts both arguments to its own type, so objects of
 * another type raise ClassCastException. Case 20 calls other shared constants on list elements, so
 * those constants must keep their kinds.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import android.view.View;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class OrderComparator implements Comparator {
	public static final OrderComparator FOCUS_ANCESTOR_ORDER = new OrderComparator((byte) 0);

	public static final OrderComparator BOUNDS_TOP_LEFT_ORDER = new OrderComparator((byte) 1);
	public static final OrderComparator HIERARCHY_DEPTH_ORDER = new OrderComparator((byte) 2);

	public static final OrderComparator BOUNDS_BOTTOM_RIGHT_ORDER = new OrderComparator((byte) 3);
	public static final OrderComparator PAIR_BOUNDS_ORDER = new OrderComparator((byte) 4);

	public static final OrderComparator INDEX_ORDER= new OrderComparator((byte) 16);
	public static final OrderComparator MAX_CHILD_ORDER = new OrderComparator((byte) 17);
	public static final OrderComparator FIRST_ENTRY_ORDER = new OrderComparator((byte) 18);
	public static final OrderComparator FIRST_PARENT_ORDER = new OrderComparator((byte) 19);
	public static final OrderComparator COMBINED_RANGE_ORDER = new OrderComparator((byte) 20);
	public static final OrderComparator INTEGER_NULLS_LAST_ORDER = new OrderComparator((byte) 21);

	public static final OrderComparator START_OFFSET_ORDER = new OrderComparator((byte) 24);

	public static final OrderComparator END_OFFSET_ORDER = new OrderComparator((byte) 25);

	public static final OrderComparator END_OFFSET_DESC_ORDER = new OrderComparator((byte) 26);

	public static final OrderComparator START_OFFSET_DESC_ORDER = new OrderComparator((byte) 27);

	public static final OrderComparator REVERSE_START_ORDER = new OrderComparator((byte) 28);

	public static final OrderComparator DEFAULT_ORDER = new OrderComparator((byte) 29);
	/**
	 * Picks the branch in compare; the constants use kinds 0 to 4, 16 to 21 and 24 to 29, while
	 * other kinds such as 12 are reached only through the public constructor, and any kind without
	 * its own case falls to the ScoredValue weight branch.
	 */
	public final byte kind;

	public OrderComparator (byte kind) {
		this.kind = kind;
	}

	@Override
	public final int compare (
		Object o1,
		Object o2
	) {
		switch (this.kind) {
			case 0: {
				FocusTarget first = (FocusTarget) o1;
				FocusTarget second = (FocusTarget) o2;
				// Focusable targets sort before non-focusable ones and two non-focusable targets
				// tie, so only a pair of focusable targets reaches the tree walk.
				if (!ForwardingUtils.isFocusable(first) || !ForwardingUtils.isFocusable(second)) {
					if (ForwardingUtils.isFocusable(first)) {
						return -1;
					} else if (ForwardingUtils.isFocusable(second)) {
						return 1;
					}

					return 0;
				} else {
					TreeNode node1 = NodeLookup.layoutNodeOf(first);
					TreeNode node2 = NodeLookup.layoutNodeOf(second);
					if (node1 != node2) {
						// Paths from the root down to each node
						List ancestors1 = new ArrayList();
						for (TreeNode node = node1; node != null; node = node.getParent()) {
							ancestors1.add(0, node);
						}

						List ancestors2 = new ArrayList();
						for (TreeNode node = node2; node != null; node = node.getParent()) {
							ancestors2.add(0, node);
						}

						// The shorter path bounds the scan; for paths [R, A, B] and [R, A, C]
						// indexes 0 and 1 match, and index 2 returns the comparison of the place
						// orders of B and C.
						int last = Math.min(ancestors1.size() - 1, ancestors2.size() - 1);
						for (int index = 0; index <= last; ++index) {
							TreeNode ancestor1 = (TreeNode) ancestors1.get(index);
							TreeNode ancestor2 = (TreeNode) ancestors2.get(index);
							if (!Bits.areEqual(ancestor1, ancestor2)) {
								return Bits.compare(ancestor1.getPlaceOrder(), ancestor2.getPlaceOrder());
							}
						}

						// Reached when one path is a prefix of the other, that is when one node is
						// an ancestor of the other; the pair is then treated as equal.
						Logger.error("Could not find a common ancestor between the two FocusModifiers.");
					}

					// Also covers two targets that map to the same layout node.
					return 0;
				}
			}
			case 1: {
				Box bounds1 = ((BoundedNode) o1).getBounds();
				Box bounds2 = ((BoundedNode) o2).getBounds();
				// Ascending by left, then top, then bottom, then right, each tie falling through
				// to the next edge.
				int result = Float.compare(bounds1.left, bounds2.left);
				if (result == 0) {
					result = Float.compare(bounds1.top, bounds2.top);
					if (result == 0) {
						result = Float.compare(bounds1.bottom, bounds2.bottom);
						if (result == 0) {
							result = Float.compare(bounds1.right, bounds2.right);
						}
					}
				}
				return result;
			}
			case 2: {
				TreeNode node1 = (TreeNode) o1;
				TreeNode node2 = (TreeNode) o2;
				// Arguments are swapped relative to case 9, so deeper nodes come first; equal
				// depths fall back to comparing hashCode values.
				int result = Bits.compare(node2.depth, node1.depth);
				return result == 0 ? Bits.compare(node1.hashCode(), node2.hashCode()) : result;
			}
			case 3: {
				Box bounds1 = ((BoundedNode) o1).getBounds();
				Box bounds2 = ((BoundedNode) o2).getBounds();
				// Right edge descending, then top and bottom ascending, then left descending,
				// mirroring case 1 horizontally.
				int result = Float.compare(bounds2.right, bounds1.right);
				if (result == 0) {
					result = Float.compare(bounds1.top, bounds2.top);
					if (result == 0) {
						result = Float.compare(bounds1.bottom, bounds2.bottom);
						if (result == 0) {
							result = Float.compare(bounds2.left, bounds1.left);
						}
					}
				}
				return result;
			}
			case 4: {
				ValuePair pair1 = (ValuePair) o1;
				ValuePair pair2 = (ValuePair) o2;
				// Each pair's first element must be a Box; only top and then bottom are compared,
				// so pairs with the same vertical extent tie whatever their second elements hold.
				int result = Float.compare(((Box) pair1.first).top, ((Box) pair2.first).top);
				return result == 0 ? Float.compare(((Box) pair1.first).bottom, ((Box) pair2.first).bottom) : result;
			}
			case 5:
				return ComparisonsKt.compareValues(((KeyedItem) o1).key, ((KeyedItem) o2).key);
			case 6:
				return ComparisonsKt.compareValues(((KeyedItem) o1).key, ((KeyedItem) o2).key);
			case 7: {
				View view1 = (View) o1;
				View view2 = (View) o2;
				float z1 = ViewDepth.getZ(view1);
				float z2 = ViewDepth.getZ(view2);
				// Higher views first
				int result = -1;
				// Gives -1 when z1 > z2, 1 when z1 < z2, and 0 for equal z or when either value is
				// NaN, because both comparisons are false then.
				if (!(z1 > z2)) {
					result = z1 < z2 ? 1 : 0;
				}
				return result;
			}
			case 8:
				return ComparisonsKt.compareValues(((OrderedItem) o1).order, ((OrderedItem) o2).order);
			case 9: {
				TreeNode node1 = (TreeNode) o1;
				TreeNode node2 = (TreeNode) o2;
				int result = Bits.compare(node1.depth, node2.depth);
				return result == 0 ? Bits.compare(node1.hashCode(), node2.hashCode()) : result;
			}
			case 10: {
				PrefetchTask task1 = (PrefetchTask) o1;
				PrefetchTask task2 = (PrefetchTask) o2;
				RecyclerView view = task1.recyclerView;
				// Exactly one task has a RecyclerView: that task sorts first, and when it is task2
				// control drops to the final return 1.
				if ((view == null) != (task2.recyclerView == null)) {
					if (view != null) {
						return -1;
					}
				} else {
					boolean urgent = task1.urgent;
					if (urgent == task2.urgent) {
						// With equal urgency, higher velocity sorts first and then smaller
						// distance; velocities 3 for task1 and 5 for task2 give 5 - 3 = 2, placing
						// task2 ahead.
						int diff = task2.velocity - task1.velocity;
						if (diff != 0) {
							return diff;
						}

						diff = task1.distance - task2.distance;
						if (diff != 0) {
							return diff;
						}

						return 0;
					}

					// Different urgency: the urgent task sorts first.
					if (urgent) {
						return -1;
					}
				}

				return 1;
			}
			case 11:
				return ((Comparable) o1).compareTo((Comparable) o2);
			case 12:
				return ComparisonsKt.compareValues(((IndexRange) o1).first, ((IndexRange) o2).first);
			case 13:
				return ((PositionedItem) o1).position - ((PositionedItem) o2).position;
			case 14:
				// Arguments are swapped, so entries sort by value in descending order;
				// compareValues treats null as smaller than any value, which puts null values last
				// here.
				return ComparisonsKt.compareValues((Comparable) ((Map.Entry) o2).getValue(), (Comparable) ((Map.Entry) o1).getValue());
			case 15:
				return ((View) o1).getTop() - ((View) o2).getTop();
			case 16: {
				RankedEntry entry2 = (RankedEntry) o2;
				RankedEntry entry1 = (RankedEntry) o1;
				// Higher rank first, since entry2 is compared against entry1.
				return Integer.compare(entry2.rank, entry1.rank);
			}
			case 17: {
				List list2 = (List) o2;
				// Each list's greatest element by natural order is compared through compareWith;
				// an empty list makes Collections.max throw NoSuchElementException.
				return ((TrackScore) Collections.max((List) o1)).compareWith((TrackScore) Collections.max(list2));
			}
			case 18: {
				List list2 = (List) o2;
				ScoredTrack first = (ScoredTrack) ((List) o1).get(0);
				ScoredTrack second = (ScoredTrack) list2.get(0);
				// Only the first element of each list counts, ascending by score; an empty list
				// makes get(0) throw IndexOutOfBoundsException.
				return Integer.compare(first.score, second.score);
			}
			case 19: {
				List list2 = (List) o2;
				return ((RankedTrack) ((List) o1).get(0)).compareWith((RankedTrack) list2.get(0));
			}
			case 20: {
				List list2 = (List) o2;
				List list1 = (List) o1;
				// Three stages through CompareChain: the start comparison of list1's maximum under
				// REVERSE_START_ORDER against list2's maximum under START_OFFSET_ORDER, then the
				// list sizes, then the lists' maxima under END_OFFSET_ORDER and
				// END_OFFSET_DESC_ORDER compared with START_OFFSET_DESC_ORDER.
				return CompareChain.startWith(TrackCandidate.compareStart((TrackCandidate) Collections.max(list1, REVERSE_START_ORDER), (TrackCandidate) Collections.max(list2, START_OFFSET_ORDER)))
						.compareInts(list1.size(), list2.size())
						.compareWith((TrackCandidate) Collections.max(list1, END_OFFSET_ORDER), (TrackCandidate) Collections.max(list2, END_OFFSET_DESC_ORDER), START_OFFSET_DESC_ORDER).result();
			}
			case 21: {
				Integer second = (Integer) o2;
				Integer first = (Integer) o1;
				int result = -1;
				// -1 sorts after every other value and two -1 values tie; otherwise plain
				// subtraction, so 3 and -1 give 1 while 3 and 5 give -2.
				if (first.intValue() == -1) {
					if (second.intValue() == -1) {
						result = 0;
					}
				} else if (second.intValue() == -1) {
					result = 1;
				} else {
					result = first.intValue() - second.intValue();
				}
				return result;
			}
			case 22: {
				int type1 = ValueTypes.typeOf(o1);
				int type2 = ValueTypes.typeOf(o2);
				// Same type code: the ordinal selects Boolean, String, Long or Double natural
				// order, and any other ordinal reaches throw null, which raises
				// NullPointerException.
				if (type1 == type2) {
					int ordinal = MiscUtils.ordinalOf(type1);
					if (ordinal == 0) {
						return ((Boolean) o1).compareTo((Boolean) o2);
					} else if (ordinal == 1) {
						return ((String) o1).compareTo((String) o2);
					} else if (ordinal == 2) {
						return ((Long) o1).compareTo((Long) o2);
					} else if (ordinal == 3) {
						return ((Double) o1).compareTo((Double) o2);
					}
					throw null;
				}

				// Different codes order by their difference, except that a code of 0 on either
				// side raises NullPointerException.
				if (type1 == 0 || type2 == 0) {
					throw null;
				}

				return type1 - type2;
			}
			case 23:
				// String keys in natural order.
				return ((String) ((Map.Entry) o1).getKey()).compareTo((String) ((Map.Entry) o2).getKey());
			case 24:
				// Kinds 24 to 28 delegate to TrackCandidate's static start or end comparison with
				// the arguments in their given order.
				return TrackCandidate.compareStart((TrackCandidate) o1, (TrackCandidate) o2);
			case 25:
				return TrackCandidate.compareEnd((TrackCandidate) o1, (TrackCandidate) o2);
			case 26:
				return TrackCandidate.compareEnd((TrackCandidate) o1, (TrackCandidate) o2);
			case 27:
				return TrackCandidate.compareEnd((TrackCandidate) o1, (TrackCandidate) o2);
			case 28:
				return TrackCandidate.compareStart((TrackCandidate) o1, (TrackCandidate) o2);
			default: {
				// Covers kind 29 and every kind without its own case, ordering ScoredValue weights
				// ascending with Float.compare rules for NaN and -0.0.
				ScoredValue second = (ScoredValue) o2;
				return Float.compare(((ScoredValue) o1).weight, second.weight);
			}
		}
	}
}
