/*
 * Shows one image in a PhotoView and runs an optional callback when the user taps outside the
 * photo.
 */
package com.zalrimex.app.product.viewmodel;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrimex.app.binding.ImagePreviewBinding;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;
import io.reactivex.functions.Action;

public class ImagePreviewViewModel extends BaseViewModel<BindingHolder<ImagePreviewBinding>> {

    public String imageUrl;
    private Action onTap;

    public ImagePreviewViewModel(String imageUrl, Action onTap) {
        this.imageUrl = imageUrl;
        this.onTap = onTap;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.fragment_image_preview;
    }

    private PhotoView getPhotoView() {
        return getHolder().getBinding().photoView;
    }

    @Override
    public void bindRootView(View v) {
        // A null action is ignored. Any exception the action throws is printed instead of passed
        // on, because Action.run declares Exception.
        getPhotoView().setOnOutsidePhotoTapListener(view -> {
            if (onTap != null) {
                try {
                    onTap.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
