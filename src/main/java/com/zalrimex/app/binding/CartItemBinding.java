/*
 * Binds a ConfirmOrderProductPackItem to a row with a rounded image, a name and a quantity text.
 * setItem and change notifications from the item set bit 0x1, while invalidateAll sets 0x2, and
 * each path requests a rebind. executeBindings copies and clears the bits under the lock. On
 * either bit it rereads every value from the item and its nested ShopCartItemChildEntity, together
 * with the ThemeCache placeholder.
 */
package com.zalrimex.app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wta.NewCloudApp.jiuwei207279.R;

public class CartItemBinding extends SingleBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView subtitleView;

    public CartItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills four slots by layout position: 0 is the root LinearLayout, 1 the
        // image, 2 the name and 3 the subtitle. The private constructor casts them by those
        // indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field, slot 0, holds the item.
        super(bindingComponent, root, 1);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces pending bits with 0x2. That passes the 0x3 mask, so
                // every view is rebound.
                mDirtyFlags = 0x2L;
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
            setItem((com.zalrimex.app.viewmodel.item.ConfirmOrderProductPackItem) variable);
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
                // Only local field 0 is observed; any other id returns false.
                return onItemChanged((com.zalrimex.app.viewmodel.item.ConfirmOrderProductPackItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.zalrimex.app.viewmodel.item.ConfirmOrderProductPackItem Item, int fieldId) {
        // A notification with any field id other than 0 returns false and leaves the flags
        // unchanged, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.zalrimex.app.viewmodel.item.ConfirmOrderProductPackItem Item) {
        // Registration comes before storing the item, so notifications from the new item are
        // routed through onFieldChange slot 0.
        updateRegistration(0, Item);
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps bits set during the rest of this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String itemItemName = null;
        java.lang.String itemItemImageUrl = null;
        android.graphics.drawable.Drawable themeCachePlaceholder = null;
        com.zalrimex.app.viewmodel.item.ConfirmOrderProductPackItem item = this.viewModel;
        com.zalrimex.app.entity.ShopCartItemChildEntity itemItem = null;
        java.lang.String itemQuantityText = null;

        // Both bits lead to the same full read, so an item change does as much work as a full
        // rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ThemeCache.getInstance().getPlaceholder()
                themeCachePlaceholder = com.zalrimex.app.cache.ThemeCache.getInstance().getPlaceholder();
                // Slot 0 is registered again with the item read from viewModel, so observation
                // follows the current item.
                updateRegistration(0, item);


                if (item != null) {
                    // read item.item
                    itemItem = item.item;
                    // read item.quantityText
                    itemQuantityText = item.quantityText;
                }


                // A null item or a null nested item leaves the name and image URL null. Those
                // nulls are still passed to the views below, so the name text is cleared and the
                // image adapter receives a null URL.
                if (itemItem != null) {
                    // read item.item.name
                    itemItemName = itemItem.getName();
                    // read item.item.imageUrl
                    itemItemImageUrl = itemItem.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The corner radius is the dp_5 dimension in pixels, read through getDimension. The
            // same placeholder drawable is passed in two argument positions, and the last argument
            // is null.
            io.pritatec.library.binding.image.ImageBindingAdapters.bindImageRoundUrl(this.image, itemItemImageUrl, this.image.getResources().getDimension(R.dimen.dp_5), themeCachePlaceholder, themeCachePlaceholder, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemQuantityText);
        }
    }
    // dirty flag: 0x1 item changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
