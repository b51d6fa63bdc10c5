/*
 * Binding for a root LinearLayout holding an HtmlTextView found by id. Its dirtyFlags track one
 * observable slot (bit 0x1) and a full invalidation (bit 0x2). executeBindings only resets them
 * without writing to any view, so a pass here just brings hasPendingBindings back to false.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrimex.app.product.viewmodel.ProductDetailDescViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class HtmlTextLayoutBinding extends HtmlTextBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public HtmlTextLayoutBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(
                component,
                view,
                mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("all")
    private HtmlTextLayoutBinding(
            DataBindingComponent component, View view, Object[] object) {
        // Index 0 is the root and 1 the view registered under R.id.html_view; the 1 is the
        // observable slot count, seen as local id 0 in onFieldChange.
        super(component, view, 1, (HtmlTextView) object[1]

        );

        rootLayout = (LinearLayout) object[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1 << 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is routed to setData; any other id returns false.
        if (3 == variableId) {
            setData((ProductDetailDescViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ProductDetailDescViewModel Data) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataChange((ProductDetailDescViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onDataChange(ProductDetailDescViewModel Data, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other property ids return false and cause no rebind.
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
    }

    static {
        sIncludes = null;
        // There are no includes; the only mapped view is html_view at index 1, which becomes the
        // base class's htmlView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.html_view, 1);
    }
}
