package com.zalrimex.app.viewmodel.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zalrimex.app.binding.HomepageHeaderBinding;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.view.activity.SearchActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StatusBarUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

/**
 * Title bar over the home list: the theme icon, a search box and the message entry, padded below
 * the status bar. Its white background fades in as the list scrolls down.
 */
public class HomepageHeaderViewModel extends BaseViewModel<BindingHolder<HomepageHeaderBinding>> {

    /**
     * Kept so that a progress set before the view is attached is still applied in bindRootView.
     */
    private float scrollProgress = 0f;

    @Override
    public int getItemLayoutId() {
        return R.layout.view_homepage_header;
    }

    public int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight(getResources());
    }

    public Drawable createSearchBackground() {
        return DrawableFactory.createFillStrokeDrawable(ResourceUtils.getColor3(R.color.color_f4f4f4),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_17));
    }

    /**
     * 1 is the search flag of the home page.
     */
    public void openSearch() {
        SearchActivity.start(getContext(), 1);
    }

    /**
     * Progress runs from 0 (transparent) to 1 (opaque white).
     */
    public void setScrollProgress(float progress) {
        scrollProgress = progress;
        applyBackground();
    }

    private void applyBackground() {
        // Before attachment there is no root view to paint, so only the progress is stored.
        if (!isAttached()) {
            return;
        }
        // Alpha is the progress times 255, rounded, e.g. 0.5 gives 128.
        getRootView().setBackgroundColor(Color.argb(Math.round(scrollProgress * 255), 255, 255, 255));
    }

    @Override
    public void bindRootView(View rootView) {
        // The message badge gets its own view model, bound to the badge layout inside the header.
        ViewModelBinder.bind(getViewInterface().getBinding().badgeBinding, this, new HomeMessageViewModel());
        applyBackground();
    }
}
