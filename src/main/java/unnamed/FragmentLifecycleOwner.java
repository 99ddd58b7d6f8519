/*
 * Supplies a fragment's lifecycle, saved-state registry, view-model store and default view-model
 * creation extras. The three getters call initLifecycle before returning. That method builds the
 * lifecycle tracker and saved-state controller together on first use, attaches the saved state and
 * enables saved-state handles. Later calls find lifecycleRegistry set and do nothing. The extras
 * map points both the saved-state owner and view-model store owner keys back at this object.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.Map;

public final class FragmentLifecycleOwner implements ExtrasOwner, SavedStateOwner, StoreOwner {
    public final androidx.fragment.app.a fragment;
    public final ResourceRegistry viewModelStore;
    public LifecycleTracker lifecycleRegistry = null;
    public SavedStateController savedStateRegistryController = null;

    public FragmentLifecycleOwner(androidx.fragment.app.a fragment, ResourceRegistry resourceRegistry) {
        this.fragment = fragment;
        this.viewModelStore = resourceRegistry;
    }

    /**
     * Precondition: a getter or initLifecycle must run first; before that lifecycleRegistry is
     * null and this call throws NullPointerException.
     */
    public final void handleLifecycleEvent(LifecycleEvent event) {
        this.lifecycleRegistry.handleEvent(event);
    }

    public final void initLifecycle() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleTracker(this, true);
            SavedStateImpl savedStateImpl = new SavedStateImpl(this, new OwnerLambda(this, (byte) 20));
            this.savedStateRegistryController = new SavedStateController(savedStateImpl);
            savedStateImpl.attach();
            RuntimeHelpers.enableSavedStateHandles(this);
        }
    }

    @Override
    public final ViewModelExtras getDefaultViewModelCreationExtras() {
        androidx.fragment.app.a fragment = this.fragment;
        Context context = fragment.x().getApplicationContext();
        Application application = null;
        // Unwraps ContextWrapper layers until an Application is found. A context that is not a
        // wrapper ends the search with application still null, and then the application key is
        // left out of the map.
        while (true) {
            if (context instanceof ContextWrapper) {
                if (context instanceof Application) {
                    application = (Application) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                break;
            }
        }
        ViewModelExtras extras = new MutableExtras(0);
        Map map = extras.map;
        if (application != null) {
            map.put(ViewModelKeys.applicationKey, application);
        }
        map.put(RuntimeHelpers.savedStateOwnerKey, this);
        map.put(RuntimeHelpers.viewModelStoreOwnerKey, this);
        // The fragment's Bundle field v becomes the default-args entry only when it is non-null.
        Bundle bundle = fragment.v;
        if (bundle != null) {
            map.put(RuntimeHelpers.defaultArgsKey, bundle);
        }
        return extras;
    }

    @Override
    public final LifecycleBase getLifecycle() {
        initLifecycle();
        return this.lifecycleRegistry;
    }

    @Override
    public final SavedStateStore getSavedStateRegistry() {
        initLifecycle();
        return this.savedStateRegistryController.registry;
    }

    @Override
    public final ResourceRegistry getViewModelStore() {
        initLifecycle();
        return this.viewModelStore;
    }
}
