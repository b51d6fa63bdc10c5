/*
 * Binds a HomeTitleViewModel, read as plain fields, to a title row. The row has a caption styled
 * with the model's colour, weight and size, a "more" text and a left icon whose visibility follows
 * showStatus, a right image loaded from imageUrl, a divider shown by showUnderline, and a root
 * background colour. No field is observed on its own, so a new model or a whole-model notification
 * is the only change signal, and both set bit 0x1. Bit 0x2 is a full rebind that also wires three
 * click listeners, routed by source id to onImageClick or onMoreClick.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.view.HomeTitleViewModel;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.library.binding.adapter.text.TextColorBinder;

public class ViewHomeTitleBinding extends ImageCaptionBinding implements ViewClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final TextView titleText;
    private final View divider;
    /**
     * Bit 0x1: model set or whole-model change; bit 0x2: full rebind including listeners.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener okClickListener;
    private final View.OnClickListener backdropClickListener;

    public ViewHomeTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Six tagged views: index 0 is the root, 4 titleText, 5 divider, and 1 to 3 go to the
        // superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewHomeTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, for the view model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.tvCaption.setTag(null);
        setRootTag(root);
        // listeners
        this.closeClickListener = new ViewClickListener(this, 3);
        this.okClickListener = new ViewClickListener(this, 1);
        this.backdropClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 also passes the 0x3 mask, so a full rebind refreshes every view as well as the
            // listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((HomeTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(HomeTitleViewModel ViewModel) {
        // Observes the model in slot 0; when it notifies with fieldId 0, onChangeViewModel sets
        // 0x1 and all fields are read again.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeTitleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeTitleViewModel ViewModel, int fieldId) {
        // Fields are read as plain values, so only id 0 queues a rebind; other property ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrimex.app.viewmodel.view.HomeTitleViewModel viewModel = this.viewModel;
        boolean showUnderline = false;
        int viewModelTextColor = 0;
        java.lang.String viewModelMoreText = null;
        java.lang.String viewModelContent = null;
        boolean showStatus = false;
        int viewModelFontWeight = 0;
        int viewModelBackgroundColor = 0;
        java.lang.String imageUrl = null;
        int fontSize = 0;

        // Any set bit re-reads all nine fields together; with no model they keep their defaults of
        // false, 0 or null, and those values are what the views receive.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showUnderline
                        showUnderline = viewModel.showUnderline;
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.textColor;
                        // read viewModel.moreText
                        viewModelMoreText = viewModel.moreText;
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                        // read viewModel.showStatus
                        showStatus = viewModel.showStatus;
                        // read viewModel.fontWeight
                        viewModelFontWeight = viewModel.fontWeight;
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.backgroundColor;
                        // read viewModel.imageUrl
                        imageUrl = viewModel.imageUrl;
                        // read viewModel.fontSize
                        fontSize = viewModel.fontSize;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // showStatus drives both the left icon and the more text.
            CommonBindingAdapters.bindVisibility(this.ivLeft, showStatus);
            ImageBindingAdapters.bindImageUrlOriginSize(this.ivRight, imageUrl, null, null);
            CommonBindingAdapters.bindBackgroundColor(this.rootLayout, viewModelBackgroundColor);
            // textColor is used three times: for the more text, for the caption, and below as the
            // left icon's tint.
            TextColorBinder.bindTextColor(this.titleText, viewModelTextColor);
            CommonBindingAdapters.bindVisibility(this.titleText, showStatus);
            TextViewBindingAdapter.setText(this.titleText, viewModelMoreText);
            CommonBindingAdapters.bindVisibility(this.divider, showUnderline);
            TextColorBinder.bindTextColor(this.tvCaption, viewModelTextColor);
            TextColorBinder.bindFontWeight(this.tvCaption, viewModelFontWeight);
            TextViewBindingAdapter.setText(this.tvCaption, viewModelContent);
            TextColorBinder.bindTextSize(this.tvCaption, 0, fontSize);

            // image tint lists exist from API 21 on
            if (getBuildSdkInt() >= 21) {
                this.ivLeft.setImageTintList(Converters.convertColorToColorStateList(viewModelTextColor));
            }
        }
        // Only a full rebind attaches the listeners; a model change never sets them again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLeft.setOnClickListener(backdropClickListener);
            this.rootLayout.setOnClickListener(okClickListener);
            this.titleText.setOnClickListener(closeClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A click with no model is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.zalrimex.app.viewmodel.view.HomeTitleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onImageClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.zalrimex.app.viewmodel.view.HomeTitleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMoreClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.zalrimex.app.viewmodel.view.HomeTitleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMoreClick();
                }
                break;
            }
        }
    }
}
