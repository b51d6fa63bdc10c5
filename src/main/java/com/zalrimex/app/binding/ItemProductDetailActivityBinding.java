/*
 * Binds a product detail tip row, a clickable ConstraintLayout with a title, to a
 * ProductDetailItem. Bit 1 of mDirtyFlags marks a view model change and bit 2 a full invalidation.
 * The promotion colour from ThemeCache and the click listener are applied only on invalidation,
 * while the label and visibility follow either bit. Clicks run the item's click action.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.ProductDetailItem;
import io.pritatec.library.binding.CommonBindingAdapters;

public class ItemProductDetailActivityBinding extends ProductDetailTipBinding implements ViewClickListener.ClickCallback {

    /**
     * There are no includes and no id-only views, so both tables are null and mapBindings fills
     * only three slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;

    private final View.OnClickListener clickListener;
    /**
     * Replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemProductDetailActivityBinding(
            DataBindingComponent component,
            @NonNull View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(component, root, 3, includes, viewsWithIds));
    }

    private ItemProductDetailActivityBinding(
            DataBindingComponent component,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // 1 is the single observable slot, which holds the tip view model.
        super(component, root, 1, (View) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        rootView.setTag(null);
        setRootTag(root);
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is ignored because there is one click target, and a null item drops the click.
        ProductDetailItem viewModel = this.viewModel;
        boolean hasViewModel = false;
        if (viewModel != null)
            hasViewModel = true;

        if (hasViewModel)
            viewModel.runClickAction();
    }

    public void setTipViewModel(@Nullable ProductDetailItem tipViewModel) {
        // Slot 0 tracks the item, so its change notifications set bit 1 through onTipChanged.
        this.updateRegistration(0, tipViewModel);
        this.viewModel = tipViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean visible = false;
        String label = null;
        ProductDetailItem viewModel = this.viewModel;
        int textColor = 0;
        long themeFlags = dirtyFlags & 2L;
        // Read only on full invalidation, so a later change to the promotion colour appears only
        // after invalidateAll runs.
        if (themeFlags != 0L) {
            textColor = ThemeCache.getInstance().getPromotionColor();
        }

        // Mask 3 runs the label group after setTipViewModel (1 & 3 = 1) and on invalidation (2 & 3
        // = 2).
        long viewModelFlags = dirtyFlags & 3L;
        if (viewModelFlags != 0L) {
            // A null item leaves label null and visible false, and those defaults are what gets
            // bound.
            if (viewModel != null) {
                label = viewModel.label;
                visible = viewModel.visible;
            }
        }

        if (themeFlags != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
            this.titleView.setTextColor(textColor);
        }

        if (viewModelFlags != 0L) {
            TextViewBindingAdapter.setText(titleView, label);
            CommonBindingAdapters.bindVisibility(rootView, visible);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onTipChanged((ProductDetailItem) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (3 == variableId) {
            this.setTipViewModel((ProductDetailItem) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    private boolean onTipChanged(ProductDetailItem tipViewModel, int fieldId) {
        // Only field id 0 marks bit 1; other property ids return false and request no rebind.
        if (fieldId == 0) {
            boolean changed = true;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return changed;
            }
        } else {
            return false;
        }
    }
}
