/*
 * Protobuf-lite message with two string fields, name and detail, whose presence is tracked in
 * bitField0. The static setters write a field together with its bit. Builders are made from the
 * default instance registered at class load.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage {
    /**
     * Created and registered once in the static block; newBuilder and dynamicMethod both hand out
     * this instance.
     */
    private static final ProtoMessage DEFAULT_INSTANCE;
    private String name = "";
    private String detail = "";
    private int bitField0;

    public ProtoMessage() {
        super();
    }

    public static void setName(ProtoMessage message, String name) {
        // getClass throws NullPointerException for a null value before the bit or the field is
        // touched.
        name.getClass();
        // Bit 1 marks name as set; setDetail uses bit 2.
        message.bitField0 |= 1;
        message.name = name;
    }

    public static void setDetail(ProtoMessage message, String detail) {
        detail.getClass();
        message.bitField0 |= 2;
        message.detail = detail;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is shifted down by one: 1 gives the byte 1, 3 the message info, 4 a fresh
        // message, 5 a builder and 6 the default. Any other value, 2 included, reaches throw null,
        // which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
