/*
 * Drives the main app bar screen from MainActivityViewModel's selectedTab. Value 0 shows the
 * content_main include and the floating action button, 1 shows content_about and 2 shows
 * content_premium, and the rest of that group is hidden. It hands the same view model to all three
 * included bindings and sends fab clicks to onStartClick. Invalidation, pending-binding checks,
 * the lifecycle owner and execution are all passed down to the includes. Changes only set bits in
 * mDirtyFlags; executeBindings reads them once, updates the views and then runs the includes'
 * bindings in the same pass.
 */
package com.teldaria.app.t_forwarder2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldaria.app.t_forwarder2.R;

public class AppBarMainBindingImpl extends AppBarMainBinding implements com.teldaria.app.t_forwarder2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bound slots: the root at 0, the fab at 1, the three includes at 2, 3 and 4, and the
        // toolbar at 5, found through R.id.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the parent of the includes, and each include name is paired with its slot and
        // layout id so that mapBindings creates a nested binding for it.
        sIncludes.setIncludes(0, 
            new String[] {"content_main", "content_about", "content_premium"},
            new int[] {2, 3, 4},
            new int[] {com.teldaria.app.t_forwarder2.R.layout.content_main,
                com.teldaria.app.t_forwarder2.R.layout.content_about,
                com.teldaria.app.t_forwarder2.R.layout.content_premium});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final ContentAboutBinding mboundView0;
    @NonNull
    private final ContentPremiumBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns views and nested bindings in one Object array, which the private
        // constructor casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for selectedTab and 1 for contentMain, as switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.teldaria.app.t_forwarder2.databinding.ContentMainBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Marking each include as contained routes its rebind requests through this binding.
        setContainedBinding(this.contentMain);
        this.coordinatorLayoutRoot.setTag(null);
        this.fab.setTag(null);
        this.mboundView0 = (com.teldaria.app.t_forwarder2.databinding.ContentAboutBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.teldaria.app.t_forwarder2.databinding.ContentPremiumBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback9 = new com.teldaria.app.t_forwarder2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask that executeBindings tests (0xd, 0xc and 0x8), so
                // it alone forces a full pass. The includes are invalidated too, so their own
                // views are rebound.
                mDirtyFlags = 0x8L;
        }
        contentMain.invalidateAll();
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts here, because executeBindings runs the includes'
        // bindings as part of this one.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 triggers both the selectedTab re-read (mask 0xd) and the push of the model
            // to the includes (mask 0xc). A null model is allowed and results in tab 0 being
            // shown.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any lifecycle-aware bindings inside them follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        contentMain.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from updateRegistration calls: slot 0 is registered below for selectedTab,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTab((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeContentMain((com.teldaria.app.t_forwarder2.databinding.ContentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(androidx.databinding.ObservableInt ViewModelSelectedTab, int fieldId) {
        // Only fieldId 0 counts as a change; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMain(com.teldaria.app.t_forwarder2.databinding.ContentMainBinding ContentMain, int fieldId) {
        // Same rule as for selectedTab, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedTabViewGONEViewVISIBLE = 0;
        int viewModelSelectedTabViewGONEViewVISIBLE4 = 0;
        int viewModelSelectedTabViewGONEViewVISIBLE2 = 0;
        int viewModelSelectedTab3 = 0;
        boolean viewModelSelectedTabInt03 = false;
        com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSelectedTab = null;

        // 0xf covers all four input bits; with none of them set, no tab value is computed.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, when selectedTab changes from 0 to 1, bit 0x1 is set and 0x1 & 0xd is
            // nonzero. The value 1 hides contentMain and the fab, shows content_about and hides
            // content_premium, and the 0xc push of the model is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTab
                        viewModelSelectedTab = viewModel.getSelectedTab();
                    }
                    // Registering slot 0 before the read keeps selectedTab watched; a null
                    // observable removes the old registration.
                    updateRegistration(0, viewModelSelectedTab);


                    // With no model or no observable, the tab stays 0, so content_main and the fab
                    // are shown.
                    if (viewModelSelectedTab != null) {
                        // read viewModel.selectedTab.get()
                        viewModelSelectedTab3 = viewModelSelectedTab.get();
                    }


                    // read viewModel.selectedTab.get() == 1
                    boolean viewModelSelectedTabInt01 = (viewModelSelectedTab3) == (1);
                    // read viewModel.selectedTab.get() == 2
                    boolean viewModelSelectedTabInt12 = (viewModelSelectedTab3) == (2);
                    // read viewModel.selectedTab.get() == 0
                    viewModelSelectedTabInt03 = (viewModelSelectedTab3) == (0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedTabInt01) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedTabInt12) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedTabInt03) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.selectedTab.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelSelectedTabViewGONEViewVISIBLE = ((viewModelSelectedTabInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.selectedTab.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelSelectedTabViewGONEViewVISIBLE4 = ((viewModelSelectedTabInt12) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.selectedTab.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelSelectedTabViewGONEViewVISIBLE2 = ((viewModelSelectedTabInt03) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // contentMain and the fab share one value, so they are always shown or hidden together.
        // Each of the three groups matches only one tab, so a value such as 3 hides all of them.
        if ((dirtyFlags & 0xdL) != 0) {

            this.contentMain.getRoot().setVisibility(viewModelSelectedTabViewGONEViewVISIBLE2);
            this.fab.setVisibility(viewModelSelectedTabViewGONEViewVISIBLE2);
            this.mboundView0.getRoot().setVisibility(viewModelSelectedTabViewGONEViewVISIBLE);
            this.mboundView01.getRoot().setVisibility(viewModelSelectedTabViewGONEViewVISIBLE4);
        }
        // The model goes to the includes only when it is replaced or everything is invalidated; a
        // selectedTab change alone does not resend it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.contentMain.setViewModel(viewModel);
            this.mboundView0.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation; the click path reads mViewModel at click time.
            this.fab.setOnClickListener(mCallback9);
        }
        // Running the includes here, after their setViewModel calls above, lets them bind the new
        // model in this same pass rather than later on their own.
        executeBindingsOn(contentMain);
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    /**
     * Called for fab clicks through mCallback9; it does nothing when no model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onStartClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTab
        flag 1 (0x2L): contentMain
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selectedTab.get() == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.selectedTab.get() == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.selectedTab.get() == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.selectedTab.get() == 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.selectedTab.get() == 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.selectedTab.get() == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
