/*
 * Connects an additional-settings screen to two view models. Observable values from an
 * AdditionalSettingsViewModel and a MainActivityViewModel are read into the views, and checkbox,
 * switch, button and text events are routed back to those models. A long of dirty bits is shared
 * state: setters, invalidateAll and onFieldChange set bits under a lock, and executeBindings takes
 * a snapshot, clears it and recomputes only the views whose bits are set. Each observable read
 * during a pass is registered in one of seven slots, so a later change to it flags only its own
 * bit. The traditional-forwarding checkbox is two-way: its checked state is written back into the
 * main view model.
 */
package com.teldaria.app.t_forwarder2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.teldaria.app.t_forwarder2.R;

/**
 * Implements both callback listener interfaces so the four fixed listeners built in the
 * constructor can call back into _internalCallbackOnCheckedChanged and _internalCallbackOnClick
 * with their source ids.
 */
public class FragmentSettingsAdditionalBindingImpl extends FragmentSettingsAdditionalBinding implements com.teldaria.app.t_forwarder2.generated.callback.OnCheckedChangeListener.Listener, com.teldaria.app.t_forwarder2.generated.callback.OnClickListener.Listener {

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
     * Shows the filter text error and is GONE whenever that error is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Button wired to clearFilterClick through mCallback11 (source id 4).
     */
    @NonNull
    private final android.widget.Button mboundView12;
    /**
     * Its text color tracks inWorking: darker gray while working, light red otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Switch whose checked state and label both follow isIgnoreFilterWords; user changes go out
     * through mCallback8 (source id 2).
     */
    @NonNull
    private final android.widget.Switch mboundView7;
    /**
     * Button wired to addFilterClick through mCallback2 (source id 3).
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // callbacks
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    /**
     * Source ids carried by the fixed callbacks are mCallback1 = 1, mCallback8 = 2, mCallback2 = 3
     * and mCallback11 = 4, and the _internalCallback methods switch on them.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Cached wrapper around MainActivityViewModel.onTraditionalForwardingChecked, created on first
     * need and reused on later passes by re-pointing it with setValue.
     */
    @Nullable
    private OnCheckedChangeListenerImpl mViewModelTraditionalForwardingAndroidxDatabindingAdaptersCompoundButtonBindingAdapterOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Cached wrapper around the settings view model's onTextChanged, reused the same way as the
     * checked-change wrapper above.
     */
    @Nullable
    private OnTextChangedImpl mViewModelSettingsOnTextChangedImpl;
    /**
     * Runs when cbCopyPastMessages changes its checked state; it is attached in the 0x300 step of
     * executeBindings. It copies the new state into viewModel.isTraditionalForwarding(), and if
     * the view model or that observable is null the change is dropped.
     */
    private InverseBindingListener cbCopyPastMessagescheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isTraditionalForwarding()
            //         is viewModel.isTraditionalForwarding().set(cbCopyPastMessages.isChecked())
            // localize variables for thread safety
            // viewModel.isTraditionalForwarding()
            androidx.databinding.ObservableBoolean viewModelTraditionalForwarding = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isTraditionalForwarding() != null
            boolean viewModelTraditionalForwardingJavaLangObjectNull = false;
            // viewModel
            com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel viewModel = mViewModel;
            // cbCopyPastMessages.isChecked()
            boolean viewModelTraditionalForwardingTraditionalForwarding = false;


            // read cbCopyPastMessages.isChecked()
            viewModelTraditionalForwardingTraditionalForwarding = cbCopyPastMessages.isChecked();

            // The field is read once into a local, so the null check and the write use the same
            // view model instance.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.isTraditionalForwarding()
                viewModelTraditionalForwarding = viewModel.isTraditionalForwarding();

