package unnamed;

public final class StringFlags {
    public static final Flag value = FlagFactory.instance.getStringValue("measurement.string_flag", "", 0);
}
