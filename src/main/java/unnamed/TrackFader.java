/*
 * Coordinates fading of an audio source through a VolumeControl borrowed from a SourcePool.
 * Observable MutableState flags record whether a fade-out, a fade-in or playback is in progress,
 * and the work runs as coroutine jobs launched on the shared scope. fade either starts a FadeInJob
 * or, when it cannot, restores full volume for a playing track. release launches a FaderJob for
 * each flag still set and clears that flag, then returns the volume control to the pool and drops
 * the source references.
 */
package unnamed;

public final class TrackFader {
    public final StateHolder scope;
    public final SourcePool pool;
    public final FaderListener listener;
    /**
     * Read by release to decide which FaderJob kind to launch for each activity still flagged.
     */
    public final MutableState fadingOut;
    public final MutableState fadingIn;
    public final MutableState playing;
    public final MutableState stalled;
    public final ReportScheduler positionAnim;
    public final ReportScheduler alphaAnim;
    public final MutableState positionState;
    public AudioSource source;
    public AudioSource nextSource;
    public AudioSource pendingSource;
    public VolumeControl volume;
    public boolean active;
    public long offset;
    /**
     * release restores deadline to this same initial value; timeoutMs is not reset there.
     */
    public long deadline = 9223372034707292159L;
    public long timeoutMs = 9223372034707292159L;

    public TrackFader(StateHolder scope, SourcePool pool, FaderListener listener) {
        this.scope = scope;
        this.pool = pool;
        this.listener = listener;
        this.fadingOut = StateFactory.mutableStateOf(false);
        this.fadingIn = StateFactory.mutableStateOf(false);
        this.playing = StateFactory.mutableStateOf(false);
        this.stalled = StateFactory.mutableStateOf(false);
        // Null when no pool is supplied, and then fade never starts a fade-in.
        this.volume = (pool != null) ? pool.acquire() : null;
        this.positionAnim = new ReportScheduler(new PlaybackPosition(0L), AnimationConverters.positionConverter, null, 12);
        this.alphaAnim = new ReportScheduler(1.0f, AnimationConverters.floatConverter, null, 12);
        this.positionState = StateFactory.mutableStateOf(new PlaybackPosition(0L));
    }

    public final void release() {
        // Each flag is cleared before its job is launched, so a second release launches nothing
        // for it.
        if (((Boolean) this.fadingOut.getValue()).booleanValue()) {
            this.fadingOut.setValue(false);
            CoroutineLauncher.launch(this.scope, null, new FaderJob(this, null, (byte) 2), 3);
        }
        if (((Boolean) this.fadingIn.getValue()).booleanValue()) {
            this.fadingIn.setValue(false);
            CoroutineLauncher.launch(this.scope, null, new FaderJob(this, null, (byte) 3), 3);
        }
        if (isPlaying()) {
            this.playing.setValue(false);
            CoroutineLauncher.launch(this.scope, null, new FaderJob(this, null, (byte) 4), 3);
        }
        this.active = false;
        setPosition(0L);
        this.deadline = 9223372034707292159L;
        // The control is recycled only when a pool exists; either way the reference is dropped, so
        // fade cannot reach a recycled control.
        VolumeControl volume = this.volume;
        if (volume != null) {
            SourcePool pool = this.pool;
            if (pool != null) {
                pool.recycle(volume);
            }
        }
        this.volume = null;
        this.source = null;
        this.nextSource = null;
        this.pendingSource = null;
    }

    public final boolean isPlaying() {
        return ((Boolean) this.playing.getValue()).booleanValue();
    }

    public final void setPosition(long position) {
        PlaybackPosition state = new PlaybackPosition(position);
        this.positionState.setValue(state);
    }

    // Starts a fade-in once a source and a volume control are present; otherwise restores full volume while playing.
    public final void fade() {
        VolumeControl vol = this.volume;
        AudioSource src = this.source;
        MutableState fadeInFlag = this.fadingIn;
        boolean isFadingIn = ((Boolean) fadeInFlag.getValue()).booleanValue();
        StateHolder scope = this.scope;

        // A call made while fadingIn is still set starts no second fade-in; like a missing source
        // or control, it only resets a playing track to full volume and launches FaderJob kind 0.
        if (isFadingIn || src == null || vol == null) {
            if (isPlaying()) {
                if (vol != null) {
                    vol.setVolume(1.0f);
                }
                CoroutineLauncher.launch(scope, null, new FaderJob(this, null, (byte) 0), 3);
            }
            return;
        }

        // Set before the launch, so calls to fade that arrive before the flag is cleared take the
        // early branch.
        fadeInFlag.setValue(true);
        boolean wasPlaying = isPlaying();
        boolean needsStart = !wasPlaying;
        // A track that is not playing starts silent, so the fade-in ramps up from 0; needsStart
        // passes that state to the job, while a playing track keeps its current volume.
        if (!wasPlaying) {
            vol.setVolume(0.0f);
        }
        CoroutineLauncher.launch(scope, null, new FadeInJob(needsStart, this, src, vol, null), 3);
    }
}
