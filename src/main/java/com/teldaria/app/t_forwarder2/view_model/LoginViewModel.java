package com.teldaria.app.t_forwarder2.view_model;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import com.teldaria.app.t_forwarder2.App;
import com.teldaria.app.t_forwarder2.R;

import unnamed.AppEventLogger;
import unnamed.AppPrefs;
import unnamed.ClientRequest;
import unnamed.LoginFlags;
import unnamed.LoginStages;
import unnamed.LoginUiState;
import unnamed.ShowError;
import unnamed.StateHolder;
import unnamed.StringReplacer;
import unnamed.TdClient;

/**
 * The login screen's view model: phone number, code and two-step password, sent to the chat
 * client; the client's answers come back through LoginActivity's callbacks.
 */
public final class LoginViewModel extends MviViewModel<LoginUiState, LoginViewModel.Action, Object> {
    /** Without any answer from the client for this long, a request counts as timed out. */
    public static final long REQUEST_TIMEOUT_MILLIS = 30000L;

    public final TdClient tdClient;
    public final LoginFlags loginFlags = new LoginFlags();
    /** The last error shown, so the screen can keep it in view. */
    public final StateHolder errorText = new StateHolder("");
    /** Digits of the last phone number sent, used when it has to be sent again. */
    public String lastPhone;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingJob;

    public LoginViewModel() {
        super(new LoginUiState(AppPrefs.phoneNumber(), false, LoginStages.DEFAULT, null, 0, false, null, false, 0));
        tdClient = App.getInstance().getStateHolder();
    }

    /** A user action on the login screen; kind picks it, text carries the typed value. */
    public static final class Action {
        public static final byte PHONE_CHANGED = 0;
        public static final byte SUBMIT_PHONE = 1;
        public static final byte SUBMIT_CODE = 2;
        public static final byte SUBMIT_PASSWORD = 3;
        public static final byte RESEND_CODE = 4;
        public static final byte BACK_TO_PHONE = 5;

        public final byte kind;
        public final String text;

        public Action(byte kind, String text) {
            this.kind = kind;
            this.text = text;
        }
    }

    @Override
    public void handleAction(Action action) {
        LoginUiState value = (LoginUiState) uiState.getValue();
        switch (action.kind) {
            case Action.PHONE_CHANGED:
                uiState.updateState(null, LoginUiState.copy(value, action.text, false, null, null, 0, false, null, false, 0, 510));
                break;
            case Action.SUBMIT_PHONE:
                submitPhone();
                break;
            case Action.SUBMIT_CODE:
                if (action.text == null || action.text.trim().isEmpty()) {
                    sendEffect(new ShowError(BaseViewModel.getString(R.string.you_must_to_enter_received_code)));
                } else if (!value.loading) {
                    uiState.updateState(null, LoginUiState.copy(value, null, true, null, null, 0, false, null, false, 0, 509));
                    track("code_submitted");
                    send(new ClientRequest(ClientRequest.CHECK_CODE, action.text.trim()));
                }
                break;
            case Action.SUBMIT_PASSWORD:
                if (action.text == null || action.text.isEmpty()) {
                    sendEffect(new ShowError(BaseViewModel.getString(R.string.you_must_to_enter_your_password)));
                } else if (!value.loading) {
                    uiState.updateState(null, LoginUiState.copy(value, null, true, null, null, 0, false, null, false, 0, 509));
                    track("password_submitted");
                    send(new ClientRequest(ClientRequest.CHECK_PASSWORD, action.text));
                }
                break;
            case Action.RESEND_CODE:
                if (value.canResend && !value.loading) {
                    uiState.updateState(null, LoginUiState.copy(value, null, true, null, null, 0, false, null, false, 0, 253));
                    track("resend_code");
                    send(new ClientRequest(ClientRequest.RESEND_CODE));
                }
                break;
            default:
                cancelPendingJob();
                uiState.updateState(null, LoginUiState.copy(value, null, false, LoginStages.DEFAULT, null, 0, false, null, false, 0, 249));
                break;
        }
    }

