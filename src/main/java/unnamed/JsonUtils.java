package unnamed;

import com.google.gson.Gson;

/**
 * The shared JSON codec, and the flag the Hawk migration sets once it has run.
 */
public final class JsonUtils {
    /**
     * Gson is thread-safe, so every caller shares this one instance.
     */
    public static final Gson json = new Gson();
    public static final PreferenceKey READY_FLAG = new PreferenceKey("hawk_migrated");
}
