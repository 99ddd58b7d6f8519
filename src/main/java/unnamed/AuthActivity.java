/*
 * Connects the login screen to two channels. onCreate installs the activity as the repository
 * callback of LoginActivity's view model. onStart and onStop add it to and remove it from
 * ClientManager's listeners, so client events reach it only while it is started. onDestroy cancels
 * the view model's pending job. Some client events are routed on: a QR link goes to
 * onPhoneSubmitted, a completed login to onLoginStarted, and a password request to the view model.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.teldaria.app.t_forwarder2.activity.LoginActivity;
import com.teldaria.app.t_forwarder2.view_model.LoginViewModel;

/**
 * Base of the login screen: receives the client's callbacks while started (through App's
 * listeners) and the answers of the login requests (as the view model's repository callback).
 */
public abstract class AuthActivity extends AppCompatActivity implements ForwarderCallbacks {
    private AppActionBar appActionBar;

    public final AppActionBar getAppActionBar() {
        ActionBar bar = getSupportActionBar();
        if (bar == null) {
            return null;
        }
        // The wrapper is rebuilt only when the support action bar has changed, so the returned
        // wrapper always fronts the current bar.
        if (appActionBar == null || appActionBar.delegate != bar) {
            appActionBar = new AppActionBar(bar);
        }
        return appActionBar;
    }

    private LoginViewModel viewModel() {
        // Casts this to LoginActivity, so any subclass that is not one throws ClassCastException
        // here.
        return ((LoginActivity) this).loginViewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel().repository.callback = this;
    }

    @Override
    public void onStart() {
        super.onStart();
        ClientManager.getInstance().listeners.add(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ClientManager.getInstance().listeners.remove(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel().cancelPendingJob();
    }

    @Override
    public void onQrLink(String link) {
        onPhoneSubmitted(link);
    }

    @Override
    public void onLoggedIn() {
        onLoginStarted();
    }

    @Override
    public void onPasswordRequired() {
        viewModel().requestPassword();
    }
}
