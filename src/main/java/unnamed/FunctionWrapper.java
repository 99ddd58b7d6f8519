/*
 * Packs the arguments of one of two deferred calls into a two-argument function; which call is
 * used depends on the constructor that ran. invoke reads its first argument as a CallContext and
 * unboxes the second, so that one must be a non-null Integer. It then forwards the stored values
 * and always returns Unit.INSTANCE.
 */
package unnamed;

public final class FunctionWrapper implements Function2 {
    public final CallbackRunner helper;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;
    /**
     * Set to 0 by the first constructor, which leads to helper.run, and to 1 by the second, which
     * dispatches through AbstractEventImpl.
     */
    public final byte kind;

    public FunctionWrapper(CallbackRunner callbackRunner, ReceiverBase receiverBase, Object obj, Object obj2, int i) {
        this.kind = (byte) 0;
        this.helper = callbackRunner;
        this.first = receiverBase;
        this.second = obj;
        this.third = obj2;
        this.flags = i;
    }

    public FunctionWrapper(Modifier modifier, ChannelHolder channelHolder, PlatformHelper platformHelper, CallbackRunner callbackRunner, int i) {
        this.kind = (byte) 1;
        this.first = modifier;
        this.second = channelHolder;
        this.third = platformHelper;
        this.helper = callbackRunner;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object first = this.first;
        switch (b) {
            case 0:
                ReceiverBase receiverBase = (ReceiverBase) first;
                CallContext callContext = (CallContext) obj;
                ((Integer) obj2).intValue();
                // Here 1 is ORed in after ChangedFlags.update, while the other branch ORs it in
                // before. So flags 4 gives update(4) | 1 here but update(5) there.
                this.helper.run(receiverBase, this.second, this.third, callContext, ChangedFlags.update(flags) | 1);
                return unit;
            default:
                Modifier modifier = (Modifier) first;
                ChannelHolder channelHolder = (ChannelHolder) this.second;
                PlatformHelper platformHelper = (PlatformHelper) this.third;
                CallbackRunner callbackRunner = this.helper;
                CallContext callContext2 = (CallContext) obj;
                ((Integer) obj2).intValue();
                AbstractEventImpl.dispatch(modifier, channelHolder, platformHelper, callbackRunner, callContext2, ChangedFlags.update(flags | 1));
                return unit;
        }
    }
}
