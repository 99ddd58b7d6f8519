/*
 * Declares a mapper that turns a requested time into a clamped frame index.
 */
package unnamed;

public interface FrameIndexMapper {
    long clampFrameIndex(long requestedTime);
}
