/*
 * Drives a layout whose root LinearLayout includes a header and two record items, each backed by
 * its own nested binding. The private constructor casts the array returned by mapBindings into
 * those three bindings, and invalidateAll then starts the first pass. Change events set one bit
 * per local field in dirtyFlags. executeBindings clears the flags and asks each nested binding to
 * run its own work, and pending checks, invalidation and lifecycle owners are passed on to the
 * same three bindings.
 */
package com.zalrimex.app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wta.NewCloudApp.jiuwei207279.R;

public class ActivitySearchBinding extends com.zalrimex.app.binding.SearchBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Root index 0 includes three layouts at binding slots 1, 2 and 3, so 4 slots cover the
        // root plus the includes. Both record items reuse one layout resource.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"layout_search_header", "item_search_record", "item_search_record"},
                new int[]{1, 2, 3}, new int[]{R.layout.layout_search_header, R.layout.item_search_record, R.layout.item_search_record});
        viewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs.
     */
    private long dirtyFlags = -1L;

    public ActivitySearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change flagged while the pass runs
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Nothing here reads the local copy; each nested binding decides from its own flags what
        // to rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(firstItemBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondItemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any nested binding with pending work makes this whole binding pending, even when its own
        // flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (secondItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the per-field bits 0x1 to 0x8 that the change handlers set.
            dirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the first item, second item, view model and header. Each handler below
        // accepts only property id 0 and sets bit 0x1, 0x2, 0x4 or 0x8 in that order; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onFirstItemChanged((com.zalrimex.app.binding.TitleBaseBinding) object, fieldId);
            case 1:
                return onSecondItemChanged((com.zalrimex.app.binding.TitleBaseBinding) object, fieldId);
            case 2:
                return onViewModelChanged((com.zalrimex.app.ui.page.SearchHomeViewModel) object, fieldId);
            case 3:
                return onHeaderChanged((com.zalrimex.app.binding.SearchBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFirstItemChanged(com.zalrimex.app.binding.TitleBaseBinding FirstItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondItemChanged(com.zalrimex.app.binding.TitleBaseBinding SecondItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(com.zalrimex.app.ui.page.SearchHomeViewModel localViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onHeaderChanged(com.zalrimex.app.binding.SearchBarBinding localHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner, so all four observe against one lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        firstItemBinding.setLifecycleOwner(lifecycleOwner);
        secondItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false, so the caller can tell that
        // this layout does not use the variable.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.ui.page.SearchHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.ui.page.SearchHomeViewModel viewModel) {
    }

    private ActivitySearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // Slots 1 to 3 hold the header and the two item bindings set up by the include table
        // above. The count of 4 matches the local field ids handled in onFieldChange.
        super(bindingComponent, root, 4, (com.zalrimex.app.binding.SearchBarBinding) bindings[1], (com.zalrimex.app.binding.TitleBaseBinding) bindings[2], (com.zalrimex.app.binding.TitleBaseBinding) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
