package unnamed;

/**
 * The value a task continuation receives from the task before it.
 */
public interface ContinuationInput {
}
