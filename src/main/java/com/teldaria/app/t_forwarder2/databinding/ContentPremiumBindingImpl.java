/*
 * Keeps the content_premium screen in step with three observable text fields of the view-model:
 * the unlock button label, the messages-left text and the messages-limit text. The constructor
 * maps the tree into five slots, then invalidateAll marks the screen dirty and asks for a rebind.
 * A new view-model (setViewModel) or a change in a watched field (onFieldChange) ORs a bit into
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, re-reads only the
 * affected fields, moves the listeners onto them and sets the matching views. After construction
 * every change to mDirtyFlags happens inside synchronized(this).
 */
package com.teldaria.app.t_forwarder2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldaria.app.t_forwarder2.R;

public class ContentPremiumBindingImpl extends ContentPremiumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btnRestoreIAP is mapped by id, to slot 4; slots 0 to 3 hold the root, the two text
        // views and the unlock button, which executeBindings writes to.
        sViewsWithIds.put(R.id.btnRestoreIAP, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ContentPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, two TextViews, the unlock button and the restore button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per watched ObservableField; ids 0, 1 and 2 match the
        // updateRegistration calls in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.btnUnlockApp.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 has no field behind it, but its bit lies inside every mask executeBindings
                // tests (0x19, 0x1a, 0x1c), so the first pass reads and sets all three texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also inside each of the three masks, so a new view-model makes the next pass
            // re-read all three fields and move the listeners onto the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 1, the view-model, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id given at registration: 0 is the unlock label, 1
        // messages left, 2 messages limit; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnlockBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessagesLeftText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelMessagesLimitText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnlockBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelUnlockBtnText, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the unlock-label bit; returning true makes the library request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessagesLeftText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelMessagesLeftText, int fieldId) {
        // Same pattern for messagesLeftText with bit 0x2; any fieldId other than 0 is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessagesLimitText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelMessagesLimitText, int fieldId) {
        // Same pattern for messagesLimitText with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelUnlockBtnTextGet = null;
        android.text.Spanned viewModelMessagesLeftTextGet = null;
        android.text.Spanned viewModelMessagesLimitTextGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelMessagesLeftText = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelMessagesLimitText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnlockBtnText = null;

        // 0x1f covers all five flags; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change in unlockBtnText sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a
            // and 0x1 & 0x1c are zero, so only the button label is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unlockBtnText
                        viewModelUnlockBtnText = viewModel.getUnlockBtnText();
                    }
                    // Runs even when the field is null, so a missing view-model or field also
                    // removes the listener held in slot 0.
                    updateRegistration(0, viewModelUnlockBtnText);


                    // With a null view-model or field the label stays null, and that null is still
                    // passed to setText below.
                    if (viewModelUnlockBtnText != null) {
                        // read viewModel.unlockBtnText.get()
                        viewModelUnlockBtnTextGet = viewModelUnlockBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messagesLeftText
                        viewModelMessagesLeftText = viewModel.getMessagesLeftText();
                    }
                    // Slot 1 follows messagesLeftText the same way, dropping its listener when the
                    // field is null.
                    updateRegistration(1, viewModelMessagesLeftText);


                    if (viewModelMessagesLeftText != null) {
                        // read viewModel.messagesLeftText.get()
                        viewModelMessagesLeftTextGet = viewModelMessagesLeftText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messagesLimitText
                        viewModelMessagesLimitText = viewModel.getMessagesLimitText();
                    }
                    // Slot 2 follows messagesLimitText the same way.
                    updateRegistration(2, viewModelMessagesLimitText);


                    if (viewModelMessagesLimitText != null) {
                        // read viewModel.messagesLimitText.get()
                        viewModelMessagesLimitTextGet = viewModelMessagesLimitText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the matching read block, so each setter runs exactly when its
            // value was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUnlockApp, viewModelUnlockBtnTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView1 shows the messages limit (mask 0x1c) and mboundView2 the messages left
            // (mask 0x1a).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMessagesLimitTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessagesLeftTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unlockBtnText
        flag 1 (0x2L): viewModel.messagesLeftText
        flag 2 (0x4L): viewModel.messagesLimitText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
