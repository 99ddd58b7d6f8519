package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps view models by key for as long as their owner lives.
 */
public final class ModelStore {
    /**
     * Keyed by string; ModelProviderImpl replaces entries of the wrong class.
     */
    public final Map<String, ModelInstance> models = new HashMap<>();
}
