/*
 * Declares the binding type for the fragment_settings_main layout: it exposes the layout's
 * guideline view and a bindable MainActivityViewModel, and leaves setViewModel to a concrete
 * subclass. Its static inflate and bind overloads all end in the library's inflateInternal or bind
 * calls with that layout id, using the default binding component when none is given.
 */
package com.teldaria.app.t_forwarder2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

public abstract class FragmentSettingsMainBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @Bindable
    protected MainActivityViewModel mViewModel;

    /**
     * Passes the observable slot count to the base binding and keeps the guideline found in the
     * layout.
     */
    protected FragmentSettingsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
    }

    @NonNull
    public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate to the component-taking form with the library's
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsMainBinding>inflateInternal(inflater, R.layout.fragment_settings_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentSettingsMainBinding>inflateInternal(inflater, R.layout.fragment_settings_main, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout and casts the result to this
        // type.
        return (FragmentSettingsMainBinding)bind(component, view, R.layout.fragment_settings_main);
    }

    @Nullable
    public MainActivityViewModel getViewModel() {
        // Returns the mViewModel field, which stays null until a subclass assigns it.
        return mViewModel;
    }

    /**
     * Concrete bindings implement this, and getViewModel reflects a new model only once they
     * assign mViewModel.
     */
    public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);
}
