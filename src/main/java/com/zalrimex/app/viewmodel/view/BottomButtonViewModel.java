package com.zalrimex.app.viewmodel.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.ContentBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.reactivex.functions.Action;

/**
 * Full-width button at the foot of a list: its text, height and fill color are set by the owner,
 * and a tap runs the action the owner supplies.
 */
public class BottomButtonViewModel extends BaseViewModel<BindingHolder<ContentBinding>> {

    public ObservableField<String> text = new ObservableField<>();
    /**
     * Defaults to 50dp in pixels.
     */
    public ObservableInt buttonHeight = new ObservableInt(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_50));
    /**
     * The fill color is read from the theme once, when the model is created.
     */
    private int backgroundColor = ThemeCache.getInstance().getMainColor();
    private Action onClick;

    @Override
    public int getItemLayoutId() {
        return R.layout.view_bottom_button;
    }

    public BottomButtonViewModel setTextRes(int textRes) {
        // The string is resolved once, at the time of the call.
        text.set(getString(textRes));
        return this;
    }

    public BottomButtonViewModel setOnClick(Action onClick) {
        this.onClick = onClick;
        return this;
    }

    public BottomButtonViewModel setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        // notifyChange re-evaluates every binding of this model, which picks up the new color.
        notifyChange();
        return this;
    }

    public Drawable createBackground() {
        return DrawableFactory.createPressStrokeDrawable(backgroundColor, 0);
    }

    /**
     * Does nothing when no action is set; an exception thrown by the action is printed.
     */
    public void onButtonClick() {
        if (onClick != null) {
            try {
                // Action.run declares Exception, so a failing action is caught here instead of
                // crashing the tap handler.
                onClick.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindRootView(View rootView) {

    }
}
