/*
 * A concrete subclass with the same nine fields in the same order. LoginUiState.copy always builds
 * a LoginState, which is why copy$default can cast its result.
 */
package unnamed;

/** The login screen's state under the name ActionDispatcher uses: one class with LoginUiState. */
public final class LoginState extends LoginUiState {
    public LoginState(String phone, boolean loading, LoginStages stage, String codeInfo, int codeTimeout,
            boolean canResend, String qrLink, boolean qrMode, int invalidCodeCount) {
        super(phone, loading, stage, codeInfo, codeTimeout, canResend, qrLink, qrMode, invalidCodeCount);
    }

    public static LoginState copy$default(LoginUiState source, String phone, boolean loading, LoginStages stage, String codeInfo,
            int codeTimeout, boolean canResend, String qrLink, boolean qrMode, int invalidCodeCount, int mask) {
        // A set bit n in mask keeps the source's field n. For example, mask 0x5 keeps phone and
        // stage and takes the other seven fields from the arguments.
        return (LoginState) copy(source, phone, loading, stage, codeInfo, codeTimeout, canResend, qrLink, qrMode, invalidCodeCount, mask);
    }
}
