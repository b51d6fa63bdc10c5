/*
 * Backs one gift row in a shopping cart. The constructor fixes the price text and the initial
 * picked state from the gift entity. Binding then sets the icon's start margin for indented rows
 * and rebuilds the attribute tags as child view models in a flexbox. Taps are reported to an
 * optional listener, while picked changes only through setPicked. A separate action opens the
 * gift's product page.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrimex.app.binding.FlexTagsBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.ShopCartGiftItemEntity;
import com.zalrimex.app.entity.ShopCartItemAttrEntity;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import com.binaryfork.spanny.Spanny;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.reactivex.functions.Consumer;

import top.defaults.drawabletoolbox.StateListDrawableBuilder;

public class CartGiftItem extends BaseViewModel<BindingHolder<FlexTagsBinding>> {

    public ObservableBoolean hasAttributes = new ObservableBoolean();
    public ObservableBoolean picked = new ObservableBoolean(false);
    public Consumer<CartGiftItem> clickListener;
    public ShopCartGiftItemEntity gift;
    public Spanny priceText;
    /**
     * When true, updateLayout chooses the 44dp start margin instead of 14dp.
     */
    public boolean indented;

    public CartGiftItem(ShopCartGiftItemEntity gift, String currencyUnit, boolean indent) {
        this.gift = gift;
        this.indented = indent;
        priceText = SpannableTextHelper.buildSpannedText(
                gift.getFinalPrice(),
                currencyUnit
        );
        // A gift starts picked when it is checked and has no error tips.
        picked.set(gift.isChecked() && StringUtils.anyBlank(gift.getErrorTips()));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_cart_gift;
    }

    private ImageView getImageView() {
        return getViewInterface().getBinding().firstIcon;
    }

    private FlexboxLayout getAttributesLayout() {
        return getViewInterface().getBinding().tagsLayout;
    }

    @Override
    public void bindRootView(View view) {
        updateLayout();
        bindAttributes();
    }

    private void updateLayout() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getImageView().getLayoutParams();
        // goneStartMargin takes effect only when the view that the icon is start-constrained to is
        // gone. Indented rows get 44dp and the others get 14dp.
        params.goneStartMargin = ResourceUtils.getDimensionPixelOffset(indented ? R.dimen.dp_44 : R.dimen.dp_14);
        // Setting the params back makes the view apply the changed margin.
        getImageView().setLayoutParams(params);
    }

    private void bindAttributes() {
        // Cleared first because a reused view would otherwise keep the tags from a previous bind
        // and end up with duplicates.
        getAttributesLayout().removeAllViews();
        if (ListUtil.isEmpty(gift.getAttributes())) {
            hasAttributes.set(false);
            return;
        }
        // Each attribute becomes one tag: the name, then " : ", then the value. For example, name
        // Color and value Red give "Color : Red".
        for (ShopCartItemAttrEntity attr : gift.getAttributes()) {
            ViewModelBinder.bind(
                    getAttributesLayout(),
                    this,
                    new ProductTagItem(
                            attr.getName() + " : " + attr.getValue()
                    )
            );
        }
        // Set only after the loop, so the tag area is flagged as filled once the tags exist.
        hasAttributes.set(true);
    }

    public Drawable createBackground() {
        StateListDrawableBuilder drawableBuilder = new StateListDrawableBuilder();
        // The normal state is a grey outline only. The selected state is a solid promotion color.
        drawableBuilder.normal(
                DrawableFactory.createStrokeOnlyDrawable(
                        ResourceUtils.getColor(R.color.color_dddddd)));
        drawableBuilder.selected(DrawableFactory.createSolidDrawable(
                ThemeCache.getInstance().getPromotionColor()));
        return drawableBuilder.build();
    }

    public void notifyClick() {
        if (clickListener != null) {
            try {
                // Passes the item itself, so the listener can call setPicked; picked does not
                // change here. Exceptions are printed and not rethrown.
                clickListener.accept(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void openProductDetail() {
        ProductDetailActivity.start(getContext(), gift.getProductId());
    }

    public CartGiftItem setClickListener(Consumer<CartGiftItem> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public void setPicked(boolean picked) {
        this.picked.set(picked);
    }
}
