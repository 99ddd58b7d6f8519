/*
 * Keeps the select-chats screen in step with MainActivityViewModel. A RecyclerView takes the
 * model's adapter and is disabled while inWorking is true, a LinearLayout hides when isPremium is
 * true, and a TextView shows statisticText and sends clicks to unlockClick. Setters and observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots and
 * clears those bits, re-reads just the values they cover, re-registers the observables it read and
 * writes the results to the views. The constructor ends in invalidateAll, so the first pass binds
 * everything.
 */
package com.teldaria.app.t_forwarder2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySelectChatsBindingImpl extends ActivitySelectChatsBinding implements com.teldaria.app.t_forwarder2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id: all four bound views come back from
        // mapBindings by their slot index, 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The RecyclerView receives the model's adapter and is enabled only while inWorking is false.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The TextView shows statisticText and is the click target whose callback calls unlockClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks root and fills an array with room for 4 views, and the private constructor
     * casts them into the view fields by index.
     */
    public ActivitySelectChatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can watch, matching localFieldId 0 to 2 in
        // onFieldChange: inWorking, isPremium and statisticText.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback10 = new com.teldaria.app.t_forwarder2.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, because every mask that executeBindings
                // tests (0x18, 0x19, 0x1a, 0x1c and 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work; there are no included bindings to ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this binding accepts; any other id is left alone and reported
        // back as false, with no rebind.
        if (1 == variableId) {
            setViewModel((com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 forces every model-derived value to be read again, because masks 0x18, 0x19, 0x1a
     * and 0x1c all contain it. The old model's observables stay registered until executeBindings
     * replaces them through updateRegistration. Passing null is allowed and leads to the default
     * values being bound.
     */
    public void setViewModel(@Nullable com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot 0 is
        // inWorking, 1 is isPremium and 2 is statisticText; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInWorking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPremium((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelStatisticText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInWorking(androidx.databinding.ObservableBoolean ViewModelInWorking, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true lets the base class schedule a
        // rebind, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPremium(androidx.databinding.ObservableBoolean ViewModelIsPremium, int fieldId) {
        // Same rule as for inWorking, but marks bit 0x2, so only the isPremium-dependent
        // visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatisticText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelStatisticText, int fieldId) {
        // Same rule again, marking bit 0x4 so that only the statistic text is re-read and set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel or an observable is null: the adapter is null,
        // inWorking is false so the list stays enabled, isPremium is false so mboundView2 stays
        // visible, and there is no text.
        boolean viewModelInWorkingGet = false;
        com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel viewModel = mViewModel;
        com.teldaria.app.t_forwarder2.adapters.CheckedItemAdapter viewModelRvAdapterSource = null;
        androidx.databinding.ObservableBoolean viewModelInWorking = null;
        android.text.Spanned viewModelStatisticTextGetViewModelStatisticText = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelStatisticText = null;
        boolean viewModelIsPremiumGet = false;
        boolean viewModelInWorkingGetViewModelInWorkingGet = false;
        int viewModelIsPremiumViewGONEViewVISIBLE3 = 0;
        androidx.databinding.ObservableBoolean viewModelIsPremium = null;

        // 0x1f covers all five input bits; with none of them set, nothing is read and every view
        // update below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a change to inWorking alone sets 0x1, so dirtyFlags & 0x19 is nonzero
            // and this block runs, while the 0x18, 0x1a and 0x1c blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inWorking
                        viewModelInWorking = viewModel.getInWorking();
                    }
                    // Registering slot 0 before the read makes later inWorking changes reach
                    // onFieldChange; passing null drops the previous registration for that slot.
                    updateRegistration(0, viewModelInWorking);


                    if (viewModelInWorking != null) {
                        // read viewModel.inWorking.get()
                        viewModelInWorkingGet = viewModelInWorking.get();
                    }


                    // read !viewModel.inWorking.get()
                    viewModelInWorkingGetViewModelInWorkingGet = !viewModelInWorkingGet;
            }

                // The adapter is not an observable, so it is read again only for a new model or a
                // full invalidation (bit 0x8 or 0x10).
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rvAdapterSource
                            viewModelRvAdapterSource = viewModel.getRvAdapterSource();
                        }
                }
                // When isPremium is true, mboundView2 gets View.GONE; when it is false or there is
                // no model, mboundView2 gets View.VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPremium
                            viewModelIsPremium = viewModel.isPremium();
                        }
                        updateRegistration(1, viewModelIsPremium);


                        if (viewModelIsPremium != null) {
                            // read viewModel.isPremium.get()
                            viewModelIsPremiumGet = viewModelIsPremium.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsPremiumGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.isPremium.get() ? View.GONE : View.VISIBLE
                        viewModelIsPremiumViewGONEViewVISIBLE3 = ((viewModelIsPremiumGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statisticText
                            viewModelStatisticText = viewModel.getStatisticText();
                        }
                        // Slot 2 watches the statisticText field itself, so setting a new Spanned
                        // on it comes back through onChangeViewModelStatisticText with bit 0x4.
                        updateRegistration(2, viewModelStatisticText);


                        if (viewModelStatisticText != null) {
                            // read viewModel.statisticText.get()
                            viewModelStatisticTextGetViewModelStatisticText = viewModelStatisticText.get();
                        }
                }
        }

        // Views are written only after all reads, each under the same mask that guarded its value,
        // so a skipped read never overwrites a view with a default.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setAdapter(viewModelRvAdapterSource);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Enabled is the negation of inWorking: while work runs, the list is disabled, and
            // with no model it is enabled.
            this.mboundView1.setEnabled(viewModelInWorkingGetViewModelInWorkingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelIsPremiumViewGONEViewVISIBLE3);
        }
        // The listener is attached only on a full invalidation. It reads mViewModel at click time,
        // so swapping the model needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Spanned is passed as is, so its styling is kept; a missing model or field value
            // leaves the view with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatisticTextGetViewModelStatisticText);
        }
    }
    /**
     * Called through the OnClickListener built in the constructor; a click while no model is set
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.unlockClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inWorking
        flag 1 (0x2L): viewModel.isPremium
        flag 2 (0x4L): viewModel.statisticText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isPremium.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isPremium.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
