/*
 * Binds one shopping-cart row to a ShopCartItemViewModel. It copies the view model's observable
 * fields into the row's views, turns view clicks into view-model actions, and writes quantity
 * edits back into viewModel.qtyInput. Each observable is registered in a numbered slot. When one
 * changes, its handler sets a bit in mDirtyFlags and a rebind is requested. executeBindings takes
 * and clears those bits under the lock, rereads only the fields whose bits are set, and updates
 * only the views that depend on them. The constructor ends with invalidateAll, so the first pass
 * binds every view; with no view model set, views get null text and false flags.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.ShopCartItemEntity;
import com.zalrimex.app.entity.ShopCartItemPromotionEntity;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.ShopCartItemViewModel;
import com.wta.NewCloudApp.jiuwei207279.BR;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.utils.util.StringUtils;

/**
 * Implements ClickCallback so the seven ViewClickListener instances built in the constructor can
 * call back into _internalCallbackOnClick with their own ids. Views held by parent-class fields
 * are cast and passed up in the constructor, while the six views declared below exist only in this
 * class.
 */
public class ShopCartItemBindingImpl extends ShopCartItemBinding2 implements ViewClickListener.ClickCallback {

    /**
     * No other layout is included into this one, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id tv_discount_end_time is located by its resource id and stored at
        // bindings index 22. Every other view in the 23-slot array is found through its binding
        // tag, and the constructor clears those tags.
        sViewsWithIds.put(R.id.tv_discount_end_time, 22);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Bindings index 13. Clicking it calls decreaseQty through source id 5, and it is enabled only
     * while viewModel.multiQty is true.
     */
    @NonNull
    private final FrameLayout checkoutLayout;
    /**
     * Index 14. Its only binding is its enabled state, which follows viewModel.multiQty together
     * with checkoutLayout.
     */
    @NonNull
    private final TextView titleText;
    /**
     * Index 16. Clicks go to increaseQty through source id 6, and its background comes from
     * getButtonBackground.
     */
    @NonNull
    private final FrameLayout actionLayout;
    /**
     * Index 17. Its enabled state tracks viewModel.canIncrease.
     */
    @NonNull
    private final TextView actionText;
    /**
     * Index 3, a ConstraintLayout Group. Its visibility applies to every view the group
     * references, and it is shown only when the item's promotion label is non-blank.
     */
    @NonNull
    private final Group groupView;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * The number in each listener's name is the source id it carries, which is the case
     * _internalCallbackOnClick switches on. They are created once in the constructor and attached
     * to views only on a full rebind.
     */
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback6;
    /**
     * Inverse-binding hook handed to setTextWatcher for qtyInput. After each edit it reads the
     * text and stores it in viewModel.qtyInput, and does nothing while no view model or field is
     * present. That store notifies slot 7, which marks 0x80 and pushes the same text back into the
     * EditText on the next pass.
     */
    private InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(qtyInput);
            // writes the edited text back into viewModel.qtyInput
            ShopCartItemViewModel viewModel = ShopCartItemBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> VmQtyInputObservableField = viewModel.qtyInput;
                if (VmQtyInputObservableField != null) {
                    VmQtyInputObservableField.set((text));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Finds the 23 views under root, indices 0 to 22, either by tag or through sViewsWithIds, and
     * hands the array to the private constructor.
     */
    public ShopCartItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ShopCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, 0 to 14, that executeBindings fills with
        // updateRegistration. The casts fix which array index backs each parent field.
        super(bindingComponent, root, 15
          , (android.widget.EditText) bindings[15]
          , (com.google.android.flexbox.FlexboxLayout) bindings[7]
          , (android.widget.ImageView) bindings[5]
          , (android.widget.ImageView) bindings[19]
          , (android.widget.ImageView) bindings[4]
          , (android.widget.LinearLayout) bindings[20]
          , (android.widget.LinearLayout) bindings[12]
          , (android.widget.TextView) bindings[22]
          , (android.widget.TextView) bindings[1]
          , (android.widget.TextView) bindings[10]
          , (android.widget.TextView) bindings[11]
          , (android.widget.TextView) bindings[18]
          , (android.widget.TextView) bindings[6]
          , (android.widget.TextView) bindings[9]
          , (android.widget.TextView) bindings[8]
          , (android.widget.TextView) bindings[2]
          , (android.view.View) bindings[21]
        );
        // Views held by the parent class have their lookup tags cleared first. After that, this
        // class's own views are assigned from the array and cleared the same way.
        this.qtyInput.setTag(null);
        this.tagsLayout.setTag(null);
        this.productImage.setTag(null);
        this.deleteIcon.setTag(null);
        this.selectView.setTag(null);
        this.childContainer.setTag(null);
        this.backgroundLayout.setTag(null);
        // Index 0 is the row's root LinearLayout. Clicking it runs clearEditFocus through source
        // id 1.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.checkoutLayout = (android.widget.FrameLayout) bindings[13];
        this.checkoutLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[14];
        this.titleText.setTag(null);
        this.actionLayout = (android.widget.FrameLayout) bindings[16];
        this.actionLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[17];
        this.actionText.setTag(null);
        this.groupView = (androidx.constraintlayout.widget.Group) bindings[3];
        this.groupView.setTag(null);
        this.promotionLabelView.setTag(null);
        this.mainErrorText.setTag(null);
        this.quantityView.setTag(null);
        this.secondaryErrorText.setTag(null);
        this.nameView.setTag(null);
        this.originalPriceView.setTag(null);
        this.priceView.setTag(null);
        this.remainTimeView.setTag(null);
        this.selectableView.setTag(null);
        // Tags root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickListener(this, 3);
        mCallback7 = new ViewClickListener(this, 7);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback5 = new ViewClickListener(this, 5);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback6 = new ViewClickListener(this, 6);
        // Replaces the -1 initial flags with just the full-rebind bit and schedules a pass, so the
        // first pass takes the full path and binds every view.
        invalidateAll();
    }

