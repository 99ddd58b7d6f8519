package unnamed;

/**
 * The state of a result channel; ClosedState marks a closed one.
 */
public class ResultState {
}
