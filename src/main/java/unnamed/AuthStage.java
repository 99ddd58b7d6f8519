package unnamed;

/** Coarse login stage of TdClient; LoginActivity relies on this order. */
public enum AuthStage {
    /**
     * Ordinals follow declaration order; reordering changes every ordinal-based comparison.
     */
    PHONE_ENTRY,
    QR_PENDING,
    TRANSITIONING,
    OTHER
}
