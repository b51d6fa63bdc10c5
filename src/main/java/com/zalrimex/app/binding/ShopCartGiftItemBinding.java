/*
 * Binds a shopping cart gift row to a CartGiftItem: a picture, a second icon with an item-built
 * background, error tips, name, price text and a tag layout, plus three click targets. setGiftItem
 * and observed changes set bits in dirtyFlags, and executeBindings clears them and updates only
 * the views whose inputs changed. Bit 1 is the item's picked flag on slot 0, bit 2 its
 * hasAttributes flag on slot 1, bit 4 the item on slot 2 and bit 8 a full invalidation. Clicks on
 * the root, first icon and title come back through ViewClickListener with source ids 1, 2 and 3,
 * and _internalCallbackOnClick passes them to the item.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.entity.ShopCartGiftItemEntity;
import com.zalrimex.app.viewmodel.item.CartGiftItem;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.utils.util.StringUtils;

public class ShopCartGiftItemBinding extends FlexTagsBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @androidx.annotation.Nullable
    private final View.OnClickListener onPlusClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener onMinusClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener onItemClickListener;
    private long dirtyFlags;

    public ShopCartGiftItemBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps 9 views; indexes 7 and 8 are located by the ids listed in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                includedLayouts, viewsWithIds));
    }

    private ShopCartGiftItemBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // 3 observable slots; the barrier and the TextView at index 7 are passed up but not
        // re-tagged here.
        super(bindingComponent, root, 3
                , (Barrier) bindings[8]
                , (FlexboxLayout) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.dirtyFlags = -1L;
        this.tagsLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        // Source ids: 1 for the root (notifyClick), 2 for the first icon and 3 for the title (both
        // openProductDetail).
        this.onPlusClickListener = new ViewClickListener(this, 2);
        this.onMinusClickListener = new ViewClickListener(this, 1);
        this.onItemClickListener = new ViewClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 8 alone matches masks 15, 14, 13 and 12 in executeBindings and also triggers the
            // one-time listener and theme color setup.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setGiftItem((CartGiftItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setGiftItem(@Nullable CartGiftItem giftItem) {

        // Slot 2 watches the item; slots 0 and 1 watch its picked and hasAttributes flags,
        // registered during executeBindings.
        this.updateRegistration(2, giftItem);
        this.viewModel = giftItem;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Case 0 marks bit 1, which drives the second icon's selected state; case 1 marks
                // bit 2, which drives the tags' visibility.
                return this.onEnabledChanged((ObservableBoolean) object, fieldId);
            case 1:
                return this.onSelectedChanged((ObservableBoolean) object, fieldId);
            case 2:
                return this.onGiftChanged((CartGiftItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onEnabledChanged(ObservableBoolean enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onSelectedChanged(ObservableBoolean selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onGiftChanged(CartGiftItem gift, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CartGiftItem mGiftItem = this.viewModel;
        int rgb3;
        int rgb2;
        // Theme colors are read only on a full invalidation, so later ThemeCache changes appear
        // only after invalidateAll.
        if ((dirtyFlags & 8L) != 0L) {
            rgb3 = ThemeCache.getInstance().getPromotionColor();
            rgb2 = ThemeCache.getInstance().getHighlightColor();
        } else {
            rgb3 = 0;
            rgb2 = 0;
        }

        Drawable secondIconBg;
        CharSequence strPrice;
        boolean indented;
        String giftErrorTips;
        String giftName;
        boolean giftTipsEmpty;
        boolean selectedGetSelected;
        boolean enabledGetBoolean;
        String giftImageUrl;
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 12 (item or full rebind) re-reads the fixed parts of the item; a change to only
            // picked or only hasAttributes skips this.
            long itemFlags = dirtyFlags & 12L;
            if (itemFlags != 0L) {
                ShopCartGiftItemEntity gift;
                if (mGiftItem != null) {
                    // createBackground is called on every such rebind, and its result becomes the
                    // second icon's background.
                    secondIconBg = mGiftItem.createBackground();
                    gift = mGiftItem.gift;
                    strPrice = mGiftItem.priceText;
                    indented = mGiftItem.indented;
                } else {
                    secondIconBg = null;
                    gift = null;
                    strPrice = null;
                    indented = false;
                }

                if (itemFlags != 0L) {
                    dirtyFlags |= indented ? 128L : 64L;
                }

                if (gift != null) {
                    giftErrorTips = gift.getErrorTips();
                    giftImageUrl = gift.getImageUrl();
                    giftName = gift.getName();
                } else {
                    giftErrorTips = null;
                    giftName = null;
                    giftImageUrl = null;
                }

                // A null item or null gift passes a null string here.
                giftTipsEmpty = StringUtils.anyBlank(giftErrorTips);
                if ((dirtyFlags & 12L) != 0L) {
                    dirtyFlags |= giftTipsEmpty ? 32L : 16L;
                }
            } else {
                giftErrorTips = null;
                secondIconBg = null;
                giftName = null;
                strPrice = null;
                giftImageUrl = null;
                indented = false;
                giftTipsEmpty = false;
            }

            // Mask 13 (bits 1, 4, 8) re-reads picked; re-registering slot 0 makes a new item's
            // flag replace the old observer.
            if ((dirtyFlags & 13L) != 0L) {
                ObservableBoolean selected = null;
                if (mGiftItem != null) {
                    // picked is stored under the name "selected" and drives the second
                    // icon's selected state; a null item counts as false.
                    selected = mGiftItem.picked;
                }

                this.updateRegistration(0, selected);
                if (selected != null) {
                    selectedGetSelected = selected.get();
                } else {
                    selectedGetSelected = false;
                }
            } else {
                selectedGetSelected = false;
            }

            // Mask 14 (bits 2, 4, 8) re-reads hasAttributes, which shows or hides the tags layout;
            // a null item or flag hides it.
            if ((dirtyFlags & 14L) != 0L) {
                ObservableBoolean enabled = null;
                if (mGiftItem != null) {
                    enabled = mGiftItem.hasAttributes;
                }

                this.updateRegistration(1, enabled);
                if (enabled != null) {
                    enabledGetBoolean = enabled.get();
                } else {
                    enabledGetBoolean = false;
                }
            } else {
                enabledGetBoolean = false;
            }
        } else {
            giftImageUrl = null;
            giftErrorTips = null;
            secondIconBg = null;
            giftName = null;
            strPrice = null;
            selectedGetSelected = false;
            enabledGetBoolean = false;
            indented = false;
            giftTipsEmpty = false;
        }

        long itemFlags = dirtyFlags & 12L;
        // The theme placeholder is read only when item parts rebind and is passed twice to
        // bindImageUrl.
        Drawable placeholder = itemFlags != 0L ? ThemeCache.getInstance().getPlaceholder() : null;
        // the item is clickable and the second icon visible only for indented gifts without error tips
        boolean clickable;
        if (itemFlags != 0L) {
            // Example: indented with giftTipsEmpty true gives clickable true and a visible second
            // icon; not indented forces both false, whatever the tips.
            clickable = giftTipsEmpty ? indented : false;
            if (!indented) {
                giftTipsEmpty = false;
            }
        } else {
            clickable = false;
            giftTipsEmpty = false;
        }

        if ((dirtyFlags & 14L) != 0L) {
            CommonBindingAdapters.bindVisibility(this.tagsLayout, enabledGetBoolean);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // The root, first icon and title listeners are final, so they are set only on a full
            // rebind; the root's listener and clickable flag are set again below whenever item
            // parts change.
            this.rootLayout.setOnClickListener(this.onMinusClickListener);
            this.firstIcon.setOnClickListener(this.onPlusClickListener);
            this.titleText.setTextColor(rgb2);
            this.titleView.setOnClickListener(this.onItemClickListener);
            this.subtitleView.setTextColor(rgb3);
        }

        if (itemFlags != 0L) {
            ImageBindingAdapters.bindImageUrl(this.firstIcon, giftImageUrl, placeholder, placeholder);
            ViewBindingAdapter.setBackground(this.secondIcon, secondIconBg);
            CommonBindingAdapters.bindVisibility(this.secondIcon, giftTipsEmpty);
            // ViewBindingAdapter.setOnClick also sets the root's clickable flag, so with clickable
            // false the notifyClick listener stays attached but the root is not clickable.
            ViewBindingAdapter.setOnClick(this.rootLayout, this.onMinusClickListener, clickable);
            TextViewBindingAdapter.setText(this.titleText, giftErrorTips);
            TextViewBindingAdapter.setText(this.titleView, giftName);
            TextViewBindingAdapter.setText(this.subtitleView, strPrice);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // The second icon's selected state follows picked; a null item or flag clears it.
            CommonBindingAdapters.bindSelected(this.secondIcon, selectedGetSelected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Each case rereads this.viewModel at click time, so a null item makes the click a no-op.
        CartGiftItem giftItem = null;
        switch (sourceId) {
            case 1: {

                giftItem = this.viewModel;
                boolean giftItemNotNull = (giftItem != null ? true : false);
                if (giftItemNotNull) {
                    giftItem.notifyClick();
                }
                break;
            }
            case 2: {

                giftItem = this.viewModel;
                boolean giftItemNotNull = (giftItem != null ? true : false);
                if (giftItemNotNull) {
                    giftItem.openProductDetail();
                }
                break;
            }

            // Title clicks (source 3) open the product detail just as first-icon clicks do.
            case 3: {
                CartGiftItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openProductDetail();
                }
            }
        }

    }

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        // Views at indexes 7 and 8 are found by these ids.
        SparseIntArray views = new SparseIntArray();
        views.put(R.id.tv_qty, 7);
        views.put(R.id.barrier_content, 8);
        includedLayouts = includes;
        viewsWithIds = views;
    }
}
