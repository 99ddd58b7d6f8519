/*
 * Holds the two buttons of the content_premium layout that other code reaches by id, the restore
 * and unlock buttons, and the bound view-model. Its static factories either inflate that layout or
 * attach to a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to its longer counterpart, which hands
 * R.layout.content_premium to inflateInternal or to the library's bind. Subclasses supply
 * setViewModel, so they decide how a new view-model reaches the views.
 */
package com.teldaria.app.t_forwarder2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

public abstract class ContentPremiumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRestoreIAP;

  @NonNull
  public final Button btnUnlockApp;

  /**
   * Written only by the subclass setter and returned as is by getViewModel, so it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * The subclass reads the restore button from slot 4 and the unlock button from slot 3 of its
   * mapped view array.
   */
  protected ContentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRestoreIAP, Button btnUnlockApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestoreIAP = btnRestoreIAP;
    this.btnUnlockApp = btnUnlockApp;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what makes the result a ContentPremiumBinding.
    return ViewDataBinding.<ContentPremiumBinding>inflateInternal(inflater, R.layout.content_premium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<ContentPremiumBinding>inflateInternal(inflater, R.layout.content_premium, null, false, component);
  }

  public static ContentPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the ViewDataBinding
    // it returns is cast down to this type.
    return (ContentPremiumBinding)bind(component, view, R.layout.content_premium);
  }
}
