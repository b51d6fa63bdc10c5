/*
 * Binds the brand detail header. The view model's title text drives a label and a title view, and
 * three click targets forward taps to closeActivity, openSearch and showDialog on the view model.
 * The click listeners are ViewClickListener instances that call back into _internalCallbackOnClick
 * with source ids 1, 2 and 3. They are attached only when bit 4 is set, which invalidateAll does.
 * Title changes (slot 0, bit 1) and view model changes (slot 1, bit 2) refresh only the text and
 * visibility.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.view.BrandDetailHeaderViewModel;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;

public class ViewBrandDetailHeaderBinding extends ViewHolderBaseBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    private long dirtyFlags;

    public ViewBrandDetailHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views. Index 0 is the root and 4 the title view, and the
        // others go to the base class. Index 6 is placed through the id map in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewBrandDetailHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[3], (View) bindings[2]);
        // invalidateAll overwrites this with 4. Both the listener mask and the text mask 7 include
        // that bit, so the first pass attaches the listeners and fills the text.
        this.dirtyFlags = -1L;
        this.avatarView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.label.setTag(null);
        this.divider.setTag(null);
        this.setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 calls
        // closeActivity, 2 calls openSearch and 3 calls showDialog.
        this.mCallback2 = new ViewClickListener(this, 2);
        this.mCallback3 = new ViewClickListener(this, 3);
        this.mCallback1 = new ViewClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onTextChanged(ObservableField<String> object, int fieldId) {
        // Only field id 0 marks bit 1 and returns true so that a rebind follows. Other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onViewModelChanged(BrandDetailHeaderViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View view) {
        BrandDetailHeaderViewModel viewModel;
        // Each case reads itemData at click time, so a tap does nothing while no model is set.
        // Case 3 is last and simply reaches the end of the switch.
        switch (sourceId) {
            case 1:
                viewModel = this.itemData;
                if (viewModel != null) {
                    viewModel.closeActivity();
                }
                break;
            case 2:
                viewModel = this.itemData;
                if (viewModel != null) {
                    viewModel.openSearch();
                }
                break;
            case 3:
                viewModel = this.itemData;
                if (viewModel != null) {
                    viewModel.showDialog();
                }
        }

    }

    public void setViewModel(@Nullable BrandDetailHeaderViewModel itemData) {
        // The slot-1 listener moves to the new model before the model is stored, so later
        // notifications come from the current object.
        this.updateRegistration(1, itemData);
        this.itemData = itemData;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BrandDetailHeaderViewModel itemData = this.itemData;
        boolean isBlankTitleBoolean = false;
        boolean visibilityTitleBoolean = false;
        String textString = null;
        // Mask 7 covers the title bit, the view model bit and the invalidation bit. A null model
        // or a null title leaves textString null.
        if ((dirtyFlags & 7L) != 0L) {
            ObservableField<String> fieldObserve = null;
            if (itemData != null) {
                fieldObserve = itemData.title;
            }

            this.updateRegistration(0, fieldObserve);
            if (fieldObserve != null) {
                textString = fieldObserve.get();
            }
            // titleView receives the anyBlank result and label the noneBlank result for the same
            // title string. Only the label receives the text itself; titleView never does.
            isBlankTitleBoolean = StringUtils.anyBlank(textString);
            visibilityTitleBoolean = StringUtils.noneBlank(textString);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Listeners are attached only on a full invalidation (bit 4). They stay valid across
            // model changes because every callback reads itemData when tapped.
            this.avatarView.setOnClickListener(this.mCallback3);
            this.container.setOnClickListener(this.mCallback1);
            this.divider.setOnClickListener(this.mCallback2);
        }

        if ((dirtyFlags & 7L) != 0L) {
            CommonBindingAdapters.bindVisibility(this.titleView, isBlankTitleBoolean);
            CommonBindingAdapters.bindVisibility(this.label, visibilityTitleBoolean);
            TextViewBindingAdapter.setText(this.label, textString);
        }

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * Slot 0 is the title field and slot 1 the view model. Other ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return this.onViewModelChanged((BrandDetailHeaderViewModel) object, fieldId);
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false and changes nothing.
        if (3 == variableId) {
            this.setViewModel((BrandDetailHeaderViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the back-image id to index 6 of the bindings array.
        sViewsWithIds.put(R.id.iv_back, 6);
    }
}
