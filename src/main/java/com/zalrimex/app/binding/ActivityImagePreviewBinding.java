/*
 * Binds an image preview screen: a root ConstraintLayout whose click calls close() on the view
 * model, a TextView showing the view model's indexText, and an included view pager binding.
 * pagerFlags is the dirty mask every method shares: bit 1 means indexText changed, 2 the pager
 * binding, 4 the view model and 8 a full invalidate. setViewModel, invalidateAll and the field
 * callbacks set bits and request a rebind. executeBindings then takes and clears the mask under
 * the lock, updates only the views whose bits are set, and runs the included binding.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.ui.page.ImagePreviewViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.viewmodel.binding.ViewPagerBindingBase;

public class ActivityImagePreviewBinding extends ImagePreviewContract implements ViewClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray includedViewIds;
    @NonNull
    private final ConstraintLayout pagerContainer;
    @NonNull
    private final TextView pagerTitle;
    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the mask with 8.
     */
    private long pagerFlags = -1;

    static {
        // The root layout includes the view pager layout as binding index 2.
        includedLayouts.setIncludes(0, new String[]{"include_reuse_view_pager"}, new int[]{2},
                new int[]{R.layout.include_reuse_view_pager});
        includedViewIds = null;
    }

    public ActivityImagePreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the tagged views under root and returns a three-slot array: 0 the
        // container, 1 the title, 2 the included pager binding. The private constructor casts each
        // slot by that position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, includedViewIds));
    }

    private ActivityImagePreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 3, (ViewPagerBindingBase) bindings[2]);
        this.pagerContainer = (ConstraintLayout) bindings[0];
        this.pagerContainer.setTag(null);
        this.pagerTitle = (TextView) bindings[1];
        this.pagerTitle.setTag(null);
        setRootTag(root);
        // Clicks on this listener come back to _internalCallbackOnClick with source id 1; the
        // callback does not check the id.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the field once into a local; with no view model set, a click does nothing.
        ImagePreviewViewModel viewModel = this.viewModel;
        boolean noViewModel = true;
        if (viewModel != null) {
            noViewModel = false;
        }
        if (!noViewModel) {
            viewModel.close();
        }
    }

    public void setViewModel(@Nullable ImagePreviewViewModel viewModel) {
        // Slot 2 observes the new view model, so its property changes reach onFieldChange and set
        // bit 4; passing null drops that observer.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.pagerFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        String title;
        synchronized (this) {
            // Reading and zeroing the mask inside one lock means changes that arrive during this
            // pass set fresh bits for the next one.
            flags = this.pagerFlags;
            this.pagerFlags = 0;
        }
        ImagePreviewViewModel viewModel = this.viewModel;
        String indexText = null;
        // 13 is bits 1, 4 and 8: the title is recomputed when indexText changed, the model was
        // replaced or everything was invalidated. After setViewModel the mask is 4 and 13 & 4 = 4,
        // so the text reloads; with only bit 2 set, 13 & 2 = 0 and the title is left alone.
        if ((13 & flags) != 0) {
            ObservableField<String> observableField = viewModel != null ? viewModel.indexText : null;
            // Re-registers slot 0 on the current model's indexText, so later set() calls on that
            // field reach markDirtyTitle; with no model the field is null and the slot is cleared.
            updateRegistration(0, observableField);
            if (observableField != null) {
                indexText = observableField.get();
            }
            title = indexText;
        } else {
            title = null;
        }
        // Only invalidateAll sets bit 8, so the click listener is attached on a full bind, not on
        // every pass.
        if ((8 & flags) != 0) {
            this.pagerContainer.setOnClickListener(this.clickListener);
        }
        if ((13 & flags) != 0) {
            TextViewBindingAdapter.setText(this.pagerTitle, title);
        }
        // Runs the included pager binding on every pass, whatever this binding's own bits are.
        executeBindingsOn(this.contentBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pagerFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone passes every mask tested in
            // executeBindings.
            this.pagerFlags = 8;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations: 0 is indexText, 1 the pager binding, 2 the view
        // model.
        if (localFieldId == 0) {
            return markDirtyTitle((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return markDirtyPager((ViewPagerBindingBase) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return markDirtyModel((ImagePreviewViewModel) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 != variableId) {
            return false;
        }
        setViewModel((ImagePreviewViewModel) variable);
        return true;
    }

    private boolean markDirtyTitle(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the title dirty; any other id
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pagerFlags |= 1;
        }
        return true;
    }

    private boolean markDirtyPager(ViewPagerBindingBase viewPagerBindingBase, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pagerFlags |= 2;
        }
        return true;
    }

    private boolean markDirtyModel(ImagePreviewViewModel imagePreviewViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pagerFlags |= 4;
        }
        return true;
    }
}
