/*
 * Shows one cart promotion as a list row and also works as a diff item for the list adapter.
 * Diffing compares the promotion id and four text fields, so changes to other fields, such as the
 * meet flag or the gift, do not count as a data change. The layout gets backgrounds and handlers
 * from this class: the toggle opens a gift dialog, openPromotionUrl follows the promotion link,
 * and a row click hides the soft keyboard.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.PromotionItemBindingBase;
import com.zalrimex.app.entity.ShopCartPromotionItemEntity;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.helper.PageNavigator;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.dialog.GiftDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.library.base.listener.SingleClickListener;
import io.pritatec.utils.ui.KeyboardUtils;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.library.adapter.holder.BindingHolder;

public class PromotionItemViewModel extends BaseViewModel<BindingHolder<PromotionItemBindingBase>>
        implements DiffItem<ShopCartPromotionItemEntity> {

    /**
     * Observable so the layout can bind to it; the constructor fills it, and the rest of the class
     * reads it with get().
     */
    public ObservableField<ShopCartPromotionItemEntity> promotion = new ObservableField<>();

    /**
     * Copied once in the constructor and not refreshed if the promotion field is replaced.
     */
    public boolean giftForPromotion;

    private String pageSource;

    public PromotionItemViewModel(ShopCartPromotionItemEntity promotion, String pageSource) {
        this.promotion.set(promotion);
        this.pageSource = pageSource;
        this.giftForPromotion = promotion.isGiftForPromotion();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shop_cart_promotion;
    }

    @Override
    public ShopCartPromotionItemEntity getDiffCompareObject() {
        return promotion.get();
    }

    @Override
    public boolean isDataEquals(ShopCartPromotionItemEntity object) {
        // The id is compared with ==, and the texts with TextUtils.equals, which treats two nulls
        // as equal.
        return object.getPromotionId() == promotion.get().getPromotionId()
                && TextUtils.equals(object.getLabel(), promotion.get().getLabel())
                && TextUtils.equals(object.getTips(), promotion.get().getTips())
                && TextUtils.equals(object.getPromotionUrlText(), promotion.get().getPromotionUrlText())
                && TextUtils.equals(object.getPromotionUrl(), promotion.get().getPromotionUrl());
    }

    @Override
    public void bindRootView(View rootView) {
    }

    public void onItemClick(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    /**
     * A promotion-colored stroke on white with dp_3 rounding, used for the gift button.
     */
    public Drawable getGiftBackground() {
        return DrawableFactory.createStrokePressDrawable(
                ThemeCache.getInstance().getPromotionColor(),
                Color.WHITE,
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_3));
    }

    /**
     * Filled with the promotion color and dp_3 rounding, used for the tag.
     */
    public Drawable getTagBackground() {
        return DrawableFactory.createFillStrokeDrawable(
                ThemeCache.getInstance().getPromotionColor(),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_3));
    }

    public View.OnClickListener getToggleListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads isMeet when the click happens, not when the row is bound.
                showGiftDialog(promotion.get().isMeet());
            }
        };
    }

    public void openPromotionUrl() {
        PageNavigator.openLink(getContext(), promotion.get().getPromotionUrl());
    }

    /**
     * When meet is true the dialog uses the select-gift text and shows a close control. When false
     * it uses the show-gift text and hides the close control. The gift's items come from the
     * promotion.
     */
    private void showGiftDialog(boolean meet) {
        GiftDialog.GiftDialogBuilder builder = new GiftDialog.GiftDialogBuilder(getContext());
        builder.setContentRes(meet ? R.string.str_select_gift : R.string.str_show_gift);
        // pageSource is passed in as the dialog's confirm text.
        builder.setConfirmText(pageSource);
        builder.setTitleRes(promotion.get().getGift().getRuleId());
        builder.setGifts(promotion.get().getGift().getItems());
        builder.setSubtitle("gift");
        builder.setShowClose(meet);
        builder.build().show();
    }
}