    /**
     * Slot 3 holds viewModel.errorTips. A whole-object change marks 0x8, which reruns the error
     * text, the non-blank test and both error views' visibility. Any other field id is ignored and
     * reported as unhandled by returning false.
     */
    private boolean onSubtitleChanged(ObservableField<String> Entity, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.quantityText. A change marks 0x10, which reruns only quantityView's
     * text.
     */
    private boolean onTitleChanged(ObservableField<String> Entity, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds viewModel.isGift. A change marks 0x1000, which reruns the visibility of
     * selectView, backgroundLayout, quantityView, originalPriceView and both error views.
     */
    private boolean onSelectedChanged(ObservableBoolean Entity, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.hasNoChildren. A change marks 0x40, which reruns childContainer's
     * visibility.
     */
    private boolean onCheckedChanged(ObservableBoolean Entity, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.isChecked. A change marks 0x1, which reruns the selected state of
     * selectView.
     */
    private boolean onVisibleChanged(ObservableBoolean Entity, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.hasAttributes. A change marks 0x20, which reruns tagsLayout's
     * visibility.
     */
    private boolean onEnabledChanged(ObservableBoolean Entity, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives clicks by source id and forwards each one to a single view-model action. With no
     * view model bound, the click is dropped. Ids 3 and 4, from productImage and nameView, both
     * call openDetail.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from containerLayout, the row root.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zalrimex.app.viewmodel.item.ShopCartItemViewModel viewModel1 = viewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;



                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {




                    viewModel1.clearEditFocus();
                }
                break;
            }
            // Id 2 comes from selectView, whose selected state is bound to isChecked.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalrimex.app.viewmodel.item.ShopCartItemViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleSelect();
                }
                break;
            }
            // Id 3 comes from productImage.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zalrimex.app.viewmodel.item.ShopCartItemViewModel viewModel1 = viewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;



                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {




                    viewModel1.openDetail();
                }
                break;
            }
            // Id 4 comes from nameView.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalrimex.app.viewmodel.item.ShopCartItemViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDetail();
                }
                break;
            }
            // Id 5 comes from checkoutLayout, which only delivers clicks while it is enabled by
            // multiQty.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalrimex.app.viewmodel.item.ShopCartItemViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.decreaseQty();
                }
                break;
            }
            // Id 6 comes from actionLayout.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalrimex.app.viewmodel.item.ShopCartItemViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.increaseQty();
                }
                break;
            }
            // Id 7 comes from deleteIcon.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalrimex.app.viewmodel.item.ShopCartItemViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDelete();
                }
                break;
            }
        }
    }

    /**
     * Moves slot 2's listener to the new view model, or drops it for null, then stores the view
     * model and marks 0x4. Bit 0x4 is in every read mask in executeBindings, so the next pass
     * rereads every field and re-registers slots 0, 1 and 3 to 14 against the new object. It then
     * notifies variable id 3 before requesting the rebind.
     */
    public void setViewModel(@Nullable ShopCartItemViewModel viewModel) {
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dirty bits 0x1 to 0x4000 each mark one observable slot, with 0x4 standing for the view model
     * itself, and 0x8000 means a full rebind. Bits 0x10000 to 0x80000 are set only inside this
     * pass, to record which way the error-tip test went. Each block's mask is its own bit plus 0x4
     * and 0x8000. For example, 0x8404 reruns the price text on a price change, a new view model or
     * a full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change arriving mid-pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ShopCartItemViewModel viewModel = this.viewModel;
        // theme promotion color
        int colorCommon = 0;
        // theme highlight color
        int orange900ThemeHighlightColorColorCommon = 0;
        // viewModel.isChecked.get()
        boolean viewModelIsChecked_get = false;
        // viewModel.remainTime.get()
        String viewModelRemainTimeGet = null;
        // viewModel.errorTips.get()
        String viewModelErrorTipsGet = null;
        // StringUtils.noneBlank(errorTips)
        boolean stringUtilsNoneBlankErrorTips = false;
        // viewModel.disabledBackground
        Drawable viewModelDisabledBackground = null;
        // viewModel.qtyWatcher
        TextViewBindingAdapter.AfterTextChanged viewModelQtyWatcher = null;
        // viewModel.buttonBackground
        Drawable viewModelButtonBackground = null;
        // viewModel.tagBackground
        Drawable viewModelTagBackground = null;
        // viewModel.promotionLabelBackground
        Drawable viewModelPromotionLabelBackground = null;
        // viewModel.pressedBackground
        Drawable viewModelPressedBackground = null;
        // viewModel.item.imageUrl
        String viewModelItemImageUrl = null;
        // viewModel.item.promotion.label
        String viewModelItemPromotionLabel = null;
        // StringUtils.noneBlank(promotionLabel)
        boolean stringUtilsNoneBlankPromotionLabel = false;
        // viewModel.quantityText.get()
        String viewModelQuantityTextGet = null;
        // viewModel.hasAttributes.get()
        boolean viewModelHasAttributes_get = false;
        // !viewModel.hasNoChildren.get()
        boolean viewModelHasNoChildrenGetFalseViewModelHasNoChildrenGet = false;
        // viewModel.qtyInput.get()
        String VmQtyInputObservableFieldGet2 = null;
        // viewModel.canIncrease.get()
        boolean viewModelCanIncrease_get = false;
        // viewModel.selectable.get()
        boolean viewModelSelectable_get = false;
        // viewModel.priceText.get()
        com.binaryfork.spanny.Spanny viewModelPriceTextGet = null;
        // viewModel.multiQty.get()
        boolean viewModelMultiQty_get = false;
        // viewModel.isGift
        ObservableBoolean viewModelIsGift = null;
        // viewModel.isGift.get()
        boolean viewModelIsGiftGet = false;
        // !viewModel.isGift.get()
        boolean viewModelIsGiftGetNot = false;
        // viewModel.originalPriceText.get()
        com.binaryfork.spanny.Spanny viewModelOriginalPriceTextGet = null;
        // viewModel.nameText.get()
        com.binaryfork.spanny.Spanny viewModelNameTextGet = null;

        // Theme colours are read only on a full rebind, so a theme change reaches these views only
        // after invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read theme colors
                colorCommon = ThemeCache.getInstance().getPromotionColor();
                orange900ThemeHighlightColorColorCommon = ThemeCache.getInstance().getHighlightColor();
        }
        // 0xffff covers bits 0x1 through 0x8000. The higher branch bits are never stored in
        // mDirtyFlags, so a pass with none of the low bits set skips every read.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Each read block registers its observable in its slot even when the observable is
            // null, which drops the listener on the previous object when the view model changes.
            if ((dirtyFlags & 0x8005L) != 0) {
                    ObservableBoolean viewModelIsChecked = null;
                if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked;
                }
                updateRegistration(0, viewModelIsChecked);
                if (viewModelIsChecked != null) {
                        viewModelIsChecked_get = viewModelIsChecked.get();
                }
            }
            if ((dirtyFlags & 0x8006L) != 0) {
                    ObservableField<String> viewModelRemainTime = null;
                if (viewModel != null) {
                        // read viewModel.remainTime
                        viewModelRemainTime = viewModel.remainTime;
                }
                updateRegistration(1, viewModelRemainTime);
                if (viewModelRemainTime != null) {
                        viewModelRemainTimeGet = viewModelRemainTime.get();
                }
            }
            // Error visibility depends on both errorTips (0x8) and isGift (0x1000), so a change in
            // either one recomputes the non-blank test.
            if ((dirtyFlags & 0x900cL) != 0) {
                    ObservableField<String> viewModelErrorTips = null;
                if (viewModel != null) {
                        // read viewModel.errorTips
                        viewModelErrorTips = viewModel.errorTips;
                }
                updateRegistration(3, viewModelErrorTips);
                if (viewModelErrorTips != null) {
                        viewModelErrorTipsGet = viewModelErrorTips.get();
                }

                    // read StringUtils.noneBlank(errorTips)
                    stringUtilsNoneBlankErrorTips = StringUtils.noneBlank(viewModelErrorTipsGet);
                if((dirtyFlags & 0x900cL) != 0) {
                    // Records which branch the visibility ternaries take. Non-blank tips set
                    // 0x20000 and 0x80000, and those bits later cause isGift to be read. Blank
                    // tips set 0x10000 and 0x40000 instead.
                    if(stringUtilsNoneBlankErrorTips) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Backgrounds, the qty watcher, the item, its image url and its promotion label are
            // plain values that no slot watches. They are reread only when the view model is
            // replaced or on a full rebind, so changing them inside the view model alone does not
            // redraw the row.
            if ((dirtyFlags & 0x8004L) != 0) {
                    // viewModel.item
                    ShopCartItemEntity viewModelItem = null;
                    // viewModel.item.promotion
                    ShopCartItemPromotionEntity viewModelItemPromotion = null;
                if (viewModel != null) {
                        // read viewModel.disabledBackground
                        viewModelDisabledBackground = viewModel.getDisabledBackground();
                        // read viewModel.qtyWatcher
                        viewModelQtyWatcher = viewModel.qtyWatcher();
                        // read viewModel.buttonBackground
                        viewModelButtonBackground = viewModel.getButtonBackground();
                        // read viewModel.tagBackground
                        viewModelTagBackground = viewModel.getTagBackground();
                        // read viewModel.promotionLabelBackground
                        viewModelPromotionLabelBackground = viewModel.getPromotionLabelBackground();
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                        // read viewModel.pressedBackground
                        viewModelPressedBackground = viewModel.getPressedBackground();
                }

                // A null item or a null promotion leaves the url and label null. The label then
                // counts as blank, so groupView is hidden.
                if (viewModelItem != null) {
                        // read viewModel.item.promotion
                        viewModelItemPromotion = viewModelItem.getPromotion();
                        // read viewModel.item.imageUrl
                        viewModelItemImageUrl = viewModelItem.getImageUrl();
                }

                if (viewModelItemPromotion != null) {
                        // read viewModel.item.promotion.label
                        viewModelItemPromotionLabel = viewModelItemPromotion.getLabel();
                }

                    // read StringUtils.noneBlank(promotionLabel)
                    stringUtilsNoneBlankPromotionLabel = StringUtils.noneBlank(viewModelItemPromotionLabel);
            }
            if ((dirtyFlags & 0x8014L) != 0) {
                    ObservableField<String> viewModelQuantityText = null;
                if (viewModel != null) {
                        // read viewModel.quantityText
                        viewModelQuantityText = viewModel.quantityText;
                }
                updateRegistration(4, viewModelQuantityText);
                if (viewModelQuantityText != null) {
                        viewModelQuantityTextGet = viewModelQuantityText.get();
                }
            }
            if ((dirtyFlags & 0x8024L) != 0) {
                    ObservableBoolean viewModelHasAttributes = null;
                if (viewModel != null) {
                        // read viewModel.hasAttributes
                        viewModelHasAttributes = viewModel.hasAttributes;
                }
                updateRegistration(5, viewModelHasAttributes);
                if (viewModelHasAttributes != null) {
                        viewModelHasAttributes_get = viewModelHasAttributes.get();
                }
            }
            if ((dirtyFlags & 0x8044L) != 0) {
                    ObservableBoolean viewModelHasNoChildren = null;
                if (viewModel != null) {
                        // read viewModel.hasNoChildren
                        viewModelHasNoChildren = viewModel.hasNoChildren;
                }
                updateRegistration(6, viewModelHasNoChildren);

                    // read !viewModel.hasNoChildren.get()
                    viewModelHasNoChildrenGetFalseViewModelHasNoChildrenGet = !(viewModelHasNoChildren != null ? viewModelHasNoChildren.get() : false);
            }
            if ((dirtyFlags & 0x8084L) != 0) {
                    ObservableField<String> VmQtyInputObservableField = null;
                if (viewModel != null) {
                        // read viewModel.qtyInput
                        VmQtyInputObservableField = viewModel.qtyInput;
                }
                updateRegistration(7, VmQtyInputObservableField);
                if (VmQtyInputObservableField != null) {
                        VmQtyInputObservableFieldGet2 = VmQtyInputObservableField.get();
                }
            }
            if ((dirtyFlags & 0x8104L) != 0) {
                    ObservableBoolean viewModelCanIncrease = null;
                if (viewModel != null) {
                        // read viewModel.canIncrease
                        viewModelCanIncrease = viewModel.canIncrease;
                }
                updateRegistration(8, viewModelCanIncrease);
                if (viewModelCanIncrease != null) {
                        viewModelCanIncrease_get = viewModelCanIncrease.get();
                }
            }
            if ((dirtyFlags & 0x8204L) != 0) {
                    ObservableBoolean viewModelSelectable = null;
                if (viewModel != null) {
                        // read viewModel.selectable
                        viewModelSelectable = viewModel.selectable;
                }
                updateRegistration(9, viewModelSelectable);
                if (viewModelSelectable != null) {
                        viewModelSelectable_get = viewModelSelectable.get();
                }
            }
            if ((dirtyFlags & 0x8404L) != 0) {
                    ObservableField<com.binaryfork.spanny.Spanny> viewModelPriceText = null;
                if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.priceText;
                }
                updateRegistration(10, viewModelPriceText);
                if (viewModelPriceText != null) {
                        viewModelPriceTextGet = viewModelPriceText.get();
                }
            }
            if ((dirtyFlags & 0x8804L) != 0) {
                    ObservableBoolean viewModelMultiQty = null;
                if (viewModel != null) {
                        // read viewModel.multiQty
                        viewModelMultiQty = viewModel.multiQty;
                }
                updateRegistration(11, viewModelMultiQty);
                if (viewModelMultiQty != null) {
                        viewModelMultiQty_get = viewModelMultiQty.get();
                }
            }
            // isGift is read here when it or the view model changes. The later 0xa0000 block
            // covers passes where only errorTips changed.
            if ((dirtyFlags & 0x9004L) != 0) {
                if (viewModel != null) {
                        // read viewModel.isGift
                        viewModelIsGift = viewModel.isGift;
                }
                updateRegistration(12, viewModelIsGift);
                if (viewModelIsGift != null) {
                        // read viewModel.isGift.get()
                        viewModelIsGiftGet = viewModelIsGift.get();
                }

                    // read !viewModel.isGift.get()
                    viewModelIsGiftGetNot = !viewModelIsGiftGet;
            }
            if ((dirtyFlags & 0xa004L) != 0) {
                    ObservableField<com.binaryfork.spanny.Spanny> viewModelOriginalPriceText = null;
                if (viewModel != null) {
                        // read viewModel.originalPriceText
                        viewModelOriginalPriceText = viewModel.originalPriceText;
                }
                updateRegistration(13, viewModelOriginalPriceText);
                if (viewModelOriginalPriceText != null) {
                        viewModelOriginalPriceTextGet = viewModelOriginalPriceText.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    ObservableField<com.binaryfork.spanny.Spanny> viewModelNameText = null;
                if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelNameText = viewModel.nameText;
                }
                updateRegistration(14, viewModelNameText);
                if (viewModelNameText != null) {
                        viewModelNameTextGet = viewModelNameText.get();
                }
            }
        }
        // image placeholder
        Drawable placeholderDrawable = null;
        // The placeholder is fetched whenever the image url is rebound, and it is passed as both
        // drawable arguments of bindImageUrl.
        if ((dirtyFlags & 0x8004L) != 0) {
                placeholderDrawable = ThemeCache.getInstance().getPlaceholder();
        }
        // Runs only when the tips turned out non-blank. If only errorTips changed, so the dirty
        // bits are 0x8, the 0x9004 block was skipped and viewModelIsGiftGet still holds its
        // default false. isGift is therefore read here so the visibility split uses its real
        // value.
        if ((dirtyFlags & 0xa0000L) != 0) {
            if (viewModel != null) {
                    // read viewModel.isGift
                    viewModelIsGift = viewModel.isGift;
            }
            updateRegistration(12, viewModelIsGift);
            if (viewModelIsGift != null) {
                    // read viewModel.isGift.get()
                    viewModelIsGiftGet = viewModelIsGift.get();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                    viewModelIsGiftGetNot = !viewModelIsGiftGet;
            }
        }
        // error tips are shown only when present, split by the gift state
        boolean secondaryErrorVisible = false;
        boolean mainErrorVisible = false;
        // Example: with non-blank tips and isGift false, secondaryErrorVisible is true and
        // mainErrorVisible is false. With non-blank tips and isGift true, the reverse holds. With
        // blank tips, both stay false whatever isGift holds.
        if ((dirtyFlags & 0x900cL) != 0) {
                // read hasErrorTips ? !viewModel.isGift.get() : false
                secondaryErrorVisible = stringUtilsNoneBlankErrorTips ? viewModelIsGiftGetNot : false;
                // read hasErrorTips ? viewModel.isGift.get() : false
                mainErrorVisible = stringUtilsNoneBlankErrorTips ? viewModelIsGiftGet : false;
        }
        // Pushes viewModel.qtyInput into the EditText. TextViewBindingAdapter.setText leaves the
        // view alone when the content is unchanged, so the value just written back by
        // textChangedListener doesn't reset the text.
        if ((dirtyFlags & 0x8084L) != 0) {
            TextViewBindingAdapter.setText(this.qtyInput, VmQtyInputObservableFieldGet2);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // The view model's qtyWatcher and textChangedListener are attached in one call, and
            // both are reattached whenever the view model changes.
            TextViewBindingAdapter.setTextWatcher(this.qtyInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, viewModelQtyWatcher, textChangedListener);
            ImageBindingAdapters.bindImageUrl(this.productImage, viewModelItemImageUrl, placeholderDrawable, placeholderDrawable);
            ViewBindingAdapter.setBackground(this.selectView, viewModelTagBackground);
            ViewBindingAdapter.setBackground(this.backgroundLayout, viewModelDisabledBackground);
            ViewBindingAdapter.setBackground(this.checkoutLayout, viewModelPressedBackground);
            ViewBindingAdapter.setBackground(this.actionLayout, viewModelButtonBackground);
            CommonBindingAdapters.bindVisibility(this.groupView, stringUtilsNoneBlankPromotionLabel);
            ViewBindingAdapter.setBackground(this.promotionLabelView, viewModelPromotionLabelBackground);
            TextViewBindingAdapter.setText(this.promotionLabelView, viewModelItemPromotionLabel);
        }
        if ((dirtyFlags & 0x8024L) != 0) {
            CommonBindingAdapters.bindVisibility(this.tagsLayout, viewModelHasAttributes_get);
        }
        // Click listeners and theme colours are set only on a full rebind, which the constructor's
        // invalidateAll guarantees for the first pass.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.productImage.setOnClickListener(mCallback3);
            this.deleteIcon.setOnClickListener(mCallback7);
            this.selectView.setOnClickListener(mCallback2);
            this.containerLayout.setOnClickListener(mCallback1);
            this.checkoutLayout.setOnClickListener(mCallback5);
            this.actionLayout.setOnClickListener(mCallback6);
            // promotionLabelView and priceView take the promotion colour, while both error texts
            // take the highlight colour.
            this.promotionLabelView.setTextColor(colorCommon);
            this.mainErrorText.setTextColor(orange900ThemeHighlightColorColorCommon);
            this.secondaryErrorText.setTextColor(orange900ThemeHighlightColorColorCommon);
            this.nameView.setOnClickListener(mCallback4);
            this.priceView.setTextColor(colorCommon);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            // bindSelected drives selectView's selected state from viewModel.isChecked, with false
            // when the field is missing.
            CommonBindingAdapters.bindSelected(this.selectView, viewModelIsChecked_get);
        }
        // For a gift item, selectView, backgroundLayout and originalPriceView are hidden and
        // quantityView is shown. For a non-gift item, the reverse applies.
        if ((dirtyFlags & 0x9004L) != 0) {
            CommonBindingAdapters.bindVisibility(this.selectView, viewModelIsGiftGetNot);
            CommonBindingAdapters.bindVisibility(this.backgroundLayout, viewModelIsGiftGetNot);
            CommonBindingAdapters.bindVisibility(this.quantityView, viewModelIsGiftGet);
            CommonBindingAdapters.bindVisibility(this.originalPriceView, viewModelIsGiftGetNot);
        }
        if ((dirtyFlags & 0x8044L) != 0) {
            CommonBindingAdapters.bindVisibility(this.childContainer, viewModelHasNoChildrenGetFalseViewModelHasNoChildrenGet);
        }
        if ((dirtyFlags & 0x8804L) != 0) {
            // checkoutLayout and titleText are enabled only while multiQty is true. A disabled
            // view does not fire its click listener, so decreaseQty is not reachable then.
            this.checkoutLayout.setEnabled(viewModelMultiQty_get);
            this.titleText.setEnabled(viewModelMultiQty_get);
        }
        if ((dirtyFlags & 0x8104L) != 0) {
            // actionText is enabled only while canIncrease is true, and is disabled when the field
            // is missing.
            this.actionText.setEnabled(viewModelCanIncrease_get);
        }
        if ((dirtyFlags & 0x900cL) != 0) {
            CommonBindingAdapters.bindVisibility(this.mainErrorText, mainErrorVisible);
            CommonBindingAdapters.bindVisibility(this.secondaryErrorText, secondaryErrorVisible);
        }
        // Both error views get the same text, and visibility alone decides which one is seen. Mask
        // 0x800c leaves out isGift because the text does not depend on it.
        if ((dirtyFlags & 0x800cL) != 0) {
            TextViewBindingAdapter.setText(this.mainErrorText, viewModelErrorTipsGet);
            TextViewBindingAdapter.setText(this.secondaryErrorText, viewModelErrorTipsGet);
        }
        if ((dirtyFlags & 0x8014L) != 0) {
            TextViewBindingAdapter.setText(this.quantityView, viewModelQuantityTextGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            TextViewBindingAdapter.setText(this.originalPriceView, viewModelOriginalPriceTextGet);
        }
        if ((dirtyFlags & 0x8404L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x8006L) != 0) {
            TextViewBindingAdapter.setText(this.remainTimeView, viewModelRemainTimeGet);
        }
        // selectableView is shown only while viewModel.selectable is true. A missing field hides
        // it.
        if ((dirtyFlags & 0x8204L) != 0) {
            CommonBindingAdapters.bindVisibility(this.selectableView, viewModelSelectable_get);
        }
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a change or invalidateAll
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x8000. The full-rebind bit is in every mask in executeBindings, so
     * the next pass rereads and rebinds every view regardless of other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Called when an observable registered in a slot changes. The slot picks the handler, which
     * sets bit 1 << slot; for example, slot 10 sets 0x400. Slots: 0 isChecked, 1 remainTime, 2 the
     * view model, 3 errorTips, 4 quantityText, 5 hasAttributes, 6 hasNoChildren, 7 qtyInput, 8
     * canIncrease, 9 selectable, 10 priceText, 11 multiQty, 12 isGift, 13 originalPriceText, 14
     * nameText.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onQuantityChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onViewModelChanged((com.zalrimex.app.viewmodel.item.ShopCartItemViewModel) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onLabelChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onLockedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onDiscountPriceChanged((androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny>) object, fieldId);
            case 11 :
                return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onOriginalPriceChanged((androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny>) object, fieldId);
            case 14 :
                return onPriceChanged((androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny>) object, fieldId);
        }
        // An unknown slot leaves the flags untouched and reports no change.
        return false;
    }
    /**
     * Slot 14 holds viewModel.nameText. A change marks 0x4000, which reruns nameView's text.
     */
    private boolean onPriceChanged(ObservableField<com.binaryfork.spanny.Spanny> Entity, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.qtyInput. A change marks 0x80, which reruns the EditText's text,
     * including after textChangedListener writes an edit back.
     */
    private boolean onLabelChanged(ObservableField<String> Entity, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds viewModel.originalPriceText. A change marks 0x2000, which reruns
     * originalPriceView's text.
     */
    private boolean onOriginalPriceChanged(ObservableField<com.binaryfork.spanny.Spanny> Entity, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds viewModel.multiQty. A change marks 0x800, which reruns the enabled state of
     * checkoutLayout and titleText.
     */
    private boolean onExpandedChanged(ObservableBoolean Entity, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds viewModel.priceText. A change marks 0x400, which reruns priceView's text.
     */
    private boolean onDiscountPriceChanged(ObservableField<com.binaryfork.spanny.Spanny> Entity, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.remainTime. A change marks 0x2, which reruns remainTimeView's text.
     */
    private boolean onQuantityChanged(ObservableField<String> Entity, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.canIncrease. A change marks 0x100, which reruns actionText's enabled
     * state.
     */
    private boolean onFlagChanged(ObservableBoolean Entity, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the view model itself. A whole-object notification marks 0x4, which makes the
     * next pass reread every field read from the view model.
     */
    private boolean onViewModelChanged(ShopCartItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.selectable. A change marks 0x200, which reruns selectableView's
     * visibility.
     */
    private boolean onLockedChanged(ObservableBoolean Entity, int fieldId) {
        if (fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the id setViewModel notifies, and casts the value to
     * ShopCartItemViewModel, so a value of another type under id 3 throws ClassCastException. Any
     * other id is refused with false and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.item.ShopCartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
