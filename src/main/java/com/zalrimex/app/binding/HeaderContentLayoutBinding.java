/*
 * Binds a layout whose root LinearLayout includes a header layout and holds a content LinearLayout
 * found by id. It has no data of its own to bind. executeBindings only clears its flags and runs
 * the header's pending bindings synchronously. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the header binding as well.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.viewmodel.binding.SectionBinding;

public class HeaderContentLayoutBinding extends HeaderContentBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout contentLayout2;

    private long dirtyFlags = -1L;

    public HeaderContentLayoutBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(
                component,
                view,
                mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("all")
    private HeaderContentLayoutBinding(
            DataBindingComponent component, View view, Object[] object) {
        // Index 0 is the root, 1 the included header binding and 2 the ll_content view; the single
        // observable slot is local id 0, handled by onHeaderChange.
        super(component, view, 1, (SectionBinding) object[1]
                , (LinearLayout) object[2]

        );

        contentLayout2 = (LinearLayout) object[0];
        contentLayout2.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidating also invalidates the header, so a full refresh reaches the included
            // layout too.
            dirtyFlags = 1 << 1;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since this binding executes it in its
        // own pass.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChange((SectionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChange(SectionBinding Header, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the header's bindings now, inside this pass, rather than leaving them to the
        // header's own schedule, keeping parent and child in step.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The root at index 0 holds include_header, bound at index 1; ll_content has no binding
        // expression and is located by id into index 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[] {"include_header"}
                , new int[] {1}
                , new int[] { R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
    }
}
