/*
 * Binds a product detail header card to a ProductDetailHeaderViewModel. The status bar height sets
 * the top padding and margin, and the view model supplies the backgrounds and a more-menu
 * listener. Two labels take their selected state, style and colour from the expanded observable
 * and two colour observables, and four click targets are wired. Each observable read in
 * executeBindings is registered as its own local field, so a change in any of them, or in the view
 * model, sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits, then recomputes and pushes only the values whose mask meets a dirty bit.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wta.NewCloudApp.jiuwei207279.R;

public class DetailCardBinding extends DetailCardBaseBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view_divider and view_divider_bottom carry ids without binding expressions and fill
        // slots 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 10);
        sViewsWithIds.put(R.id.view_divider_bottom, 11);
    }

    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    private long mDirtyFlags = -1;

    @NonNull
    private final android.widget.FrameLayout root;

    public DetailCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps twelve slots: the root at 0, the bound views at 1 to 9, and the id-only dividers at
        // 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers the view model and the three observables
        // unselectedColor, expanded and selectedColor.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            );
        // mapBindings used the tags to find these views; the tags are cleared now that each view
        // is held in a field.
        this.innerLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.secondIcon.setTag(null);
        this.firstIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.expandIcon.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.background.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.zalrimex.app.click.ViewClickListener(this, 3);
        mCallback10 = new com.zalrimex.app.click.ViewClickListener(this, 1);
        mCallback11 = new com.zalrimex.app.click.ViewClickListener(this, 4);
        mCallback12 = new com.zalrimex.app.click.ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask that executeBindings tests, so a full invalidation
                // recomputes every value and also attaches the four click listeners, which no
                // other bit does.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.view.ProductDetailHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.viewmodel.view.ProductDetailHeaderViewModel viewModel) {
        // Registers the view model as local field 0, so its notifications set the 0x1 bit through
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields map to bits: 0 is the view model (0x1), 1 is unselectedColor (0x2), 2 is
        // expanded (0x4) and 3 is selectedColor (0x8); each handler sets its bit only for field id
        // 0.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.zalrimex.app.viewmodel.view.ProductDetailHeaderViewModel) object, fieldId);
            case 1 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onBadgeCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(com.zalrimex.app.viewmodel.view.ProductDetailHeaderViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(androidx.databinding.ObservableInt count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagChanged(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onBadgeCountChanged(androidx.databinding.ObservableInt BadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.graphics.drawable.Drawable viewModelBackground = null;
        androidx.databinding.ObservableInt countUnselectedColor = null;
        boolean flagExpand = false;
        int viewModelTopPadding = 0;
        android.view.View.OnClickListener viewModelMoreClickListener = null;
        androidx.databinding.ObservableBoolean viewModelFlag = null;
        // The view model is read once, and the whole pass uses this local copy.
        com.zalrimex.app.viewmodel.view.ProductDetailHeaderViewModel viewModel = mViewModel;
        int flagExpandValue = 0;
        int flagCollapsedValue = 0;
        int integerBadgeCountGet = 0;
        androidx.databinding.ObservableInt countBadgeCount = null;
        int integerUnselectedColorGet = 0;
        android.graphics.drawable.Drawable viewModelIconBackground = null;

        // Clearing the flags under the lock lets changes made during the pass set bits for the
        // next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f is the union of all five bits; the inner blocks narrow it for each value.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers the view model, unselectedColor or a full refresh; for example, a change
            // only to expanded (0x4) skips this read and leaves firstLabel's colour untouched.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unselectedColor
                        countUnselectedColor = viewModel.unselectedColor;
                    }
                // Called even with null, so that local field 1 follows whichever observable the
                // current view model holds.
                updateRegistration(1, countUnselectedColor);


                // With no view model or no observable, the colour stays 0 and is still pushed to
                // firstLabel.
                if (countUnselectedColor != null) {
                    // read viewModel.unselectedColor.get()
                    integerUnselectedColorGet = countUnselectedColor.get();
                }
            }
            // 0x11: these four values come from getters rather than observables, so only a new
            // view model or a full refresh reads them again.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreClickListener
                        viewModelMoreClickListener = viewModel.getMoreClickListener();
                        // read viewModel.background
                        viewModelBackground = viewModel.createSelectedBackground();
                        // read viewModel.topPadding
                        viewModelTopPadding = viewModel.getStatusBarHeight();
                        // read viewModel.iconBackground
                        viewModelIconBackground = viewModel.createOverlayDrawable();
                    }
            }
            // 0x15 covers the view model, expanded or a full refresh; a null observable leaves
            // flagExpand false, which counts as collapsed.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flag
                        viewModelFlag = viewModel.expanded;
                    }
                updateRegistration(2, viewModelFlag);


                if (viewModelFlag != null) {
                    // read viewModel.flag.get()
                    flagExpand = viewModelFlag.get();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(flagExpand) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // 1 while viewModel.flag is set, else 0; the collapsed value is the reverse
                flagExpandValue = ((flagExpand) ? (1) : (0));
                flagCollapsedValue = ((flagExpand) ? (0) : (1));
            }
            // 0x19: secondLabel's colour comes from the view model's selectedColor, registered as
            // local field 3.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeCount
                        countBadgeCount = viewModel.selectedColor;
                    }
                updateRegistration(3, countBadgeCount);


                if (countBadgeCount != null) {
                    // read viewModel.badgeCount.get()
                    integerBadgeCountGet = countBadgeCount.get();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The status bar height becomes innerLayout's padding and frameLayout's margin, in
            // each case as the second of four values with the others 0.
            io.pritatec.library.binding.CommonBindingAdapters.bindPadding(this.innerLayout, 0, viewModelTopPadding, 0, 0);
            io.pritatec.library.binding.CommonBindingAdapters.bindMargin(this.frameLayout, 0, viewModelTopPadding, 0, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstIcon, viewModelIconBackground);
            // moreIcon and expandIcon share the view model's more-click listener; when the view
            // model is null, the null listener clears them.
            this.moreIcon.setOnClickListener(viewModelMoreClickListener);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.expandIcon, viewModelIconBackground);
            this.expandIcon.setOnClickListener(viewModelMoreClickListener);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, viewModelBackground);
        }
        // Only a full refresh attaches these four fixed listeners, which read the view model when
        // clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.secondIcon.setOnClickListener(mCallback12);
            this.firstIcon.setOnClickListener(mCallback10);
            this.firstLabel.setOnClickListener(mCallback11);
            this.secondLabel.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Example: expanded true gives flagExpandValue 1 and flagCollapsedValue 0, so
            // secondLabel is selected and styled with 1 while firstLabel is unselected and styled
            // with 0; false swaps them.
            io.pritatec.library.binding.CommonBindingAdapters.bindSelected(this.firstLabel, flagCollapsedValue != 0);
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextStyle(this.firstLabel, flagCollapsedValue);
            io.pritatec.library.binding.CommonBindingAdapters.bindSelected(this.secondLabel, flagExpandValue != 0);
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextStyle(this.secondLabel, flagExpandValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The colour is 0 when no unselectedColor observable was found.
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextColor(this.firstLabel, integerUnselectedColorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The colour is 0 when no selectedColor observable was found.
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextColor(this.secondLabel, integerBadgeCountGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalrimex.app.viewmodel.view.ProductDetailHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Every case checks the view model read at click time, so clicks made without one are
        // ignored.
        switch(sourceId) {
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.expand();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.invokeClose();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.collapse();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.invokeClose();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.unselectedColor
        flag 2 (0x4L): viewModel.flag
        flag 3 (0x8L): viewModel.badgeCount
        flag 4 (0x10L): null
    flag mapping end*/
}
