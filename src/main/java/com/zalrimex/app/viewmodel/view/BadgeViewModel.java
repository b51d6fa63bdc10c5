/*
 * Shows a count badge whose text, size, stroke and round background are driven by data-binding
 * fields. setCount turns a number into badge text using maxCount and showPlus, so those two should
 * be set before the count. setLarge picks between two sizes, but it only takes effect when
 * bindRootView runs. bindRootView then builds the background from the theme highlight colour with
 * a white stroke.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.AppContext;
import com.zalrimex.app.binding.BadgeBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.util.DensityUtils;
import io.pritatec.vmodel.BaseViewModel;

public class BadgeViewModel extends BaseViewModel<BindingHolder<BadgeBinding>> {

    public ObservableField<String> badgeText = new ObservableField<>();
    /**
     * Upper limit shown as a number. Counts above it are capped, and showPlus decides whether a
     * "+" follows.
     */
    public int maxCount = 9;
    public boolean showPlus = true; // 超出限制的时候显示 9+
    public ObservableField<Drawable> background = new ObservableField<>();

    private boolean large = true;
    /**
     * Starts with the large-badge size and stroke so the fields hold sensible values before
     * bindRootView recalculates them.
     */
    public ObservableInt size = new ObservableInt(getDimensionOffset(R.dimen.dp_18));
    public ObservableInt strokeWidth = new ObservableInt(DensityUtils.dpToPx(AppContext.get(), 1.5f));

    public BadgeViewModel() {
    }

    public BadgeViewModel(int count) {
        // Uses the default maxCount of 9, because the setters can only run after construction.
        setCount(count);
    }

    public BadgeViewModel setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public BadgeViewModel setShowPlus(boolean showPlus) {
        this.showPlus = showPlus;
        return this;
    }

    public void setCount(int count) {
        // Blank for zero or negative counts, the plain number up to maxCount, otherwise the cap.
        // For example, 12 with maxCount 9 gives "9+", or "9" when showPlus is false.
        String countText = String.valueOf(count);
        if (count <= 0) {
            countText = "";
        } else if (count > maxCount) {
            countText = maxCount + (this.showPlus ? "+" : "");
        }
        this.badgeText.set(countText);
    }

    public void setLarge(boolean large) {
        this.large = large;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_badge;
    }

    @Override
    public void bindRootView(View rootView) {
        // Size and stroke must be set before the drawable below, which reads both. Its corner
        // radius is half the size, so an 18dp badge gets a 9dp radius.
        if (large) {
            this.size.set(DensityUtils.dpToPx(getContext(), 18));
            this.strokeWidth.set(DensityUtils.dpToPx(AppContext.get(), 1.5f));
        } else {
            this.size.set(DensityUtils.dpToPx(getContext(), 15));
            this.strokeWidth.set(0);
        }
        this.background.set(DrawableFactory.createFillStrokeRoundDrawable(ThemeCache.getInstance().getHighlightColor(),  getColor2(R.color.white), strokeWidth.get(), this.size.get() / 2));
    }
}
