package unnamed;

/** Messages left today (-1 unknown), the sentence showing it, and when the count resets (-1 unknown). */
public final class MessageCountUpdate {
    public final int count;
    public final TextValue text;
    public final long resetMillis;

    /**
     * No checks are made; -1 for an unknown count or reset passes through unchanged.
     */
    public MessageCountUpdate(int count, TextValue text, long resetMillis) {
        this.count = count;
        this.text = text;
        this.resetMillis = resetMillis;
    }
}
