/*
 * Binds an AdvanceFilterFooterVModel to a footer: the text held in the model's subtitle observable
 * is shown in titleText, a click on layoutContent runs runConfirm and a click on tvLabel runs
 * runCancel. setViewModel, onFieldChange and invalidateAll record changes as bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views they cover.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.view.AdvanceFilterFooterVModel;

public class ViewAdvanceFilterFooterBinding extends LabelBinding implements ViewClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final TextView titleText;
    /**
     * Bits: 0x1 the observed text field changed, 0x2 the view model was set or changed, 0x4 full
     * rebind that also wires click listeners.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public ViewAdvanceFilterFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Maps four tagged views; by the casts below, index 0 is the root, 1 tvLabel, 2
        // layoutContent and 3 titleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewAdvanceFilterFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the text observable and 1 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.layoutContent.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new ViewClickListener(this, 2);
        this.secondClickListener = new ViewClickListener(this, 1);
        // Sets only bit 0x4, which both the 0x7 checks and the 0x4 listener check include, so the
        // first pass binds text and listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((AdvanceFilterFooterVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AdvanceFilterFooterVModel ViewModel) {
        // Observes the model in slot 1 and drops the previous model's registration; a null model
        // only unregisters.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((AdvanceFilterFooterVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other property id returns false and queues no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AdvanceFilterFooterVModel ViewModel, int fieldId) {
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
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        com.zalrimex.app.viewmodel.view.AdvanceFilterFooterVModel viewModel = this.viewModel;
        ObservableField<String> title = null;

        // Example: only the text observable fires, so dirtyFlags is 0x1; 0x1 & 0x7 is non-zero and
        // the text is re-read, while 0x1 & 0x4 is zero and the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.subtitle;
                }
                // Registers even when title is null, so with no model the old observable stops
                // reaching onFieldChange.
                updateRegistration(0, title);

                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutContent.setOnClickListener(firstClickListener);
            this.tvLabel.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // With a null view model, either click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalrimex.app.viewmodel.view.AdvanceFilterFooterVModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.runCancel();
                }
                break;
            }
            case 2: {
                // viewModel
                com.zalrimex.app.viewmodel.view.AdvanceFilterFooterVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.runConfirm();
                }
                break;
            }
        }
    }
}
