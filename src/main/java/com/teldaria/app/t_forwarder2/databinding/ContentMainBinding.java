/*
 * Holds the views of the content_main layout that other code reaches by id, a tab strip and a
 * pager, and the bound view-model. Its static factories either inflate that layout or attach to a
 * view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to its longer counterpart, which hands R.layout.content_main
 * to inflateInternal or to the library's bind. Subclasses supply setViewModel, so they decide how
 * a new view-model reaches the views.
 */
package com.teldaria.app.t_forwarder2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written only by the subclass setter and returned as is by getViewModel, so it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * The subclass takes both views from slots of its mapped view array; _localFieldCount is how
   * many observable fields it can watch.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout slidingTabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what makes the result a ContentMainBinding rather than some
    // other binding.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the ViewDataBinding
    // it returns is cast down to this type.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
