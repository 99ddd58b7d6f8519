/*
 * An empty interface for the extras handed to ModelFactory when it creates a model.
 */
package unnamed;

public interface ModelExtras {
}
