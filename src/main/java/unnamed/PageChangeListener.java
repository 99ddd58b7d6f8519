/*
 * Receives page scroll progress as a position plus a fractional offset, and scroll and state
 * changes as integer codes.
 */
package unnamed;

public interface PageChangeListener {
    void onPageScrolled(int position, float offset);

    void onScrollStateChanged(int state);

    void onStateChanged(int state);
}
