/*
 * Backs one coupon row in a coupon picker. The constructor formats the value, usage and date
 * texts, and the drawable getters shape the card parts. Clicks either toggle line expansion or
 * select the coupon. Selection is ignored for unavailable coupons; otherwise it checks this row
 * and reports it through onSelected, and unchecking other rows is left to that handler through
 * setChecked. After binding, ellipsized is set from the usage text's layout.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.StatsBaseBinding;
import com.zalrimex.app.entity.OrderCouponEntity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.reactivex.functions.Consumer;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class UseCouponItemViewModel extends BaseViewModel<BindingHolder<StatsBaseBinding>> {
    public OrderCouponEntity coupon;
    public ObservableField<com.binaryfork.spanny.Spanny> valueText = new ObservableField<>();
    public ObservableField<String> usageText = new ObservableField<>();
    public ObservableField<String> dateText = new ObservableField<>();
    /**
     * maxLines and expanded start at 1 and true, which matches what updateMaxLines gives for
     * expanded.
     */
    public ObservableInt maxLines = new ObservableInt(1);
    public ObservableBoolean expanded = new ObservableBoolean(true);
    public ObservableBoolean ellipsized = new ObservableBoolean(false);
    public ObservableBoolean checked = new ObservableBoolean(false);
    /**
     * Fixed at construction; it picks the header colour and gates onItemClick.
     */
    public boolean available;

    public Consumer<UseCouponItemViewModel> onSelected;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_use_coupon;
    }

    public UseCouponItemViewModel(OrderCouponEntity coupon, boolean available) {
        this.coupon = coupon;
        this.available = available;
        this.valueText.set(buildValue(coupon));
        this.usageText.set(getFormattedString(R.string.str_usage_value, new Object[]{coupon.getUsage()}));
        // Begin and end dates are joined with a hyphen exactly as the entity returns them.
        this.dateText.set(coupon.getBeginDate() + "-" + coupon.getEndDate());
    }

    private com.binaryfork.spanny.Spanny buildValue(OrderCouponEntity entity) {
        // Discount type 2 shows the value alone. Every other type puts the currency symbol first
        // at 0.46 of the text size, so symbol "$" and value "20" give a small "$" before "20".
        if (entity.getDiscountType() == 2) {
            return new com.binaryfork.spanny.Spanny(entity.getDiscountValue());
        } else {
            com.binaryfork.spanny.Spanny spannable = new com.binaryfork.spanny.Spanny();
            spannable.append(entity.getCurrencySymbol(), new RelativeSizeSpan(0.46f));
            spannable.append(entity.getDiscountValue());
            return spannable;
        }
    }

    private void updateMaxLines(boolean expanded) {
        // expanded true maps to one line and false to no limit, so the first icon click (true to
        // false) lets the text use all its lines.
        this.maxLines.set(expanded ? 1 : Integer.MAX_VALUE);
    }

    private TextView getPriceView() {
        // Returns the usage text view, whose layout bindRootView measures.
        return getViewInterface().getBinding().tvCouponUsage;
    }

    public Drawable getContentBackground() {
        int radius = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_10);
        DrawableBuilder builder = new DrawableBuilder();
        builder.bottomRightRadius(radius);
        builder.bottomLeftRadius(radius);
        builder.solidColor(Color.WHITE);
        return builder.build();
    }

    public Drawable getBackground() {
        int radius = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_10);
        DrawableBuilder builder = new DrawableBuilder();
        builder.topLeftRadius(radius);
        builder.topRightRadius(radius);
        // Only the top corners are rounded; the fill is color_fa5050 for available coupons and
        // color_bbbbbb otherwise.
        builder.solidColor(ResourceUtils.getColor(available ? R.color.color_fa5050 : R.color.color_bbbbbb));
        return builder.build();
    }

    public Drawable getIconBackground() {
        int radius = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_10);
        DrawableBuilder builder = new DrawableBuilder();
        builder.topRightRadius(radius);
        builder.bottomLeftRadius(radius);
        builder.solidColor(ResourceUtils.getColor(R.color.color_66000000));
        return builder.build();
    }

    public Drawable getCountBackground() {
        // Only the right-hand corners are rounded, using the large dp_50 radius.
        int radius = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_50);
        DrawableBuilder builder = new DrawableBuilder();
        builder.topRightRadius(radius);
        builder.bottomRightRadius(radius);
        builder.solidColor(ResourceUtils.getColor(R.color.color_66000000));
        return builder.build();
    }

    public void onIconClick() {
        this.expanded.set(!expanded.get());
        updateMaxLines(expanded.get());
    }

    public void onItemClick() {
        if (!available) {
            return;
        }

        // Only this row is checked here; other rows stay checked until the callback clears them.
        this.checked.set(true);

        if (onSelected != null) {
            // Consumer.accept declares Exception, so a failure in the listener is printed instead
            // of propagating out of the click.
            try {
                onSelected.accept(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindRootView(View rootView) {
        // post defers the check until the view has been laid out, since getLayout can return null
        // before that; a null layout leaves ellipsized unchanged.
        getPriceView().post(() -> {
            Layout layout = getPriceView().getLayout();
            if (layout != null) {
                // True when the first line is cut off or the text already spans more than one
                // line.
                ellipsized.set(layout.getEllipsisCount(0) > 0 || layout.getLineCount() > 1);
            }
        });
    }

    public void setChecked(boolean selected) {
        this.checked.set(selected);
    }
}
