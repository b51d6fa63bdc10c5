/*
 * Binds a row of three image views to a HomePortraitAdsViewModel: each view loads one URL from the
 * model as a rounded image and forwards its clicks to one of the model's click methods.
 * setViewModel or a change notice from the model sets dirty bit 0x1, invalidateAll sets bit 0x2,
 * and requestRebind leads to executeBindings, which takes and clears the bits and re-applies only
 * what they cover. Clicks come back through ViewClickListener objects that call
 * _internalCallbackOnClick with the id they were built with.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.viewmodel.view.HomePortraitAdsViewModel;
import io.pritatec.library.binding.image.ImageBindingAdapters;

public class ImageButtonsBinding extends ImageRowBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsIds = null;
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;

    public ImageButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsIds));
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                HomePortraitAdsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondClick();
                }
                break;
            }
            case 3: {
                HomePortraitAdsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onThirdClick();
                }
                break;
            }
            case 1: {
                HomePortraitAdsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFirstClick();
                }
                break;
            }
        }
    }
    public void setViewModel(HomePortraitAdsViewModel ViewModel) {
        // Registers the new model as observed local field 0, which moves the change listener off
        // any previous model, so later notices reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the binding id of the viewModel variable
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change made during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSecondImageUrl = null;
        String viewModelFirstImageUrl = null;
        int viewModelMargin = 0;
        String viewModelThirdImageUrl = null;
        Drawable drawableError = null;
        HomePortraitAdsViewModel viewModel = mViewModel;

        // Bit 0x1 (new or changed model) or bit 0x2 (full invalidation) means the URLs and margin
        // must be re-read; with a null model they stay null and 0, and the fallback drawable is
        // still built from margin 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.margin
                    viewModelMargin = viewModel.margin;
                    // read viewModel.secondImageUrl
                    viewModelSecondImageUrl = viewModel.secondImageUrl;
                    // read viewModel.thirdImageUrl
                    viewModelThirdImageUrl = viewModel.thirdImageUrl;
                    // read viewModel.firstImageUrl
                    viewModelFirstImageUrl = viewModel.firstImageUrl;
                }

                // read DrawableFactory.createGradientBackground(viewModel.margin)
                drawableError = DrawableFactory.createGradientBackground(viewModelMargin);
        }
        // Only a full invalidation, such as the one in the constructor, sets the click listeners;
        // they do not depend on the model, so a model change leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivFirst.setOnClickListener(mCallback6);
            this.ivSecond.setOnClickListener(mCallback4);
            this.ivThird.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view gets one URL and the margin as its corner value, with the same gradient
            // drawable in both drawable slots; ivFirst pairs thirdImageUrl with onThirdClick,
            // ivSecond pairs firstImageUrl with onFirstClick, and ivThird pairs secondImageUrl
            // with onSecondClick.
            ImageBindingAdapters.bindImageRoundUrl(this.ivFirst, viewModelThirdImageUrl, (float) viewModelMargin, drawableError, drawableError, null);
            ImageBindingAdapters.bindImageRoundUrl(this.ivSecond, viewModelFirstImageUrl, (float) viewModelMargin, drawableError, drawableError, null);
            ImageBindingAdapters.bindImageRoundUrl(this.ivThird, viewModelSecondImageUrl, (float) viewModelMargin, drawableError, drawableError, null);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; the listener block runs, and because the 0x3 mask includes
                // this bit, the images are re-bound too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private ImageButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here just the view model; the three image
        // views come from slots 1 to 3 and the root layout from slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.ivThird.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ViewClickListener(this, 2);
        mCallback6 = new ViewClickListener(this, 3);
        mCallback4 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomePortraitAdsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomePortraitAdsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for any property change on the model, so any such notice marks all
            // images dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 3 :
                setViewModel((HomePortraitAdsViewModel) variable);
                return true;
        }
        return false;
    }
}
