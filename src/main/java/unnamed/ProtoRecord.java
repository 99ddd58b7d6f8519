/*
 * Protobuf-lite message with no accessors here; its private fields are described to the runtime
 * through the message info from dynamicMethod, together with a verifier and the ProtoRecordEntry
 * class.
 */
package unnamed;

public final class ProtoRecord extends LiteMessage {
    private int zzd;
    private int zze = 0;
    private ProtoList zzg;
    private ProtoList zzh;
    private int zzi;
    private Object zzf;

    /**
     * Default instance, created and registered with the runtime when the class initializes.
     */
    private static final ProtoRecord zzb;

    static {
        ProtoRecord instance = new ProtoRecord();
        zzb = instance;
        registerDefaultInstance(ProtoRecord.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Same selector scheme as ProtoMessage: any selector other than 1 or 3 to 6 reaches throw
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(zzb, "", new Object[]{"", "", "", "", "", "", Verifiers.RECORD_VERIFIER, ProtoRecordEntry.class});
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
