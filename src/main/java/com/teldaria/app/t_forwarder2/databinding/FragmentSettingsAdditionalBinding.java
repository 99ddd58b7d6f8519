/*
 * Holds the fragment_settings_additional layout's views that other code reaches by id: three
 * checkboxes, a chip group, a text field and a linear layout. It also holds two bindable
 * view-models, a MainActivityViewModel and an AdditionalSettingsViewModel. Both setters are
 * abstract, so the concrete subclass decides how each model reaches the views, while the getters
 * only return the stored fields. The static inflate and bind overloads route calls as in the other
 * binding classes: the shorter forms supply DataBindingUtil's default component, and the longer
 * ones pass R.layout.fragment_settings_additional to inflateInternal or to the library's bind.
 */
package com.teldaria.app.t_forwarder2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentSettingsAdditionalBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutoRun;

  @NonNull
  public final CheckBox cbCopyPastMessages;

  @NonNull
  public final CheckBox cbFilters;

  @NonNull
  public final ChipGroup containerFiltersWords;

  @NonNull
  public final EditText etFilterWord;

  @NonNull
  public final LinearLayout filterMainView;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * Set through its own setter, apart from mViewModel; setting one model leaves the other as it
   * was.
   */
  @Bindable
  protected AdditionalSettingsViewModel mViewModelSettings;

  /**
   * Each view argument is stored in the final field of the same name; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentSettingsAdditionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAutoRun, CheckBox cbCopyPastMessages, CheckBox cbFilters,
      ChipGroup containerFiltersWords, EditText etFilterWord, LinearLayout filterMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoRun = cbAutoRun;
    this.cbCopyPastMessages = cbCopyPastMessages;
    this.cbFilters = cbFilters;
    this.containerFiltersWords = containerFiltersWords;
    this.etFilterWord = etFilterWord;
    this.filterMainView = filterMainView;
  }

  /**
   * Abstract, so whether a new model marks anything dirty or requests a rebind depends on the
   * subclass.
   */
  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason, and independent of setViewModel.
   */
  public abstract void setViewModelSettings(@Nullable AdditionalSettingsViewModel viewModelSettings);

  @Nullable
  public AdditionalSettingsViewModel getViewModelSettings() {
    return mViewModelSettings;
  }

  @NonNull
  public static FragmentSettingsAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what makes the result a FragmentSettingsAdditionalBinding.
    return ViewDataBinding.<FragmentSettingsAdditionalBinding>inflateInternal(inflater, R.layout.fragment_settings_additional, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is built detached from any container.
    return ViewDataBinding.<FragmentSettingsAdditionalBinding>inflateInternal(inflater, R.layout.fragment_settings_additional, null, false, component);
  }

  public static FragmentSettingsAdditionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsAdditionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's ViewDataBinding to this type; the layout id selects which binding is
    // built for the view.
    return (FragmentSettingsAdditionalBinding)bind(component, view, R.layout.fragment_settings_additional);
  }
}