                viewModelTraditionalForwardingJavaLangObjectNull = (viewModelTraditionalForwarding) != (null);
                if (viewModelTraditionalForwardingJavaLangObjectNull) {


                    viewModelTraditionalForwarding.set(viewModelTraditionalForwardingTraditionalForwarding);
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x200.
     * Bits: 0x1 ignore-filter-words, 0x2 inWorking, 0x4 traditional forwarding, 0x8 filter
     * enabled, 0x10 filter error, 0x20 filter text, 0x40 filter words, 0x80 settings view model
     * replaced, 0x100 main view model replaced, 0x200 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsAdditionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 13 views into an array indexed by binding position,
        // and the private constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAdditionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (0 to 6) used by updateRegistration and
        // onFieldChange. The six views passed up become the superclass's public fields.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.cbAutoRun.setTag(null);
        this.cbCopyPastMessages.setTag(null);
        this.cbFilters.setTag(null);
        this.containerFiltersWords.setTag(null);
        this.etFilterWord.setTag(null);
        this.filterMainView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Switch) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with its root view so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.teldaria.app.t_forwarder2.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback1 = new com.teldaria.app.t_forwarder2.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback11 = new com.teldaria.app.t_forwarder2.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.teldaria.app.t_forwarder2.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200 falls inside every mask executeBindings
                // tests, so any earlier bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the gap between a setter call and the next
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts id 2 for the settings view model and id 1 for the main view model; any other id
     * returns false and changes nothing. A value of the wrong type throws ClassCastException at
     * the cast.
     */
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

