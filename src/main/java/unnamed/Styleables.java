package unnamed;

/**
 * Values from obtainStyledAttributes come back at the array's positions, so indices 0..3 follow
 * calendarItem.
 */
public final class Styleables {
    /** Inset attributes of a calendar item, sorted by id: left, right, top, bottom. */
    public static final int[] calendarItem = {
        android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom
    };

    private Styleables() {
    }
}
