/*
 * Drives the login screen from authentication callbacks, turning each one into LoginViewModel
 * state through LoginUiState.copy and one-shot effects. Four LoginFlags fields (pendingPhone,
 * retried, resubmitPending, waitingForPhoneEntry) carry a single automatic retry when a phone
 * submission is rejected. onError chooses a retry strategy from the client's auth stage.
 * onPhoneNumberRequested later carries out a delayed resubmit once the stage is back at phone
 * entry. Phone submission, retry and login completion clear the flags in the same way: they cancel
 * the pending job first and then reset all four flags.
 */
package com.teldaria.app.t_forwarder2.activity;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.view_model.BaseViewModel;
import com.teldaria.app.t_forwarder2.view_model.LoginViewModel;


import unnamed.Api26Controller;
import unnamed.Api30Controller;
import unnamed.Api35Controller;
import unnamed.AppActionBar;
import unnamed.AppEventLogger;
import unnamed.AppPrefs;
import unnamed.AuthActivity;
import unnamed.AuthStage;
import unnamed.BarAppearanceController;
import unnamed.BaseController;
import unnamed.ClientRequest;
import unnamed.ComposableLambda;
import unnamed.ComposeSetup;
import unnamed.CoroutineLauncher;
import unnamed.ErrorAction;
import unnamed.InsetsHelper;
import unnamed.ListenerStub;
import unnamed.LoginCompleted;
import unnamed.LoginContent;
import unnamed.LoginFlags;
import unnamed.LoginStages;
import unnamed.LoginUiState;
import unnamed.ShowError;
import unnamed.StateHolder;
import unnamed.StringExtensions;
import unnamed.StringReplacer;
import unnamed.SubmitAction;
import unnamed.SuspendTask;
import unnamed.TdClient;
import unnamed.TimestampEvent;

public final class LoginActivity extends AuthActivity {
    public static final int STABILITY;
    /**
     * Volatile, so a write made on one thread is visible to any thread that calls onLoginStarted;
     * together with the check below it lets completion run once per instance.
     */
    public volatile boolean loginStarted;
    public final LoginViewModel loginViewModel = new LoginViewModel();

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCodeRequested(int codeTimeout, String codeInfo, boolean canResend) {
        loginViewModel.showCodeStep(codeTimeout, codeInfo, canResend);
    }

    @Override
    public final void onPhoneSubmitted(String phone) {
        LoginViewModel viewModel = this.loginViewModel;
        // The pending job is cancelled before the flags are cleared, so each new phone submission
        // starts without leftover retry bookkeeping.
        viewModel.cancelPendingJob();
        LoginFlags flags = viewModel.loginFlags;
        flags.pendingPhone = null;
        flags.retried = false;
        flags.resubmitPending = false;
        flags.waitingForPhoneEntry = false;
        StateHolder uiState = viewModel.uiState;
        LoginUiState value = (LoginUiState) uiState.getValue();
        // The submitted phone is stored in the new UI state; the other arguments and the final int
        // are passed exactly as given.
        uiState.updateState(null, LoginUiState.copy(value, null, false, null, null, 0, false, phone, false, 0, 445));
    }

