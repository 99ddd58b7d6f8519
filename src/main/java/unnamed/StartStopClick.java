/*
 * A stateless intent whose private constructor leaves INSTANCE as its only value.
 */
package unnamed;

/** Intent: the start/stop button. */
public final class StartStopClick implements MainIntent {
    public static final StartStopClick INSTANCE = new StartStopClick();

    private StartStopClick() {
    }
}
