package unnamed;

/**
 * One event delivered to an EventHandler.
 */
public interface EventData {
}
