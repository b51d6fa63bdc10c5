/*
 * Supplies default content for a network-error layout: a themed icon URL, a fallback drawable, a
 * tint, a title, a message and a rounded white background with a dark stroke. Every default is
 * computed once, when the object is constructed, so later theme changes are not picked up. A retry
 * action can be stored in an observable field through setRetryAction.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.ViewModelBindingBase;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.database.table.ThemeTable;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;

public class NetworkErrorViewModel extends BaseViewModel<BindingHolder<ViewModelBindingBase>> {

    public ObservableField<String> imageUrl = new ObservableField<>(getNoNetworkIcon());
    public ObservableInt imageRes = new ObservableInt(R.drawable.ic_network_error);
    public ObservableInt iconSize = new ObservableInt(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_25));
    public ObservableInt tintColor = new ObservableInt(getColor(R.color.color_f0f0f0));
    public ObservableField<String> title = new ObservableField<>(getString(R.string.str_network_error));
    public ObservableField<String> message = new ObservableField<>(getString(R.string.str_please_check_network));
    public ObservableField<Action0> onRetry = new ObservableField<>();
    /**
     * Built once per instance from the white fill, the dark color and the 1dp and 20dp dimensions.
     */
    public Drawable backgroundDrawable = DrawableFactory.createRoundStrokeDrawable(getColor(R.color.white), getColor(R.color.color_111111), getDimensionSize(R.dimen.dp_1), getDimensionSize(R.dimen.dp_20));


    /**
     * Reads the cached theme at construction time. With no cached theme, the URL field starts as
     * an empty string.
     */
    private String getNoNetworkIcon() {
        ThemeTable theme = ThemeCache.getInstance().getTheme();
        return theme != null ? theme.appNoNetworkIcon : "";
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_common_error;
    }

    public NetworkErrorViewModel setRetryAction(Action0 action) {
        onRetry.set(action);
        return this;
    }

    @Override
    public void bindRootView(View rootView) {
    }
}
