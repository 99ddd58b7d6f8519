/*
 * Declares the typed binding for the content_about layout. It holds the author button, the privacy
 * policy and version name text views, one more text view and the bindable view model. The inflate
 * and bind overloads supply DataBindingUtil's default component when none is given and pass the
 * layout id to ViewDataBinding. ViewDataBinding constructs the concrete subclass, which fills the
 * view fields.
 */
package com.teldaria.app.t_forwarder2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

public abstract class ContentAboutBinding extends ViewDataBinding {

    /**
     * The subclass binds no values into these views, so any text or listener on them has to be set
     * from outside the binding.
     */
    @NonNull

    public final Button btnWriteToAuthor;

    @NonNull

    public final TextView textView3;

    @NonNull

    public final TextView tvPrivacyPolicy;

    @NonNull

    public final TextView tvVersionName;

    @Bindable
    protected MainActivityViewModel mViewModel;

    /**
     * The views are stored in the order received: button, textView3, the privacy policy view, then
     * the version name view; the subclass passes them by slot number.
     */
    protected ContentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnWriteToAuthor, TextView textView3, TextView tvPrivacyPolicy,
            TextView tvVersionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWriteToAuthor = btnWriteToAuthor;
        this.textView3 = textView3;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvVersionName = tvVersionName;
    }

    public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is not attached anywhere.
        return ViewDataBinding.<ContentAboutBinding>inflateInternal(inflater, R.layout.content_about, null, false, bindingComponent);
    }

    @NonNull
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a parent and attachToRoot false, the layout gets layout params from the parent but
        // is not added to it.
        return ViewDataBinding.<ContentAboutBinding>inflateInternal(inflater, R.layout.content_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAboutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view comes from content_about, since that layout id selects
        // the binding class.
        return (ContentAboutBinding) bind(bindingComponent, view, R.layout.content_about);
    }
}
