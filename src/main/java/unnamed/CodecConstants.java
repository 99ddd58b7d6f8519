package unnamed;

public abstract class CodecConstants
{
    /**
     * Shared default instance built with kind 26.
     */
    public static final DeviceIdProvider DEFAULT_CODEC = new DeviceIdProvider((byte) 26);

    static
    {
        // loads DefaultsHolder together with this class
        DefaultsHolder defaults = DefaultsHolder.instance;
    }
}
