/*
 * One-argument function that ignores its argument, runs the stored action once and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TaggedInvokeFunction extends LambdaBase implements Callback1 {
    public final byte tag;
    public final Invokable action;

    public TaggedInvokeFunction(Invokable action, byte tag) {
        super(1);
        this.tag = tag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // Tag 0 and every other tag take the same path, so the tag does not change what runs or
        // what is returned.
        switch (tag) {

            case 0: {
                action.invoke();
                break;
            }
            default: {
                action.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
