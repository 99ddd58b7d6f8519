/*
 * Exposes a KeyTemplateHolder through KeyManagerBase. It reads the holder's type URL, output
 * prefix type and id requirement on each call, casting each one as it reads.
 */
package unnamed;

public final class KeyTemplateAdapter extends KeyManagerBase {
    public final KeyTemplateHolder keyWrapper;

    public KeyTemplateAdapter(KeyTemplateHolder keyTemplateHolder) {
        this.keyWrapper = keyTemplateHolder;
    }

    @Override
    public final KeyHandle createKeyHandle() {
        KeyTemplateHolder keyTemplateHolder = this.keyWrapper;
        return new KeyHandleImpl((String) keyTemplateHolder.typeUrl, (OutputPrefixType) keyTemplateHolder.prefixType);
    }

    @Override
    public final Integer getIdRequirement() {
        return (Integer) this.keyWrapper.idRequirement;
    }

    /**
     * Maps the prefix type to bytes. RAW gives an empty string, TINK gives tinkPrefix of the id
     * requirement, and LEGACY and CRUNCHY give legacyPrefix of it. Any other type reports a
     * failure and returns null if ErrorLog.fail returns.
     */
    public final ByteString createOutputPrefix() {
        KeyTemplateHolder keyTemplateHolder = this.keyWrapper;
        OutputPrefixType outputPrefixType = (OutputPrefixType) keyTemplateHolder.prefixType;
        Integer num = (Integer) keyTemplateHolder.idRequirement;
        if (outputPrefixType == OutputPrefixType.RAW) {
            return ByteString.copyFrom(new byte[0]);
        }
        if (outputPrefixType == OutputPrefixType.TINK) {
            return IntegerCodec.tinkPrefix(num);
        }
        if (outputPrefixType == OutputPrefixType.LEGACY || outputPrefixType == OutputPrefixType.CRUNCHY) {
            return IntegerCodec.legacyPrefix(num);
        }
        ErrorLog.fail("Unknown output prefix type");
        return null;
    }
}
