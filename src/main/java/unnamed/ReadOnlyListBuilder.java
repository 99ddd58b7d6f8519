/*
 * MessageBuilder subclass that adds no behavior; its constructor only forwards the MessageInstance
 * to the superclass.
 */
package unnamed;

public final class ReadOnlyListBuilder extends MessageBuilder {
    public ReadOnlyListBuilder(MessageInstance instance) {
        super(instance);
    }
}
