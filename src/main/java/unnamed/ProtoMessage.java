package unnamed;

public final class ProtoMessage extends LiteMessage {
    private static final ProtoMessage zzb;
    private String zze = "";
    private String zzf = "";
    private int zzd;

    public ProtoMessage() {
        super();
    }

    public static void setName(ProtoMessage protoMessage, String str) {
        str.getClass();
        protoMessage.zzd |= 1;
        protoMessage.zze = str;
    }

    public static void setDetail(ProtoMessage protoMessage, String str) {
        str.getClass();
        protoMessage.zzd |= 2;
        protoMessage.zzf = str;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) zzb.createBuilder();
    }

    static {
        ProtoMessage instance = new ProtoMessage();
        zzb = instance;
        registerDefaultInstance(ProtoMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
