/*
 * Each define method builds a Flag and appends it to the shared FlagDefaults list. The list grows
 * with every call, duplicates included.
 */
package unnamed;

/** Defines measurement flags and records them in FlagDefaults. */
public final class FlagFactory {
    public static final FlagFactory instance = new FlagFactory();
    public static final FlagFactory factory = instance;

    public Flag defineLong(int id, String name, long defaultValue) {
        return define(id, name, Long.valueOf(defaultValue));
    }

    /**
     * Unlike defineLong, this method takes the id last; the arguments are reordered into define's
     * order.
     */
    public Flag defineString(String name, String defaultValue, int id) {
        return define(id, name, defaultValue);
    }

    public Flag defineBoolean(String name, boolean defaultValue) {
        // Boolean flags always get id 0, so several may share that id.
        return define(0, name, Boolean.valueOf(defaultValue));
    }

    Flag define(int id, String name, Object defaultValue) {
        Flag flag = new Flag(id, name, defaultValue);
        FlagDefaults.flags.add(flag);
        return flag;
    }
}
