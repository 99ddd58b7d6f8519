/*
 * An empty base class for the models that ModelStore keeps and ModelFactory makes.
 */
package unnamed;

public class ModelInstance {
}
