/*
 * Creates a ModelInstance for a class reference and extras; ModelProviderImpl calls it on a miss.
 */
package unnamed;

public interface ModelFactory {
    ModelInstance create(ModelClassRef modelClass, ModelExtras extras);
}
