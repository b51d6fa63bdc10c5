/*
 * Binds one product-attribute row to an AttributeValueItem. setViewModel or setVariable stores the
 * item, and executeBindings registers it and its selected, valueText, checkVisible, textColor and
 * enabled observables under local ids 0 to 5. Their change callbacks set bits in mDirtyFlags, and
 * each rebind takes and clears those bits, then refreshes only the views that depend on them:
 * backgrounds and the name label, the icon-or-image choice, enabled state, check icons, top/bottom
 * panel visibility and label color. Taps on the top and bottom panels both reach the item's
 * notifyClick through _internalCallbackOnClick.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.AttributeValueItem;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.library.binding.adapter.text.TextColorBinder;
import io.pritatec.utils.util.StringUtils;

/**
 * Implements ViewClickListener.ClickCallback so the two listeners built in the constructor can
 * hand their taps back to _internalCallbackOnClick with their own id.
 */
public class ItemProductAttrBinding extends ImageBaseBinding2 implements ViewClickListener.ClickCallback {

    /**
     * No included layouts and no id-only views, so mapBindings finds every view of this row
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =  null;
    // views
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final ConstraintLayout layoutTop;
    @NonNull
    private final ConstraintLayout layoutBottom;
    @NonNull
    private final ImageView imageLeft;
    @NonNull
    private final ImageView imageRight;
    // listeners
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    /**
     * Bits 0-5 follow the local field ids handled in onFieldChange, and bit 6 means a full rebind.
     * Bits 7 and 8 are only ever set on the local copy inside executeBindings. The -1 start value
     * (all bits) lasts only until the constructor's invalidateAll narrows it to bit 6.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps 8 view slots from the inflated root; the private constructor then casts each slot to
     * its concrete view type.
     */
    public ItemProductAttrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ItemProductAttrBinding(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // The 6 passed up is the number of observable local ids (0 to 5) this binding may
        // register; slots 6, 3 and 2 become the superclass view fields.
        super(bindingComponent, root, 6
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
        );
        // initialize accessor properties
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        // Tags are cleared once the views are mapped, so the layout's binding tags no longer sit
        // on the views; setRootTag then ties the root view to this binding.
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.layoutTop = (ConstraintLayout) bindings[1];
        this.layoutTop.setTag(null);
        this.layoutBottom = (ConstraintLayout) bindings[4];
        this.layoutBottom.setTag(null);
        this.imageLeft = (ImageView) bindings[5];
        this.imageLeft.setTag(null);
        this.imageRight = (ImageView) bindings[7];
        this.imageRight.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new ViewClickListener(this, 1);
        mClickListener2 = new ViewClickListener(this, 2);
        // Schedules the first full bind; until it runs, every view keeps its layout defaults and
        // no click listener is attached.
        invalidateAll();
    }

