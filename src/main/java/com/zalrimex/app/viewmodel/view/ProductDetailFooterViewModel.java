/*
 * Drives the product detail footer: an add-to-cart button whose text and enabled state come from
 * the product's stock flag, a cart badge, three themed icons, and click listeners for add-to-cart,
 * service, home and cart. The constructor fixes the button state. bindRootView creates and binds
 * the badge, tints the icons and sets the shadow color, so setCartCount has an effect only after
 * binding. Each listener runs an Action field assigned from outside, and skips it when it is null.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ProductDetailBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.database.table.ThemeTable;
import com.zalrimex.app.entity.ProductDetailEntity;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.view.widget.ShadowLayout;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.base.listener.SingleClickListener;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.reactivex.functions.Action;

import top.defaults.drawabletoolbox.StateListDrawableBuilder;

/**
 * 商品详情页底部
 */
public class ProductDetailFooterViewModel extends BaseViewModel<BindingHolder<ProductDetailBinding>> {

    public ObservableField<String> buttonText = new ObservableField<>();
    public ObservableBoolean buttonEnabled = new ObservableBoolean();
    /**
     * Assigned by the owning screen. Each is run by its matching listener, and any exception it
     * throws is printed rather than passed on.
     */
    public Action onAddToCartClick, onServiceClick, onHomeClick, onCartClick;
    private BadgeViewModel cartBadge;

    /**
     * A product that is out of stock gets the stock-out label and a disabled button. Nothing else
     * in this class changes these values afterwards.
     */
    public ProductDetailFooterViewModel(ProductDetailEntity entity) {
        if (entity.isUnderStack()) {
            buttonText.set(getString(R.string.str_stockout));
            buttonEnabled.set(false);
        } else {
            buttonText.set(getString(R.string.str_add_to_cart));
            buttonEnabled.set(true);
        }
    }

    private void setShadowColor2(int color) {
        getShadowLayout().setShadowColor(color);
    }

    private ShadowLayout getShadowLayout() {
        return getViewInterface().getBinding().shadowLayout;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_product_detail_footer;
    }

    /**
     * Caps the badge count at 99 and turns off its plus sign.
     */
    private BadgeViewModel createCartBadge() {
        BadgeViewModel vm = new BadgeViewModel();
        vm.setMaxCount(99);
        vm.setShowPlus(false);
        return vm;
    }


    /**
     * Called only from bindRootView, so the shadow reflects buttonEnabled at bind time: the theme
     * highlight color when enabled, gray when disabled.
     */
    private void updateButtonColor() {
        if (buttonEnabled.get()) {
            setShadowColor2(ThemeCache.getInstance().getHighlightColor());
        } else {
            setShadowColor2(ResourceUtils.getColor3(R.color.color_bbbbbb));
        }
    }

    /**
     * 设置图标的颜色
     */
    private void applyIconColors() {
        int color;
        color = getColor(R.color.color_666666);
        ThemeTable theme = ThemeCache.getInstance().getTheme();
        // With no cached theme, no icon is tinted. Otherwise, each icon whose theme image value
        // anyBlank reports as blank gets the gray filter, and icons with a themed image keep their
        // own colors.
        if (theme == null) {
            return;
        }
        if (StringUtils.anyBlank(theme.appDetailPageHomeIcon)) {
            getViewInterface().getBinding().imageOne.setColorFilter(color);
        }
        if (StringUtils.anyBlank(theme.appDetailPageServiceIcon)) {
            getViewInterface().getBinding().imageTwo.setColorFilter(color);
        }
        if (StringUtils.anyBlank(theme.appDetailPageCartIcon)) {
            getViewInterface().getBinding().imageThree.setColorFilter(color);
        }
    }

    @Override
    public void bindRootView(View rootView) {
        // The badge must exist before setCartCount can pass counts on to it. It is bound into the
        // included header layout.
        this.cartBadge = createCartBadge();
        ViewModelBinder.bind(getViewInterface().getBinding().includedHeader, this, cartBadge);

        applyIconColors();
        updateButtonColor();
    }

    public void setCartCount(int count) {
        // Counts set before bindRootView are dropped, not queued.
        if (this.cartBadge == null) {
            return;
        }
        this.cartBadge.setCount(count);
    }

    /**
     * Pairs a rounded highlight rectangle for the normal state with a gray rounded shape for the
     * disabled state, both using the 20dp dimension, so the button's enabled flag switches its
     * look.
     */
    public Drawable createBackground() {
        StateListDrawableBuilder drawableBuilder = new StateListDrawableBuilder();
        drawableBuilder.normal(DrawableFactory.createRoundRectDrawable(ThemeCache.getInstance().getHighlightColor(), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_20)));
        drawableBuilder.disabled(DrawableFactory.createRoundDrawable(ResourceUtils.getColor3(R.color.color_bbbbbb), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_20)));
        return drawableBuilder.build();
    }


    public View.OnClickListener getAddToCartClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A disabled button ignores taps even when an action is set.
                if (!buttonEnabled.get()) {
                    return;
                }
                if (onAddToCartClick == null) {
                    return;
                }
                // Action.run declares a checked Exception, so the call has to be wrapped.
                try {
                    onAddToCartClick.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    public View.OnClickListener getServiceClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onServiceClick == null) {
                    return;
                }
                try {
                    onServiceClick.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    public View.OnClickListener getHomeClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onHomeClick == null) {
                    return;
                }
                try {
                    onHomeClick.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    public View.OnClickListener getCartClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onCartClick == null) {
                    return;
                }
                try {
                    onCartClick.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
