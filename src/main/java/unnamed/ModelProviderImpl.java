/*
 * Fetches models from a ModelStore by string key, and creates one with the factory and the held
 * extras when none fits.
 */
package unnamed;

public final class ModelProviderImpl {
    public final ModelStore store;
    public final ModelFactory factory;
    public final ModelExtras extras;

    public ModelProviderImpl(ModelStore store, ModelFactory factory, ModelExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** Returns the model kept under key, creating and storing it on first use. */
    public ModelInstance getModel(ModelClassRef modelClass, String key) {
        ModelInstance model = store.models.get(key);
        // An empty key and a model of another class both lead to a new model, which overwrites
        // that key.
        if (model == null || !modelClass.javaClass.isInstance(model)) {
            model = factory.create(modelClass, extras);
            store.models.put(key, model);
        }
        return model;
    }
}
