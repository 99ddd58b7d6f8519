package unnamed;

/** Intent: releases the session hold (App.releaseLock) and asks the screen to move on (OpenPaywall). */
public final class LogoutClick implements MainIntent {
    /**
     * The only instance; the private constructor prevents others.
     */
    public static final LogoutClick INSTANCE = new LogoutClick();

    private LogoutClick() {
    }
}
