package unnamed;

/** Login effect: a demo number (prefix 99966) was entered; LoginSuccess under the name SubmitPhone emits. */
public final class PhoneSubmitted extends LoginSuccess {
    /**
     * demo goes straight to LoginSuccess; this class adds no state.
     */
    public PhoneSubmitted(boolean demo) {
        super(demo);
    }
}
