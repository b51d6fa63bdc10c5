/*
 * Keeps a three-view card layout (a container, an icon and a title) in step with a HeaderItem that
 * exposes fifteen observable properties and a click listener. setItem stores the item and watches
 * it. executeBindings reads each property, registers a listener on each observable in its own
 * slot, and pushes the values to the views. When an observable reports a change, onFieldChange
 * sets that slot's bit in mDirtyFlags and a rebind is scheduled, so the next executeBindings
 * writes only the views fed by dirty bits. Flag access is synchronized on this instance, while the
 * reads and view writes happen outside the lock.
 */
package io.pritatec.viewmodel.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ViewGroupBindingAdapter;

import io.pritatec.library.binding.adapter.text.TextColorBinder;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.common.HeaderItem;

/**
 * Extends CardItemBinding, which holds the item field that setItem assigns and executeBindings
 * reads.
 */
public class CardItemBindingImpl extends CardItemBinding {

    /**
     * Both are null, so mapBindings receives no included layouts and no id-only views and collects
     * only the three tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * These are indices 0 to 2 of the mapped bindings array: the container, icon and title views
     * that executeBindings writes to.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    /**
     * Each bit marks one source that needs a rebind, as listed in the flag mapping below. It
     * starts with every bit set, then the constructor's invalidateAll narrows it to the
     * invalidate-all bit 0x10000.
     */
    private long mDirtyFlags = -1L;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array that mapBindings fills, one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, ids 0 to 15, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 16
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views have been located; setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the views show the current item, or the default values when
        // no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the invalidate-all bit alone is enough:
                // every mask in executeBindings includes 0x10000.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules executeBindings; the flags are read and cleared there.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.data is accepted, and it is routed to setItem; a value that is not a HeaderItem
        // fails the cast with ClassCastException. Any other id changes nothing and returns false,
        // which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setItem((HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(HeaderItem Item) {
        // Watches the item itself in slot 5 and drops the listener on the previous item, so
        // whole-object notifications from the new item reach onItemChanged.
        updateRegistration(5, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new item causes all fifteen
            // observables to be reread and each slot to be re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        // The rebind is scheduled, not run here, so several setter calls made before it runs are
        // merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot id given to updateRegistration to a handler; slot n sets dirty bit 1 << n.
        // For example, slot 9 (title text size) sets 0x200. An unknown slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onContainerVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIconVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIconDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onTitleColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onItemChanged((HeaderItem) object, fieldId);
            case 6 :
                return onIconSizeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onClickableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onContainerAnimateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onTitleTextSizeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onIconTintChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onTitleMarginChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onContainerPaddingChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onIconHeightChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onTitleVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onTitlePaddingChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.ALL notification sets bit 0x1 and returns true, which requests a rebind; any other
     * field id returns false and is ignored. The handlers below follow the same pattern, each with
     * its own bit.
     */
    private boolean onContainerVisibleChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIconVisibleChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIconDrawableChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleColorChanged(androidx.databinding.ObservableInt object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A BR.ALL notification from the item sets 0x20, the same bit setItem sets, so every property
     * is reread. A notification for a single property id of the item falls through and is ignored.
     */
    private boolean onItemChanged(HeaderItem object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIconSizeChanged(androidx.databinding.ObservableInt object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onClickableChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContainerAnimateChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleTextSizeChanged(androidx.databinding.ObservableInt object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIconTintChanged(androidx.databinding.ObservableInt object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleMarginChanged(androidx.databinding.ObservableInt object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContainerPaddingChanged(androidx.databinding.ObservableInt object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIconHeightChanged(androidx.databinding.ObservableInt object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleVisibleChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitlePaddingChanged(androidx.databinding.ObservableInt object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set by listeners during
        // this pass are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean dataContainerVisible = null;
        boolean dataContainerVisibleGet = false;
        ObservableField<String> dataTitle = null;
        String dataTitleGet = null;
        ObservableBoolean dataIconVisible = null;
        boolean dataIconVisibleGet = false;
        ObservableField<Drawable> dataIconDrawable = null;
        Drawable dataIconDrawableGet = null;
        ObservableInt dataTitleColor = null;
        int dataTitleColorGet = 0;
        // The item is read once, and every getter below uses this local, so a setItem call during
        // the pass only takes effect on the next pass.
        HeaderItem data = this.item;
        ObservableBoolean dataClickable = null;
        boolean dataClickableGet = false;
        View.OnClickListener dataClickListener = null;
        ObservableBoolean dataContainerAnimate = null;
        boolean dataContainerAnimateGet = false;
        ObservableInt dataTitleTextSize = null;
        int dataTitleTextSizeGet = 0;
        ObservableInt dataIconSize = null;
        int dataIconSizeGet = 0;
        ObservableInt dataIconTint = null;
        int dataIconTintGet = 0;
        ObservableInt dataTitleMargin = null;
        int dataTitleMarginGet = 0;
        ObservableInt dataContainerPadding = null;
        int dataContainerPaddingGet = 0;
        ObservableInt dataIconHeight = null;
        int dataIconHeightGet = 0;
        ObservableBoolean dataTitleVisible = null;
        boolean dataTitleVisibleGet = false;
        ObservableInt dataTitlePadding = null;
        int dataTitlePaddingGet = 0;

        // Each block runs when its own bit, the item bit 0x20 or invalidate-all 0x10000 is set;
        // for example, 0x10021 = 0x10000 | 0x20 | 0x1. With a null item the observable stays null,
        // slot 0's registration is cleared and the value keeps its default of false.
        if ((dirtyFlags & 0x10021L) != 0) {
                if (data != null) {
                    dataContainerVisible = data.getContainerVisible();
                }
                updateRegistration(0, dataContainerVisible);
                if (dataContainerVisible != null) {
                    dataContainerVisibleGet = dataContainerVisible.get();
                }
        }
        // The title uses the same pattern with mask 0x10022; a null item or a null field leaves
        // the text null.
        if ((dirtyFlags & 0x10022L) != 0) {
                if (data != null) {
                    dataTitle = data.getTitle();
                }
                updateRegistration(1, dataTitle);
                if (dataTitle != null) {
                    dataTitleGet = dataTitle.get();
                }
        }
        if ((dirtyFlags & 0x10024L) != 0) {
                if (data != null) {
                    dataIconVisible = data.getIconVisible();
                }
                updateRegistration(2, dataIconVisible);
                if (dataIconVisible != null) {
                    dataIconVisibleGet = dataIconVisible.get();
                }
        }
        if ((dirtyFlags & 0x10028L) != 0) {
                if (data != null) {
                    dataIconDrawable = data.getIconDrawable();
                }
                updateRegistration(3, dataIconDrawable);
                if (dataIconDrawable != null) {
                    dataIconDrawableGet = dataIconDrawable.get();
                }
        }
        if ((dirtyFlags & 0x10030L) != 0) {
                if (data != null) {
                    dataTitleColor = data.getTitleColor();
                }
                updateRegistration(4, dataTitleColor);
                if (dataTitleColor != null) {
                    dataTitleColorGet = dataTitleColor.get();
                }
        }
        if ((dirtyFlags & 0x10060L) != 0) {
                if (data != null) {
                    dataIconSize = data.getIconSize();
                }
                updateRegistration(6, dataIconSize);
                if (dataIconSize != null) {
                    dataIconSizeGet = dataIconSize.get();
                }
        }
        // The click listener comes from a plain getter, not an observable. It is refreshed only
        // when the item is replaced, invalidate-all runs or the clickable flag (0x80) changes.
        if ((dirtyFlags & 0x100a0L) != 0) {
                if (data != null) {
                    dataClickable = data.getClickable();
                }
                if (data != null) {
                    dataClickListener = data.getClickListener();
                }
                // Only the clickable flag gets a slot; the listener itself is never registered.
                updateRegistration(7, dataClickable);
                if (dataClickable != null) {
                    dataClickableGet = dataClickable.get();
                }
        }
        if ((dirtyFlags & 0x10120L) != 0) {
                if (data != null) {
                    dataContainerAnimate = data.getContainerAnimate();
                }
                updateRegistration(8, dataContainerAnimate);
                if (dataContainerAnimate != null) {
                    dataContainerAnimateGet = dataContainerAnimate.get();
                }
        }
        if ((dirtyFlags & 0x10220L) != 0) {
                if (data != null) {
                    dataTitleTextSize = data.getTitleTextSize();
                }
                updateRegistration(9, dataTitleTextSize);
                if (dataTitleTextSize != null) {
                    dataTitleTextSizeGet = dataTitleTextSize.get();
                }
        }
        if ((dirtyFlags & 0x10420L) != 0) {
                if (data != null) {
                    dataIconTint = data.getIconTint();
                }
                updateRegistration(10, dataIconTint);
                if (dataIconTint != null) {
                    dataIconTintGet = dataIconTint.get();
                }
        }
        if ((dirtyFlags & 0x10820L) != 0) {
                if (data != null) {
                    dataTitleMargin = data.getTitleMargin();
                }
                updateRegistration(11, dataTitleMargin);
                if (dataTitleMargin != null) {
                    dataTitleMarginGet = dataTitleMargin.get();
                }
        }
        if ((dirtyFlags & 0x11020L) != 0) {
                if (data != null) {
                    dataContainerPadding = data.getContainerPadding();
                }
                updateRegistration(12, dataContainerPadding);
                if (dataContainerPadding != null) {
                    dataContainerPaddingGet = dataContainerPadding.get();
                }
        }
        if ((dirtyFlags & 0x12020L) != 0) {
                if (data != null) {
                    dataIconHeight = data.getIconHeight();
                }
                updateRegistration(13, dataIconHeight);
                if (dataIconHeight != null) {
                    dataIconHeightGet = dataIconHeight.get();
                }
        }
        if ((dirtyFlags & 0x14020L) != 0) {
                if (data != null) {
                    dataTitleVisible = data.getTitleVisible();
                }
                updateRegistration(14, dataTitleVisible);
                if (dataTitleVisible != null) {
                    dataTitleVisibleGet = dataTitleVisible.get();
                }
        }
        if ((dirtyFlags & 0x18020L) != 0) {
                if (data != null) {
                    dataTitlePadding = data.getTitlePadding();
                }
                updateRegistration(15, dataTitlePadding);
                if (dataTitlePadding != null) {
                    dataTitlePaddingGet = dataTitlePadding.get();
                }
        }
        // Second phase: the values gathered above are pushed to the views under the same masks, so
        // a view is written only when one of its inputs is dirty.
        if ((dirtyFlags & 0x10120L) != 0) {
            ViewGroupBindingAdapter.setAnimateLayoutChanges(this.mboundView0, dataContainerAnimateGet);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            CommonBindingAdapters.bindVisibility(this.mboundView0, dataContainerVisibleGet);
        }
        if ((dirtyFlags & 0x11020L) != 0) {
            // The same value is applied on both sides; top and bottom padding are left as they
            // are.
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, dataContainerPaddingGet);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, dataContainerPaddingGet);
        }
        if ((dirtyFlags & 0x100a0L) != 0) {
            // The library adapter sets the listener and then the clickable state, so a false flag
            // leaves the container not clickable even when a listener is present.
            ViewBindingAdapter.setOnClick(this.mboundView0, dataClickListener, dataClickableGet);
        }
        if ((dirtyFlags & 0x10060L) != 0) {
            // Icon width follows iconSize and height follows iconHeight, each with its own bit
            // (0x40 and 0x2000).
            CommonBindingAdapters.bindViewWidth(this.mboundView1, dataIconSizeGet);
        }
        if ((dirtyFlags & 0x12020L) != 0) {
            CommonBindingAdapters.bindViewHeight(this.mboundView1, dataIconHeightGet);
        }
        if ((dirtyFlags & 0x10024L) != 0) {
            CommonBindingAdapters.bindVisibility(this.mboundView1, dataIconVisibleGet);
        }
        if ((dirtyFlags & 0x10028L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, dataIconDrawableGet);
        }
        if ((dirtyFlags & 0x10420L) != 0) {
            // image tint lists need API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // Wraps the single colour int in a ColorStateList used for every state; below API
                // 21 no tint is applied at all.
                this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(dataIconTintGet));
            }
        }
        if ((dirtyFlags & 0x10022L) != 0) {
            // Title text, size, colour, visibility, padding and margin each have a separate mask,
            // so a colour change (0x10), for example, leaves the text untouched.
            TextColorBinder.bindText(this.mboundView2, dataTitleGet);
        }
        if ((dirtyFlags & 0x10220L) != 0) {
            TextColorBinder.bindTextSize(this.mboundView2, dataTitleTextSizeGet);
        }
        if ((dirtyFlags & 0x10030L) != 0) {
            TextColorBinder.bindTextColor(this.mboundView2, dataTitleColorGet);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            CommonBindingAdapters.bindVisibility(this.mboundView2, dataTitleVisibleGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            ViewBindingAdapter.setPaddingLeft(this.mboundView2, dataTitlePaddingGet);
            ViewBindingAdapter.setPaddingRight(this.mboundView2, dataTitlePaddingGet);
        }
        if ((dirtyFlags & 0x10820L) != 0) {
            // The first argument is fixed at 0; only the second follows titleMargin.
            TextColorBinder.bindMargin(this.mboundView2, 0, dataTitleMarginGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): containerVisible
        flag 1 (0x2L): title
        flag 2 (0x4L): iconVisible
        flag 3 (0x8L): iconDrawable
        flag 4 (0x10L): titleColor
        flag 5 (0x20L): data
        flag 6 (0x40L): iconSize
        flag 7 (0x80L): clickable
        flag 8 (0x100L): containerAnimate
        flag 9 (0x200L): titleTextSize
        flag 10 (0x400L): iconTint
        flag 11 (0x800L): titleMargin
        flag 12 (0x1000L): containerPadding
        flag 13 (0x2000L): iconHeight
        flag 14 (0x4000L): titleVisible
        flag 15 (0x8000L): titlePadding
        flag 16 (0x10000L): invalidate all
    flag mapping end*/
}
