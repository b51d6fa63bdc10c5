/*
 * Represents one selectable attribute chip in an advanced filter list, keeping an observable
 * selected flag and a matching text color that the bound layout reads. On bind the label view gets
 * a state-list background with a gray drawable for the normal state and a drawable in the theme's
 * promotion and secondary colors for the selected state, and the text color is recomputed from the
 * flag. A click flips the flag, recolors, and then hands the attribute to an optional consumer.
 * For list diffing the attribute itself is the compare object.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.ItemAdvanceFilterAttrBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.AttributeEntity;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.library.view.contract.ViewInterface;
import io.reactivex.functions.Consumer;

import top.defaults.drawabletoolbox.StateListDrawableBuilder;

public class AttributeFilterViewModel extends BaseViewModel<ViewInterface<ItemAdvanceFilterAttrBinding>> implements DiffItem<AttributeEntity> {

    public AttributeEntity attribute;
    /**
     * Holds a resolved color int, not a resource id; it is 0 until updateTextColor first runs,
     * which bindRootView, onItemClick and setSelected all do.
     */
    public ObservableInt textColor = new ObservableInt(0);
    public ObservableBoolean selected = new ObservableBoolean(false);

    public AttributeFilterViewModel(AttributeEntity attribute) {
        this.attribute = attribute;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_advance_filter_attr;
    }

    private Drawable createRoundBackground() {
        StateListDrawableBuilder builder = new StateListDrawableBuilder();
        builder.normal(DrawableFactory.createFillStrokeDrawable(ResourceUtils.getColor3(R.color.color_f4f4f4), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_32)));
        builder.selected(DrawableFactory.createStrokeDrawable(
                ThemeCache.getInstance().getPromotionColor(),
                ThemeCache.getInstance().getSecondaryColor(),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_32)));
        return builder.build();
    }

    private TextView getLabelView() {
        return getViewInterface().getBinding().textView0;
    }

    /**
     * Must run after every change to selected so the two observables stay in step: the promotion
     * color when selected, color_333333 otherwise.
     */
    private void updateTextColor() {
        textColor.set(selected.get()
                ? ThemeCache.getInstance().getPromotionColor()
                : ResourceUtils.getColor3(R.color.color_333333));
    }

    @Override
    public void bindRootView(View view) {
        updateTextColor();
        getLabelView().setBackground(createRoundBackground());
    }

    public Consumer<AttributeEntity> onClickConsumer;

    public AttributeFilterViewModel setOnClickConsumer(Consumer<AttributeEntity> onClickConsumer) {
        this.onClickConsumer = onClickConsumer;
        return this;
    }

    public Drawable getSelectedBackground() {
        return DrawableFactory.createGradientDrawable(ThemeCache.getInstance().getPromotionColor(), R.dimen.dp_10, R.dimen.dp_16);
    }

    public void onItemClick() {
        // The flag is toggled before the consumer runs, so the consumer sees the new state; an
        // exception from the consumer is printed and swallowed, and the toggle stays in place.
        selected.set(!selected.get());
        updateTextColor();
        if (onClickConsumer != null) {
            try {
                onClickConsumer.accept(attribute);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builder-style setter that restores a selection without calling onClickConsumer, unlike
     * onItemClick.
     */
    public AttributeFilterViewModel setSelected(boolean selected) {
        this.selected.set(selected);
        updateTextColor();
        return this;
    }

    @Override
    public AttributeEntity getDiffCompareObject() {
        return attribute;
    }

    @Override
    public boolean isDataEquals(AttributeEntity t) {
        // Same key and a match under StringUtils.equalsNonBlank on the names means the diffing
        // adapter treats the row's content as unchanged.
        return t.getKey() == attribute.getKey() && StringUtils.equalsNonBlank(t.getName(), attribute.getName());
    }
}
