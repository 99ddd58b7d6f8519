package unnamed;

/** Which step the login screen shows; a null stage in LoginUiState also means the phone step. */
public enum LoginStages {
    /**
     * The phone-number step; step() also shows a null stage as this one.
     */
    DEFAULT,
    CODE,
    PASSWORD
}