    @Override
    public final void onPhoneNumberRequested() {
        LoginViewModel viewModel = this.loginViewModel;
        LoginFlags flags = viewModel.loginFlags;
        // The decision works like this. If waitingForPhoneEntry is set and the stage is
        // PHONE_ENTRY, the flag is cleared and the result is RESUBMIT when resubmitPending was
        // set, otherwise IDLE. If waitingForPhoneEntry is set and the stage is anything else, the
        // result is KEEP_WAITING. If it is not set but a pendingPhone exists, the result is also
        // KEEP_WAITING. In every other case the result is IDLE.
        AuthStage stage = viewModel.tdClient.getAuthStage();
        boolean waiting = flags.waitingForPhoneEntry;
        SubmitAction action = SubmitAction.IDLE;
        SubmitAction keepWaiting = SubmitAction.KEEP_WAITING;
        if (waiting) {
            if (stage == AuthStage.PHONE_ENTRY) {
                flags.waitingForPhoneEntry = false;
                if (flags.resubmitPending) {
                    flags.resubmitPending = false;
                    action = SubmitAction.RESUBMIT;
                }
            } else {
                action = keepWaiting;
            }
        } else if (flags.pendingPhone != null) {
            action = keepWaiting;
        }
        // Ordinal 0 falls through to the job cancel and state reset at the end, ordinal 1 returns
        // without doing anything, ordinal 2 resubmits the phone, and any other ordinal reaches
        // unreachable().
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    viewModel.resubmitPhone();
                    return;
                }
                ListenerStub.unreachable();
            }
            return;
        }
        viewModel.cancelPendingJob();
        StateHolder uiState = viewModel.uiState;
        LoginUiState value = (LoginUiState) uiState.getValue();
        uiState.updateState(null, LoginUiState.copy(value, null, false, null, null, 0, false, null, false, 0, 509));
    }

    @Override
    public final void onLoginStarted() {
        // isFinishing is also checked, so a callback that arrives while the activity is closing
        // does not log a login or emit completion.
        if (!loginStarted && !isFinishing()) {
            loginStarted = true;
            AppEventLogger.logEventNoParams("login");
            // The time is written only while firstLoginTime is still 0L, so later logins keep the
            // first timestamp; it is set in memory and also passed to AppPrefs.update.
            if (AppPrefs.firstLoginTime == 0L) {
                long now = AppPrefs.firstLoginTime = System.currentTimeMillis();
                AppPrefs.update(new TimestampEvent(now, (byte) 8));
            }
            LoginViewModel viewModel = this.loginViewModel;
            viewModel.cancelPendingJob();
            LoginFlags flags = viewModel.loginFlags;
            flags.pendingPhone = null;
            flags.retried = false;
            flags.resubmitPending = false;
            flags.waitingForPhoneEntry = false;
            StateHolder uiState = viewModel.uiState;
            LoginUiState value = (LoginUiState) uiState.getValue();
            uiState.updateState(null, LoginUiState.copy(value, null, false, null, null, 0, false, null, false, 0, 509));
            // The flags and UI are cleared before the LoginCompleted effect is sent, so whoever
            // handles the effect sees the reset state.
            viewModel.sendEffect(new LoginCompleted(false));
        }
    }

    @Override
    public final void onRetryRequested() {
        LoginViewModel viewModel = this.loginViewModel;
        viewModel.cancelPendingJob();
        LoginFlags flags = viewModel.loginFlags;
        flags.pendingPhone = null;
        flags.retried = false;
        flags.resubmitPending = false;
        flags.waitingForPhoneEntry = false;
        StateHolder uiState = viewModel.uiState;
        LoginUiState value = (LoginUiState) uiState.getValue();
        // Unlike the other resets, this one also puts LoginStages.DEFAULT into the state.
        uiState.updateState(null, LoginUiState.copy(value, null, false, LoginStages.DEFAULT, null, 0, false, null, false, 0, 377));
    }

    @Override
    public final void onError(String error) {
        String message = error;
        LoginViewModel viewModel = this.loginViewModel;
        StateHolder uiState = viewModel.uiState;
        Bundle bundle = new Bundle();
        // The message is cut to at most 100 characters before it goes into the analytics bundle;
        // the full text is still used below.
        bundle.putString("error_message", StringExtensions.take(100, error));
        AppEventLogger.logEvent("login_error", bundle);
        LoginFlags flags = viewModel.loginFlags;
        TdClient tdClient = viewModel.tdClient;
        AuthStage stage = tdClient.getAuthStage();
        // A concurrent-query error becomes IGNORE and returns further down, before any flag is
        // changed or the job is cancelled.
        boolean concurrentQuery = error.equals("Another authorization query has started");
        ErrorAction ignore = ErrorAction.IGNORE;
        ErrorAction action;
        if (concurrentQuery) {
            action = ignore;
        } else {
            // Every other error drops the pending phone, whether or not a retry follows.
            flags.pendingPhone = null;
            boolean unexpectedPhone = error.equals("Call to setAuthenticationPhoneNumber unexpected");
            action = ErrorAction.FAIL;
            // A rejected phone submission is retried once, in a way that depends on the auth stage.
            if (unexpectedPhone && !flags.retried) {
                int ordinal = stage.ordinal();
                ErrorAction resetThenResubmit = ErrorAction.RESET_THEN_RESUBMIT;
                ErrorAction resubmitAtPhoneEntry = ErrorAction.RESUBMIT_AT_PHONE_ENTRY;
                ErrorAction chosen;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                ListenerStub.unreachable();
                                return;
                            }
                            chosen = action;
                        } else {
                            chosen = resubmitAtPhoneEntry;
                        }
                    } else {
                        chosen = resetThenResubmit;
                    }
                } else {
                    chosen = ErrorAction.RESUBMIT_NOW;
                }
                if (chosen != action) {
                    // retried is set only when a real retry was chosen, so a FAIL at stage ordinal
                    // 3 leaves the one retry available for a later error.
                    flags.retried = true;
                }
                if (chosen == resetThenResubmit || chosen == resubmitAtPhoneEntry) {
                    flags.resubmitPending = true;
                    flags.waitingForPhoneEntry = true;
                }
                action = chosen;
            }
        }
        if (action == ignore) {
            return;
        }
        viewModel.cancelPendingJob();
        // This second dispatch works on the final action: ordinal 1 sends a reset request, ordinal
        // 2 resubmits at once, ordinal 3 waits for phone entry, and any other ordinal goes to the
        // error-message path.
        int ordinal = action.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    LoginUiState value = (LoginUiState) uiState.getValue();
                    uiState.updateState(null, LoginUiState.copy(value, null, false, null, null, 0, false, null, false, 0, 509));
                    // An unexpected-phone error only gets here after its single retry has been
                    // used up or when the stage gave FAIL; it is shown as a connection timeout.
                    if (error.equals("Call to setAuthenticationPhoneNumber unexpected")) {
                        viewModel.sendEffect(new ShowError(BaseViewModel.getString(R.string.error_connection_timeout)));
                        return;
                    }
                    if (error.equals("PHONE_CODE_INVALID")) {
                        LoginUiState current = (LoginUiState) uiState.getValue();
                        // An invalid code only raises invalidCodeCount by one; no error effect is
                        // sent.
                        uiState.updateState(null, LoginUiState.copy(current, null, false, null, null, 0, false, null, false, current.invalidCodeCount + 1, 255));
                        return;
                    }
                    if (error.equals("PHONE_CODE_EXPIRED")) {
                        LoginUiState current = (LoginUiState) uiState.getValue();
                        uiState.updateState(null, LoginUiState.copy(current, null, false, null, null, 0, false, null, false, 0, 251));
                        viewModel.sendEffect(new ShowError(BaseViewModel.getString(R.string.verification_code_expired)));
                        return;
                    }
                    if (error.equals("PHONE_NUMBER_INVALID")) {
                        message = BaseViewModel.getString(R.string.invalid_phone_number);
                    } else if (error.startsWith("Too Many Requests: retry after")) {
                        // Strips the prefix and every double quote, then trims; for example, the
                        // text "Too Many Requests: retry after 30" yields "30" for the format
                        // argument.
                        message = BaseViewModel.getFormattedString(new Object[]{StringExtensions.trim(StringReplacer.replace(StringReplacer.replace(error, "Too Many Requests: retry after", ""),
                                "\"", "")).toString()}, R.string.too_many_authorization_attempts);
                    } else if (error.equals("Time out")) {
                        message = BaseViewModel.getString(R.string.error_connection_timeout);
                    } else if (error.equals("First name can't be empty")) {
                        // This error is shown as the not-registered message, using the phone
                        // number stored in AppPrefs.
                        message = BaseViewModel.getFormattedString(new Object[]{AppPrefs.phoneNumber()}, R.string.phone_in_not_registered);
                    }
                    // Errors that match none of the cases above are shown with their original
                    // text.
                    viewModel.sendEffect(new ShowError(message));
                    return;
                }
                LoginUiState value = (LoginUiState) uiState.getValue();
                uiState.updateState(null, LoginUiState.copy(value, null, true, null, null, 0, false, null, false, 0, 509));
                viewModel.logRetry("wait_phone_entry");
                return;
            }
            viewModel.resubmitPhone();
            return;
        }
        LoginUiState value = (LoginUiState) uiState.getValue();
        uiState.updateState(null, LoginUiState.copy(value, null, true, null, null, 0, false, null, false, 0, 509));
        viewModel.logRetry("reset_retry");
        // The UI is updated and the retry is logged before the reset request goes to the client.
        tdClient.send(new ClientRequest(ClientRequest.RESET));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle == null) {
            AppEventLogger.logScreenView("login", "tab");
        }
        AppActionBar actionBar = getAppActionBar();
        // homeAsUpConfigured makes sure setDisplayHomeAsUp(false) is applied at most once per
        // action bar.
        if (actionBar != null && !actionBar.homeAsUpConfigured) {
            actionBar.homeAsUpConfigured = true;
            actionBar.setDisplayHomeAsUp(false);
        }
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        InsetsHelper insetsHelper = new InsetsHelper(decorView);
        int sdk = Build.VERSION.SDK_INT;
        BarAppearanceController controller;
        // Picks the controller class for the running SDK level (35, 30, 26, or lower); every
        // branch is then given the same two false settings.
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            controller = new Api35Controller(window, insetsHelper);
        } else if (sdk >= Build.VERSION_CODES.R) {
            controller = new Api30Controller(window, insetsHelper);
        } else if (sdk >= Build.VERSION_CODES.O) {
            controller = new Api26Controller(window, insetsHelper);
        } else {
            controller = new BaseController(window, insetsHelper);
        }
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);
        LoginContent content = new LoginContent(this, (byte) 0);
        ComposeSetup.setContent(this, new ComposableLambda(1972203191, true, content));
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new SuspendTask(this, null, (byte) 6), 3);
        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            // The extra is set by MainActivity.onCodeRequested; the code step then opens with
            // timeout 0, empty info and no resend.
            if (extras != null && extras.getBoolean("needToEnterSmsCode")) {
                loginViewModel.showCodeStep(0, "", false);
            }
        }
    }
}
