/*
 * Shows one full-width welcome image, scaled to the screen width and centred vertically so equal
 * amounts are cropped at the top and bottom.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;
import android.widget.FrameLayout;

import com.zalrimex.app.binding.ImageBaseBinding;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.util.ScreenUtils;
import io.pritatec.vmodel.BaseViewModel;

public class WelcomeTabViewModel extends BaseViewModel<BindingHolder<ImageBaseBinding>> {

    private int imageRes;

    private WelcomeTabViewModel() {
    }

    public WelcomeTabViewModel(int imageRes) {
        this.imageRes = imageRes;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_welcome_tab;
    }

    @Override
    public void bindRootView(View rootView) {
        int width = ScreenUtils.getScreenWidth(getContext());
        int height = ScreenUtils.getScreenHeight(getContext());
        // 1512 * 3864
        int imageHeight = (int) (3864 * 1.0 / 1512 * width);
        // Half the overflow is pushed above the screen. For example, 2760px on a 2340px tall
        // screen gives -210. A screen taller than the image gives a positive margin instead.
        int topMargin = -((imageHeight - height) / 2);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, imageHeight);
        layoutParams.topMargin = topMargin;

        getViewInterface().getBinding().imageView.setLayoutParams(layoutParams);
        getViewInterface().getBinding().imageView.setImageResource(this.imageRes);
    }
}
