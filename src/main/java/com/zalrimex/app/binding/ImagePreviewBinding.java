/*
 * Abstract base binding for a single zoomable image. It exposes the PhotoView and holds the
 * product package's ImagePreviewViewModel, a different type from the one ImagePreviewContract
 * uses.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrimex.app.product.viewmodel.ImagePreviewViewModel;

public abstract class ImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final PhotoView photoView;
    @Bindable
    protected ImagePreviewViewModel viewModel;

    protected ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }
}
