/*
 * Shows a TextModel's content string in a TextView inside a FrameLayout root. setViewModel
 * registers the model in observable slot 0, stores it and sets bit 1 of dirtyFlags. A BR.ALL
 * change from the model sets the same bit, and invalidateAll sets bit 2. executeBindings takes and
 * clears the bits and, when either is set, reads getContent and writes it to the label.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.common.TextModel;

public class TextBinding extends TextBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds = null;
    @NonNull
    private final FrameLayout frame;
    @NonNull
    private final TextView label;
    private long dirtyFlags = -1L;

    public TextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the frame root at index 0 and the label at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sparseIds));
    }

    private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot exists, for the model. getContent returns a plain String, so
        // the model's own BR.ALL notification is what refreshes the text.
        super(bindingComponent, root, 1);
        this.frame = (FrameLayout)bindings[0];
        this.frame.setTag((Object)null);
        this.label = (TextView)bindings[1];
        this.label.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable TextModel viewModel) {
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared under the lock, so a change flagged while the text is
            // being set triggers another pass.
            this.dirtyFlags = 0L;
        }

        String model_content = null;
        TextModel model = viewModel;

        if ((dirtyFlags & 3L) != 0) {

            // With a null model the text is set to null, which empties the label.
            if (model != null) {
                model_content = model.getContent();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.label, model_content);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 2 lies inside mask 3, so the discarded bit 1 loses
            // no work.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TextModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TextModel ViewModel, int fieldId) {
        // Only BR.ALL sets bit 1 and returns true.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.DATA is accepted. Other ids return false.
        if (BR.DATA == variableId) {
            setViewModel((TextModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
