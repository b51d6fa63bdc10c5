/*
 * Holds the state of the confirm-order footer as observable fields for data binding: the formatted
 * send label, a spanned price-and-info text and a shadow flag. updateFooter sets all three at
 * once, while setSendText and setShape change one piece each. The shadow flag reaches the
 * ShadowLayout only through a property callback that bindRootView registers, so the shadow color
 * follows the flag only once the view is bound; a value set before that is applied on the next
 * change after binding. fireSendClick forwards clicks to the caller-supplied onSendClick action.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ConfirmOrderFooterBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.view.widget.ShadowLayout;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.reactivex.functions.Action;

import top.defaults.drawabletoolbox.StateListDrawableBuilder;

public class ConfirmOrderFooterViewModel extends BaseViewModel<BindingHolder<ConfirmOrderFooterBinding>> {

    public ObservableField<String> sendText = new ObservableField<>();
    /**
     * Starts from an empty info string and a zero price, so the field already holds a value before
     * updateFooter or setShape runs.
     */
    public ObservableField<com.binaryfork.spanny.Spanny> backgroundShape = new ObservableField<>(buildShape("", 0));
    public ObservableBoolean shadowEnabled = new ObservableBoolean(false);

    /**
     * Set by the owner; while it is null, fireSendClick does nothing.
     */
    public Action onSendClick;

    @Override
    public int getItemLayoutId() {
        return R.layout.view_confirm_order_footer;
    }

    private com.binaryfork.spanny.Spanny buildShape(String info, float price) {
        return SpannableTextHelper.buildSpannedText(price, info, 0.63f);
    }

    @Override
    public void bindRootView(View view) {
        bindShadowListener();
    }

    private void bindShadowListener() {
        // ObservableBoolean notifies only when the value really changes, so setting the same flag
        // twice recolors the shadow once; true applies the theme's promotion color and false a
        // transparent shadow.
        shadowEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (shadowEnabled.get()) {
                    setShadowColor3(ThemeCache.getInstance().getPromotionColor());
                } else {
                    setShadowColor3(Color.TRANSPARENT);
                }
            }
        });
    }

    private void setShadowColor3(int color) {
        getShadowLayout().setShadowColor(color);
    }

    private ShadowLayout getShadowLayout() {
        // Needs a bound view; the shadow callback that calls this is only registered from
        // bindRootView, so a binding exists when it runs.
        return getViewInterface().getBinding().shadowLayout;
    }

    /**
     * Enabled and disabled states: a promotion-colored fill while enabled and a gray fill when
     * disabled, both with a 20dp corner.
     */
    public Drawable getBackgroundDrawable() {
        StateListDrawableBuilder builder = new StateListDrawableBuilder();

        builder.normal(DrawableFactory.createPressStrokeDrawable(ThemeCache.getInstance().getPromotionColor(),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_20)));
        builder.disabled(DrawableFactory.createFillStrokeDrawable(ResourceUtils.getColor3(R.color.color_dddddd),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_20)));

        return builder.build();
    }

    public void fireSendClick() {
        if (onSendClick != null) {
            try {
                onSendClick.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setSendText(String text) {
        // The caller's text is the single argument of the str_send_to format string.
        sendText.set(getFormattedString(R.string.str_send_to, new Object[]{text}));
    }

    public void updateFooter(String text, String info, float price, boolean shadowEnabled) {
        setSendText(text);
        backgroundShape.set(buildShape(info, price));
        this.shadowEnabled.set(shadowEnabled);
    }

    public void setShape(String info, float price) {
        backgroundShape.set(buildShape(info, price));
    }

}
