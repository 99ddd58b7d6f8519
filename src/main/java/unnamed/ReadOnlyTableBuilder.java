/*
 * MessageBuilder subclass with no behavior of its own; the constructor just passes the
 * MessageInstance up.
 */
package unnamed;

public final class ReadOnlyTableBuilder extends MessageBuilder {
    public ReadOnlyTableBuilder(MessageInstance instance) {
        super(instance);
    }
}
