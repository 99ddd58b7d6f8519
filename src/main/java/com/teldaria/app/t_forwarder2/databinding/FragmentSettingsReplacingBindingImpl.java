/*
 * Keeps the views of a settings layout in step with two view models, an
 * AdditionalSettingsViewModel and a MainActivityViewModel, and sends user input back to them.
 * Variable setters and observable-field change handlers set bits in one shared dirty mask under a
 * lock and then ask for a rebind. executeBindings later takes and clears that mask, reads only the
 * model values whose bits are set, moves its observers onto those values, and writes the results
 * into the views. Checkbox, switch and button events reach the settings model through numbered
 * callbacks that are routed by _internalCallbackOnCheckedChanged and _internalCallbackOnClick. The
 * copy-messages checkbox also writes its checked state back into the main model's observable flag.
 */
package com.teldaria.app.t_forwarder2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.teldaria.app.t_forwarder2.BR;
import com.teldaria.app.t_forwarder2.R;

/**
 * Binds a view tree of fourteen slots. Five of these views are reached through superclass fields
 * and the other nine are held privately here as mboundView fields. It implements both callback
 * Listener interfaces so that its own numbered click and checked-change callbacks can dispatch
 * back into this object.
 */
public class FragmentSettingsReplacingBindingImpl extends FragmentSettingsReplacingBinding implements com.teldaria.app.t_forwarder2.generated.callback.OnClickListener.Listener, com.teldaria.app.t_forwarder2.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both this and sViewsWithIds are set to null, so mapBindings is given no included layouts and
     * no extra views to look up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shows the filter text error. Both its text and its visibility come from
     * getFilterTextError().
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * GONE while the filter word list is empty. It is VISIBLE otherwise, including when there is
     * no list at all.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * A click calls clearFilterClick through callback 4. The view is disabled while the main model
     * reports inWorking.
     */
    @NonNull
    private final android.widget.Button mboundView13;
    /**
     * Only its text colour is bound: darker_gray while working, holo_red_light otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Visible only while getFilterFunctionEnabled() reads true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Only its enabled state is bound, and it is enabled only when the main model is not working.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Its checked state and its label both follow isIgnoreFilterWords. A user flip goes to
     * onIgnoreFilterWordsCheckedChanged through callback 2.
     */
    @NonNull
    private final android.widget.Switch mboundView7;
    /**
     * A click calls addFilterClick through callback 3.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // variables
    private OnCheckedChangeListenerImpl mViewModelOnTraditionalForwardingCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * A cached text-change adapter. It is created on the first bind that has a non-null settings
     * model and is then reused, with its target swapped by setValue. The field above does the same
     * for the main model's checked-change handler.
     */
    private OnTextChangedImpl mViewModelSettingsOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // listeners
    private InverseBindingListener cbCopyPastMessagesandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when cbCopyPastMessages changes its checked state and copies that state into
        // viewModel.isTraditionalForwarding(). If either the main model or its flag is null, the
        // new state is dropped and lives only in the view. Any rebind with bit 0x8 or 0x100 then
        // resets the view to false.
        @Override
        public void onChange() {
            // Inverse of viewModel.isTraditionalForwarding()
            //         is viewModel.isTraditionalForwarding().set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbCopyPastMessages.isChecked();
            // localize variables for thread safety
            // viewModel.isTraditionalForwarding()
            androidx.databinding.ObservableBoolean viewModelIsTraditionalForwarding = null;
            // viewModel.isTraditionalForwarding().set((boolean) callbackArg_0)
            boolean viewModelIsTraditionalForwardingJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel viewModel = mViewModel;



            // The check works on the local copy of mViewModel, so a concurrent setViewModel cannot
            // swap the model between this test and the write below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsTraditionalForwarding = viewModel.isTraditionalForwarding();

                viewModelIsTraditionalForwardingJavaLangObjectNull = (viewModelIsTraditionalForwarding) != (null);
                if (viewModelIsTraditionalForwardingJavaLangObjectNull) {




                    // Setting the flag fires its change notification. The observer registered as
                    // slot 3 then sets bit 0x8, so executeBindings re-applies the same value to
                    // cbCopyPastMessages.
                    viewModelIsTraditionalForwarding.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks root and fills a 14-element array with one slot per
     * bound view, and the private constructor below unpacks that array by index.
     */
    public FragmentSettingsReplacingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must match the slot the layout assigned to that view. Indexes 3, 1, 4,
     * 12 and 8 go to the superclass fields, and the rest go to the private mboundView fields. The
     * 7 passed to super is the number of observables this binding can watch, which matches local
     * field ids 0 to 6 in onFieldChange.
     */
    private FragmentSettingsReplacingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (android.widget.EditText) bindings[8]
            );
        // Clearing each tag drops the marker that was used to find the view. setRootTag later ties
        // this binding to root itself.
        this.cbAutoRun.setTag(null);
        this.cbCopyPastMessages.setTag(null);
        this.cbFilters.setTag(null);
        this.containerFiltersWords.setTag(null);
        this.etFilterWord.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Switch) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.teldaria.app.t_forwarder2.generated.callback.OnClickListener(this, 4);
        // Each callback carries a source id that the dispatch methods switch on. Ids 1 and 2 are
        // the checked changes of cbFilters and the switch, and ids 3 and 4 are the two button
        // clicks. The callbacks are built once here and attached in executeBindings only when bit
        // 0x200 is set.
        mCallback6 = new com.teldaria.app.t_forwarder2.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback7 = new com.teldaria.app.t_forwarder2.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.teldaria.app.t_forwarder2.generated.callback.OnCheckedChangeListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings. A fresh binding
        // therefore fills all its views, using default values, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns instead of ORing. Every mask that executeBindings tests contains 0x200, so
        // bit 0x200 alone already selects all sections and any older bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to take and clear the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps data-binding variable ids to setters: id 2 is the settings model and id 1 is the main
     * model. Any other id is left alone and false is returned, so the caller knows it was not
     * handled. A non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModelSettings((com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelSettings(@Nullable com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel ViewModelSettings) {
        this.mViewModelSettings = ViewModelSettings;
        synchronized(this) {
            // Bit 0x80 is part of every settings-derived mask (0x281, 0x284, 0x280, 0x290, 0x2a0
            // and 0x2c0). Replacing the settings model therefore refreshes all of its views and
            // moves the observers onto the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners on this binding that variable 2 changed, and only then
        // schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of the masks 0x30a, 0x302, 0x300 and 0x308. A new main model
            // therefore refreshes the enabled states, the status colour, the copy-messages
            // checkbox and that checkbox's listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a watched observable fires. localFieldId is the slot that was passed to
     * updateRegistration in executeBindings. Each handler reacts only to fieldId BR._all, which a
     * plain value change on these observables reports. The handler sets its own slot's bit, 1
     * shifted left by the slot number; for example, slot 4 (the filter word list) sets 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsIsIgnoreFilterWords((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInWorking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSettingsFilterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTraditionalForwarding((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSettingsFilterWords((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSettingsFilterFunctionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSettingsFilterTextError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested for it.
        return false;
    }
    private boolean onChangeViewModelSettingsIsIgnoreFilterWords(androidx.databinding.ObservableBoolean ViewModelSettingsIsIgnoreFilterWords, int fieldId) {
        // A true return makes the base binding schedule a rebind. Bit 0x1 selects the section that
        // refreshes the switch's checked state and label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInWorking(androidx.databinding.ObservableBoolean ViewModelInWorking, int fieldId) {
        // Bit 0x2 selects the working-state section, which covers the enabled flags and the status
        // colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsFilterText(androidx.databinding.ObservableField<java.lang.String> ViewModelSettingsFilterText, int fieldId) {
        // Bit 0x4 refreshes only the text of etFilterWord.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTraditionalForwarding(androidx.databinding.ObservableBoolean ViewModelIsTraditionalForwarding, int fieldId) {
        // Bit 0x8 refreshes only the checked state of cbCopyPastMessages.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsFilterWords(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelSettingsFilterWords, int fieldId) {
        // Bit 0x10 refreshes only the visibility of mboundView11.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsFilterFunctionEnabled(androidx.databinding.ObservableBoolean ViewModelSettingsFilterFunctionEnabled, int fieldId) {
        // Bit 0x20 refreshes the checked state of cbFilters and the visibility of mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsFilterTextError(androidx.databinding.ObservableField<java.lang.String> ViewModelSettingsFilterTextError, int fieldId) {
        // Bit 0x40 refreshes both the error text and the visibility of mboundView10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. First it reads model values for every section whose mask overlaps the
     * dirty bits, registering observers on what it reads. Then it writes only the affected views.
     * Locals start at null, false or 0, so a section whose model is null writes those defaults.
     * For example, a null settings model leaves etFilterWord with null text and mboundView10
     * hidden.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. Changes that arrive during this pass
        // set fresh bits and trigger another rebind, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSettingsIsIgnoreFilterWordsMboundView7AndroidApplicationResourcesBooleanTrueIgnoreMessagesWithSelectedWordsForwardMessagesWithSelectedWordsOnly = null;
        androidx.databinding.ObservableBoolean viewModelSettingsIsIgnoreFilterWords = null;
        boolean viewModelSettingsIsIgnoreFilterWordsGet = false;
        java.lang.String viewModelSettingsFilterTextGet = null;
        com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel viewModelSettings = mViewModelSettings;
        boolean viewModelSettingsJavaLangObjectNull = false;
        OnTextChangedImpl viewModelSettingsOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.ObservableBoolean viewModelIsTraditionalForwarding = null;
        java.lang.String viewModelSettingsFilterTextErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettingsFilterTextError = null;
        boolean viewModelSettingsFilterFunctionEnabledGet = false;
        boolean androidUteTextUtilsIsEmptyViewModelSettingsFilterTextErrorGet = false;
        com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        int viewModelInWorkingGetBooleanFalseMboundView2AndroidColorDarkerGrayMboundView2AndroidColorHoloRedLight = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettingsFilterText = null;
        int viewModelSettingsFilterWordsEmptyBooleanTrueInt8Int0 = 0;
        boolean viewModelSettingsFilterWordsEmpty = false;
        boolean viewModelInWorkingGetBooleanFalse = false;
        boolean viewModelInWorkingGetBooleanFalse1 = false;
        androidx.databinding.ObservableBoolean viewModelSettingsFilterFunctionEnabled = null;
        int androidUteTextUtilsIsEmptyViewModelSettingsFilterTextErrorGetJavaLangObjectNullViewModelSettingsFilterTextErrorGet = 0;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelSettingsFilterWords = null;
        OnCheckedChangeListenerImpl viewModelOnTraditionalForwardingCheckedAndroidWidgetCompoundButtonOnCheckedChangeListenerAndroidWidgetCompoundButtonOnCheckedChangeListenerNull = null;
        int viewModelSettingsFilterFunctionEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelIsTraditionalForwardingGet = false;
        androidx.databinding.ObservableBoolean viewModelInWorking = null;

        // 0x2f5 joins every bit that depends on the settings model: its own bit 0x80, its five
        // field bits 0x1, 0x4, 0x10, 0x20 and 0x40, and 0x200.
        if ((dirtyFlags & 0x2f5L) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    // read viewModelSettings.isIgnoreFilterWords()
                    viewModelSettingsIsIgnoreFilterWords = viewModelSettings != null ? viewModelSettings.isIgnoreFilterWords() : null;
                    // updateRegistration moves slot 0's observer onto the object just read, or
                    // drops the observer when that object is null. Later changes to the object
                    // then reach onFieldChange.
                    updateRegistration(0, viewModelSettingsIsIgnoreFilterWords);


                    // The label is loaded from resources at bind time. True shows
                    // ignore_messages_with_selected_words. False, which is also the result when
                    // the model or the field is null, shows
                    // forward_messages_with_selected_words_only.
                    if((dirtyFlags & 0x281L) != 0) {
                        if(viewModelSettingsIsIgnoreFilterWords != null) {
                            // read viewModelSettings.isIgnoreFilterWords().get()
                            viewModelSettingsIsIgnoreFilterWordsGet = viewModelSettingsIsIgnoreFilterWords.get();
                        }
                        if((dirtyFlags & 0x281L) != 0) {
                            if(viewModelSettingsIsIgnoreFilterWordsGet) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read viewModelSettings.isIgnoreFilterWords().get() ? @string/ignore_messages_with_selected_words : @string/forward_messages_with_selected_words_only
                        viewModelSettingsIsIgnoreFilterWordsMboundView7AndroidApplicationResourcesBooleanTrueIgnoreMessagesWithSelectedWordsForwardMessagesWithSelectedWordsOnly = ((viewModelSettingsIsIgnoreFilterWordsGet) ? (mboundView7.getResources().getString(R.string.ignore_messages_with_selected_words)) : (mboundView7.getResources().getString(R.string.forward_messages_with_selected_words_only)));
                    }
            }
            // Slot 2 holds the filter text for etFilterWord, and a null model or field yields null
            // text.
            if ((dirtyFlags & 0x284L) != 0) {

                    // read viewModelSettings.getFilterText()
                    viewModelSettingsFilterText = viewModelSettings != null ? viewModelSettings.getFilterText() : null;
                    updateRegistration(2, viewModelSettingsFilterText);


                    if((dirtyFlags & 0x284L) != 0) {
                        if(viewModelSettingsFilterText != null) {
                            // read viewModelSettings.getFilterText().get()
                            viewModelSettingsFilterTextGet = viewModelSettingsFilterText.get();
                        }
                    }
            }
            // 0x280 covers only the settings model itself and full rebinds. The text watcher
            // depends on which model is set, not on any of its fields.
            if ((dirtyFlags & 0x280L) != 0) {

                    // read viewModelSettings != null
                    viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                    if (viewModelSettingsJavaLangObjectNull) {
                        viewModelSettingsOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mViewModelSettingsOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                        // The adapter is created once and then re-targeted with setValue, so the
                        // same watcher object stays attached across rebinds. With a null settings
                        // model the local stays null, and null is passed to setTextWatcher below.
                        if(viewModelSettingsOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                            viewModelSettingsOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                            this.mViewModelSettingsOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = viewModelSettingsOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                        }
                        viewModelSettingsOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModelSettings);
                    }
            }
            // An empty list gives 8 (View.GONE) for mboundView11, and a non-empty list gives 0
            // (View.VISIBLE). A null model or list leaves the flag false, so the row is shown.
            if ((dirtyFlags & 0x290L) != 0) {

                    // read viewModelSettings.getFilterWords()
                    viewModelSettingsFilterWords = viewModelSettings != null ? viewModelSettings.getFilterWords() : null;
                    // Registered as slot 4, so additions to and removals from the list reach
                    // onFieldChange and set 0x10.
                    updateRegistration(4, viewModelSettingsFilterWords);


                    if((dirtyFlags & 0x290L) != 0) {
                        if(viewModelSettingsFilterWords != null) {
                            // read viewModelSettings.getFilterWords().empty
                            viewModelSettingsFilterWordsEmpty = viewModelSettingsFilterWords.isEmpty();
                        }
                        if((dirtyFlags & 0x290L) != 0) {
                            if(viewModelSettingsFilterWordsEmpty) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // read viewModelSettings.getFilterWords().empty ? View.GONE : View.VISIBLE
                        viewModelSettingsFilterWordsEmptyBooleanTrueInt8Int0 = ((viewModelSettingsFilterWordsEmpty) ? (8) : (0));
                    }
            }
            // One value drives both the checked state of cbFilters and the visibility of
            // mboundView5. A null model or field reads as false, which unchecks the box and sets
            // mboundView5 to GONE.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    // read viewModelSettings.getFilterFunctionEnabled()
                    viewModelSettingsFilterFunctionEnabled = viewModelSettings != null ? viewModelSettings.getFilterFunctionEnabled() : null;
                    updateRegistration(5, viewModelSettingsFilterFunctionEnabled);


                    if((dirtyFlags & 0x2a0L) != 0) {
                        if(viewModelSettingsFilterFunctionEnabled != null) {
                            // read viewModelSettings.getFilterFunctionEnabled().get()
                            viewModelSettingsFilterFunctionEnabledGet = viewModelSettingsFilterFunctionEnabled.get();
                        }
                        if((dirtyFlags & 0x2a0L) != 0) {
                            if(viewModelSettingsFilterFunctionEnabledGet) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read viewModelSettings.getFilterFunctionEnabled().get() ? View.VISIBLE : View.GONE
                        viewModelSettingsFilterFunctionEnabledViewVISIBLEViewGONE = ((viewModelSettingsFilterFunctionEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // The error is tested the way TextUtils.isEmpty would test it. Null or zero length
            // hides mboundView10. Any text of length 1 or more is shown there and makes the view
            // VISIBLE.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    // read viewModelSettings.getFilterTextError()
                    viewModelSettingsFilterTextError = viewModelSettings != null ? viewModelSettings.getFilterTextError() : null;
                    updateRegistration(6, viewModelSettingsFilterTextError);


                    if((dirtyFlags & 0x2c0L) != 0) {
                        if(viewModelSettingsFilterTextError != null) {
                            // read viewModelSettings.getFilterTextError().get()
                            viewModelSettingsFilterTextErrorGet = viewModelSettingsFilterTextError.get();
                        }



                        // read android.text.TextUtils.isEmpty(viewModelSettings.getFilterTextError().get())
                        androidUteTextUtilsIsEmptyViewModelSettingsFilterTextErrorGet = ((viewModelSettingsFilterTextErrorGet != null) ? ((viewModelSettingsFilterTextErrorGet).length() == 0) : true);
                        if((dirtyFlags & 0x2c0L) != 0) {
                            if(androidUteTextUtilsIsEmptyViewModelSettingsFilterTextErrorGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read android.text.TextUtils.isEmpty(viewModelSettings.getFilterTextError().get()) ? View.GONE : View.VISIBLE
                        androidUteTextUtilsIsEmptyViewModelSettingsFilterTextErrorGetJavaLangObjectNullViewModelSettingsFilterTextErrorGet = ((androidUteTextUtilsIsEmptyViewModelSettingsFilterTextErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
        }
        // 0x30a joins the main-model bit 0x100, its field bits 0x2 and 0x8, and 0x200.
        if ((dirtyFlags & 0x30aL) != 0) {


            // inWorking true disables the controls through its negation and turns mboundView2
            // darker_gray. False enables the controls and uses holo_red_light.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.getInWorking()
                    viewModelInWorking = viewModel != null ? viewModel.getInWorking() : null;
                    updateRegistration(1, viewModelInWorking);


                    if((dirtyFlags & 0x302L) != 0) {
                        if(viewModelInWorking != null) {
                            // read viewModel.getInWorking().get()
                            viewModelInWorkingGetBooleanFalse = viewModelInWorking.get();
                        }
                        else {
                            // With no main model or no inWorking field the screen counts as idle:
                            // the controls are enabled and mboundView2 is light red.
                            viewModelInWorkingGetBooleanFalse = false;
                        }
                        if((dirtyFlags & 0x302L) != 0) {
                            if(viewModelInWorkingGetBooleanFalse) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read viewModel.getInWorking().get() ? @android:color/darker_gray : @android:color/holo_red_light
                        viewModelInWorkingGetBooleanFalseMboundView2AndroidColorDarkerGrayMboundView2AndroidColorHoloRedLight = ((viewModelInWorkingGetBooleanFalse) ? (getColorFromResource(mboundView2, android.R.color.darker_gray)) : (getColorFromResource(mboundView2, android.R.color.holo_red_light)));

                        // read !viewModel.getInWorking().get()
                        viewModelInWorkingGetBooleanFalse1 = !viewModelInWorkingGetBooleanFalse;
                    }
            }
            // This adapter forwards checked changes of cbCopyPastMessages to
            // onTraditionalForwardingChecked on the current main model. It is cached and
            // re-targeted the same way as the text watcher above.
            if ((dirtyFlags & 0x300L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelOnTraditionalForwardingCheckedAndroidWidgetCompoundButtonOnCheckedChangeListenerAndroidWidgetCompoundButtonOnCheckedChangeListenerNull = mViewModelOnTraditionalForwardingCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;
                        if(viewModelOnTraditionalForwardingCheckedAndroidWidgetCompoundButtonOnCheckedChangeListenerAndroidWidgetCompoundButtonOnCheckedChangeListenerNull == null) {
                            viewModelOnTraditionalForwardingCheckedAndroidWidgetCompoundButtonOnCheckedChangeListenerAndroidWidgetCompoundButtonOnCheckedChangeListenerNull = new OnCheckedChangeListenerImpl();
                            this.mViewModelOnTraditionalForwardingCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = viewModelOnTraditionalForwardingCheckedAndroidWidgetCompoundButtonOnCheckedChangeListenerAndroidWidgetCompoundButtonOnCheckedChangeListenerNull;
                        }
                        viewModelOnTraditionalForwardingCheckedAndroidWidgetCompoundButtonOnCheckedChangeListenerAndroidWidgetCompoundButtonOnCheckedChangeListenerNull.setValue(viewModel);
                    }
            }
            // Slot 3 watches the flag that the inverse listener writes, which keeps the model and
            // the checkbox in step in both directions.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.isTraditionalForwarding()
                    viewModelIsTraditionalForwarding = viewModel != null ? viewModel.isTraditionalForwarding() : null;
                    updateRegistration(3, viewModelIsTraditionalForwarding);


                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelIsTraditionalForwarding != null) {
                            // read viewModel.isTraditionalForwarding().get()
                            viewModelIsTraditionalForwardingGet = viewModelIsTraditionalForwarding.get();
                        }
                    }
            }
        }
        // One enabled value, the negation of inWorking, is applied to nine views: the checkboxes,
        // the filter container, the edit field, the switch, both buttons and mboundView6.
        if ((dirtyFlags & 0x302L) != 0) {

            this.cbAutoRun.setEnabled(viewModelInWorkingGetBooleanFalse1);
            this.cbCopyPastMessages.setEnabled(viewModelInWorkingGetBooleanFalse1);
            this.cbFilters.setEnabled(viewModelInWorkingGetBooleanFalse1);
            this.containerFiltersWords.setEnabled(viewModelInWorkingGetBooleanFalse1);
            this.etFilterWord.setEnabled(viewModelInWorkingGetBooleanFalse1);
            this.mboundView13.setEnabled(viewModelInWorkingGetBooleanFalse1);
            this.mboundView2.setTextColor(viewModelInWorkingGetBooleanFalseMboundView2AndroidColorDarkerGrayMboundView2AndroidColorHoloRedLight);
            this.mboundView6.setEnabled(viewModelInWorkingGetBooleanFalse1);
            this.mboundView7.setEnabled(viewModelInWorkingGetBooleanFalse1);
            this.mboundView9.setEnabled(viewModelInWorkingGetBooleanFalse1);
        }
        // CompoundButtonBindingAdapter.setChecked changes the view only when its state differs.
        // Echoing back a value that came from the inverse listener therefore does not fire the
        // listeners again.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCopyPastMessages, viewModelIsTraditionalForwardingGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // When an inverse listener is given, setListeners installs one combined listener that
            // calls the model's handler, if there is one, and then the inverse listener. A tap
            // thus both notifies the main model and writes its flag; with a null model only the
            // inverse listener runs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCopyPastMessages, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnTraditionalForwardingCheckedAndroidWidgetCompoundButtonOnCheckedChangeListenerAndroidWidgetCompoundButtonOnCheckedChangeListenerNull, cbCopyPastMessagesandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFilters, viewModelSettingsFilterFunctionEnabledGet);
            this.mboundView5.setVisibility(viewModelSettingsFilterFunctionEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // These listeners never change, so they are attached only when bit 0x200 is set.
            // cbFilters and the switch get no inverse listener, so their state reaches the
            // settings model only through callbacks 1 and 2.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFilters, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback5, (androidx.databinding.InverseBindingListener)null);
            this.mboundView13.setOnClickListener(mCallback8);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback6, (androidx.databinding.InverseBindingListener)null);
            this.mboundView9.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the new text matches the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFilterWord, viewModelSettingsFilterTextGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Only onTextChanged is hooked, and no inverse listener is given. Typed text therefore
            // reaches the settings model only through its onTextChanged method.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFilterWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelSettingsOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // The text is set even when the view is about to be hidden, so a null error clears any
            // old message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelSettingsFilterTextErrorGet);
            this.mboundView10.setVisibility(androidUteTextUtilsIsEmptyViewModelSettingsFilterTextErrorGetJavaLangObjectNullViewModelSettingsFilterTextErrorGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // The value is either 8 or 0, as worked out in the filter word section above.
            this.mboundView11.setVisibility(viewModelSettingsFilterWordsEmptyBooleanTrueInt8Int0);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The checked state and the label are written together, so the label always matches
            // the state shown after a rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelSettingsIsIgnoreFilterWordsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSettingsIsIgnoreFilterWordsMboundView7AndroidApplicationResourcesBooleanTrueIgnoreMessagesWithSelectedWordsForwardMessagesWithSelectedWordsOnly);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The four callback objects built in the constructor, each created with this binding and its
     * own source id.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    // listener impls
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel value;
        /**
         * Returns null for a null model. executeBindings only calls it with a non-null model and
         * ignores the result.
         */
        public OnTextChangedImpl setValue(com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards without a null check. The adapter is attached to the view only after
            // setValue was given a non-null model in the same pass.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel value) {
            this.value = value;
            // Same contract as OnTextChangedImpl.setValue: a null model gives null, and the result
            // is ignored by executeBindings.
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards both the button and its new state to the main model; as with the text
            // adapter, value is non-null whenever this listener is attached.
            this.value.onTraditionalForwardingChecked(arg0, arg1);
        }
    }
    // Listeners for bindings
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModelSettings
        com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel viewModelSettings = mViewModelSettings;
        // Source 1 is cbFilters and source 2 is the switch mboundView7. The new checked value is
        // passed on, and without a settings model the change is dropped.
        switch(sourceId) {
            case 1: {
                // viewModelSettings != null
                boolean viewModelSettingsJavaLangObjectNull = false;



                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {





                    viewModelSettings.onFilterEnabledCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 2: {
                // viewModelSettings != null
                boolean viewModelSettingsJavaLangObjectNull1 = false;



                viewModelSettingsJavaLangObjectNull1 = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull1) {





                    viewModelSettings.onIgnoreFilterWordsCheckedChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Source 3 (mboundView9) calls addFilterClick and source 4 (mboundView13) calls
     * clearFilterClick. The clicked view is not used, and clicks are ignored while no settings
     * model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModelSettings
        com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel viewModelSettings = mViewModelSettings;
        switch(sourceId) {
            case 3: {
                // viewModelSettings != null
                boolean viewModelSettingsJavaLangObjectNull1 = false;



                viewModelSettingsJavaLangObjectNull1 = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull1) {





                    viewModelSettings.addFilterClick();
                }
                break;
            }
            case 4: {
                // viewModelSettings != null
                boolean viewModelSettingsJavaLangObjectNull = false;



                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {





                    viewModelSettings.clearFilterClick();
                }
                break;
            }
        }
    }
}
