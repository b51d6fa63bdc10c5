/*
 * Footer with a button filled in the theme's main color that runs a caller-supplied action when
 * clicked.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zalrimex.app.binding.SimpleViewModelBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.reactivex.functions.Action;

public class DeliveryAddressFooterViewModel extends BaseViewModel<BindingHolder<SimpleViewModelBinding>> {
    /**
     * Optional; a click does nothing while this is null.
     */
    public Action onClickAction;

    @Override
    public int getItemLayoutId() {
        return R.layout.view_select_delivery_address_footer;
    }

    public Drawable createBackground() {
        return DrawableFactory.createFillStrokeDrawable(ThemeCache.getInstance().getMainColor(), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_22));
    }

    public void invokeOnClick() {
        if (onClickAction != null) {
            // Exceptions from the action are caught and printed, so they never reach the click
            // handler.
            try {
                onClickAction.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindRootView(View v) {

    }
}
