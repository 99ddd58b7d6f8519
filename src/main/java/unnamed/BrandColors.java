package unnamed;

/** The developer's colours: the accent of the row that promotes ForceMages. */
public final class BrandColors {
    /**
     * An ARGB value with full alpha, converted once when the class loads.
     */
    public static final long promoColor = ColorConversion.fromArgb(0xFF7E57C2L);

    private BrandColors() {
    }
}
