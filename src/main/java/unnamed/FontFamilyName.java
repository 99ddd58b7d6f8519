package unnamed;

/** A generic font family such as "sans-serif". */
public final class FontFamilyName {
    public final String name;

    /**
     * Kept as given; equals is not overridden, so two instances compare by identity.
     */
    public FontFamilyName(String name) {
        this.name = name;
    }
}
