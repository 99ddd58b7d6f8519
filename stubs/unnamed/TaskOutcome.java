// Stands in for the result a shrunk continuation step receives (unused by the step).
package unnamed;

public final class TaskOutcome {
}
