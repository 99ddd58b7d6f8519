package unnamed;

/**
 * The allowed range of one configured value, and its step.
 */
public final class CapLimit {
    public final int min;
    public final int max;
    public final int step;

    /**
     * Values are stored as given; no order between them is checked here.
     */
    public CapLimit(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }
}
