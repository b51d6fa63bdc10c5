/*
 * Binds an AmountDetailItem to a row made of a container, a title text, a price text and a
 * divider. setItem, change notifications from the item and changes to its showDivider
 * ObservableBoolean each set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * copies and clears those bits under the lock and pushes only the values they cover into the
 * views. Negative items take their price color from ThemeCache, and all others take a fixed color
 * resource.
 */
package com.zalrimex.app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wta.NewCloudApp.jiuwei207279.R;

public class AmountDetailItemBinding extends TitleBaseBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.view.View divider;

    public AmountDetailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills four slots from the layout, and the private constructor reads them by
        // index: 0 is the container, 1 and 2 are the texts, and 3 is the divider. The layout and
        // these indexes must change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private AmountDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 2 is the number of observed local fields. Field 0 is the showDivider flag and
        // field 1 is the item, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Starting with the full-rebind bit makes the first executeBindings run even if setItem is
        // never called. With no item, the texts get null and the divider gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4 alone. That bit still passes
                // every mask in executeBindings, so all views are rebound.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of the item
        if (3 == variableId) {
            setItem((com.zalrimex.app.viewmodel.item.AmountDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 or 1 returns false and requests nothing.
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onItemChanged((com.zalrimex.app.viewmodel.item.AmountDetailItem) object, fieldId);
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        // Only field id 0 marks the flag dirty. Any other id returns false and leaves mDirtyFlags
        // as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.zalrimex.app.viewmodel.item.AmountDetailItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.zalrimex.app.viewmodel.item.AmountDetailItem Item) {
        // Registering before storing means later notifications from this item reach onItemChanged
        // through local field 1.
        updateRegistration(1, Item);
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change arriving during the rest of this
            // method sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemNegative = false;
        int itemSpacing = 0;
        int promotionColor = 0;
        boolean flagGet = false;
        com.zalrimex.app.viewmodel.item.AmountDetailItem item = this.viewModel;
        androidx.databinding.ObservableBoolean flag = null;
        int commonTextColorMainColor = 0;
        com.binaryfork.spanny.Spanny itemPriceText = null;

        // Example: a flag-only change leaves 0x1. That enters this block but skips the 0x6 part,
        // so only showDivider is reread and the divider updated. Title, price, padding and color
        // keep their last values.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.negative
                    itemNegative = item.negative;
                    // read item.spacing
                    itemSpacing = item.spacing;
                    // read item.priceText
                    itemPriceText = item.priceText;
                }
                // 0x10: promotion color needed, 0x8: fixed text color needed
                if (itemNegative) {
                    // 0x10 and 0x8 are set only on the local copy and never reach mDirtyFlags. A
                    // null item leaves itemNegative false and so takes the 0x8 path.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

                if (item != null) {
                    // read item.showDivider
                    flag = item.showDivider;
                }
                // Re-registering local field 0 on each pass follows whatever ObservableBoolean the
                // item holds now. A null flag or item leaves flagGet false.
                updateRegistration(0, flag);

                    // read flag != null ? flag.get() : false
                    flagGet = (flag != null) ? flag.get() : false;
        }

        // The theme lookup runs only for negative items. Otherwise promotionColor stays 0 and goes
        // unused.
        if ((dirtyFlags & 0x10L) != 0) {
            // read ThemeCache.getInstance().getPromotionColor()
            promotionColor = com.zalrimex.app.cache.ThemeCache.getInstance().getPromotionColor();
        }
        // The color is resolved against subtitleView's resources when the item is not negative,
        // including when the item is null.
        if ((dirtyFlags & 0x6L) != 0) {

            // read item.negative ? (promotionColor) : (@color/color_333333)
            commonTextColorMainColor = itemNegative ? promotionColor : getColorFromResource(this.subtitleView, R.color.color_333333);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // itemSpacing becomes the container's left and right padding, with top and bottom 0.
            // It is 0 when there is no item.
            io.pritatec.library.binding.CommonBindingAdapters.bindPadding(this.container, itemSpacing, 0, itemSpacing, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextColor(this.subtitleView, commonTextColorMainColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemPriceText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x7 covers all three triggers, so the divider's visibility is refreshed on
            // every pass.
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.divider, flagGet);
        }
    }
    // dirty flag: 0x1 divider flag changed, 0x2 item changed, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
