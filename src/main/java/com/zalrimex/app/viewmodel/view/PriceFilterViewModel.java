/*
 * Holds a minimum and maximum price typed by the user and gives them to the filter as a "min,max"
 * string. bindRootView styles both input boxes and registers a soft-keyboard watcher on the top
 * activity. When the keyboard hides, the two inputs lose focus. If both values parse as numbers
 * and the minimum is larger, the two strings are swapped. resetPrices clears both fields for the
 * filter's cancel action.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.EditFormBinding;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.keyboard.SoftKeyboardWatcher;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.vmodel.BaseViewModel;

public class PriceFilterViewModel extends BaseViewModel<BindingHolder<EditFormBinding>> {

    /**
     * Set from the constructor argument, which the filter passes as the currency unit.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> minPrice = new ObservableField<>("");
    public ObservableField<String> maxPrice = new ObservableField<>("");

    public PriceFilterViewModel(String title) {
        this.title.set(title);
    }

    private Drawable createBackground() {
        return DrawableFactory.createStrokeDrawable(ResourceUtils.getColor3(R.color.color_bbbbbb), ResourceUtils.getDimensionOffset(R.dimen.dp_16));
    }

    private LinearLayout getMinPriceLayout() {
        return getViewInterface().getBinding().minPriceLayout;
    }

    private EditText getMinPriceInput() {
        return getViewInterface().getBinding().minPriceInput;
    }

    private LinearLayout getMaxPriceLayout() {
        return getViewInterface().getBinding().maxPriceLayout;
    }

    private EditText getMaxPriceInput() {
        return getViewInterface().getBinding().maxPriceInput;
    }

    @Override
    public void bindRootView(View rootView) {
        // Builds a separate rounded grey stroke drawable for each box rather than sharing one
        // instance.
        getMaxPriceLayout().setBackground(createBackground());
        getMinPriceLayout().setBackground(createBackground());
        registerKeyboardListener();
    }

    private void registerKeyboardListener() {
        SoftKeyboardWatcher.create(ActivityUtils.getTopActivity(), new SoftKeyboardWatcher.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // The watcher can fire after this item is detached, when the binding views may be
                // gone, so it returns early.
                if (!isAttached()) {
                    return;
                }
                normalizeRange();
                getMaxPriceInput().clearFocus();
                getMinPriceInput().clearFocus();
            }
        });
    }

    private void normalizeRange() {
        getMaxPriceInput().clearFocus();
        getMinPriceInput().clearFocus();

        // After this check both values are non-blank, so the 0 fallbacks below are never used.
        // Text that is no number, such as a lone ".", is left as typed.
        if (StringUtils.anyBlank(minPrice.get()) || StringUtils.anyBlank(maxPrice.get())) {
            return;
        }

        double min;
        double max;
        try {
            min = StringUtils.anyBlank(minPrice.get()) ? 0 : Double.parseDouble(minPrice.get());
            max = StringUtils.anyBlank(maxPrice.get()) ? 0 : Double.parseDouble(maxPrice.get());
        } catch (NumberFormatException e) {
            return;
        }

        // Swaps the typed strings, not the parsed numbers. For example, min "500" and max "100"
        // become min "100" and max "500", and the original formatting is kept.
        if (min > max) {
            String temp = maxPrice.get();
            maxPrice.set(minPrice.get());
            minPrice.set(temp);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_advance_filter_price;
    }

    public String getPriceRange() {
        // Blank sides stay blank. For example, an empty minimum with a maximum of 200 gives
        // ",200".
        return minPrice.get() + "," + maxPrice.get();
    }

    public void resetPrices() {
        minPrice.set("");
        maxPrice.set("");
    }
}
