package com.zalrimex.app.viewmodel.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ShopCartFooterBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.entity.ShopCartDataEnttiy;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.view.widget.ShadowLayout;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.base.listener.SingleClickListener;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.DecimalUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.reactivex.functions.Action;

import java.math.BigDecimal;

import top.defaults.drawabletoolbox.StateListDrawableBuilder;

public class ShopCartFooterViewModel extends BaseViewModel<ViewInterface<ShopCartFooterBinding>> {

    public ObservableField<com.binaryfork.spanny.Spanny> priceText = new ObservableField<>();
    public ObservableBoolean settleEnabled = new ObservableBoolean(false);
    public ObservableField<com.binaryfork.spanny.Spanny> grandTotalText = new ObservableField<>();
    public ObservableBoolean hasCheckedItems = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableField<String> discountText = new ObservableField<>();

    private Action submitAction;
    private Action clickAction;
    private String currencySymbol;

    public ShopCartFooterViewModel(Action submitAction) {
        this.submitAction = submitAction;
        priceText.set(buildSettleText(0));
        grandTotalText.set(SpannableTextHelper.buildSpannedText(0.0F, currencySymbol));
    }

    private com.binaryfork.spanny.Spanny buildSettleText(int checkCount) {
        com.binaryfork.spanny.Spanny settleText = new com.binaryfork.spanny.Spanny();
        settleText.append(getString2(R.string.str_to_settle));
        settleText.append(getFormattedString(R.string.str_cart_num_value, new Object[]{checkCount}), new RelativeSizeSpan(0.81f));
        return settleText;
    }

    private void setShadowColor(@ColorInt int color) {
        getShadowLayout().setShadowColor(color);
    }

    private ShadowLayout getShadowLayout() {
        return getViewInterface().getBinding().shadowLayout;
    }

    private void initCheckState() {
        settleEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (settleEnabled.get()) {
                    setShadowColor(ThemeCache.getInstance().getPromotionColor());
                } else {
                    setShadowColor(Color.TRANSPARENT);
                }
            }
        });
    }

    public Drawable createBackground() {
        StateListDrawableBuilder builder = new StateListDrawableBuilder();
        builder.normal(DrawableFactory.createPressStrokeDrawable(ThemeCache.getInstance().getPromotionColor(), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_20)));
        builder.disabled(DrawableFactory.createFillStrokeDrawable(ResourceUtils.getColor3(R.color.color_bbbbbb), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_20)));
        return builder.build();
    }

    public void reset() {
        currencySymbol = "";
        priceText.set(buildSettleText(0));
        grandTotalText.set(SpannableTextHelper.buildSpannedText(0.0F, currencySymbol));
        hasCheckedItems.set(false);
        discountText.set("");
        settleEnabled.set(false);
    }

    public View.OnClickListener createClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (clickAction != null) {
                    try {
                        clickAction.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    public ShopCartFooterViewModel setClickAction(Action clickAction) {
        this.clickAction = clickAction;
        return this;
    }

    public void submit() {
        if (submitAction != null) {
            loading.set(true);
            try {
                submitAction.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void update(ShopCartDataEnttiy shopCartDataEnttiy) {
        currencySymbol = shopCartDataEnttiy.getCurrencySymbol();
        priceText.set(buildSettleText(shopCartDataEnttiy.getCheckedCount()));
        grandTotalText.set(SpannableTextHelper.buildSpannedText(shopCartDataEnttiy.getGrandTotal(), currencySymbol));
        boolean hasCheckedItem = shopCartDataEnttiy.getCheckedCount() > 0;
        hasCheckedItems.set(hasCheckedItem);
        if (shopCartDataEnttiy.getDiscountAmount() > 0.0F) {
            discountText.set(getFormattedString(R.string.str_discount_amount_value,
                    new Object[]{shopCartDataEnttiy.getCurrencySymbol() + DecimalUtils.formatDecimal(new BigDecimal(shopCartDataEnttiy.getDiscountAmount()))}));
        } else {
            discountText.set("");
        }
        settleEnabled.set(hasCheckedItem && shopCartDataEnttiy.isVerification());
    }

    @Override
    public void bindRootView(View rootView) {
        initCheckState();
    }

    public void setLoading(boolean loadingState) {
        loading.set(loadingState);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_shop_cart_footer;
    }
}
