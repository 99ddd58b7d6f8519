/*
 * Declares the typed binding for the app_bar_main layout. It exposes the coordinator root, the
 * floating action button, the toolbar and the included content_main binding as final fields, plus
 * the bindable view model. The static inflate and bind overloads add DataBindingUtil's default
 * component where it is omitted and pass the layout id to ViewDataBinding. ViewDataBinding builds
 * the concrete subclass, which fills the fields through the protected constructor and implements
 * setViewModel.
 */
package com.teldaria.app.t_forwarder2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AppBarMainBinding extends ViewDataBinding {

    /**
     * This is the binding of the included content_main layout, not a plain view; its root view is
     * reached through getRoot.
     */
    @NonNull

    public final ContentMainBinding contentMain;

    @NonNull

    public final CoordinatorLayout coordinatorLayoutRoot;

    @NonNull

    public final FloatingActionButton fab;

    @NonNull

    public final Toolbar toolbar;

    @Bindable
    protected MainActivityViewModel mViewModel;

    /**
     * The view arguments are stored as given; _localFieldCount tells the base class how many
     * observables the subclass may register.
     */
    protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentMainBinding contentMain, CoordinatorLayout coordinatorLayoutRoot,
            FloatingActionButton fab, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMain = contentMain;
        this.coordinatorLayoutRoot = coordinatorLayoutRoot;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is not attached anywhere.
        return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, bindingComponent);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the layout gets layout params from the parent but
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from app_bar_main, because that layout id selects the
        // binding class.
        return (AppBarMainBinding) bind(bindingComponent, view, R.layout.app_bar_main);
    }
}
