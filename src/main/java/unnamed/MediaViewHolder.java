/*
 * Holds a mutable MediaContentDelegate reference, which is null until something assigns it.
 */
package unnamed;

public final class MediaViewHolder {
    public MediaContentDelegate delegate;
}
