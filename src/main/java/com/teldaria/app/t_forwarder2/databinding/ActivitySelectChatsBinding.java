/*
 * Declares the typed binding for the activity_select_chats layout. It holds the bindable view
 * model reference and offers static factories that either inflate that layout or attach to a view
 * that is already inflated. Each short overload fills in DataBindingUtil's default binding
 * component and forwards to the longer one. The longer one hands the layout id to ViewDataBinding,
 * which builds the concrete subclass that implements setViewModel.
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

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

public abstract class ActivitySelectChatsBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel; it may be null
     * until a model is set.
     */
    @Bindable
    protected MainActivityViewModel mViewModel;

    protected ActivitySelectChatsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectChatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectChatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned binding's root view is not
        // attached anywhere and the caller must add it to a hierarchy.
        return ViewDataBinding.<ActivitySelectChatsBinding>inflateInternal(inflater, R.layout.activity_select_chats, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySelectChatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectChatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySelectChatsBinding>inflateInternal(inflater, R.layout.activity_select_chats, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectChatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectChatsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the view coming from activity_select_chats, because the base bind
        // call uses that layout id to pick the binding class.
        return (ActivitySelectChatsBinding) bind(bindingComponent, view, R.layout.activity_select_chats);
    }
}
