/*
 * Declares the binding for the fragment_settings_replacing layout: five views with ids, two
 * bindable view model variables whose setters an implementing subclass provides, and the static
 * entry points that build a binding. Every inflate overload ends in inflateInternal for this
 * layout, and both bind overloads map an already inflated view of that layout.
 */
package com.teldaria.app.t_forwarder2.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

public abstract class FragmentSettingsReplacingBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAutoRun;
    @NonNull
    public final CheckBox cbCopyPastMessages;
    @NonNull
    public final CheckBox cbFilters;
    @NonNull
    public final com.google.android.material.chip.ChipGroup containerFiltersWords;
    @NonNull
    public final android.widget.EditText etFilterWord;
    /**
     * Two variables back this layout, an AdditionalSettingsViewModel and a MainActivityViewModel.
     * Each getter returns whatever its setter last stored, and null before that.
     */
    @Bindable
    protected AdditionalSettingsViewModel mViewModelSettings;
    @Bindable
    protected MainActivityViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments come from the subclass's mapped bindings array.
     */
    protected FragmentSettingsReplacingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbAutoRun, CheckBox cbCopyPastMessages,
        CheckBox cbFilters, com.google.android.material.chip.ChipGroup containerFiltersWords,
        android.widget.EditText etFilterWord) {
        super( _bindingComponent, _root, _localFieldCount);
        this.cbAutoRun = cbAutoRun;
        this.cbCopyPastMessages = cbCopyPastMessages;
        this.cbFilters = cbFilters;
        this.containerFiltersWords = containerFiltersWords;
        this.etFilterWord = etFilterWord;
    }
    public abstract void setViewModelSettings(@Nullable AdditionalSettingsViewModel viewModelSettings);
    @Nullable
    public AdditionalSettingsViewModel getViewModelSettings() {
        return mViewModelSettings;
    }
    public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);
    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSettingsReplacingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the component set on DataBindingUtil as the default and does not attach the result
        // to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsReplacingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingsReplacingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component) {
        // The root supplies layout parameters to the inflated view; the view is added to root only
        // when attachToParent is true.
        return ViewDataBinding.<FragmentSettingsReplacingBinding>inflateInternal(inflater, R.layout.fragment_settings_replacing, root,
            attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSettingsReplacingBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned root view is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<FragmentSettingsReplacingBinding>inflateInternal(inflater, R.layout.fragment_settings_replacing, null,
            false, component);
    }
    @NonNull
    public static FragmentSettingsReplacingBinding bind(@NonNull View view) {
        // Used for a view already inflated from fragment_settings_replacing, for example in a
        // fragment that inflated its layout some other way.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingsReplacingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsReplacingBinding)bind(component, view, R.layout.fragment_settings_replacing);
    }
}
