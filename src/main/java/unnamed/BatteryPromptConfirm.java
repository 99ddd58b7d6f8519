package unnamed;

/** Intent: the battery prompt's confirm: hides the prompt and asks for the battery-optimisation settings. */
public final class BatteryPromptConfirm implements MainIntent {
    /**
     * Stateless, so one shared instance serves every confirm.
     */
    public static final BatteryPromptConfirm INSTANCE = new BatteryPromptConfirm();

    private BatteryPromptConfirm() {
    }
}
