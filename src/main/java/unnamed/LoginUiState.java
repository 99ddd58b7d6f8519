package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Immutable snapshot of the login screen; every instance is a LoginState, its other name. */
public class LoginUiState {
    public final String phone;
    public final boolean loading;
    public final LoginStages stage;
    /** How the code was sent (shown on the code step). */
    public final String codeInfo;
    /** Seconds until another code may be requested. */
    public final int codeTimeout;
    public final boolean canResend;
    /** Link of a QR login waiting for confirmation on another device. */
    public final String qrLink;
    public final boolean qrMode;
    /** Raised on every rejected code, so the screen reacts even when the error repeats. */
    public final int invalidCodeCount;

    public LoginUiState(String phone, boolean loading, LoginStages stage, String codeInfo, int codeTimeout,
            boolean canResend, String qrLink, boolean qrMode, int invalidCodeCount) {
        this.phone = phone;
        this.loading = loading;
        this.stage = stage;
        this.codeInfo = codeInfo;
        this.codeTimeout = codeTimeout;
        this.canResend = canResend;
        this.qrLink = qrLink;
        this.qrMode = qrMode;
        this.invalidCodeCount = invalidCodeCount;
    }

    /** Copies the state; a set bit n in mask keeps the source's field n (declaration order). */
    public static LoginUiState copy(LoginUiState source, String phone, boolean loading, LoginStages stage, String codeInfo,
            int codeTimeout, boolean canResend, String qrLink, boolean qrMode, int invalidCodeCount, int mask) {
        // Example: mask 0x104 keeps the source's stage and invalidCodeCount and takes the other
        // seven fields from the arguments; mask 0 takes all nine from the arguments.
        return new LoginState(
                (mask & 1) != 0 ? source.phone : phone,
                (mask & 2) != 0 ? source.loading : loading,
                (mask & 4) != 0 ? source.stage : stage,
                (mask & 8) != 0 ? source.codeInfo : codeInfo,
                (mask & 0x10) != 0 ? source.codeTimeout : codeTimeout,
                (mask & 0x20) != 0 ? source.canResend : canResend,
                (mask & 0x40) != 0 ? source.qrLink : qrLink,
                (mask & 0x80) != 0 ? source.qrMode : qrMode,
                (mask & 0x100) != 0 ? source.invalidCodeCount : invalidCodeCount);
    }

    /** The step shown: the phone step unless a code or password is asked for. */
    public LoginStages step() {
        // Only display maps null to DEFAULT: equals compares the raw stage, so a state with a null
        // stage and one with DEFAULT are unequal.
        return stage == null ? LoginStages.DEFAULT : stage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any LoginUiState can match, since LoginState adds no fields of its own.
        if (!(o instanceof LoginUiState)) {
            return false;
        }
        LoginUiState other = (LoginUiState) o;
        // Intrinsics.areEqual treats two nulls as equal, so null phone, codeInfo or qrLink values
        // compare without throwing.
        return Intrinsics.areEqual(phone, other.phone) && loading == other.loading && stage == other.stage
                && Intrinsics.areEqual(codeInfo, other.codeInfo) && codeTimeout == other.codeTimeout
                && canResend == other.canResend && Intrinsics.areEqual(qrLink, other.qrLink) && qrMode == other.qrMode
                && invalidCodeCount == other.invalidCodeCount;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal states always hash alike.
        return java.util.Objects.hash(phone, loading, stage, codeInfo, codeTimeout, canResend, qrLink, qrMode,
                invalidCodeCount);
    }

    @Override
    public String toString() {
        return "LoginUiState(phone=" + phone + ", loading=" + loading + ", stage=" + stage + ", codeInfo=" + codeInfo
                + ", codeTimeout=" + codeTimeout + ", canResend=" + canResend + ", qrLink=" + qrLink + ", qrMode="
                + qrMode + ", invalidCodeCount=" + invalidCodeCount + ")";
    }
}
