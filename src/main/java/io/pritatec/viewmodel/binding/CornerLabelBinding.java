/*
 * Binds a CornerLabelModel to a corner frame that holds one TextView. The label gets the model's
 * background resource, its click listener and the text held in the model's observable content
 * field. Each setViewModel call, or a change notification from the model or its content field,
 * sets a bit in dirtyFlags and schedules a rebind. executeBindings then takes and clears the bits
 * and pushes only the values those bits cover. Observable slot 1 watches the model and slot 0
 * watches its content field, so a text-only change skips the background and click work.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.view.layout.CornerFrameLayout;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.common.label.CornerLabelModel;

public class CornerLabelBinding extends CornerLabelBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds = null;
    @NonNull
    private final CornerFrameLayout frame;
    @NonNull
    private final TextView label;
    /**
     * Bit 1 means the content field changed, bit 2 means the model was set or changed, and bit 4
     * means a full invalidation. The constructor's invalidateAll replaces the starting all-ones
     * value with 4.
     */
    private long dirtyFlags = -1L;

    public CornerLabelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped with no id lookup: the frame root lands at index 0 and the label at
        // index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sparseIds));
    }

    private CornerLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is the content field and slot 1 is the
        // model.
        super(bindingComponent, root, 2);
        this.frame = (CornerFrameLayout)bindings[0];
        this.frame.setTag((Object)null);
        this.label = (TextView)bindings[1];
        this.label.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable CornerLabelModel viewModel) {
        this.updateRegistration(1, viewModel);
        this.contentItem = viewModel;
        synchronized(this) {
            // Bit 2 falls inside both masks in executeBindings, so setting a model refreshes the
            // background, the click listener and the text.
            dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change flagged while the views are
            // being updated then starts a fresh bit set and triggers another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int bindBgRes = 0;
        View.OnClickListener bindClick = null;
        CornerLabelModel model = contentItem;

        String content = null;
        ObservableField<String> modelContent = null;
        // Example: only the content field fired, so the flags are 1. 1 & 7 is nonzero, so the text
        // is read and set. 1 & 6 is zero, so the background and listener stay as they were.
        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 6L) != 0) {
                if (model != null) {
                    bindBgRes = model.backgroundRes;
                    bindClick = model.getClickListener();
                }
            }
            if (model != null) {
                modelContent = model.content;
            }

            // Points slot 0 at the current model's content field, so its later changes come back
            // through onChangeText as bit 1.
            updateRegistration(0, modelContent);
            if (modelContent != null) {
                content = (String)modelContent.get();
            }
        }
        // With a null model, bindBgRes stays 0 and the listener stays null, and both are still
        // applied to the label.
        if ((dirtyFlags & 6L) != 0) {
            CommonBindingAdapters.bindBackgroundRes(this.label, bindBgRes);
            this.label.setOnClickListener(bindClick);
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.label, content);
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
            // This assigns rather than ORs. 4 lies inside both masks, so it covers any bits it
            // discards.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((CornerLabelModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(ObservableField<String> Text, int fieldId) {
        // Only a BR.ALL notification counts. Returning false for any other field id tells the
        // caller that no rebind is needed.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CornerLabelModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.DATA is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.DATA == variableId) {
            setViewModel((CornerLabelModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
