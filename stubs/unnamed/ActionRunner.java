// Stands in for a shrunk callback that runs an action for a flag, and for the block runner of
// CalendarItemStyle.collectAll (nothing builds such a runner).
package unnamed;

public interface ActionRunner {
    void runAction(MeasurementFlag flag);

    default void runBlock(Object collector) {
        throw new UnsupportedOperationException("runBlock");
    }
}