    private void submitPhone() {
        LoginUiState value = (LoginUiState) uiState.getValue();
        // While a request is loading, further phone submits are ignored.
        if (value.loading) {
            return;
        }
        String phone = value.phone == null ? "" : value.phone.trim();
        if (phone.isEmpty() || !Patterns.PHONE.matcher(phone).matches()) {
            sendEffect(new ShowError(BaseViewModel.getString(R.string.invalid_phone_number)));
            return;
        }
        // The '+' is removed before the number is sent, so "+123" and "123" are the same request.
        String digits = StringReplacer.replace(phone, "+", "").replace(" ", "");
        if (digits.equals(loginFlags.pendingPhone)) {
            track("phone_in_flight");
            return;
        }
        AppPrefs.phone = phone;
        AppPrefs.save(null);
        uiState.updateState(null, LoginUiState.copy(value, null, true, null, null, 0, false, null, false, 0, 253));
        loginFlags.pendingPhone = digits;
        lastPhone = digits;
        track("phone_submitted");
        send(new ClientRequest(ClientRequest.SET_PHONE, digits));
    }

    /** Sends the last phone number again, after the client was ready for it. */
    public final void resubmitPhone() {
        String digits = lastPhone != null ? lastPhone : StringReplacer.replace(AppPrefs.phoneNumber(), "+", "");
        if (digits.isEmpty()) {
            LoginUiState value = (LoginUiState) uiState.getValue();
            uiState.updateState(null, LoginUiState.copy(value, null, false, null, null, 0, false, null, false, 0, 509));
            return;
        }
        LoginUiState value = (LoginUiState) uiState.getValue();
        uiState.updateState(null, LoginUiState.copy(value, null, true, null, null, 0, false, null, false, 0, 509));
        loginFlags.pendingPhone = digits;
        logRetry("resubmit_phone");
        send(new ClientRequest(ClientRequest.SET_PHONE, digits));
    }

    /** The client asks for the code: the code step is shown (codeType is the resend time-out in seconds). */
    public final void submitCode(int codeType, String codeInfo, boolean isRetry) {
        cancelPendingJob();
        loginFlags.pendingPhone = null;
        LoginUiState value = (LoginUiState) uiState.getValue();
        uiState.updateState(null, LoginUiState.copy(value, null, false, LoginStages.CODE, codeInfo, codeType, isRetry, null, false, 0, 0x101));
    }

    /** The client asks for the two-step password. */
    public final void requestPassword() {
        cancelPendingJob();
        loginFlags.pendingPhone = null;
        LoginUiState value = (LoginUiState) uiState.getValue();
        uiState.updateState(null, LoginUiState.copy(value, null, false, LoginStages.PASSWORD, null, 0, false, null, false, 0, 0x1F9));
    }

    public final void showError(String message) {
        errorText.setValue(message == null ? "" : message);
    }

    public final void cancelPendingJob() {
        Runnable job = pendingJob;
        pendingJob = null;
        if (job != null) {
            handler.removeCallbacks(job);
        }
    }

    public final void logRetry(String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("reason", reason);
        AppEventLogger.logEvent("login_retry", bundle);
    }

    private void track(String step) {
        Bundle bundle = new Bundle();
        bundle.putString("step", step);
        AppEventLogger.logEvent("login_step", bundle);
    }

    /** Sends a request and starts its time-out; any answer from the client cancels the time-out. */
    private void send(ClientRequest request) {
        errorText.setValue("");
        cancelPendingJob();
        Runnable timeout = () -> {
            pendingJob = null;
            App app = App.getInstance();
            if (app != null) {
                app.onError("Time out");
            }
        };
        pendingJob = timeout;
        handler.postDelayed(timeout, REQUEST_TIMEOUT_MILLIS);
        tdClient.send(request);
    }

    @Override
    protected void onCleared() {
        cancelPendingJob();
    }
}
