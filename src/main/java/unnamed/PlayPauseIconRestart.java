/*
 * Captures the arguments of playPauseIcon so the composition can call it again later with the same
 * playing flag and modifier.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

/** Restarts MainScreenKt.playPauseIcon with the same arguments. */
public final class PlayPauseIconRestart implements Function2 {
    public final boolean playing;
    public final Modifier modifier;
    public final int changed;

    public PlayPauseIconRestart(boolean playing, Modifier modifier, int changed) {
        this.playing = playing;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer argument is cast to CallContext and the second argument is ignored; the
        // stored flags go back with their lowest bit set, so 6 becomes 7.
        MainScreenKt.playPauseIcon(playing, modifier, (CallContext) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
