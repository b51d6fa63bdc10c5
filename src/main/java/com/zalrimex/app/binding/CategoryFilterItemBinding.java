/*
 * Binds one category-filter row, made of a root frame, a name text and an icon, to a
 * CategoryFilterItem. Changes arrive as one dirty bit per observed source: 0x1 for the item's
 * selected flag, 0x2 for its text colour, 0x4 for the item itself, and 0x8 for a full rebind.
 * setFilterItem and onFieldChange set these bits under the object lock. executeBindings then takes
 * and clears them, re-reads only the values whose masks match, and pushes those values into the
 * views. A tap on the root frame goes through ViewClickListener back to _internalCallbackOnClick,
 * which calls the item's notifyClick.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;

public class CategoryFilterItemBinding extends BaseItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null because this layout has no included layouts and no views that are found
        // only by id, so mapBindings fills just the three tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView nameView;
    private final android.widget.ImageView iconView;
    /**
     * The ViewClickListener is created with source id 1 and calls back into
     * _internalCallbackOnClick, which here ignores the id.
     */
    private final android.view.View.OnClickListener clickListener;

    public CategoryFilterItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings returns three slots, cast in the private constructor as 0 root frame, 1 name
        // text and 2 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryFilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed local field ids, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        this.clickListener = new com.zalrimex.app.click.ViewClickListener(this, 1);
        // This sets the full-rebind bit, so the first executeBindings also attaches the click
        // listener and applies the icon tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x8 lies inside every mask in
            // executeBindings, so this single bit triggers every block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false so the caller knows the
        // variable was not used.
        if (3 == variableId) {
            setFilterItem((com.zalrimex.app.viewmodel.item.CategoryFilterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilterItem(@Nullable com.zalrimex.app.viewmodel.item.CategoryFilterItem FilterItem) {
        // The item is registered under local id 2 so that its own change notifications reach
        // onFieldChange case 2 and set bit 0x4 again.
        updateRegistration(2, FilterItem);
        this.mFilterItem = FilterItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onFilterItemChanged((com.zalrimex.app.viewmodel.item.CategoryFilterItem) object, fieldId);
        }
        return false;
    }

    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        // Only fieldId 0 marks the row dirty. Any other property id returns false and leaves the
        // bits unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextColorChanged(androidx.databinding.ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFilterItemChanged(com.zalrimex.app.viewmodel.item.CategoryFilterItem FilterItem, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrimex.app.viewmodel.item.CategoryFilterItem filterItem = this.mFilterItem;
        java.lang.String itemFilterItemName = null;
        boolean getFilterItemSelectedCompareItemFilterItemSelectedGet = false;
        androidx.databinding.ObservableInt itemFilterItemTextColor = null;
        com.zalrimex.app.entity.CategoryFilterEntity filterItemFilter = null;
        int LogicViewScopeExtensionGetThemePromotionColor = 0;
        int viewBackgroundTintFilterItemTextColorGet = 0;

        // The theme promotion colour is read only on a full rebind and is not tied to any observed
        // field.
        if ((dirtyFlags & 0x8L) != 0) {
            LogicViewScopeExtensionGetThemePromotionColor = ThemeCache.getInstance().getPromotionColor();
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is 0x8, 0x4 and 0x1. For example, a selected-flag change sets only 0x1, so
            // only this read runs, and only the icon visibility below is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableBoolean filterItemSelected = (filterItem != null) ? filterItem.selected : null;
                // The listener is re-registered on the current item's ObservableBoolean, so a
                // replaced item stops reporting through its old flag.
                updateRegistration(0, filterItemSelected);
                if (filterItemSelected != null) {
                    getFilterItemSelectedCompareItemFilterItemSelectedGet = filterItemSelected.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                filterItemFilter = (filterItem != null) ? filterItem.filter : null;
                itemFilterItemName = (filterItemFilter != null) ? filterItemFilter.getName() : null;
            }
            // Mask 0xe is 0x8, 0x4 and 0x2. A null item or a null textColor leaves the colour at 0
            // when it is passed to bindTextColor.
            if ((dirtyFlags & 0xeL) != 0) {

                if (filterItem != null) {
                    itemFilterItemTextColor = filterItem.textColor;
                }
                updateRegistration(1, itemFilterItemTextColor);
                if (itemFilterItemTextColor != null) {
                    viewBackgroundTintFilterItemTextColorGet = itemFilterItemTextColor.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootFrame.setOnClickListener(clickListener);
            // setImageTintList exists only from API 21, so older devices keep the icon untinted.
            if (getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(LogicViewScopeExtensionGetThemePromotionColor));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextColor(this.nameView, viewBackgroundTintFilterItemTextColorGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemFilterItemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.iconView, getFilterItemSelectedCompareItemFilterItemSelectedGet);
        }
    }

    // one bit per observed field, 0x8 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The item is read once, and a tap while no item is bound does nothing.
        com.zalrimex.app.viewmodel.item.CategoryFilterItem FilterItem = mFilterItem;
        boolean FilterItemJavaLangObjectNull = false;


        FilterItemJavaLangObjectNull = (FilterItem != null);
        if (FilterItemJavaLangObjectNull) {


            FilterItem.notifyClick();
        }
    }
}
