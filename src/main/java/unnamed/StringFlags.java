/*
 * Registers one string flag through FlagFactory.instance, once, when the class first initializes.
 */
package unnamed;

public final class StringFlags {
    public static final Flag value = FlagFactory.instance.defineString("measurement.string_flag", "", 0);
}
