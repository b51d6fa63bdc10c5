/*
 * Binds one brand-index list row, a LinearLayout holding a TextView, to a BrandsIndexItem. The
 * item is watched in slot 2, and its selected and enabled observables in slots 0 and 1. Their
 * changes set bits 0x4, 0x1 and 0x2, a change of item property 13 sets 0x8, and 0x10 means a full
 * refresh. executeBindings takes and clears these bits under the lock and updates title, text
 * color, click state and background only where a matching bit is set. Every click on the row goes
 * to the item's onClick.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.BrandsIndexItem;
import com.wta.NewCloudApp.jiuwei207279.R;

public class ItemBrandsIndexBinding2 extends ItemBrandsIndexBinding
        implements ViewClickListener.ClickCallback {

    @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * No views are located by id. Both views come from the layout's own binding slots, so
     * mapBindings needs only 2 slots.
     */
    @Nullable private static final SparseIntArray sparseIntArray = null;

    /**
     * Bits: 0x1 selected, 0x2 enabled, 0x4 item, 0x8 item property 13 and 0x10 full refresh. 0x20
     * and 0x40 appear only on the local copy in executeBindings. The field starts at -1 until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    @NonNull private final LinearLayout rootLayout;

    @NonNull private final TextView titleText;

    @NonNull private final View.OnClickListener clickListener;

    public ItemBrandsIndexBinding2(
            @Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        2,
                        includedLayouts,
                        sparseIntArray));
    }

    private ItemBrandsIndexBinding2(
            @Nullable DataBindingComponent bindingComponent,
            @Nullable View root,
            @Nullable Object[] bindings) {
        // 3 is the count of watch slots, 0 to 2, that onFieldChange handles.
        super(
                bindingComponent,
                root,
                3);
        this.rootLayout =
                (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText =
                (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // A single listener with source id 1; _internalCallbackOnClick does not look at the id.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x10 alone is enough because every mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, routed to setItem; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((BrandsIndexItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Watches the item in slot 2, so its own notifications reach onChangeItem. It then marks 0x4,
     * which every item-derived mask contains.
     */
    public void setItem(@Nullable BrandsIndexItem Item) {
        updateRegistration(2, Item);
        super.viewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItem((BrandsIndexItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change and refreshes everything derived from the item (0x4).
     * fieldId 13 sets 0x8, which only the text-color mask 0x1c contains.
     */
    private boolean onChangeItem(BrandsIndexItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, then rereads only what the set bits need.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrandsIndexItem item = this.viewModel;
        int itemGetTextColor;
        boolean selectedGet;
        boolean enabledGet;
        java.lang.String itemGetTitle;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a change of property 13 leaves dirtyFlags at 0x8. 0x8 & 0x1c is nonzero, so
            // the color is reread, but the title test 0x8 & 0x14 is zero, so the title stays as it
            // was.
            itemGetTextColor = (dirtyFlags & 0x1cL) != 0 && item != null ? item.getTextColor() : 0;
            long selectedDirty = dirtyFlags & 0x15L;
            if (selectedDirty != 0) {
                ObservableBoolean itemSelected;
                if (item != null) {
                    itemSelected = item.selected;
                } else {
                    itemSelected = null;
                }
                // Moving the registration to the current item's field keeps slot 0 in step after
                // setItem. A null field drops the listener.
                updateRegistration(0, itemSelected);
                if (itemSelected != null) {
                    selectedGet = itemSelected.get();
                } else {
                    selectedGet = false;
                }
                // Records the selected state on the local flags as 0x40 when selected and 0x20
                // otherwise. 0x40 decides below whether the theme color is fetched.
                if (selectedDirty != 0) {
                    if (selectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                selectedGet = false;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableBoolean itemEnabled;
                if (item != null) {
                    itemEnabled = item.enabled;
                } else {
                    itemEnabled = null;
                }
                updateRegistration(1, itemEnabled);
                if (itemEnabled != null) {
                    enabledGet = itemEnabled.get();
                } else {
                    enabledGet = false;
                }
            } else {
                enabledGet = false;
            }
            itemGetTitle = (dirtyFlags & 0x14L) != 0 && item != null ? item.getTitle() : null;
        } else {
            itemGetTitle = null;
            itemGetTextColor = 0;
            enabledGet = false;
            selectedGet = false;
        }
        // The theme's main color is fetched only when the row is selected.
        int mainColor = (dirtyFlags & 0x40L) != 0 ? ThemeCache.getInstance().getMainColor() : 0;
        long selectedDirty = dirtyFlags & 0x15L;
        // a selected item takes the theme's main color as background, others stay transparent
        int backgroundColor = selectedDirty != 0
                ? !selectedGet ? ViewDataBinding.getColorFromResource(titleText, R.color.transparent) : mainColor
                : 0;
        if ((dirtyFlags & 0x16L) != 0) {
            // Sets the listener and makes rootLayout clickable only while enabled is true. A null
            // item or null field counts as disabled.
            ViewBindingAdapter.setOnClick(rootLayout, clickListener, enabledGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(titleText, itemGetTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            titleText.setTextColor(itemGetTextColor);
        }
        if (selectedDirty != 0) {
            // The chosen color is wrapped as a drawable and set as the title's background.
            ViewBindingAdapter.setBackground(titleText, Converters.convertColorToDrawable(backgroundColor));
        }
    }

    /**
     * Reads the item at click time, so a null item makes the click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        BrandsIndexItem item = this.viewModel;
        if (item != null) {
            item.onClick();
        }
    }
}
