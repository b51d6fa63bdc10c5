/*
 * Binds a five-image grid to a HomeMultiAdsViewModel. Each image view shows one of the model's
 * five URLs with rounded corners sized by the model's margin, and each click is forwarded to one
 * of the model's five click methods. setViewModel, the model's change callback and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and pushes values to the views. Bit 0x1 marks a model change and refreshes the images; bit
 * 0x2, set by invalidateAll, also attaches the click listeners.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.viewmodel.view.HomeMultiAdsViewModel;
import io.pritatec.library.binding.image.ImageBindingAdapters;

public class ImageGridBinding extends FiveImageBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // data binding
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    /**
     * The 6 is the count of mapped views: the root at index 0 and the five images at 1 to 5. There
     * are no included layouts and no views found by id, so both lookup tables are null.
     */
    public ImageGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the five image views from the mapped array to the parent and keeps the root itself.
     * The 1 matches the single observable slot, local id 0, that this class registers for the view
     * model.
     */
    private ImageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[4]
        );
        // Tags are cleared once each view is held in a field.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.imageFifth.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ViewClickListener(this, 5);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback2 = new ViewClickListener(this, 2);
        // Runs last, so the first bind sees every field set. It replaces the initial -1 flags with
        // 0x2, which still passes the 0x3 masks. The first executeBindings therefore attaches
        // listeners and binds images even before a model exists, with null URLs and margin 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: both image branches test 0x3, so 0x2 alone already refreshes
        // everything 0x1 would, and earlier bits need not be kept.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a 0x1 from a model change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted; it is the same id that setViewModel passes to
        // notifyPropertyChanged. Passing another type under it throws ClassCastException, and any
        // other id returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((HomeMultiAdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeMultiAdsViewModel viewModel) {
        // Registering under local id 0 routes the model's change notifications to onFieldChange
        // case 0. A null model is allowed and binds empty values.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Only marks the model dirty; the views change on the next executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot this class registers, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((HomeMultiAdsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(HomeMultiAdsViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty. A notification for any other property id
            // returns false and causes no rebind.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a change that arrives mid-bind from being lost:
        // it sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HomeMultiAdsViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable background = null;
        java.lang.String fifthImageUrl = null;
        java.lang.String thirdImageUrl = null;
        java.lang.String fourthImageUrl = null;
        int margin = 0;
        java.lang.String firstImageUrl = null;
        android.graphics.drawable.Drawable placeholder = null;
        java.lang.String secondImageUrl = null;

        // Example: after setViewModel only 0x1 is set. 0x1 & 0x3 is nonzero, so all values are
        // reread, while the 0x2 listener branch below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder is fetched again on each refresh rather than kept in a field.
            placeholder = ThemeCache.getInstance().getPlaceholder();
            // Re-registering the current model keeps the change listener on whichever instance is
            // bound now.
            updateRegistration(0, viewModel);
            // With a null model every URL stays null and margin stays 0, so the gradient is built
            // for margin 0.
            if (viewModel != null) {
                // read viewModel.margin
                margin = viewModel.margin;
                // read viewModel.fifthImageUrl
                fifthImageUrl = viewModel.fifthImageUrl;
                // read viewModel.thirdImageUrl
                thirdImageUrl = viewModel.thirdImageUrl;
                // read viewModel.firstImageUrl
                firstImageUrl = viewModel.firstImageUrl;
                // read viewModel.secondImageUrl
                secondImageUrl = viewModel.secondImageUrl;
                // read viewModel.fourthImageUrl
                fourthImageUrl = viewModel.fourthImageUrl;
            }

            // read DrawableFactory.createGradientBackground(margin)
            background = DrawableFactory.createGradientBackground(margin);
        }

        // Listeners change only on a full invalidate; setViewModel alone never reattaches them.
        // imageSecond gets callback 3, imageThird 2, imageFourth 5 and imageFifth 4, matching the
        // URL numbers each receives below.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageFirst.setOnClickListener(mCallback1);
            this.imageSecond.setOnClickListener(mCallback3);
            this.imageThird.setOnClickListener(mCallback2);
            this.imageFourth.setOnClickListener(mCallback5);
            this.imageFifth.setOnClickListener(mCallback4);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // imageFirst passes the gradient background in both drawable slots, where the other
            // four pass the themed placeholder. Each view's URL and click keep the same number;
            // for example, imageSecond shows thirdImageUrl and runs onThirdClick.
            ImageBindingAdapters.bindImageRoundUrl(this.imageFirst, firstImageUrl, margin, background, background, null);
            ImageBindingAdapters.bindImageRoundUrl(this.imageSecond, thirdImageUrl, margin, placeholder, placeholder, null);
            ImageBindingAdapters.bindImageRoundUrl(this.imageThird, secondImageUrl, margin, placeholder, placeholder, null);
            ImageBindingAdapters.bindImageRoundUrl(this.imageFourth, fifthImageUrl, margin, placeholder, placeholder, null);
            ImageBindingAdapters.bindImageRoundUrl(this.imageFifth, fourthImageUrl, margin, placeholder, placeholder, null);
        }

    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads the model at click time and skips the call when none is set, so a click
        // before setViewModel, or after null is set, is dropped.
        switch(sourceId) {
            case 1: {
                // viewModel.onFirstClick()
                final HomeMultiAdsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFirstClick();
                }
                break;
            }
            case 2: {
                // viewModel.onSecondClick()
                final HomeMultiAdsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondClick();
                }
                break;
            }
            case 3: {
                // viewModel.onThirdClick()
                final HomeMultiAdsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onThirdClick();
                }
                break;
            }
            case 4: {
                // viewModel.onFourthClick()
                final HomeMultiAdsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFourthClick();
                }
                break;
            }
            case 5: {
                // viewModel.onFifthClick()
                final HomeMultiAdsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFifthClick();
                }
                break;
            }
        }
    }
}
