/*
 * Keeps the views of a settings screen in step with a MainActivityViewModel and sends three views'
 * taps back to it. Each observable field of the view model has its own bit in mDirtyFlags, and
 * setViewModel, invalidateAll and the onChange handlers set bits and request a rebind.
 * executeBindings then takes and clears the bits under the object lock. It reads only the fields
 * whose bits are set, moves its change listeners onto those observables, and writes text,
 * visibility, enabled state and adapters to the views. Taps come back through
 * _internalCallbackOnClick, whose source id picks the view model method to call.
 */
package com.teldaria.app.t_forwarder2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldaria.app.t_forwarder2.BR;
import com.teldaria.app.t_forwarder2.R;

/**
 * Implements the generated click Listener interface so the three OnClickListener objects created
 * in the constructor can call back into _internalCallbackOnClick with their numeric id.
 */
public class FragmentSettingsMainBindingImpl extends FragmentSettingsMainBinding implements com.teldaria.app.t_forwarder2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline carries no binding expression, so it is listed here with slot 11;
        // mapBindings then puts it at bindings[11], where the constructor casts it for the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentSettingsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 12-slot array: slots 0 to 10 hold the views
        // that have expressions, and slot 11 holds the guideline mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, local field ids 0 to 8; it must match the
        // updateRegistration calls in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        // Each bound view is cached in a final field and its tag is set to null once mapBindings
        // has located it; the tag slot is no longer needed for lookup after this.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance rather than creating a new one.
        setRootTag(root);
        // listeners
        mCallback13 = new com.teldaria.app.t_forwarder2.generated.callback.OnClickListener(this, 3);
        // The ids 1, 2 and 3 given to these listeners are the sourceId values
        // _internalCallbackOnClick switches on: 1 calls onClearClick, 2 calls
        // onClearDestinationClick and 3 calls unlockClick.
        mCallback11 = new com.teldaria.app.t_forwarder2.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.teldaria.app.t_forwarder2.generated.callback.OnClickListener(this, 2);
        // Called last, after every view field and listener is assigned, because the scheduled
        // executeBindings reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 (flag 10) belongs to every mask tested in executeBindings, from 0x600
                // through 0x700. This one bit therefore refreshes every view and is the only path
                // that attaches the click listeners. It replaces the all-ones initial value of
                // mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it here. Repeated
        // invalidations before that pass are merged into a single pass over the combined bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; sIncludes is null, so no child bindings
            // have to be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only one this layout declares. Any other id returns false so the caller
     * knows the variable was not applied. A value of the wrong class makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel ViewModel) {
        // The reference is stored before the bit is set, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every field mask, so a new model, or null, makes the next pass
            // re-read all fields and both adapters. It does not re-attach the click listeners,
            // which only 0x400 does; those read mViewModel at tap time, so they follow the new
            // model anyway.
            mDirtyFlags |= 0x200L;
        }
        // Uses the same id 1 as setVariable, so observers of this binding's viewModel property are
        // told it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot. A true result tells the base class to
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInWorking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasSelectedDestinationChats((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelChatSourceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasSelectedSourceChats((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelStatisticText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeViewModelChatDestinationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRvHolderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsPremium((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelHasChats((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInWorking(androidx.databinding.ObservableBoolean ViewModelInWorking, int fieldId) {
        // Observable fields report a set() as a change of BR._all, so only that id marks bit 0x1
        // (inWorking). Any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the visibility of the source clear view, mboundView2.
     */
    private boolean onChangeViewModelHasSelectedSourceChats(androidx.databinding.ObservableBoolean ViewModelHasSelectedSourceChats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the visibility of both placeholder texts, mboundView4 and mboundView8.
     */
    private boolean onChangeViewModelHasChats(androidx.databinding.ObservableBoolean ViewModelHasChats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the text of mboundView1.
     */
    private boolean onChangeViewModelChatSourceText(androidx.databinding.ObservableField<java.lang.String> ViewModelChatSourceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the styled text of mboundView10.
     */
    private boolean onChangeViewModelStatisticText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelStatisticText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the visibility of the destination clear view, mboundView6.
     */
    private boolean onChangeViewModelHasSelectedDestinationChats(androidx.databinding.ObservableBoolean ViewModelHasSelectedDestinationChats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 sets the same text on both placeholders, mboundView4 and mboundView8.
     */
    private boolean onChangeViewModelRvHolderText(androidx.databinding.ObservableField<java.lang.String> ViewModelRvHolderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the text of mboundView5.
     */
    private boolean onChangeViewModelChatDestinationText(androidx.databinding.ObservableField<java.lang.String> ViewModelChatDestinationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of the LinearLayout mboundView9.
     */
    private boolean onChangeViewModelIsPremium(androidx.databinding.ObservableBoolean ViewModelIsPremium, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A change that arrives while
        // views are being written sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasSelectedSourceChatsGet = false;
        boolean viewModelIsPremiumGet = false;
        android.text.Spanned viewModelStatisticTextGet = null;
        boolean viewModelInWorkingGet = false;
        boolean viewModelHasChatsGet = false;
        java.lang.String viewModelChatDestinationTextGet = null;
        // These locals keep their defaults when the view model or a field is null. Then both
        // selection-dependent views are INVISIBLE, all four inWorking views are enabled,
        // mboundView9 and both placeholders are VISIBLE, and every text is null.
        int viewModelIsPremiumViewGONEViewVISIBLE = 0;
        java.lang.String viewModelChatSourceTextGet = null;
        boolean viewModelHasSelectedDestinationChatsGet = false;
        com.teldaria.app.t_forwarder2.adapters.CheckedItemAdapter viewModelRvAdapterDestination = null;
        int viewModelHasChatsViewGONEViewVISIBLE = 0;
        com.teldaria.app.t_forwarder2.adapters.CheckedItemAdapter viewModelRvAdapterSource = null;
        androidx.databinding.ObservableBoolean viewModelHasSelectedDestinationChats = null;
        java.lang.String viewModelRvHolderTextGet = null;
        androidx.databinding.ObservableBoolean viewModelHasSelectedSourceChats = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChatDestinationText = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelStatisticText = null;
        androidx.databinding.ObservableBoolean viewModelHasChats = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChatSourceText = null;
        androidx.databinding.ObservableBoolean viewModelIsPremium = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRvHolderText = null;
        int viewModelHasSelectedSourceChatsViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean mViewModelInWorking = null;
        int viewModelHasSelectedDestinationChatsViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelInWorkingInvViewModelInWorkingGet = false;
        // mViewModel is read once so every read in this pass comes from the same model, even if
        // setViewModel runs during the pass.
        com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel viewModel = mViewModel;

        // 0x7ff covers flags 0 to 10. Every section below tests a subset of these bits, so with
        // none set the pass changes nothing.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The adapters are not observables, so they are re-read only for a new model or
            // invalidateAll (0x600). Replacing an adapter inside the same model does not reach the
            // RecyclerViews until one of those happens.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rvAdapterDestination
                        viewModelRvAdapterDestination = viewModel.getRvAdapterDestination();
                        // read viewModel.rvAdapterSource
                        viewModelRvAdapterSource = viewModel.getRvAdapterSource();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inWorking
                        mViewModelInWorking = viewModel.getInWorking();
                    }
                    // This moves the slot-0 listener onto the current inWorking object, or drops
                    // it when the object is null, before the value is read. Later set() calls on
                    // the new object then reach onFieldChange case 0.
                    updateRegistration(0, mViewModelInWorking);
                if (mViewModelInWorking != null) {
                    // read viewModel.inWorking.get()
                    viewModelInWorkingGet = mViewModelInWorking.get();
                }

                    // read !viewModel.inWorking.get()
                    viewModelInWorkingInvViewModelInWorkingGet = !viewModelInWorkingGet;
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelectedDestinationChats
                        viewModelHasSelectedDestinationChats = viewModel.getHasSelectedDestinationChats();
                    }
                    updateRegistration(1, viewModelHasSelectedDestinationChats);
                if (viewModelHasSelectedDestinationChats != null) {
                    // read viewModel.hasSelectedDestinationChats.get()
                    viewModelHasSelectedDestinationChatsGet = viewModelHasSelectedDestinationChats.get();
                }
                // Bits 15 and 16 record the false or true outcome in the local copy only; they are
                // never written back to mDirtyFlags.
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelHasSelectedDestinationChatsGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModelHasSelectedDestinationChats.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelHasSelectedDestinationChatsViewINVISIBLEViewVISIBLE = ((viewModelHasSelectedDestinationChatsGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatSourceText
                        viewModelChatSourceText = viewModel.getChatSourceText();
                    }
                    updateRegistration(2, viewModelChatSourceText);


                if (viewModelChatSourceText != null) {
                    // read viewModel.chatSourceText.get()
                    viewModelChatSourceTextGet = viewModelChatSourceText.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelectedSourceChats
                        viewModelHasSelectedSourceChats = viewModel.getHasSelectedSourceChats();
                    }
                    updateRegistration(3, viewModelHasSelectedSourceChats);
                if (viewModelHasSelectedSourceChats != null) {
                    // read viewModel.hasSelectedSourceChats.get()
                    viewModelHasSelectedSourceChatsGet = viewModelHasSelectedSourceChats.get();
                }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelHasSelectedSourceChatsGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModelHasSelectedSourceChats.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelHasSelectedSourceChatsViewINVISIBLEViewVISIBLE = ((viewModelHasSelectedSourceChatsGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statisticText
                        viewModelStatisticText = viewModel.getStatisticText();
                    }
                    updateRegistration(4, viewModelStatisticText);


                if (viewModelStatisticText != null) {
                    // read viewModel.statisticText.get()
                    viewModelStatisticTextGet = viewModelStatisticText.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatDestinationText
                        viewModelChatDestinationText = viewModel.getChatDestinationText();
                    }
                    updateRegistration(5, viewModelChatDestinationText);


                if (viewModelChatDestinationText != null) {
                    // read viewModel.chatDestinationText.get()
                    viewModelChatDestinationTextGet = viewModelChatDestinationText.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rvHolderText
                        viewModelRvHolderText = viewModel.getRvHolderText();
                    }
                    updateRegistration(6, viewModelRvHolderText);


                if (viewModelRvHolderText != null) {
                    // read viewModel.rvHolderText.get()
                    viewModelRvHolderTextGet = viewModelRvHolderText.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPremium
                        viewModelIsPremium = viewModel.isPremium();
                    }
                    updateRegistration(7, viewModelIsPremium);


                if (viewModelIsPremium != null) {
                    // read viewModel.isPremium.get()
                    viewModelIsPremiumGet = viewModelIsPremium.get();
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelIsPremiumGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModelIsPremium.get() ? View.GONE : View.VISIBLE
                    viewModelIsPremiumViewGONEViewVISIBLE = ((viewModelIsPremiumGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasChats
                        viewModelHasChats = viewModel.getHasChats();
                    }
                    updateRegistration(8, viewModelHasChats);


                if (viewModelHasChats != null) {
                    // read viewModel.hasChats.get()
                    viewModelHasChatsGet = viewModelHasChats.get();
                }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelHasChatsGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModelHasChats.get() ? View.GONE : View.VISIBLE
                    viewModelHasChatsViewGONEViewVISIBLE = ((viewModelHasChatsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x604L) != 0) {

            // The text is written only when its bit or 0x600 is set. Unrelated changes do not
            // touch this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelChatSourceTextGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // These listeners are attached only on the first pass or after invalidateAll. They
            // stay attached across view model swaps because each one resolves mViewModel when
            // tapped.
            this.mboundView10.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The value is a Spanned, so its styling is kept on mboundView10, which also carries
            // the unlockClick listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelStatisticTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The same inverted inWorking value is applied to four views, so they are always
            // enabled or disabled together.
            this.mboundView2.setEnabled(viewModelInWorkingInvViewModelInWorkingGet);
            this.mboundView3.setEnabled(viewModelInWorkingInvViewModelInWorkingGet);
            this.mboundView6.setEnabled(viewModelInWorkingInvViewModelInWorkingGet);
            this.mboundView7.setEnabled(viewModelInWorkingInvViewModelInWorkingGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // mboundView2 is both the onClearClick target and a view that is shown only while
            // source chats are selected.
            this.mboundView2.setVisibility(viewModelHasSelectedSourceChatsViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Both RecyclerViews get their adapters in the same step, so they always come from the
            // same view model.
            this.mboundView3.setAdapter(viewModelRvAdapterSource);
            this.mboundView7.setAdapter(viewModelRvAdapterDestination);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // One rvHolderText value feeds both placeholders, which therefore always show the same
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRvHolderTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRvHolderTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView4.setVisibility(viewModelHasChatsViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelHasChatsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelChatDestinationTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // mboundView6 carries the onClearDestinationClick listener and is shown only while
            // destination chats are selected.
            this.mboundView6.setVisibility(viewModelHasSelectedDestinationChatsViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // mboundView9 is the only view tied to isPremium.
            this.mboundView9.setVisibility(viewModelIsPremiumViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor; an id outside
        // 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model the tap is ignored rather than throwing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClearClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same guard as case 1; only a non-null model receives onClearDestinationClick.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClearDestinationClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same guard as the other cases; a non-null model receives unlockClick, triggered
                // from the statistic text view mboundView10.
                if (viewModelJavaLangObjectNull) {



                    viewModel.unlockClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inWorking
        flag 1 (0x2L): viewModel.hasSelectedDestinationChats
        flag 2 (0x4L): viewModel.chatSourceText
        flag 3 (0x8L): viewModel.hasSelectedSourceChats
        flag 4 (0x10L): viewModel.statisticText
        flag 5 (0x20L): viewModel.chatDestinationText
        flag 6 (0x40L): viewModel.rvHolderText
        flag 7 (0x80L): viewModel.isPremium
        flag 8 (0x100L): viewModel.hasChats
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isPremium.get() == false
        flag 12 (0x1000L): viewModel.isPremium.get() == true
        flag 13 (0x2000L): viewModel.hasChats.get() == false
        flag 14 (0x4000L): viewModel.hasChats.get() == true
        flag 15 (0x8000L): viewModel.hasSelectedDestinationChats.get() == false
        flag 16 (0x10000L): viewModel.hasSelectedDestinationChats.get() == true
        flag 17 (0x20000L): viewModel.hasSelectedSourceChats.get() == false
        flag 18 (0x40000L): viewModel.hasSelectedSourceChats.get() == true
    flag mapping end*/
}
