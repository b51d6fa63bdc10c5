/*
 * Backs one selectable attribute value in a product attribute picker. Two property callbacks tie
 * the observable enabled and selected flags to textColor, so whichever flag changed last decides
 * the color. bindRootView turns displayMode into a check mark, plain text, a color swatch or
 * bordered text, and it sets hasBorder, which createOutlineBackground reads later. The
 * create*Background methods build state-list or layered drawables from theme colors. notifyClick
 * reports taps only for values that are not yet selected.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.ImageBaseBinding2;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.AttributeValueEntity;
import com.zalrimex.app.helper.ColorParser;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.reactivex.functions.Consumer;

import top.defaults.drawabletoolbox.DrawableBuilder;
import top.defaults.drawabletoolbox.LayerDrawableBuilder;
import top.defaults.drawabletoolbox.StateListDrawableBuilder;

public class AttributeValueItem extends BaseViewModel<BindingHolder<ImageBaseBinding2>> implements DiffItem<AttributeValueEntity> {

    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean enabled = new ObservableBoolean(true);
    public ObservableInt textColor = new ObservableInt(ResourceUtils.getColor(R.color.color_333333));
    public ObservableField<String> valueText = new ObservableField<>();
    public ObservableBoolean checkVisible = new ObservableBoolean(false);
    /**
     * The entity that is shown. Depending on displayMode, its value is either displayed as text or
     * parsed as a color.
     */
    public AttributeValueEntity attributeValue;
    /**
     * Read only in bindRootView. The values 1 to 4 pick a layout variant, and any other value
     * leaves the fields as they were.
     */
    public int displayMode;
    public Consumer<AttributeValueItem> clickListener;
    /**
     * Starts true and is rewritten by bindRootView for modes 1 to 4. Only createOutlineBackground
     * reads it.
     */
    private boolean hasBorder = true;

    /**
     * Observers are attached before any set call, so later setEnabled and setSelected calls
     * recolor the text; the initial textColor is the enabled, unselected color until one of them fires.
     */
    public AttributeValueItem(AttributeValueEntity attributeValue, int displayMode) {
        this.attributeValue = attributeValue;
        this.displayMode = displayMode;
        observeSelected();
        observeEnabled();
    }

    private ImageView getImageView() {
        // Needs a bound view holder, so it is valid only once the binding exists, as it does in
        // bindRootView.
        return getViewInterface().getBinding().leftIcon;
    }

    private void observeEnabled() {
        enabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // ObservableBoolean skips equal values, so this runs only when enabled actually
                // changes. Disabled text turns light grey. Re-enabled text returns to dark grey
                // even when the item is selected, which replaces any promotion color.
                textColor.set(ResourceUtils.getColor(enabled.get() ? R.color.color_333333 : R.color.color_999999));
            }
        });
    }

    private void observeSelected() {
        selected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Selected text takes the theme promotion color, and deselecting always restores
                // dark grey, even on a disabled item. For example, setEnabled(false) followed by
                // setSelected(true) ends with the promotion color. On an unselected item,
                // setEnabled(false) followed by setSelected(false) keeps grey, because selected
                // did not change and this callback never fires.
                if (selected.get()) {
                    textColor.set(ThemeCache.getInstance().getPromotionColor());
                } else {
                    textColor.set(ResourceUtils.getColor(R.color.color_333333));
                }
            }
        });
    }

    public AttributeValueItem setEnabled(boolean enabled) {
        this.enabled.set(enabled);
        return this;
    }

    public AttributeValueItem setSelected(boolean selected) {
        this.selected.set(selected);
        return this;
    }

    /**
     * Writes textColor directly. The next real change to enabled or selected overwrites it.
     */
    public AttributeValueItem setTextColor(int textColor) {
        this.textColor.set(textColor);
        return this;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_attr;
    }

    /**
     * Disabled state: grey-bordered rounded shape with a light fill, 4dp corners.
     */
    public Drawable createDefaultBackground() {
        StateListDrawableBuilder drawableBuilder = new StateListDrawableBuilder();
        drawableBuilder.disabled(
                DrawableFactory.createRoundCornerDrawable(
                        ResourceUtils.getColor(R.color.color_999999),
                        ResourceUtils.getColor(R.color.color_e8e8e8),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dp_4)
                )
        );
        return drawableBuilder.build();
    }

    public Drawable createOutlineBackground() {
        StateListDrawableBuilder drawableBuilder = new StateListDrawableBuilder();
        // The normal stroke is transparent when hasBorder is false, so modes 1 to 3 show no idle
        // outline. hasBorder is read at call time, so a drawable built before bindRootView runs
        // uses the initial true value.
        drawableBuilder.normal(
                DrawableFactory.createStrokeDrawable(
                        hasBorder ? ResourceUtils.getColor(R.color.color_999999) : Color.TRANSPARENT,
                        Color.TRANSPARENT,
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dp_4)
                )
        );
        // The selected state uses the layered promotion-color border from createBorderDrawable.
        drawableBuilder.selected(createBorderDrawable());
        return drawableBuilder.build();
    }

    private Drawable createBorderDrawable() {
        // One dp, given to the builder as an inset on all four sides once both stroke layers have
        // been added.
        int stateWidthSmall = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_1);
        LayerDrawableBuilder layerDrawableBuilder = new LayerDrawableBuilder();
        Drawable border = DrawableFactory.createStrokeDrawable(
                ThemeCache.getInstance().getPromotionColor(),
                Color.TRANSPARENT,
                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_4)
        );
        // Layers are painted in the order they are added, so the white stroke added next is drawn
        // over this promotion-colored one.
        layerDrawableBuilder.add(border);
        layerDrawableBuilder.add(
                DrawableFactory.createStrokeDrawable(
                        Color.WHITE,
                        Color.TRANSPARENT,
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dp_4)
                )
        );
        layerDrawableBuilder.inset(
                stateWidthSmall,
                stateWidthSmall,
                stateWidthSmall,
                stateWidthSmall
        );
        return layerDrawableBuilder.build();
    }

    /**
     * Uses 15dp rounding for every state. The normal state is a grey outline. The selected state
     * is a promotion-colored outline over the secondary theme color. The disabled state is a grey
     * border over a light fill.
     */
    public Drawable createSelectedBackground() {
        StateListDrawableBuilder drawableBuilder = new StateListDrawableBuilder();
        drawableBuilder.normal(
                DrawableFactory.createStrokeDrawable(
                        ResourceUtils.getColor(R.color.color_999999),
                        Color.TRANSPARENT,
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dp_15)
                )
        );
        drawableBuilder.selected(
                DrawableFactory.createStrokeDrawable(
                        ThemeCache.getInstance().getPromotionColor(),
                        ThemeCache.getInstance().getSecondaryColor(),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dp_15)
                )
        );
        drawableBuilder.disabled(
                DrawableFactory.createRoundCornerDrawable(
                        ResourceUtils.getColor(R.color.color_999999),
                        ResourceUtils.getColor(R.color.color_f2f2f2),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dp_15)
                )
        );
        return drawableBuilder.build();
    }

    public Drawable createCheckBackground() {
        // Both layers round only their top-left and bottom-right corners, using this 4dp radius.
        int rectRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_4);
        int stateWidthSmall = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_1);
        LayerDrawableBuilder layerDrawableBuilder = new LayerDrawableBuilder();
        DrawableBuilder topDrawableBuilder = new DrawableBuilder();
        topDrawableBuilder.rectangle();
        topDrawableBuilder.topLeftRadius(ResourceUtils.getDimensionPixelOffset(R.dimen.dp_4));
        topDrawableBuilder.bottomRightRadius(rectRadius);
        topDrawableBuilder.solidColor(Color.WHITE);
        // The white rectangle is added first, so it lies under the promotion-colored rectangle
        // added next.
        layerDrawableBuilder.add(topDrawableBuilder.build());
        DrawableBuilder promotionDrawableBuilder = new DrawableBuilder();
        promotionDrawableBuilder.rectangle();
        promotionDrawableBuilder.topLeftRadius(rectRadius);
        promotionDrawableBuilder.bottomRightRadius(rectRadius);
        promotionDrawableBuilder.solidColor(ThemeCache.getInstance().getPromotionColor());
        layerDrawableBuilder.add(promotionDrawableBuilder.build());
        // The inset is one dp on the left and top only, and zero on the right and bottom.
        layerDrawableBuilder.inset(
                stateWidthSmall,
                stateWidthSmall,
                0,
                0
        );
        return layerDrawableBuilder.build();
    }

    public Drawable createRoundedBackground() {
        // Passes the dimension resource ids themselves rather than pixel offsets, unlike the other
        // builders in this class.
        return DrawableFactory.createGradientDrawable(
                ThemeCache.getInstance().getPromotionColor(),
                R.dimen.dp_10,
                R.dimen.dp_16
        );
    }

    public void notifyClick() {
        // A tap on a value that is already selected is ignored, so the listener runs only when the
        // choice changes. This method does not set selected itself.
        if (selected.get()) {
            return;
        }
        if (clickListener != null) {
            try {
                // Listener exceptions are printed and not rethrown.
                clickListener.accept(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindRootView(View view) {
        // The display mode picks a check mark, plain text, a color swatch or bordered text
        switch (displayMode) {
            case 1:
                // Check-mark mode: no border and the check is made visible. valueText and the
                // image are left untouched.
                hasBorder = false;
                checkVisible.set(true);
                break;
            case 2:
                hasBorder = false;
                valueText.set(attributeValue.getValue());
                // The image is cleared because the holder may still carry a swatch from an earlier
                // bind.
                getImageView().setImageDrawable(null);
                break;
            case 3:
                hasBorder = false;
                // Swatch mode: the text is cleared and the value string is parsed by ColorParser
                // into a filled drawable with 4dp rounding.
                valueText.set("");
                @ColorInt int color = ColorParser.parseColor(attributeValue.getValue());
                getImageView().setImageDrawable(
                        DrawableFactory.createFillStrokeDrawable(
                                color,
                                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_4)
                        )
                );
                break;
            case 4:
                hasBorder = true;
                valueText.set(attributeValue.getValue());
                getImageView().setImageDrawable(null);
                break;
        }
    }

    @Override
    public AttributeValueEntity getDiffCompareObject() {
        return attributeValue;
    }

    @Override
    public boolean isDataEquals(AttributeValueEntity newItem) {
        // Two entities hold the same data when their keys match by == and their name and value
        // both agree under equalsNonBlank.
        return (attributeValue.getKey() == newItem.getKey()
                && StringUtils.equalsNonBlank(attributeValue.getName(), newItem.getName())
                && StringUtils.equalsNonBlank(attributeValue.getValue(), newItem.getValue()));
    }
}
