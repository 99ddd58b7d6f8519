package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.teldaria.app.t_forwarder2.activity.LoginActivity;
import com.teldaria.app.t_forwarder2.activity.MainActivity;
import com.teldaria.app.t_forwarder2.view_model.LoginViewModel;

import java.util.function.Consumer;

import kotlin.Unit;

/**
 * Base of the login screen: receives the client's callbacks while started (through App's
 * listeners) and carries out the login view model's effects.
 */
public abstract class AuthActivity extends AppCompatActivity implements ForwarderCallbacks {
    private AppActionBar appActionBar;
    private final Consumer<Object> effectListener = this::handleEffect;

    public final AppActionBar getAppActionBar() {
        ActionBar bar = getSupportActionBar();
        if (bar == null) {
            return null;
        }
        if (appActionBar == null || appActionBar.delegate != bar) {
            appActionBar = new AppActionBar(bar);
        }
        return appActionBar;
    }

    private LoginViewModel viewModel() {
        return ((LoginActivity) this).loginViewModel;
    }

    /** The effect-collecting task of LoginActivity: the effects go to the activity from now on. */
    public static Object collectEffects(LoginActivity activity) {
        activity.loginViewModel.setEffectListener(((AuthActivity) activity).effectListener);
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel().setEffectListener(effectListener);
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
        viewModel().clearEffectListener(effectListener);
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

    public void handleEffect(Object effect) {
        if (effect instanceof LoginCompleted) {
            if (isFinishing()) {
                return;
            }
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (effect instanceof ShowError) {
            String message = ((ShowError) effect).message;
            viewModel().showError(message);
            if (message != null && !message.isEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
