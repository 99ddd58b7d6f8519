package unnamed;

// A forward sent to the chat service, with the quota it charged; editedCopy when sent as a copy
// whose text the text rules changed.
public final class ForwardRequest {
    public final ForwardTask task;
    public final QuotaUsage quota;
    /**
     * False for a plain forward or for a copy whose text the rules left unchanged.
     */
    public final boolean editedCopy;

    public ForwardRequest(ForwardTask task, QuotaUsage quota, boolean editedCopy) {
        this.task = task;
        this.quota = quota;
        this.editedCopy = editedCopy;
    }
}
