/*
 * Binds a PromotionItemViewModel to a promotion row. The viewModel is observed in slot 0 and its
 * promotion ObservableField in slot 1, and each change sets a bit in mDirtyFlags that
 * executeBindings consumes. Bit 0x1 means the viewModel changed, 0x2 means the promotion entity
 * changed, and 0x4 means a full rebind that also applies theme colours and the fixed click
 * listeners. The promotion entity drives the label, tips, highlight, action text and link, while
 * the viewModel's own fields drive backgrounds and the gift toggle. Taps on the row and the link
 * reach _internalCallbackOnClick, which calls the current viewModel.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.ShopCartPromotionItemEntity;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.PromotionItemViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.adapter.text.TextColorBinder;
import io.pritatec.utils.util.StringUtils;

public class PromotionItemBinding extends PromotionItemBindingBase implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }

    /**
     * All five views are held here; the super call receives none of them.
     */
    private final LinearLayout rootLayout;
    private final TextView labelText;
    private final TextView tipsText;
    private final TextView actionText;
    private final TextView promotionText;
    private final View.OnClickListener itemClickCallback;
    /**
     * Source ids 1 and 2 route row taps and link taps through _internalCallbackOnClick.
     */
    private final View.OnClickListener actionClickCallback;
    private long mDirtyFlags;

    public PromotionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five views, at indexes 0 to 4; no untagged ids need mapping, so the id map is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }

    private PromotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the viewModel and 1 for viewModel.promotion.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.tipsText = (TextView) bindings[2];
        this.tipsText.setTag(null);
        this.actionText = (TextView) bindings[3];
        this.actionText.setTag(null);
        this.promotionText = (TextView) bindings[4];
        this.promotionText.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickCallback = new ViewClickListener(this, 1);
        this.actionClickCallback = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-rebind bit; every mask tested in executeBindings
            // (0x4, 0x5, 0x7) includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((PromotionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PromotionItemViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the viewModel (bit 0x1), and slot 1 is the promotion field registered in
        // executeBindings (bit 0x2).
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PromotionItemViewModel) object, fieldId);
            case 1:
                return onChangeViewModelPromotion((ObservableField<ShopCartPromotionItemEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PromotionItemViewModel viewModel, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPromotion(ObservableField<ShopCartPromotionItemEntity> viewModelPromotion, int fieldId) {
        // A set() on viewModel.promotion marks 0x2, which reruns only the text and visibility
        // block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so changes made during binding trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromotionItemViewModel viewModel = mViewModel;
        boolean viewModelGiftForPromotion = false;
        int themePromotionColor;
        int themeBackgroundColor;
        // The theme colours are read only on a full rebind and are applied under the same bit.
        if ((dirtyFlags & 0x4L) != 0) {
            themePromotionColor = ThemeCache.getInstance().getPromotionColor();
            themeBackgroundColor = ThemeCache.getInstance().getPromotionBackgroundColor();
        } else {
            themePromotionColor = 0;
            themeBackgroundColor = 0;
        }
        String viewModelPromotionGetPromotionUrlText = null;
        long promotionDirtyFlags = dirtyFlags & 0x7L;
        Drawable viewModelGetGiftBackground;
        String viewModelPromotionGetLabel;
        boolean promotionUrlVisible;
        String actionLabel;
        View.OnClickListener viewModelGetToggleListener;
        String viewModelPromotionGetTips;
        int promotionMeet;
        Drawable viewModelGetTagBackground;

        // 0x7 means any change. With all bits clear, every local keeps its default and no view
        // block runs.
        if (promotionDirtyFlags != 0) {
            // The viewModel's plain fields are read only for a viewModel change or a full rebind.
            // A promotion-only change leaves them null, and they are not applied because the view
            // block that uses them tests the same 0x5 mask.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                viewModelGetGiftBackground = viewModel.getGiftBackground();
                viewModelGiftForPromotion = viewModel.giftForPromotion;
                viewModelGetToggleListener = viewModel.getToggleListener();
                viewModelGetTagBackground = viewModel.getTagBackground();
            } else {
                viewModelGetGiftBackground = null;
                viewModelGetToggleListener = null;
                viewModelGetTagBackground = null;
                viewModelGiftForPromotion = false;
            }
            ObservableField<ShopCartPromotionItemEntity> viewModelPromotion;
            if (viewModel != null) {
                // read viewModel.promotion
                viewModelPromotion = viewModel.promotion;
            } else {
                viewModelPromotion = null;
            }
            // Re-registered on each pass, so slot 1 tracks the promotion field of whichever
            // viewModel is current, or nothing when that is null.
            updateRegistration(1, viewModelPromotion);
            ShopCartPromotionItemEntity viewModelPromotionGet;
            if (viewModelPromotion != null) {
                viewModelPromotionGet = viewModelPromotion.get();
            } else {
                viewModelPromotionGet = null;
            }
            if (viewModelPromotionGet != null) {
                viewModelPromotionGetPromotionUrlText = viewModelPromotionGet.getPromotionUrlText();
                viewModelPromotionGetLabel = viewModelPromotionGet.getLabel();
                viewModelPromotionGetTips = viewModelPromotionGet.getTips();
                // promotionMeet is an int, 1 or 0, and is passed as such to bindHighlight for
                // tipsText.
                promotionMeet = viewModelPromotionGet.isMeet() ? 1 : 0;
            } else {
                viewModelPromotionGetLabel = null;
                viewModelPromotionGetTips = null;
                promotionMeet = 0;
            }
            if (promotionDirtyFlags != 0) {
                if (promotionMeet != 0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            promotionUrlVisible = StringUtils.noneBlank(viewModelPromotionGetPromotionUrlText);
            // read viewModel.promotion.get().isMeet() ? @string/str_select_gift : @string/str_show_gift
            actionLabel = this.actionText.getResources().getString(promotionMeet != 0 ? R.string.str_select_gift : R.string.str_show_gift);
        } else {
            viewModelGetTagBackground = null;
            viewModelGetToggleListener = null;
            viewModelPromotionGetLabel = null;
            viewModelGetGiftBackground = null;
            viewModelPromotionGetTips = null;
            actionLabel = null;
            viewModelPromotionGetPromotionUrlText = null;
            promotionMeet = 0;
            promotionUrlVisible = false;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // rootLayout gets the theme background and the row click (id 1), and promotionText
            // gets the link click (id 2). actionText gets its colour here, but its listener comes
            // from the viewModel.
            CommonBindingAdapters.bindBackgroundColor(this.rootLayout, themeBackgroundColor);
            this.rootLayout.setOnClickListener(this.itemClickCallback);
            this.actionText.setTextColor(themePromotionColor);
            this.promotionText.setOnClickListener(this.actionClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.labelText, viewModelGetTagBackground);
            ViewBindingAdapter.setBackground(this.actionText, viewModelGetGiftBackground);
            // actionText appears only when giftForPromotion is true, and its taps go to the
            // viewModel's toggle listener rather than to this binding's callback.
            CommonBindingAdapters.bindVisibility(this.actionText, viewModelGiftForPromotion);
            this.actionText.setOnClickListener(viewModelGetToggleListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelPromotionGetLabel);
            TextColorBinder.bindHighlight(this.tipsText, promotionMeet);
            TextViewBindingAdapter.setText(this.tipsText, viewModelPromotionGetTips);
            TextViewBindingAdapter.setText(this.actionText, actionLabel);
            // The link text is shown only when StringUtils.noneBlank accepts the promotion URL
            // text.
            CommonBindingAdapters.bindVisibility(this.promotionText, promotionUrlVisible);
            TextViewBindingAdapter.setText(this.promotionText, viewModelPromotionGetPromotionUrlText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_1) {
        // 1 is the row, and the tapped view is passed to onItemClick; 2 is the link text, which
        // calls openPromotionUrl. A null viewModel ignores the tap.
        switch (sourceId) {
            case 1: {
                // mViewModel
                PromotionItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onItemClick(callbackArg_1);
                }
                break;
            }
            case 2: {
                // mViewModel
                PromotionItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openPromotionUrl();
                }
                break;
            }
        }
    }

}
