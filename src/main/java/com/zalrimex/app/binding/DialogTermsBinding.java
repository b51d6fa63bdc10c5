/*
 * Binds a terms dialog layout to a TermsDialogVModel: the model's agreementText field fills the
 * content text, and two cards act as buttons. setViewModel registers the model as local field 1,
 * and executeBindings registers agreementText as local field 0, so a change to either sets its
 * dirty bit and requests a rebind. A rebind rereads the current text and sets it. The cards'
 * listeners carry ids 1 and 2, matching the cases of _internalCallbackOnClick, which call confirm
 * or cancel on the model when one is set.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogTermsBinding extends TermsDialogBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.google.android.material.card.MaterialCardView firstCard;
    private final com.google.android.material.card.MaterialCardView secondCard;
    // listeners
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;

    public DialogTermsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches ids 0 and 1 in onFieldChange. Slot 1 is the content
        // text that TermsDialogBinding keeps.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        // Slots 0, 2 and 3 are the root layout and the two cards, and each mapped view has its tag
        // cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstCard = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.firstCard.setTag(null);
        this.secondCard = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.secondCard.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new com.zalrimex.app.click.ViewClickListener(this, 1);
        clickListener2 = new com.zalrimex.app.click.ViewClickListener(this, 2);
        // Called last so the first pass can attach the listeners. Its flag 0x4 both attaches them
        // and reads the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so a full rebind both reads the text and attaches the
                // card listeners.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable accepted, as the view model. Other ids return false.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.dialog.TermsDialogVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.zalrimex.app.viewmodel.dialog.TermsDialogVModel ViewModel) {
        // Moves observation from the old model to the new one as local field 1, so later
        // whole-object changes reach onViewModelChanged.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable id 3 has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the agreementText field and 1 is the model. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onViewModelChanged((com.zalrimex.app.viewmodel.dialog.TermsDialogVModel) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<android.text.SpannableString> title, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks the text dirty, and returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.zalrimex.app.viewmodel.dialog.TermsDialogVModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes that arrive during the pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrimex.app.viewmodel.dialog.TermsDialogVModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> title = null;
        android.text.SpannableString titleGet = null;

        // Any of the three bits rereads agreementText. For example, a text change gives 0x1, which
        // passes 0x7 but not 0x4, so only the text is updated and the listeners are left as they
        // are.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    title = viewModel.agreementText;
                }
                // Registration runs even when the model is null, and registering null stops
                // observing the previous text field.
                updateRegistration(0, title);

                if (title != null) {
                    // read viewModel.content.get()
                    titleGet = title.get();
                }
        }
        // Listeners are attached only on a full rebind (0x4), since they never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstCard.setOnClickListener(clickListener1);
            this.secondCard.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text set here is null when there is no model or no agreementText field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, titleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 (the first card) calls confirm and case 2 (the second card) calls cancel, each
        // only when a model is set. The model is read into a local once.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zalrimex.app.viewmodel.dialog.TermsDialogVModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.confirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zalrimex.app.viewmodel.dialog.TermsDialogVModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
