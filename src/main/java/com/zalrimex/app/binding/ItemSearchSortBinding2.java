/*
 * Binds one search sort row to a SearchSortItem. The label takes its text from the item's
 * synthesize entity name and its color from the item's textColor. The icon is shown according to
 * the item's selected flag, and a click on the row calls notifyClick on the item. Bits in
 * mDirtyFlags record what changed: 0x1 selected, 0x2 text color, 0x4 item and 0x8 full refresh.
 * executeBindings rebuilds only the views whose masks overlap those bits. The icon tint and the
 * row's click listener are applied only on a full refresh, using the tint color ThemeCache returns
 * at that moment.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.SearchSortItem;

/**
 * Implements ClickCallback so that it can be handed to the ViewClickListener created in the
 * constructor.
 */
public class ItemSearchSortBinding2 extends ItemSearchSortBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.ImageView iconView;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    // State
    private long mDirtyFlags = -1L;

    public ItemSearchSortBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root frame, the label and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSearchSortBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the selected flag, 1 for the text color and 2 for the item
        // itself.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.zalrimex.app.click.ViewClickListener(this, 1);
        // Leaves only 0x8 set. The first pass therefore reads the theme tint and attaches the
        // source-id-1 listener built just above to the root, and later passes skip both steps.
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

    public void setViewModel(@Nullable SearchSortItem viewModel) {
        // Slot 2 now watches the new item, and property id 0 from it marks 0x4.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in the 0xd, 0xe and 0xc masks, so a new item refreshes the icon visibility,
            // label color and label text. It does not refresh the tint or the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((SearchSortItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8, which every mask in executeBindings contains.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers registered in executeBindings and setViewModel; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onColorChanged((ObservableInt) object, fieldId);
            case 2:
                return onViewModelChanged((SearchSortItem) object, fieldId);
        }
        return false;
    }

    private boolean onVisibleChanged(ObservableBoolean Visible, int fieldId) {
        // Only property id 0, which ObservableBoolean uses for set(), marks 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onColorChanged(ObservableInt Color, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(SearchSortItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together means bits raised during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVisibleGet = false;
        com.zalrimex.app.viewmodel.item.SearchSortItem viewModel = this.viewModel;
        int viewModelColorGet = 0;
        java.lang.String viewModelSynthesizeName = null;
        int viewModelColor = 0;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        androidx.databinding.ObservableInt viewModelColorObservable = null;

        // The tint is read only on a full refresh, so a later change in ThemeCache reaches the
        // icon only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // read ThemeCache.getInstance().getTintColor()
            viewModelColor = com.zalrimex.app.cache.ThemeCache.getInstance().getTintColor();
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8, 0x4 and 0x1. With no item or no selected field, the icon gets false.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.selected;
                }
                // Re-registered on each pass, so slot 0 tracks whatever selected field the current
                // item holds, or none.
                updateRegistration(0, viewModelVisible);

                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
            }

            // 0xe is 0x8, 0x4 and 0x2. A missing item or textColor field leaves the color at 0.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.color
                    viewModelColorObservable = viewModel.textColor;
                }
                updateRegistration(1, viewModelColorObservable);

                if (viewModelColorObservable != null) {
                    // read viewModel.color.get()
                    viewModelColorGet = viewModelColorObservable.get();
                }
            }

            // 0xc is only 0x8 and 0x4, because synthesize is a plain field that is not observed.
            // Its name is re-read only when the item is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                com.zalrimex.app.entity.SynthesizeEntity viewModelSynthesize = null;
                if (viewModel != null) {
                    // read viewModel.synthesize
                    viewModelSynthesize = viewModel.synthesize;
                }

                if (viewModelSynthesize != null) {
                    // read viewModel.synthesize.name
                    viewModelSynthesizeName = viewModelSynthesize.getName();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
            // setImageTintList exists from API 21, so on older builds the icon keeps its own
            // colors.
            if(getBuildSdkInt() >= 21) {

                this.iconView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColor));
            }
        }
        // A color-only change (0x2) passes this mask but not 0xc, so the label text stays as it
        // is.
        if ((dirtyFlags & 0xeL) != 0) {

            io.pritatec.library.binding.adapter.text.TextColorBinder.setTextColor(this.labelView, viewModelColorGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelSynthesizeName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Refreshed under the same 0xd mask as the read of selected above.
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.iconView, viewModelVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrimex.app.viewmodel.item.SearchSortItem viewModel = this.viewModel;



        // With no item bound, the click is ignored; sourceId is not checked because this binding
        // creates only one listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.notifyClick();
        }
    }
}
