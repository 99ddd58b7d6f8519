/*
 * Message type built on MessageBase whose invokeMethod, keyed by protocolType, returns schema
 * info, a new instance, a builder or the default instance; that default is created and registered
 * with MessageBase once, when the class loads.
 */
package unnamed;

public final class ProtoMessage2 extends MessageBase {

    public ProtoMessage2() {
        this.mode = 0;
    }

    private static final ProtoMessage2 DEFAULT_INSTANCE;

    private int bitField0;

    private Object value;

    private int mode;

    private boolean flag;

    @Override
    public final Object invokeMethod(int protocolType) {
        // The switch uses protocolType - 1, so type 1 gives byte 1, types 3 to 6 give the other
        // results, and type 2 or any other value throws.
        switch (protocolType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] additionalMeta = {
                        "",
                        "",
                        "",
                        "",
                        NestedMessage.class,
                        NestedOption.class
                };
                return new MessageInfo(DEFAULT_INSTANCE, "", additionalMeta);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage2();
        MessageBase.registerDefault(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
