/*
 * Shows a full-screen Compose update screen, loads remote settings once on creation, and checks
 * for an update every time the activity resumes. On a fresh launch (no saved state) it logs
 * "shown". It then starts an asynchronous chain: fetch, a success task, activation, and a
 * completion listener that holds the onFetched action. If the chain cannot even be started,
 * onFetched runs at once. Each update check goes through one lazily built checker. Its success and
 * failure listeners run on the main executor and receive the same manual flag.
 */
package com.teldaria.app.t_forwarder2.activity;

import android.os.Bundle;
import android.util.Log;


import unnamed.AppEventLogger;
import unnamed.ComposableLambda;
import unnamed.ComposeActivity;
import unnamed.ComposeSetup;
import unnamed.ContinueFunction;
import unnamed.DirectExecutor;
import unnamed.DispatchAdapter;
import androidx.activity.EdgeToEdge;
import unnamed.ForceUpdateAction;
import unnamed.ForceUpdateContent;
import unnamed.ForceUpdateFailure;
import unnamed.ForceUpdateSuccess;
import unnamed.LazyValue;
import unnamed.ListenerStub;
import unnamed.MainExecutor;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigCallback;
import unnamed.RemoteConfigRegistrar;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ServicesApp;
import unnamed.UiExecutors;
import unnamed.UpdateChecker;
import unnamed.UpdateTask;

public final class ForceUpdateActivity extends ComposeActivity {
    public static final int STABILITY;
    public static final int DEFAULT_FLAG = 0;
    public boolean updateChecked;
    /**
     * Built from a ForceUpdateAction bound to this activity; the checker is only obtained when
     * checkForceUpdate first calls getValue.
     */
    public final LazyValue updateChecker;
    public final ResultLauncher activityResultLauncher;

    static {
        STABILITY = 0;
    }

    public ForceUpdateActivity() {
        ForceUpdateAction checkerFactory = new ForceUpdateAction(this, (byte) 1);
        updateChecker = new LazyValue(checkerFactory);
        // Registered in the constructor, because AndroidX only accepts result registrations before
        // the activity reaches STARTED.
        activityResultLauncher = registerForActivityResult(new ResultContract((byte) 3), new ListenerStub((byte) 7));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate and before setContent, so the Compose content is laid out
        // edge to edge from the start.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        ForceUpdateContent content = new ForceUpdateContent(this, (byte) 0);
        ComposeSetup.setContent(this, new ComposableLambda(2103447767, true, content));
        // A null bundle means a new launch, not a recreation after a configuration change, so one
        // visit is logged only once.
        if (bundle == null) {
            AppEventLogger.logForceUpdate("shown");
        }
        // The same action object is used on both paths: it is handed to the completion listener,
        // or it is invoked directly in the catch block.
        ForceUpdateAction onFetched = new ForceUpdateAction(this, (byte) 0);
        // Fetch and activate remote limits; if that cannot even start, continue right away.
        try {
            ServicesApp app = ServicesApp.getInstance();
            // Can throw, as can the registrar lookup; any exception thrown here or while building
            // the chain lands in the catch below.
            app.checkNotDeleted();
            RemoteConfig config = ((RemoteConfigRegistrar) app.components.get(RemoteConfigRegistrar.class)).getDefault();
            // The call order is fixed: fetch with 0L, then the success task on DirectExecutor,
            // then activation with this config, and last the listener that receives onFetched.
            config.fetcher.fetch(0L).onSuccessTask(DirectExecutor.INSTANCE, new ListenerStub((byte) 0)).thenOnSuccess(new ContinueFunction(config, (byte) 2)).addOnCompleteListener(new RemoteConfigCallback(config, onFetched, (byte) 7));
            // Only errors thrown synchronously while starting the chain reach the catch;
            // asynchronous task failures arrive through the completion listener instead.
            return;
        } catch (Exception e) {
            Log.w("RemoteLimits", "fetch failed: " + e.getMessage());
            onFetched.invoke();
            return;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first, with manual set to false.
        checkForceUpdate(false);
    }

    /**
     * The manual flag is not used here; it is passed unchanged into both the success and the
     * failure listener.
     */
    public final void checkForceUpdate(boolean manual) {
        UpdateTask task = ((UpdateChecker) updateChecker.getValue()).check();
        ForceUpdateSuccess onSuccess = new ForceUpdateSuccess(this, manual);
        DispatchAdapter successListener = new DispatchAdapter(onSuccess, (byte) 7);
        MainExecutor executor = UiExecutors.main;
        // Both listeners are attached to the same task and to the same UiExecutors.main executor.
        task.addOnSuccessListener(executor, successListener);
        task.addOnFailureListener(executor, new ForceUpdateFailure(this, manual));
    }
}
