/*
 * Binds a collapsible cart tip to a CartTipViewModel. titleView shows viewModel.text limited to
 * viewModel.maxLines. leftIconView's visibility follows viewModel.overflowing, and its selected
 * state is the opposite of viewModel.expanded. rightIconView takes viewModel.displayIndex as a
 * drawable resource and as a visibility flag (nonzero or not). Tapping leftIconView calls
 * toggleExpanded while a view model is bound. Bits in mDirtyFlags mark changes: 0x1 text, 0x2
 * expanded, 0x4 overflowing, 0x8 maxLines, 0x10 view model, 0x20 displayIndex and 0x40 full
 * refresh. executeBindings applies only the views whose masks overlap those bits, and it reads the
 * theme colors for the title and background only on a full refresh.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.CartTipViewModel;

public class ViewCartTipBinding extends ImageButtonTextBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    // State
    private long mDirtyFlags = -1L;

    public ViewCartTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: three are handed to the parent and the root is kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewCartTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, numbered 0 to 5 in this order: text, expanded, overflowing,
        // maxLines, the view model and displayIndex.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.leftIconView.setTag(null);
        this.rightIconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.zalrimex.app.click.ViewClickListener(this, 1);
        // Only 0x40 is set, so the first pass reads both theme colors and puts the source-id-1
        // listener built just above on leftIconView; no other pass does these steps.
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

    public void setViewModel(@Nullable CartTipViewModel viewModel) {
        // Slot 4 follows the new view model, and property id 0 from it marks 0x10.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every per-field mask (0x51, 0x52, 0x54, 0x58, 0x70). A new view model
            // therefore re-reads all five observables, but not the theme colors.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((CartTipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone reaches every branch because each mask includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots given to updateRegistration: 0 text, 1 expanded, 2
        // overflowing, 3 maxLines, 4 view model and 5 displayIndex. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onMaxLinesChanged((ObservableInt) object, fieldId);
            case 4:
                return onViewModelChanged((CartTipViewModel) object, fieldId);
            case 5:
                return onPriceChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onTextChanged(ObservableField<java.lang.String> Text, int fieldId) {
        // Only property id 0, which the observable uses for set(), counts; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedChanged(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onMaxLinesChanged(ObservableInt MaxLines, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(CartTipViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onPriceChanged(ObservableInt Price, int fieldId) {
        // displayIndex changes arrive here as 0x20, which only the 0x70 mask contains.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change raised mid-pass sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelExpandedGet = false;
        java.lang.String viewModelTextGet = null;
        int viewModelMaxLinesGet = 0;
        com.zalrimex.app.viewmodel.view.CartTipViewModel viewModel = this.viewModel;
        boolean viewModelOverflowingGet = false;
        int viewModelDisplayIndexGet = 0;
        boolean viewModelDisplayIndex0 = false;
        int viewModelColor = 0;
        int viewModelColor1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableBoolean viewModelExpanded = null;
        androidx.databinding.ObservableBoolean viewModelOverflowing = null;
        androidx.databinding.ObservableInt viewModelMaxLines = null;
        androidx.databinding.ObservableInt viewModelDisplayIndex = null;

        // Both theme colors come from ThemeCache only on a full refresh, so later theme changes
        // appear only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {


                // read ThemeCache.getInstance().getHighlightColor()
                viewModelColor = com.zalrimex.app.cache.ThemeCache.getInstance().getHighlightColor();

                // read ThemeCache.getInstance().getSecondaryColor()
                viewModelColor1 = com.zalrimex.app.cache.ThemeCache.getInstance().getSecondaryColor();
        }

        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x51 is 0x40, 0x10 and 0x1: a full refresh, a new view model or a text change.
            if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            // With no view model or no expanded field, the value read is false, so the inversion
            // below yields true.
            if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.expanded;
                }
                updateRegistration(1, viewModelExpanded);

                if (viewModelExpanded != null) {
                    // read viewModel.expanded.get()
                    viewModelExpandedGet = viewModelExpanded.get();
                }


                // read !viewModelExpandedGet
                viewModelExpandedGet = !viewModelExpandedGet;
            }
            // 0x54 is 0x40, 0x10 and 0x4. A missing overflowing field gives false.
            if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.overflowing
                    viewModelOverflowing = viewModel.overflowing;
                }
                updateRegistration(2, viewModelOverflowing);

                if (viewModelOverflowing != null) {
                    // read viewModel.overflowing.get()
                    viewModelOverflowingGet = viewModelOverflowing.get();
                }
            }
            // A missing maxLines field yields 0, which is passed to setMaxLines unchanged.
            if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxLines
                    viewModelMaxLines = viewModel.maxLines;
                }
                updateRegistration(3, viewModelMaxLines);

                if (viewModelMaxLines != null) {
                    // read viewModel.maxLines.get()
                    viewModelMaxLinesGet = viewModelMaxLines.get();
                }
            }
            // 0x70 is 0x40, 0x20 and 0x10. A missing field counts as 0 and yields false; any
            // nonzero index, for example 5, yields true.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayIndex
                    viewModelDisplayIndex = viewModel.displayIndex;
                }
                updateRegistration(5, viewModelDisplayIndex);

                if (viewModelDisplayIndex != null) {
                    // read viewModel.displayIndex.get()
                    viewModelDisplayIndexGet = viewModelDisplayIndex.get();
                }


                // read (displayIndexGet) != (0)
                viewModelDisplayIndex0 = (viewModelDisplayIndexGet) != (0);
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The selected state is the inverse of expanded: expanded true leaves the icon
            // unselected.
            io.pritatec.library.binding.CommonBindingAdapters.bindSelected(this.leftIconView, viewModelExpandedGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Same view as the selected binding above, but refreshed on its own mask, 0x54.
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.leftIconView, viewModelOverflowingGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.leftIconView.setOnClickListener(mCallback);
            // The secondary color becomes a solid root background, and the highlight color becomes
            // the title text color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColor1));
            io.pritatec.library.binding.adapter.text.TextColorBinder.setTextColor(this.titleView, viewModelColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The same int is used as the drawable resource and as the visibility flag, so a 0 is
            // still passed as the resource while the icon is hidden.
            io.pritatec.library.binding.image.ImageBindingAdapters.bindDrawableRes(this.rightIconView, viewModelDisplayIndexGet);
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.rightIconView, viewModelDisplayIndex0);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // When both change in one pass, maxLines is applied before the text.
            this.titleView.setMaxLines(viewModelMaxLinesGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrimex.app.viewmodel.view.CartTipViewModel viewModel = this.viewModel;



        // The view model is read once; with none bound, the tap does nothing. sourceId is not
        // checked because this binding creates only one listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.toggleExpanded();
        }
    }
}
