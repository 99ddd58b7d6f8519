package com.teldaria.app.t_forwarder2.view_model;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.teldaria.app.t_forwarder2.App;

import org.drinkless.tdlib.TdApi;

import unnamed.ActionDispatcher;
import unnamed.AppEventLogger;
import unnamed.AppPrefs;
import unnamed.AuthExceptionHandler;
import unnamed.AuthRepository;
import unnamed.AuthResultHandler;
import unnamed.LoginAction;
import unnamed.LoginFlags;
import unnamed.LoginStages;
import unnamed.LoginState;
import unnamed.LoginUiState;
import unnamed.PhoneRequestState;
import unnamed.StringReplacer;
import unnamed.TdClient;

/**
 * The login screen's view model: its actions go through ActionDispatcher kind 2; the client's
 * answers come back through LoginActivity's callbacks.
 */
public final class LoginViewModel extends MviViewModel<LoginUiState, LoginAction, Object> {
    /** Without any answer from the client for this long, a phone request counts as timed out. */
    public static final long REQUEST_TIMEOUT_MILLIS = 30000L;

    public final TdClient tdClient;
    public final LoginFlags loginFlags = new LoginFlags();
    public final PhoneRequestState request = new PhoneRequestState();
    public final AuthRepository repository;
    /**
     * Bound to the main looper, so time-outs run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * At most one time-out is pending: sendPhone replaces it and cancelPendingJob removes it.
     */
    private Runnable pendingJob;

    public LoginViewModel() {
        super(new LoginState(AppPrefs.phoneNumber(), false, LoginStages.DEFAULT, null, 0, false, null, false, 0));
        tdClient = App.getInstance().getStateHolder();
        repository = new AuthRepository(App.getInstance(), tdClient);
    }

    @Override
    public void handleAction(LoginAction action) {
        new ActionDispatcher(1, this, LoginViewModel.class, "dispatch", "dispatch(Lunnamed/LoginAction;)V", 0, (byte) 2).invoke(action);
    }

    public final void emit(Object effect) {
        sendEffect(effect);
    }

    /**
     * Sends the phone number and starts its time-out: without an answer in time, the screen gets
     * the "Time out" error. Any answer cancels the time-out (cancelPendingJob).
     */
    public final void sendPhone(String digits) {
        // The number is saved before anything is sent, so it is kept even when the request fails
        // or times out.
        AppPrefs.phone = digits;
        AppPrefs.save(null);
        loginFlags.pendingPhone = digits;
        track("phone_submitted");
        // Any earlier time-out is removed before the new one is posted, so only the latest request
        // can time out.
        cancelPendingJob();
        Runnable timeout = () -> {
            // Cleared before the error callback, so a cancelPendingJob reached from that callback
            // has nothing left to remove.
            pendingJob = null;
            repository.callback.onError("Time out");
        };
        pendingJob = timeout;
        // Fires 30000 ms, that is 30 s, after posting unless cancelPendingJob removes it first.
        handler.postDelayed(timeout, REQUEST_TIMEOUT_MILLIS);
        tdClient.send(new TdApi.SetAuthenticationPhoneNumber(digits, null), new AuthResultHandler(repository.callback),
                new AuthExceptionHandler(repository.callback));
        request.sent = true;
    }

    /** Sends the last phone number again, after the client was ready for it. */
    public final void resubmitPhone() {
        // With no phone in the request, the saved number is used with every "+" removed, e.g.
        // "+12345" gives "12345".
        String digits = request.phone != null ? request.phone : StringReplacer.replace(AppPrefs.phoneNumber(), "+", "");
        LoginUiState value = (LoginUiState) uiState.getValue();
        // An empty number stops here: the state gets false where the path below passes true, and
        // nothing is sent or logged.
        if (digits.isEmpty()) {
            uiState.updateState(null, LoginUiState.copy(value, null, false, null, null, 0, false, null, false, 0, 509));
            return;
        }
        uiState.updateState(null, LoginUiState.copy(value, null, true, null, null, 0, false, null, false, 0, 509));
        // The retry is logged first; sendPhone then logs its own phone_submitted step.
        logRetry("resubmit_phone");
        sendPhone(digits);
    }

    /** The client asks for the code: the code step is shown. */
    public final void showCodeStep(int codeTimeout, String codeInfo, boolean canResend) {
        // The time-out is removed first, so it cannot report an error once the code step is
        // showing.
        cancelPendingJob();
        loginFlags.pendingPhone = null;
        LoginUiState value = (LoginUiState) uiState.getValue();
        uiState.updateState(null, LoginUiState.copy(value, null, false, LoginStages.CODE, codeInfo, codeTimeout, canResend, null, false, 0, 0x101));
    }

    /** The client asks for the two-step password. */
    public final void requestPassword() {
        // As with the code step, the time-out is removed before the password step is shown.
        cancelPendingJob();
        loginFlags.pendingPhone = null;
        LoginUiState value = (LoginUiState) uiState.getValue();
        uiState.updateState(null, LoginUiState.copy(value, null, false, LoginStages.PASSWORD, null, 0, false, null, false, 0, 0x1F9));
    }

    /**
     * The client answered (or login starts over): the phone request is no longer in flight, so the
     * same number may be sent again (request.phone is loginFlags.pendingPhone's other name).
     */
    public final void cancelPendingJob() {
        request.phone = null;
        Runnable job = pendingJob;
        // pendingJob is cleared before removal, so a repeated call finds nothing and does nothing.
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

    public final void track(String step) {
        Bundle bundle = new Bundle();
        bundle.putString("step", step);
        AppEventLogger.logEvent("login_step", bundle);
    }

    @Override
    protected void onCleared() {
        // A time-out still posted on the main looper would otherwise run after the view model is
        // cleared.
        cancelPendingJob();
    }
}