    /**
     * Any set bit counts as pending, including the lone full-rebind bit left by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // invalidateAll marks all bindings as dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 6 alone is enough for a full rebind because every mask tested in executeBindings
            // includes 0x40, e.g. 0x50, 0x52, 0x71 and the listener-only 0x40.
            mDirtyFlags = 1L << 6;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. fieldId 0 is the whole-object change
        // an observable sends when it is set, so each handler marks its bit only for that id and
        // returns false for per-property ids.
        switch (localFieldId) {
            case 0 :
                return onChangeActive((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEditing((ObservableBoolean) object, fieldId);
            case 3 :
                // Id 3 carries viewModel.textColor, as registered in executeBindings.
                return onChangeCount((ObservableInt) object, fieldId);
            case 4 :
                // Id 4 is the item itself, registered by setViewModel. Its bit is in every
                // view-updating mask, though not in the listener-only 0x40, so a whole-item change
                // refreshes all views.
                return onChangeViewModel((AttributeValueItem) object, fieldId);
            case 5 :
                return onChangeChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 0 is viewModel.selected; its bit drives the panels' selected state and, together
     * with enabled, the check icons.
     */
    private boolean onChangeActive(ObservableBoolean changedObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L<<0;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<java.lang.String> changedObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L<<1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditing(ObservableBoolean changedObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L<<2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt changedObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L<<3;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(AttributeValueItem changedObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L<<4;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 is viewModel.enabled, read as checked_1 for the enabled state of leftIcon,
     * imageLeft and labelView.
     */
    private boolean onChangeChecked(ObservableBoolean changedObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L<<5;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((AttributeValueItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AttributeValueItem viewModel) {
        // Registering first moves the change listener from any earlier item to this one, or drops
        // it for null, before the field is replaced.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L << 4;
        }
        // notifyPropertyChanged(3) tells observers of this binding that its viewModel variable
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean title_noneBlank = false;
        android.graphics.drawable.Drawable viewModelCreateDefaultBackground = null;
        android.graphics.drawable.Drawable viewModelCreateRoundedBackground = null;
        androidx.databinding.ObservableBoolean active = null;
        android.graphics.drawable.Drawable viewModelCreateOutlineBackground = null;
        androidx.databinding.ObservableBoolean checked = null;
        boolean checked_1 = false;
        androidx.databinding.ObservableBoolean checkVisible = null;
        boolean checkVisible_1 = false;
        boolean checkVisible_2 = false;
        android.graphics.drawable.Drawable viewModelCreateCheckBackground = null;
        java.lang.String attributeValueName = null;
        android.graphics.drawable.Drawable viewModelCreateSelectedBackground = null;
        boolean active_1 = false;
        androidx.databinding.ObservableField<java.lang.String> valueText = null;
        java.lang.String title = null;
        // The item is read once into a local, so every step of this pass works on the same item.
        AttributeValueItem viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelCount = null;
        int count = 0;
        com.zalrimex.app.entity.AttributeValueEntity viewModelAttributeValue = null;
        boolean title_anyBlank = false;
        boolean rightIcon_checked = false;

        // 0x7f covers bits 0-6, so the reads run only when some source, the item or a full rebind
        // is dirty. Each inner mask then reads just the observables its views need.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x71 covers bits 0, 4, 5 and 6. selected is re-read when it, the item, enabled or a
            // full rebind is dirty, because the check icons depend on both selected and enabled.
            if ((dirtyFlags & 0x71L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        active = viewModel.selected;
                    }
                    // Registration runs even when active is null, so a selected field observed for
                    // an earlier item stops reporting here.
                    updateRegistration(0, active);

                    if (active != null) {
                        // read viewModel.selected.get()
                        active_1 = active.get();
                    }
                // Bit 8 (0x100) marks that enabled must also be read for the check icons because
                // selected is true; bit 7 (0x80) records the false branch, where enabled does not
                // matter.
                if((dirtyFlags & 0x71L) != 0) {
                    if(active_1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // 0x50 means the item changed or a full rebind: the backgrounds and the attribute name
            // come straight from the item, so no observable field change reaches this block.
            if ((dirtyFlags & 0x50L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.createCheckBackground()
                        viewModelCreateCheckBackground = viewModel.createCheckBackground();
                        // read viewModel.createRoundedBackground()
                        viewModelCreateRoundedBackground = viewModel.createRoundedBackground();
                        // read viewModel.createDefaultBackground()
                        viewModelCreateDefaultBackground = viewModel.createDefaultBackground();
                        // read viewModel.createOutlineBackground()
                        viewModelCreateOutlineBackground = viewModel.createOutlineBackground();
                        // read viewModel.createSelectedBackground()
                        viewModelCreateSelectedBackground = viewModel.createSelectedBackground();
                        // read viewModel.attributeValue
                        viewModelAttributeValue = viewModel.attributeValue;
                    }


                    // With no item or no attributeValue, attributeValueName stays null and
                    // labelView is given null text.
                    if (viewModelAttributeValue != null) {
                        // read viewModel.attributeValue.name
                        attributeValueName = viewModelAttributeValue.getName();
                    }
            }

            // 0x52 covers valueText, the item and a full rebind; a missing item or field leaves
            // title null.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.valueText
                        valueText = viewModel.valueText;
                    }
                    updateRegistration(1, valueText);

                    if (valueText != null) {
                        // read viewModel.valueText.get()
                        title = valueText.get();
                    }

                    // read StringUtils.noneBlank(viewModel.valueText.get())
                    title_noneBlank = StringUtils.noneBlank(title);
                    // Both flags come from the same title, so below leftIcon is shown by anyBlank
                    // and imageLeft by noneBlank.
                    title_anyBlank = StringUtils.anyBlank(title);
            }

            // 0x54: checkVisible picks which of layoutTop and layoutBottom is visible, and
            // checkVisible_2 is its negation. A missing item or field reads as false, so
            // layoutBottom shows.
            if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkVisible
                        checkVisible = viewModel.checkVisible;
                    }
                    updateRegistration(2, checkVisible);

                    if (checkVisible != null) {
                        // read viewModel.checkVisible.get()
                        checkVisible_1 = checkVisible.get();
                    }

                // read !viewModel.checkVisible.get()
                checkVisible_2 = !checkVisible_1;
            }

            // 0x58: the ObservableInt read here is viewModel.textColor, stored in count for
            // TextColorBinder; with no item or field it stays 0.
            if ((dirtyFlags & 0x58L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.textColor;
                    }
                    updateRegistration(3, viewModelCount);

                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        count = viewModelCount.get();
                    }
            }

            // 0x70 covers enabled, the item and a full rebind; checked_1 sets the enabled state of
            // leftIcon, imageLeft and labelView.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enabled
                        checked = viewModel.enabled;
                    }
                    updateRegistration(5, checked);

                    if (checked != null) {
                        // read viewModel.enabled.get()
                        checked_1 = checked.get();
                    }
            }
        }
        // Reached when selected is true (bit 8). Enabled is read here too, so a pass caused only
        // by selected, where 0x70 does not match, still has checked_1 for the check icons.
        // Example: selected goes true while enabled is true; flags 0x01 become 0x101, this block
        // reads true and both icons show.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    checked = viewModel.enabled;
                }
                updateRegistration(5, checked);

                if (checked != null) {
                    // read viewModel.enabled.get()
                    checked_1 = checked.get();
                }
        }

        // rightIcon_checked is selected AND enabled; when selected is false it stays false
        // whatever enabled holds.
        if((dirtyFlags & 0x71L) != 0) {

                if(active_1) {
                        rightIcon_checked = checked_1;
                    } else {
                        rightIcon_checked = false;
                }
        }


        // leftIcon and imageLeft share the default background, while rightIcon gets the rounded
        // one, imageRight the check one and labelView the selected one.
        if ((dirtyFlags & 0x50L) != 0) {

            ViewBindingAdapter.setBackground(this.leftIcon, viewModelCreateDefaultBackground);
            ViewBindingAdapter.setBackground(this.rightIcon, viewModelCreateRoundedBackground);
            ViewBindingAdapter.setBackground(this.imageLeft, viewModelCreateDefaultBackground);
            ViewBindingAdapter.setBackground(this.imageRight, viewModelCreateCheckBackground);
            ViewBindingAdapter.setBackground(this.labelView, viewModelCreateSelectedBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, attributeValueName);
            // The outline drawable goes on as a foreground only from API 23, where
            // View.setForeground exists, so on older devices no outline is drawn.
            if(getBuildSdkInt() >= 23) {
                this.leftIcon.setForeground(viewModelCreateOutlineBackground);
                this.imageLeft.setForeground(viewModelCreateOutlineBackground);
            }
        }
        // The title string goes to bindImageRoundUrl as the image address for imageLeft, with the
        // corner radius read in pixels from R.dimen.dp_5.
        if ((dirtyFlags & 0x52L) != 0) {

            CommonBindingAdapters.bindVisibility(this.leftIcon, title_anyBlank);
            CommonBindingAdapters.bindVisibility(this.imageLeft, title_noneBlank);
            ImageBindingAdapters.bindImageRoundUrl(this.imageLeft, title
                ,  this.imageLeft.getResources().getDimension(R.dimen.dp_5)
                , null
                , null
                , null
            );
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.leftIcon.setEnabled(checked_1);
            this.imageLeft.setEnabled(checked_1);
            this.labelView.setEnabled(checked_1);
        }
        // Both check icons share rightIcon_checked, so they appear and hide together.
        if ((dirtyFlags & 0x71L) != 0) {

            CommonBindingAdapters.bindVisibility(this.rightIcon, rightIcon_checked);
            CommonBindingAdapters.bindVisibility(this.imageRight, rightIcon_checked);
        }
        // 0x51 covers selected, the item and a full rebind; both panels take their selected state
        // from active_1.
        if ((dirtyFlags & 0x51L) != 0) {

            CommonBindingAdapters.bindSelected(this.layoutTop, active_1);
            CommonBindingAdapters.bindSelected(this.layoutBottom, active_1);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            CommonBindingAdapters.bindVisibility(this.layoutTop, checkVisible_1);
            CommonBindingAdapters.bindVisibility(this.layoutBottom, checkVisible_2);
        }
        // Listeners are set only on a full rebind (bit 6). They call back into this binding, which
        // reads this.viewModel at tap time, so a new item needs no re-wiring.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutTop.setOnClickListener(mClickListener1);
            this.layoutBottom.setOnClickListener(mClickListener2);
        }
        // Runs when textColor, the item or a full rebind is dirty.
        if ((dirtyFlags & 0x58L) != 0) {

            TextColorBinder.bindTextColor(this.labelView, count);
        }
    }

    /**
     * sourceId is 1 for mClickListener1 on layoutTop and 2 for mClickListener2 on layoutBottom.
     * Both lead to notifyClick, and a tap with no item set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AttributeValueItem viewModel = this.viewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.notifyClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.notifyClick();
                }
                break;
            }
        }
    }
}
