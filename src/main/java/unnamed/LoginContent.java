/*
 * The constructor builds one dispatcher, bound to the view model present at that moment, and two
 * snapshot states: the phone text, seeded from uiState, and the country, taken from the device
 * locale. invoke unwraps the composer and runs body as the content of a screen column. On every
 * recomposition, body reads uiState once and picks the controls for the current step. The code and
 * password text are kept in plain fields and read only when their Next buttons fire.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.activity.LoginActivity;
import com.teldaria.app.t_forwarder2.view_model.LoginViewModel;

import java.util.Locale;

import kotlin.Unit;

/**
 * The login screen's content (kind 0): the phone step, then the code step, then the two-step
 * password step when the account has one. Its actions go through ActionDispatcher kind 2; the
 * typed phone goes through PhoneNumberFormatCoroutine kind 0 (E.164 in the device's country).
 */
public final class LoginContent implements BinaryFunction {
    public final LoginActivity activity;
    public final byte kind;
    /** What was typed in the code and password fields. */
    private String codeInput = "";
    private String passwordInput = "";
    /** What was typed in the phone field, and the country it is read in. */
    private final MutableState phoneInput;
    private final MutableState country;
    private final ActionDispatcher dispatch;

    public LoginContent(LoginActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
        LoginViewModel model = activity.loginViewModel;
        // The dispatcher keeps the model taken here. body re-reads activity.loginViewModel for
        // state, but every button sends its action to this first model.
        dispatch = new ActionDispatcher(1, model, LoginViewModel.class, "dispatch", "dispatch(Lunnamed/LoginAction;)V", 0, (byte) 2);
        phoneInput = SnapshotStateKt.mutableStateOf(((LoginUiState) model.uiState.getValue()).phone, SnapshotStateKt.structuralEqualityPolicy());
        // The default locale's country code, such as "DE", picks the starting country. The phone
        // text starts from the view model, so a rebuilt screen keeps the number.
        country = SnapshotStateKt.mutableStateOf(PhoneCountry.forRegion(Locale.getDefault().getCountry()), SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The content lambda is called with the composer wrapped in a CallContext.
        Composer c = composer instanceof CallContext ? ((CallContext) composer).composer : (Composer) composer;
        // body runs as the column's content, so every control below is stacked in one column.
        ComposeShimsKt.screenColumn(this::body, c, 0);
        return Unit.INSTANCE;
    }

    private Unit body(Composer c, Integer changed) {
        LoginViewModel model = activity.loginViewModel;
        // Each new uiState value recomposes body. The state is read once here and shared by all
        // branches.
        LoginUiState state = (LoginUiState) FlowStates.collectAsState(model.uiState, CallContext.of(c)).getValue();
        ComposeShimsKt.label(activity.getString(R.string.app_name), "login_title", 1, c, 0);
        // Each branch is its own group, so the composition stays in step when the branch changes.
        LoginStages step = state.step();
        // Keys are ordinal+1, so 1 is the phone step, 2 the code step and 3 the password step.
        // They do not clash with the fixed keys 10, 12, 20 and 21 used below.
        c.startReplaceGroup(step.ordinal() + 1);
        switch (step) {
            case CODE:
                // A null or empty codeInfo falls back to the generic enter-code text.
                ComposeShimsKt.label(state.codeInfo == null || state.codeInfo.isEmpty()
                        ? activity.getString(R.string.you_must_to_enter_received_code) : state.codeInfo, "login_code_info", 0, c, 0);
                // Edits are stored in codeInput, a plain field that Compose does not observe.
                // Typing therefore causes no recomposition, and the Next button reads the latest
                // text when pressed.
                ComposeShimsKt.inputField(activity.getString(R.string.code_hint), "login_code", "", false, true, text -> {
                    codeInput = text;
                    return Unit.INSTANCE;
                }, c, 0);
                c.startReplaceGroup(20);
                // Any count above 0 shows the error. The group keeps this optional label from
                // shifting the slots of the controls after it.
                if (state.invalidCodeCount > 0) {
                    ComposeShimsKt.label(activity.getString(R.string.invalid_code), "login_code_invalid", 2, c, 0);
                }
                c.endReplaceGroup();
                // Next is disabled while loading, which prevents a second SubmitCode before the
                // first answer arrives.
                ComposeShimsKt.actionButton(activity.getString(R.string.next), "login_code_submit", !state.loading, true, () -> {
                    dispatch.invoke(new SubmitCode(codeInput));
                    return Unit.INSTANCE;
                }, c, 0);
                c.startReplaceGroup(21);
                // The resend button is shown only while the state allows a new code. Like Next, it
                // is disabled during loading.
                if (state.canResend) {
                    ComposeShimsKt.actionButton(activity.getString(R.string.resend_code), "login_code_resend", !state.loading, false, () -> {
                        dispatch.invoke(ResendCode.INSTANCE);
                        return Unit.INSTANCE;
                    }, c, 0);
                }
                c.endReplaceGroup();
                break;
            case PASSWORD:
                ComposeShimsKt.label(activity.getString(R.string.you_must_to_enter_your_password), "login_password_info", 0, c, 0);
                // Edits go to passwordInput, and the Next button below sends that text as
                // SubmitPassword.
                ComposeShimsKt.inputField(activity.getString(R.string.password_hint), "login_password", "", true, false, text -> {
                    passwordInput = text;
                    return Unit.INSTANCE;
                }, c, 0);
                ComposeShimsKt.actionButton(activity.getString(R.string.next), "login_password_submit", !state.loading, true, () -> {
                    dispatch.invoke(new SubmitPassword(passwordInput));
                    return Unit.INSTANCE;
                }, c, 0);
                break;
            default:
                // Unlike the code and password text, the phone text is snapshot state. Each edit
                // recomposes and re-keys the effect below.
                ComposeShimsKt.inputField(activity.getString(R.string.phone_number_hint), "login_phone", (String) phoneInput.getValue(), false, true, text -> {
                    phoneInput.setValue(text);
                    return Unit.INSTANCE;
                }, c, 0);
                // The effect is keyed on the phone text and the country. A change in either
                // cancels the running PhoneNumberFormatCoroutine and starts a new one.
                EffectsKt.LaunchedEffect(phoneInput.getValue(), country.getValue(), new PhoneNumberFormatCoroutine(dispatch, phoneInput, country, null), c, 0);
                ComposeShimsKt.actionButton(activity.getString(R.string.next), "login_phone_submit", !state.loading, true, () -> {
                    // SubmitPhone has no payload, so the number it acts on is the one the
                    // formatting effect dispatched earlier.
                    dispatch.invoke(SubmitPhone.INSTANCE);
                    return Unit.INSTANCE;
                }, c, 0);
                break;
        }
        c.endReplaceGroup();
        c.startReplaceGroup(10);
        // The spinner appears under the step's controls on any step while loading is true.
        if (state.loading) {
            ComposeShimsKt.progress(c, 0);
        }
        c.endReplaceGroup();
        c.startReplaceGroup(12);
        // Cancel is offered only off the phone step. It stays enabled during loading, unlike the
        // Next buttons.
        if (step != LoginStages.DEFAULT) {
            ComposeShimsKt.actionButton(activity.getString(R.string.cancel), "login_back", true, false, () -> {
                dispatch.invoke(ResetInput.INSTANCE);
                return Unit.INSTANCE;
            }, c, 0);
        }
        c.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