    /**
     * Stores into the inherited field and flags 0x80, which lies inside every settings-side mask
     * (0x281, 0x280, 0x288, 0x290, 0x2a0, 0x2c0). All settings-driven views and the text watcher
     * are therefore recomputed, and slots 0, 3, 4, 5 and 6 are re-pointed at the new object's
     * observables.
     */
    public void setViewModelSettings(@Nullable com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel ViewModelSettings) {
        this.mViewModelSettings = ViewModelSettings;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Flags 0x100, which lies in masks 0x302, 0x304 and 0x300. Enabled states, the checked value
     * and the checkbox listeners are rebuilt, and slots 1 and 2 are registered again.
     */
    public void setViewModel(@Nullable com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsIsIgnoreFilterWords((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInWorking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTraditionalForwarding((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSettingsFilterFunctionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSettingsFilterTextError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSettingsFilterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSettingsFilterWords((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other id returns false and sets no bit. The six
     * handlers below follow the same rule, each setting its own bit from 0x2 up to 0x40.
     */
    private boolean onChangeViewModelSettingsIsIgnoreFilterWords(androidx.databinding.ObservableBoolean ViewModelSettingsIsIgnoreFilterWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInWorking(androidx.databinding.ObservableBoolean ViewModelInWorking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTraditionalForwarding(androidx.databinding.ObservableBoolean ViewModelTraditionalForwarding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsFilterFunctionEnabled(androidx.databinding.ObservableBoolean ViewModelSettingsFilterFunctionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsFilterTextError(androidx.databinding.ObservableField<java.lang.String> ViewModelSettingsFilterTextError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsFilterText(androidx.databinding.ObservableField<java.lang.String> ViewModelSettingsFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsFilterWords(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelSettingsFilterWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfIgnoreMessagesWithSelectedWordsViewModelS = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelSettingsFilterWords = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSettingsFilterFunctionEnabled = false;
        int viewModelSettingsFilterFunctionEnabledViewVISIBLEViewGONE = 0;
        com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel viewModelSettings = mViewModelSettings;
        boolean viewModelSettingsFilterWordsIsEmpty = false;
        boolean viewModelSettingsFilterFunctionEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettingsFilterText = null;
        java.lang.String viewModelSettingsFilterText1 = null;
        com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel viewModel = mViewModel;
        boolean viewModelSettingsIsIgnoreFilterWords1 = false;
        androidx.databinding.ObservableBoolean viewModelSettingsIsIgnoreFilterWords = null;
        boolean viewModelInWorking = false;
        androidx.databinding.ObservableBoolean viewModelInWorking1 = null;
        boolean androidTextTextUtilsIsEmptyViewModelSettingsFilterTextErrorGet = false;
        androidx.databinding.ObservableBoolean viewModelTraditionalForwarding = null;
        boolean viewModelTraditionalForwardingGet = false;
        androidx.databinding.ObservableBoolean viewModelSettingsFilterFunctionEnabled1 = null;
        java.lang.String viewModelSettingsFilterTextError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettingsFilterTextError1 = null;
        boolean viewModelInWorkingNot = false;
        int viewModelInWorkingAndroidColorDarkerGrayAndroidColorHoloRedLight = 0;
        int viewModelSettingsFilterTextErrorIsEmptyViewGONEViewVISIBLE = 0;
        OnCheckedChangeListenerImpl traditionalForwardingAndroidxDatabindingAdaptersCompoundButtonBindingAdapterOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnTextChangedImpl viewModelSettingsOnTextChangedImpl = null;
        int viewModelSettingsFilterWordsIsEmptyViewGONEViewVISIBLE = 0;

        // 0x2f9 is the union of every settings-side bit (0x1, 0x8 through 0x80, and 0x200). If
        // only 0x2 or 0x4 changed, this whole block is skipped.
        if ((dirtyFlags & 0x2f9L) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    // A null settings view model leaves the observable null, and the flag then
                    // stays false.
                    if (viewModelSettings != null) {
                        // read viewModelSettings.isIgnoreFilterWords()
                        viewModelSettingsIsIgnoreFilterWords = viewModelSettings.isIgnoreFilterWords();
                    }
                    // Keeps slot 0 pointed at the current observable, so its later changes reach
                    // onFieldChange as localFieldId 0.
                    updateRegistration(0, viewModelSettingsIsIgnoreFilterWords);

                    if (viewModelSettingsIsIgnoreFilterWords != null) {
                        // read viewModelSettings.isIgnoreFilterWords().get()
                        viewModelSettingsIsIgnoreFilterWords1 = viewModelSettingsIsIgnoreFilterWords.get();
                    }
                // Marks in the local copy of the flags which branch was taken: 0x8000 when the
                // flag is true, 0x4000 when it is false.
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelSettingsIsIgnoreFilterWords1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModelSettings.isIgnoreFilterWords().get() ? @string/ignore_messages_with_selected_words : @string/forward_messages_with_selected_words_only
                    stringValueOfIgnoreMessagesWithSelectedWordsViewModelS = mboundView7.getResources().getString((viewModelSettingsIsIgnoreFilterWords1) ? (R.string.ignore_messages_with_selected_words) : (R.string.forward_messages_with_selected_words_only));
            }
            if ((dirtyFlags & 0x280L) != 0) {


                // setValue points the cached wrapper at the current view model. If the view model
                // is null, the local stays null and the watcher is installed without an
                // onTextChanged callback.
                if (viewModelSettings != null) {
                    // read viewModelSettings::onTextChanged
                    if (mViewModelSettingsOnTextChangedImpl == null) {
                        mViewModelSettingsOnTextChangedImpl = new OnTextChangedImpl();
                    }
                    viewModelSettingsOnTextChangedImpl = mViewModelSettingsOnTextChangedImpl.setValue(viewModelSettings);
                }
            }
            // Worked case: filter enabled true leaves cbFilters checked and filterMainView
            // VISIBLE. False, or a null view model or observable, leaves it unchecked and GONE.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModelSettings != null) {
                        // read viewModelSettings.getFilterFunctionEnabled()
                        viewModelSettingsFilterFunctionEnabled1 = viewModelSettings.getFilterFunctionEnabled();
                    }
                    updateRegistration(3, viewModelSettingsFilterFunctionEnabled1);

                    if (viewModelSettingsFilterFunctionEnabled1 != null) {
                        // read viewModelSettings.getFilterFunctionEnabled().get()
                        viewModelSettingsFilterFunctionEnabled = viewModelSettingsFilterFunctionEnabled1.get();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelSettingsFilterFunctionEnabled = viewModelSettingsFilterFunctionEnabled;
                if((dirtyFlags & 0x288L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSettingsFilterFunctionEnabled) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModelSettings.getFilterFunctionEnabled().get() ? View.VISIBLE : View.GONE
                    viewModelSettingsFilterFunctionEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSettingsFilterFunctionEnabled) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModelSettings != null) {
                        // read viewModelSettings.getFilterTextError()
                        viewModelSettingsFilterTextError1 = viewModelSettings.getFilterTextError();
                    }
                    // Slot 4 follows the error observable, so setting a new error message flags
                    // 0x10 and updates only the error view.
                    updateRegistration(4, viewModelSettingsFilterTextError1);

                    if (viewModelSettingsFilterTextError1 != null) {
                        // read viewModelSettingsFilterTextError1.get()
                        viewModelSettingsFilterTextError = viewModelSettingsFilterTextError1.get();
                    }


                    // read android.text.TextUtils.isEmpty(viewModelSettingsFilterTextError1.get())
                    androidTextTextUtilsIsEmptyViewModelSettingsFilterTextErrorGet = android.text.TextUtils.isEmpty(viewModelSettingsFilterTextError);
                    if((dirtyFlags & 0x290L) != 0) {
                        if(androidTextTextUtilsIsEmptyViewModelSettingsFilterTextErrorGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read android.text.TextUtils.isEmpty(viewModelSettingsFilterTextError1.get()) ? View.GONE : View.VISIBLE
                    viewModelSettingsFilterTextErrorIsEmptyViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyViewModelSettingsFilterTextErrorGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModelSettings != null) {
                        // read viewModelSettings.getFilterText()
                        viewModelSettingsFilterText = viewModelSettings.getFilterText();
                    }
                    // Slot 5 follows the filter text. No inverse listener is installed for the
                    // EditText; user edits reach the view model only through the onTextChanged
                    // watcher.
                    updateRegistration(5, viewModelSettingsFilterText);

                    if (viewModelSettingsFilterText != null) {
                        // read viewModelSettingsFilterText.get()
                        viewModelSettingsFilterText1 = viewModelSettingsFilterText.get();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModelSettings != null) {
                        // read viewModelSettings.getFilterWords()
                        viewModelSettingsFilterWords = viewModelSettings.getFilterWords();
                    }
                    // Slot 6 follows the list itself, so adding or removing a word flags 0x40 and
                    // re-evaluates the container's visibility.
                    updateRegistration(6, viewModelSettingsFilterWords);

                    // With a null settings view model the list is null and isEmpty stays false, so
                    // the container stays VISIBLE. Only a present but empty list hides it.
                    if (viewModelSettingsFilterWords != null) {
                        // read viewModelSettingsFilterWords.isEmpty()
                        viewModelSettingsFilterWordsIsEmpty = viewModelSettingsFilterWords.isEmpty();
                    }
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(viewModelSettingsFilterWordsIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModelSettingsFilterWords.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelSettingsFilterWordsIsEmptyViewGONEViewVISIBLE = ((viewModelSettingsFilterWordsIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // 0x306 covers the main-view-model bits: 0x2, 0x4, 0x100 and 0x200.
        if ((dirtyFlags & 0x306L) != 0) {


            if((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInWorking()
                        viewModelInWorking1 = viewModel.getInWorking();
                    }
                    // Slot 1 follows inWorking, so toggling it flags 0x2 and triggers a pass that
                    // touches only enabled states and the status color.
                    updateRegistration(1, viewModelInWorking1);

                    if (viewModelInWorking1 != null) {
                        // read viewModel.getInWorking().get()
                        viewModelInWorking = viewModelInWorking1.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelInWorking) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read !(viewModelInWorking)
                    viewModelInWorkingNot = !(viewModelInWorking);
                    // read (viewModelInWorking) ? (@android:color/darker_gray) : (@android:color/holo_red_light)
                    viewModelInWorkingAndroidColorDarkerGrayAndroidColorHoloRedLight = ((viewModelInWorking) ? (getColorFromResource(mboundView2, android.R.color.darker_gray)) : (getColorFromResource(mboundView2, android.R.color.holo_red_light)));
            }
            if((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTraditionalForwarding()
                        viewModelTraditionalForwarding = viewModel.isTraditionalForwarding();
                    }
                    // Slot 2 follows the traditional-forwarding observable that the inverse
                    // listener also writes to.
                    updateRegistration(2, viewModelTraditionalForwarding);

                    if (viewModelTraditionalForwarding != null) {
                        // read viewModel.isTraditionalForwarding().get()
                        viewModelTraditionalForwardingGet = viewModelTraditionalForwarding.get();
                    }
            }
            // Only 0x100 or 0x200 rebuild this listener, because it wraps the view model object
            // itself rather than an observable value. Without a view model the local stays null
            // and no method listener is attached.
            if((dirtyFlags & 0x300L) != 0) {


                if (viewModel != null) {
                    // read viewModel::onTraditionalForwardingChecked
                    traditionalForwardingAndroidxDatabindingAdaptersCompoundButtonBindingAdapterOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelTraditionalForwardingAndroidxDatabindingAdaptersCompoundButtonBindingAdapterOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelTraditionalForwardingAndroidxDatabindingAdaptersCompoundButtonBindingAdapterOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelTraditionalForwardingAndroidxDatabindingAdaptersCompoundButtonBindingAdapterOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                }
            }
        }
        // All inputs, including mboundView6, share the one enabled flag, so they lock and unlock
        // together.
        if ((dirtyFlags & 0x302L) != 0) {

            this.cbAutoRun.setEnabled(viewModelInWorkingNot);
            this.cbCopyPastMessages.setEnabled(viewModelInWorkingNot);
            this.cbFilters.setEnabled(viewModelInWorkingNot);
            this.containerFiltersWords.setEnabled(viewModelInWorkingNot);
            this.etFilterWord.setEnabled(viewModelInWorkingNot);
            this.mboundView12.setEnabled(viewModelInWorkingNot);
            this.mboundView2.setTextColor(viewModelInWorkingAndroidColorDarkerGrayAndroidColorHoloRedLight);
            this.mboundView6.setEnabled(viewModelInWorkingNot);
            this.mboundView7.setEnabled(viewModelInWorkingNot);
            this.mboundView9.setEnabled(viewModelInWorkingNot);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Shows viewModel.isTraditionalForwarding(). User changes flow back through
            // cbCopyPastMessagescheckedAttrChanged, which is attached in the next step alongside
            // onTraditionalForwardingChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCopyPastMessages, viewModelTraditionalForwardingGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCopyPastMessages, (android.widget.CompoundButton.OnCheckedChangeListener)traditionalForwardingAndroidxDatabindingAdaptersCompoundButtonBindingAdapterOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)cbCopyPastMessagescheckedAttrChanged);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // The checkbox state and the filter panel's visibility come from the same value, so
            // they always agree after a pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFilters, androidxDatabindingViewDataBindingSafeUnboxViewModelSettingsFilterFunctionEnabled);
            this.filterMainView.setVisibility(viewModelSettingsFilterFunctionEnabledViewVISIBLEViewGONE);
        }
        // Fixed listeners are attached only on a full pass. They read mViewModelSettings when an
        // event fires, so replacing the view model does not require attaching them again.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFilters, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)null);
            this.mboundView12.setOnClickListener(mCallback11);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback8, (androidx.databinding.InverseBindingListener)null);
            this.mboundView9.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.containerFiltersWords.setVisibility(viewModelSettingsFilterWordsIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFilterWord, viewModelSettingsFilterText1);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Only the onTextChanged slot is filled; the before, after and inverse callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFilterWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)((androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) (null)), (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelSettingsOnTextChangedImpl, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) (null)), (androidx.databinding.InverseBindingListener)((androidx.databinding.InverseBindingListener) (null)));
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // Sets the error text and its visibility together from the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelSettingsFilterTextError);
            this.mboundView10.setVisibility(viewModelSettingsFilterTextErrorIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The switch's checked state and its label are both computed under mask 0x281 from
            // isIgnoreFilterWords.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelSettingsIsIgnoreFilterWords1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfIgnoreMessagesWithSelectedWordsViewModelS);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModelSettings != null
        boolean viewModelSettingsJavaLangObjectNull = false;
        // viewModelSettings
        com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel viewModelSettings = mViewModelSettings;



        // Source 1 is the cbFilters checkbox and source 2 is the ignore-words switch. Each passes
        // only the new checked state, and does nothing if no settings view model is set when the
        // event fires.
        switch(sourceId) {
            case 1: {
                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {


                    viewModelSettings.onFilterEnabledCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 2: {
                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {


                    viewModelSettings.onIgnoreFilterWordsCheckedChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Source 3 is mboundView9 (addFilterClick) and source 4 is mboundView12 (clearFilterClick).
     * The view model is read once into a local so the check and the call see the same instance.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModelSettings
        com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel viewModelSettings = mViewModelSettings;
        // viewModelSettings != null
        boolean viewModelSettingsJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {


                    viewModelSettings.addFilterClick();
                }
                break;
            }
            case 4: {
                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {


                    viewModelSettings.clearFilterClick();
                }
                break;
            }
        }
    }
    /**
     * Adapts the main view model's onTraditionalForwardingChecked to a CompoundButton listener.
     * setValue returns null for a null target, so callers install no listener in that case;
     * otherwise it returns this, and the same instance is reused across passes.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener {
        private com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            // Passes the button and its new checked state through unchanged.
            this.value.onTraditionalForwardingChecked(arg0, arg1); 
        }
    }
    /**
     * Same pattern for the settings view model's onTextChanged, passing the text and its three
     * position arguments through unchanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel value;
        public OnTextChangedImpl setValue(com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
}
