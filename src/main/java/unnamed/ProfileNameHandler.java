package unnamed;

import android.util.Log;

import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.drinkless.tdlib.TdApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The profile-name load of the main screen: loadProfileName runs on the io scheduler; kind 0
 * takes the name (shown only while the screen still has none), kind 1 the failure.
 */
public final class ProfileNameHandler extends ChatPickerCallback implements Function1<Object, Unit> {
    public static final long LOAD_TIMEOUT_SECONDS = 20L;
    public final MainActivityViewModel model;

    public ProfileNameHandler(MainActivityViewModel model, byte kind) {
        super(model, kind);
        this.model = model;
    }

    /** Asks the chat client for the logged-in user and returns "first last"; blocks the calling thread. */
    public static String loadProfileName(MainActivityViewModel model) throws Exception {
        // The latch turns the asynchronous send into a blocking call. The answer is read only
        // after countDown, so it is set by then.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<TdApi.Object> answer = new AtomicReference<>();
        model.tdClient.client.send(new TdApi.GetMe(), object -> {
            answer.set(object);
            done.countDown();
        });
        // After 20 seconds with no answer, the load fails. A late answer then only fills the
        // unused reference.
        if (!done.await(LOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new IllegalStateException("Time out");
        }
        TdApi.Object object = answer.get();
        if (object instanceof TdApi.Error) {
            throw new IllegalStateException(((TdApi.Error) object).message);
        }
        // Any answer that is not an Error is taken as a User; another type throws
        // ClassCastException.
        TdApi.User user = (TdApi.User) object;
        String first = user.firstName == null ? "" : user.firstName;
        String last = user.lastName == null ? "" : user.lastName;
        // trim drops the joining space when one part is empty: first "Ann" and no last name gives
        // "Ann".
        return (first + " " + last).trim();
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            String name = (String) value;
            StateHolder uiState = model.uiState;
            MainUiState current = (MainUiState) uiState.getValue();
            // A name already shown is kept, so a later load never replaces it.
            if (StringExtensions.isBlank(current.profileName)) {
                // Every bit but profileName's (0x400000) keeps the current value.
                uiState.updateState(null, MainUiState.copy(current, 0, false, false, null, false, false, false, null, null, false,
                        false, null, false, null, null, 0L, false, null, null, null, null, name, null, null, false, false, false,
                        null, false, false, 0, null, ~0x400000, 3));
            }
        } else {
            Throwable error = (Throwable) value;
            Log.e("MainActivity", "profile name load failed", error);
            // Failures are only logged, here and to Crashlytics; the state is not changed.
            AppEventLogger.logCrashlyticsMessage("profile load failed: " + error.getMessage());
        }
        return Unit.INSTANCE;
    }
}
