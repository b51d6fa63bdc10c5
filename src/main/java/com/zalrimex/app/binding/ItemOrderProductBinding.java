/*
 * Binds one ordered-product row to an OrderProductViewModel: it fills an icon, a name, a quantity
 * and a price. It also sets a background drawable and a text colour from the theme cache, and
 * sends row taps to the view model. Each source of change is tracked as a bit in dirtyFlags:
 * setViewModel and the onFieldChange callbacks set bits and request a rebind. executeBindings then
 * takes a snapshot of the bits, clears them, reads only the values whose bits are set, and pushes
 * those values into the views. The view model, its highlighted flag and its item field are
 * observed as slots 0, 1 and 2, so a change to any of them marks its own bit.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.entity.OrderEntity;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.viewmodel.item.OrderProductViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.binding.image.ImageBindingAdapters;
import com.binaryfork.spanny.Spanny;

public class ItemOrderProductBinding extends TagListBinding implements ViewClickListener.ClickCallback {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that have no binding expressions to their index in the bindings array:
     * fl_tags to 5 and lly_pack_product to 6, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_tags, 5);
        sViewsWithIds.put(R.id.lly_pack_product, 6);
    }

    /**
     * bindings[0]; it receives the background drawable and the row click listener.
     */
    private final LinearLayout rootLayout;
    /**
     * Built with source id 1, so its clicks arrive in _internalCallbackOnClick with that id.
     */
    private final View.OnClickListener clickListener;

    // Bit 0: view model, bit 1: highlighted, bit 2: item, bit 3: theme-dependent bindings
    private long dirtyFlags = -1L;

    public ItemOrderProductBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, covering indexes 0 to 6 used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemOrderProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local field slots (view model, highlighted, item),
        // matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.flexbox.FlexboxLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // The tags that mapBindings used to locate these views are cleared once the views are
        // mapped.
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.countView.setTag(null);
        // Associates this binding with the root view so the data binding library can find it from
        // that view later.
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the theme bit 0x8. Every mask that executeBindings tests (0x9, 0xb, 0xd,
            // 0xf) includes 0x8, so a full invalidation still refreshes every view.
            dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the variable id for viewModel; any other id returns false, telling the caller the
        // variable did not apply here.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.item.OrderProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OrderProductViewModel ViewModel) {
        // Moves observation slot 0 to the new model, so later change notifications from it set bit
        // 0x1.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding that property 3 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.zalrimex.app.viewmodel.item.OrderProductViewModel) object, fieldId);
            case 1:
                return onChangeClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItem((androidx.databinding.ObservableField<com.zalrimex.app.entity.OrderEntity.Item>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(OrderProductViewModel ViewModel, int fieldId) {
        // fieldId 0 is the whole-object notification; notifications for single properties are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClickable(ObservableBoolean Clickable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(ObservableField<OrderEntity.Item> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means that a change arriving during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderProductViewModel viewModel = this.viewModel;
        long themeDirty = 0x8L & dirtyFlags;
        // The colour is read only on a theme pass; otherwise the 0 is never used, because
        // countView's colour is set only when themeDirty is non-zero.
        int promotionColor = themeDirty != 0L ? ThemeCache.getInstance().getPromotionColor() : 0;
        Spanny productNameText;
        Spanny priceText;
        boolean clickable;
        String qtyText;
        String imageUrl;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0x9 means the view model or the theme changed. For example, if only highlighted
            // changed (0x2), the name and price are not reread or reset.
            if ((dirtyFlags & 0x9L) != 0L && viewModel != null) {
                // read viewModel.productNameText
                productNameText = viewModel.getProductNameText();
                // read viewModel.priceText
                priceText = viewModel.getPriceText();
            } else {
                productNameText = null;
                priceText = null;
            }
            // 0xb covers the view model, highlighted and the theme. Registration is redone here so
            // that, after the model is replaced, slot 1 follows the new model's highlighted field.
            if ((dirtyFlags & 0xbL) != 0L) {
                ObservableBoolean highlighted;
                if (viewModel != null) {
                    highlighted = viewModel.highlighted;
                } else {
                    highlighted = null;
                }
                updateRegistration(1, highlighted);
                if (highlighted != null) {
                    clickable = highlighted.get();
                } else {
                    // A missing model or flag leaves the row not clickable.
                    clickable = false;
                }
            } else {
                clickable = false;
            }
            // 0xd covers the view model, the item and the theme; re-registering slot 2 here keeps
            // it on the current model's item field.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<OrderEntity.Item> item;
                if (viewModel != null) {
                    // read viewModel.item
                    item = viewModel.item;
                } else {
                    item = null;
                }
                updateRegistration(2, item);
                OrderEntity.Item itemValue;
                if (item != null) {
                    itemValue = item.get();
                } else {
                    itemValue = null;
                }
                int qtyOrdered;
                if (itemValue != null) {
                    imageUrl = itemValue.getImageUrl();
                    qtyOrdered = itemValue.getQtyOrdered();
                } else {
                    imageUrl = null;
                    // With no item the quantity defaults to 0, so the text becomes "x0".
                    qtyOrdered = 0;
                }
                // For example, qtyOrdered 3 gives "x3".
                qtyText = "x" + String.valueOf(qtyOrdered);
            } else {
                qtyText = null;
                imageUrl = null;
            }
        } else {
            qtyText = null;
            clickable = false;
            productNameText = null;
            priceText = null;
            imageUrl = null;
        }
        long itemDirty = dirtyFlags & 0xdL;
        Drawable placeholder;
        if (itemDirty != 0L) {
            placeholder = ThemeCache.getInstance().getPlaceholder();
        } else {
            placeholder = null;
        }
        if (itemDirty != 0L) {
            ImageView iconView = this.iconView;
            // The corner size comes from the dp_5 dimension, and the theme placeholder is passed
            // in both drawable positions.
            ImageBindingAdapters.bindImageRoundUrl(iconView, imageUrl, iconView.getResources().getDimension(R.dimen.dp_5), placeholder, placeholder, null);
            // The quantity text goes into priceView.
            TextViewBindingAdapter.setText(this.priceView, qtyText);
        }
        if (themeDirty != 0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, DrawableFactory.createInsetDividerDrawable());
            this.countView.setTextColor(promotionColor);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // The listener is always attached, but clickable mirrors highlighted, so the row only
            // responds while that flag is true.
            ViewBindingAdapter.setOnClick(this.rootLayout, this.clickListener, clickable);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, productNameText);
            // The view model's price text is shown in countView, which also takes the promotion
            // colour.
            TextViewBindingAdapter.setText(this.countView, priceText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only one listener exists, so sourceId is not checked; with no model the tap does
        // nothing.
        OrderProductViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.openProductDetail();
        }
    }
}
