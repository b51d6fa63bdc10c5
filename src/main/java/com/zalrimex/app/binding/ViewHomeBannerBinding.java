/*
 * Binds a HomeBannerViewModel into a banner layout made of a FrameLayout for the indicator, a
 * title TextView and an included banner binding. Observable fields of the view model sit in
 * numbered slots, and each change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears those bits, recomputes only the values they affect, pushes them to the
 * views, and finally rebinds the included banner. The title shows only while the indicator is
 * hidden and StringUtils.noneBlank accepts the label.
 */
package com.zalrimex.app.binding;

import android.view.View;

import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.viewmodel.binding.BannerBindingBase;

public class ViewHomeBannerBinding extends FrameContainerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View index 0, the root, contains the include_banner_view_model layout, and its binding
        // is placed in slot 3 of the four-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_banner_view_model"},
            new int[] {3},
            new int[] {R.layout.include_banner_view_model});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    private final android.widget.TextView titleView;

    public ViewHomeBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns four slots: 0 the ConstraintLayout root, 1
        // the FrameLayout, 2 the title TextView, 3 the included banner binding. The private
        // constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHomeBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (BannerBindingBase) bindings[3]
            );
        this.frameLayout.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last because it marks everything dirty and schedules the first executeBindings,
        // which reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 indicatorVisible, 0x2 pageLabel, 0x4 view model, 0x8 included
                // banner and 0x10 full refresh. Assigning 0x10 alone is enough because every input
                // mask tested in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        // The included banner keeps its own flags, so it is invalidated separately.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled. Any other id returns false, so callers can tell the
        // variable was not taken.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.view.HomeBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.zalrimex.app.viewmodel.view.HomeBannerViewModel ViewModel) {
        // Points observable slot 2 at the new view model, so its whole-object change notifications
        // arrive through onFieldChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0x14, 0x15, 0x16 and 0x17, so a new view model refreshes
            // the background, both visibilities and the label text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls. An unknown slot returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.zalrimex.app.viewmodel.view.HomeBannerViewModel) object, fieldId);
            case 3 :
                return onChangeBannerModel((BannerBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledState(androidx.databinding.ObservableBoolean ViewModelIndicatorVisible, int fieldId) {
        // Only fieldId 0 marks the slot dirty, which is the whole-object notification an
        // ObservableBoolean sends on set. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zalrimex.app.viewmodel.view.HomeBannerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in no mask that executeBindings tests, so a banner change only leads to
     * executeBindingsOn(includedView) running.
     */
    private boolean onChangeBannerModel(BannerBindingBase BannerModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so bits set by changes during this pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean indicatorHidden = false;
        boolean indicatorVisibleGet = false;
        java.lang.String pageLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPageLabel = null;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        androidx.databinding.ObservableBoolean ViewModelIndicatorVisible = null;
        boolean hasPageLabel = false;
        boolean labelVisible = false;
        com.zalrimex.app.viewmodel.view.HomeBannerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x17L) != 0) {

            // The background depends only on the view model, so it is rebuilt on 0x4 or 0x10 but
            // not on a field change. A null view model leaves it null.
            if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
                backgroundDrawable = viewModel.createMaskBackground();
            }
            if (viewModel != null) {
                ViewModelIndicatorVisible = viewModel.indicatorVisible;
            }
            updateRegistration(0, ViewModelIndicatorVisible);


            if (ViewModelIndicatorVisible != null) {
                indicatorVisibleGet = ViewModelIndicatorVisible.get();
            }

            // A missing view model or field counts as hidden, because indicatorVisibleGet stays
            // false.
            indicatorHidden = !indicatorVisibleGet;
            if((dirtyFlags & 0x17L) != 0) {
                // Records the branch as a derived bit. 0x40 makes the block below read the label
                // for the hidden case, while 0x20 is tested nowhere later.
                if(indicatorHidden) {
                        dirtyFlags |= 0x40L;
                    }
                else {
                        dirtyFlags |= 0x20L;
                    }
            }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            ViewModelPageLabel = viewModel.pageLabel;
                        }
                updateRegistration(1, ViewModelPageLabel);


                if (ViewModelPageLabel != null) {
                    pageLabelGet = ViewModelPageLabel.get();
                }
            }
        }
        // Also reached on an indicator-only change (0x1), because the hidden case needs
        // hasPageLabel for visibility even when the text itself did not change.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    ViewModelPageLabel = viewModel.pageLabel;
                }
            updateRegistration(1, ViewModelPageLabel);


            if (ViewModelPageLabel != null) {
                pageLabelGet = ViewModelPageLabel.get();
            }


            hasPageLabel = io.pritatec.utils.util.StringUtils.noneBlank(pageLabelGet);
        }
        // Example: setting the indicator to false marks 0x1. The pass finds indicatorHidden true,
        // sets 0x40 and reads the label, and labelVisible becomes the noneBlank result. The frame
        // is hidden under mask 0x15, and setText is skipped because 0x1 & 0x16 is zero.
        if ((dirtyFlags & 0x17L) != 0) {

                // the label shows only while the indicator is hidden
                labelVisible = indicatorHidden ? hasPageLabel : false;
        }

        if ((dirtyFlags & 0x15L) != 0) {

            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.frameLayout, indicatorVisibleGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, backgroundDrawable);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.titleView, labelVisible);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, pageLabelGet);
        }
        // Runs the included banner's pending bindings on every pass, after this binding's own
        // views are set.
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
