/*
 * Binds a brand-info view model to an item layout: a short description, a brand image, an
 * expand/collapse toggle and a collapsible section. Setting the view model, or a change in any of
 * its observed fields (expanded, brandInfo, collapsible), sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits, reads only the values whose bits are set and
 * writes them to the views. A tap on the toggle container calls toggleExpanded on the current view
 * model. The resulting expanded change comes back through onFieldChange and updates the label,
 * arrow and line limit.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.entity.BrandInfoEntity;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.view.BrandInfoViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;

/**
 * Observes four local slots: 0 is expanded, 1 is brandInfo, 2 is the view model itself and 3 is
 * collapsible. Each slot number is both the id given to updateRegistration and the case in
 * onFieldChange.
 */
public class BrandInfoItemBinding extends TextBaseBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Outer frame; whether it shows depends on the result of StringUtils.noneBlank on the brand
     * image URL.
     */
    private final android.widget.FrameLayout mboundView0;

    private final android.widget.ImageView mboundView1;

    /**
     * Description text whose max lines follow expanded: 12 when true, 3 otherwise.
     */
    private final android.widget.TextView mboundView2;

    /**
     * Its visibility follows the collapsible field of the view model.
     */
    private final android.widget.LinearLayout mboundView4;

    /**
     * Toggle container; it takes the view model's background drawable and the click listener that
     * calls toggleExpanded.
     */
    private final android.widget.LinearLayout mboundView5;

    private final android.widget.TextView mboundView6;

    private final android.widget.ImageView mboundView7;

    /**
     * Bits: 0x1 expanded, 0x2 brandInfo, 0x4 view model, 0x8 collapsible, 0x10 full rebind. It
     * starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x10. It is
     * read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Single fixed listener for the toggle container; it dispatches to _internalCallbackOnClick,
     * which reads mViewModel at tap time.
     */
    private final android.view.View.OnClickListener mCallback4;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public BrandInfoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots; index 3 is the textView text view passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private BrandInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots the base class tracks for updateRegistration,
        // matching slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already found each view by its tag, so the tag is cleared once the view
        // is cached in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback4 = new ViewClickListener(this, 1);
        // Queues a first pass that binds every view and attaches the click listener, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial -1 with just the full-rebind
                // bit. Every mask in executeBindings includes 0x10, so a full rebind rewrites all
                // views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full rebind that has not run yet, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for the view model. Any other id returns false so the caller knows
        // nothing was set.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.view.BrandInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BrandInfoViewModel viewModel) {
        // Moves the slot-2 listener to the new view model, or drops it for null, so the previous
        // model's notifications stop marking this binding dirty.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's own view-model property see the swap before the rebind
        // runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under localFieldId reports a change. Returning true
        // marks the binding for rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onBrandInfoChanged((androidx.databinding.ObservableField<com.zalrimex.app.entity.BrandInfoEntity>) object, fieldId);
            case 2 :
                return onViewModelChanged((com.zalrimex.app.viewmodel.view.BrandInfoViewModel) object, fieldId);
            case 3 :
                return onVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onExpandedChanged(androidx.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; other property ids are
        // ignored. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBrandInfoChanged(androidx.databinding.ObservableField<com.zalrimex.app.entity.BrandInfoEntity> ViewModelBrandInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.zalrimex.app.viewmodel.view.BrandInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrimex.app.viewmodel.view.BrandInfoViewModel viewModel = mViewModel;

        // With no view model the tap does nothing. Otherwise the change toggleExpanded makes to
        // expanded reaches onExpandedChanged, which schedules the rebind.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleExpanded();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives while views are
            // being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.brandInfo.get().getShortDescription()
        String viewModelBrandInfoShortDescription = null;
        // localize variables for thread safety
        // viewModel.visibility.get()
        boolean viewModelVisibilityGet = false;
        // viewModel.background
        Drawable viewModelBackground = null;
        // arrow picked by viewModel.expanded
        Drawable viewModelGetExpandedDrawable = null;
        // label picked by viewModel.expanded
        String viewModelGetExpandedText = null;
        // viewModel
        com.zalrimex.app.viewmodel.view.BrandInfoViewModel viewModel = mViewModel;
        // max lines picked by viewModel.expanded
        int viewModelGetExpandedMaxLines = 0;
        // viewModel.brandInfo.get().getImageUrl()
        String viewModelBrandInfoImageUrl = null;
        // StringUtils.noneBlank(viewModelBrandInfoImageUrl)
        boolean viewModelBrandInfoImageUrlNoneBlank = false;

        // 0x1f covers all five bits. Each block below is guarded by its own field's bit plus 0x4
        // (view model set) and 0x10 (full rebind).
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // viewModel.expanded
                ObservableBoolean viewModelExpanded = null;
                // viewModel.expanded.get()
                boolean viewModelExpandedGet = false;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.expanded;
                }
                // Registering on every pass keeps the listener on whichever expanded object the
                // current model holds. A null view model passes null here and leaves expandedGet
                // false, so the item shows the collapsed state.
                updateRegistration(0, viewModelExpanded);

                if (viewModelExpanded != null) {
                    viewModelExpandedGet = viewModelExpanded.get();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelExpandedGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // viewModelExpanded ? @string/str_shrink : @string/str_expand
                viewModelGetExpandedText = ((viewModelExpandedGet) ? (mboundView6.getResources().getString(R.string.str_shrink)) : (mboundView6.getResources().getString(R.string.str_expand)));
                // viewModelExpanded ? 12 : 3
                viewModelGetExpandedMaxLines = ((viewModelExpandedGet) ? (12) : (3));
                // viewModelExpanded ? @drawable/ic_brand_arrow_up : @drawable/ic_brand_arrow_down
                viewModelGetExpandedDrawable = ((viewModelExpandedGet) ? (getDrawableFromResource(mboundView7, R.drawable.ic_brand_arrow_up)) : (getDrawableFromResource(mboundView7, R.drawable.ic_brand_arrow_down)));
            }
            // backgroundDrawable is a plain field, not observed, so it is read again only when the
            // view model is set or on a full rebind.
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    viewModelBackground = viewModel.backgroundDrawable;
                }
            }
            // If brandInfo holds null, both the URL and the description stay null, and
            // noneBlank(null) then decides whether the frame shows.
            if ((dirtyFlags & 0x16L) != 0) {
                // viewModel.brandInfo
                ObservableField<BrandInfoEntity> viewModelBrandInfo = null;
                // viewModel.brandInfo.get()
                BrandInfoEntity viewModelBrandInfo1 = null;
                if (viewModel != null) {
                    viewModelBrandInfo = viewModel.brandInfo;
                }
                updateRegistration(1, viewModelBrandInfo);

                if (viewModelBrandInfo != null) {
                    viewModelBrandInfo1 = viewModelBrandInfo.get();
                }

                if (viewModelBrandInfo1 != null) {
                    viewModelBrandInfoImageUrl = viewModelBrandInfo1.getImageUrl();
                    viewModelBrandInfoShortDescription = viewModelBrandInfo1.getShortDescription();
                }

                viewModelBrandInfoImageUrlNoneBlank = StringUtils.noneBlank(viewModelBrandInfoImageUrl);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // viewModel.visibility
                ObservableBoolean viewModelVisibility = null;
                if (viewModel != null) {
                    // The value stored in slot 3 is the collapsible field, and it drives the
                    // visibility of mboundView4.
                    viewModelVisibility = viewModel.collapsible;
                }
                updateRegistration(3, viewModelVisibility);

                if (viewModelVisibility != null) {
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
            }
        }

        if ((dirtyFlags & 0x16L) != 0) {
            CommonBindingAdapters.bindVisibility(this.mboundView0, viewModelBrandInfoImageUrlNoneBlank);
            ImageBindingAdapters.bindImageUrl(this.mboundView1, viewModelBrandInfoImageUrl, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBrandInfoShortDescription);
            // The base-class textView gets the same description as mboundView2, but no line limit.
            TextViewBindingAdapter.setText(this.textView, viewModelBrandInfoShortDescription);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: expanded true gives 12 lines, the shrink label and the up arrow. False, or
            // no view model, gives 3 lines, the expand label and the down arrow.
            this.mboundView2.setMaxLines(viewModelGetExpandedMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetExpandedText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelGetExpandedDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CommonBindingAdapters.bindVisibility(this.mboundView4, viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, viewModelBackground);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full rebind because mCallback4 never changes and
            // looks up the view model when tapped.
            this.mboundView5.setOnClickListener(mCallback4);
        }
    }
}
