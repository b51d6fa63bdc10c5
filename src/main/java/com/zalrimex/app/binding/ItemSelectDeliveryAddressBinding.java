/*
 * Binds one delivery-address row to a DeliveryAddressItemViewModel. setViewModel stores and
 * registers the item, and executeBindings registers its selected, valid and address observables
 * under local ids 0, 2 and 3. Their change callbacks set dirty bits that choose which views the
 * next pass refreshes. The address entity fills the name, phone and detail texts and drives the
 * default and invalid markers; valid picks the text colors, and selected shows the check image.
 * Taps on the row and on the edit icon reach onAddressClick and onEditAddress through
 * _internalCallbackOnClick.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.DeliveryAddressItemViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;

/**
 * Implements ViewClickListener.ClickCallback so taps from the two listeners built in the
 * constructor come back here by id.
 */
public class ItemSelectDeliveryAddressBinding extends ItemHeaderBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =  null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final ImageView imageIcon;
    @NonNull
    private final TextView textDetail;
    @NonNull
    private final ImageView imageCheck;
    // listeners
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener2;
    /**
     * Bits 0-3 follow the local ids for selected, the item, valid and address, and bit 4 means a
     * full rebind. The -1 start value holds only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectDeliveryAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 9 view slots. Slots 6, 7 and 8 become imageIcon, textDetail and imageCheck, slot 0
        // is the root layout, and slots 1 to 5 go to the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ItemSelectDeliveryAddressBinding(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // 4 is the count of observable local ids (0 to 3) that onFieldChange handles.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        // initialize accessor properties
        this.ivIcon.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageIcon = (ImageView) bindings[6];
        this.imageIcon.setTag(null);
        this.textDetail = (TextView) bindings[7];
        this.textDetail.setTag(null);
        this.imageCheck = (ImageView) bindings[8];
        this.imageCheck.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvValue.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new ViewClickListener(this, 1);
        mClickListener2 = new ViewClickListener(this, 2);
        invalidateAll();
    }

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
            // Bit 4 is part of every mask checked in executeBindings (0x13, 0x12, 0x16, 0x1a,
            // 0x10), so on its own it refreshes every view and attaches the listeners.
            mDirtyFlags = 1L << 4;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole-object change sent when an observable is set, marks a bit;
        // per-property ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 1 :
                // Id 1 is the item itself. Its bit is in every mask except 0x10, so a whole-item
                // change refreshes all values but leaves the listeners alone.
                return onChangeViewModel((DeliveryAddressItemViewModel) object, fieldId);
            case 2 :
                return onChangeDefault((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAddress((ObservableField<com.zalrimex.app.entity.AddressEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelected(ObservableBoolean changedObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L << 0;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DeliveryAddressItemViewModel changedObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L<<1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDefault(ObservableBoolean changedObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L<<2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddress(ObservableField<com.zalrimex.app.entity.AddressEntity> changedObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L<<3;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 3, matching the id setViewModel notifies; any other id returns
        // false.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((DeliveryAddressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DeliveryAddressItemViewModel viewModel) {
        // Re-registering id 1 moves the change listener to the new item, or drops it for null,
        // before the field is swapped.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L << 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during this pass raise new
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelGetSelectedBackground = null;
        com.zalrimex.app.entity.AddressEntity address_1 = null;
        androidx.databinding.ObservableBoolean selected = null;
        boolean selected_1 = false;
        boolean address_validRead = false;
        boolean address_validRead_1 = false;
        android.graphics.drawable.Drawable viewModelGetEditButtonBackground = null;
        android.graphics.drawable.Drawable viewModelGetUnselectedBackground = null;
        java.lang.String addressRead_nameRead = null;
        boolean default_ = false;
        java.lang.String addressRead_addressDetailRead = null;
        DeliveryAddressItemViewModel viewModel = this.viewModel;
        java.lang.String addressRead_phoneRead = null;
        android.graphics.drawable.Drawable viewModelGetWhiteBackground = null;
        androidx.databinding.ObservableBoolean valid = null;
        boolean valid_1 = false;
        int tvValueColor = 0;
        int textDetailColor = 0;
        int tvHintColor = 0;
        androidx.databinding.ObservableField<com.zalrimex.app.entity.AddressEntity> address = null;

        // 0x1f covers bits 0-4; nothing is read unless some source, the item or a full rebind is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers selected, the item and a full rebind; selected_1 controls only
            // imageCheck.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        selected = viewModel.selected;
                    }
                    updateRegistration(0, selected);

                    if (selected != null) {
                        // read viewModel.selected.get()
                        selected_1 = selected.get();
                    }
            }

            // 0x12: the four backgrounds depend only on the item. With a null item they stay null,
            // so the views' backgrounds are removed.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSelectedBackground()
                        viewModelGetSelectedBackground = viewModel.getSelectedBackground();
                        // read viewModel.getEditButtonBackground()
                        viewModelGetEditButtonBackground = viewModel.getEditButtonBackground();
                        // read viewModel.getWhiteBackground()
                        viewModelGetWhiteBackground = viewModel.getWhiteBackground();
                        // read viewModel.getUnselectedBackground()
                        viewModelGetUnselectedBackground = viewModel.getUnselectedBackground();
                    }
            }

            // 0x16 covers valid, the item and a full rebind. A missing item or valid field reads
            // as false and selects color_999999 below.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.valid
                        valid = viewModel.valid;
                    }
                    updateRegistration(2, valid);

                    if (valid != null) {
                        // read viewModel.valid.get()
                        valid_1 = valid.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(valid_1) {
                            dirtyFlags |= 0x40L|0x100L|0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L|0x80L|0x200L;
                    }
                }


                // Each of tvHint, tvValue and textDetail gets color_333333 when valid is true and
                // color_999999 otherwise, resolved through that view's own resources.
                if(valid_1) {
                        // read getColorFromResource(tvHint, R.color.color_333333)
                        tvHintColor = ViewDataBinding.getColorFromResource(tvHint, R.color.color_333333);
                    } else {
                        // read getColorFromResource(tvHint, R.color.color_999999)
                        tvHintColor = ViewDataBinding.getColorFromResource(tvHint, R.color.color_999999);
                }

                if(valid_1) {
                        // read getColorFromResource(tvValue, R.color.color_333333)
                        tvValueColor = ViewDataBinding.getColorFromResource(tvValue, R.color.color_333333);
                    } else {
                        // read getColorFromResource(tvValue, R.color.color_999999)
                        tvValueColor = ViewDataBinding.getColorFromResource(tvValue, R.color.color_999999);
                }

                if(valid_1) {
                        // read getColorFromResource(textDetail, R.color.color_333333)
                        textDetailColor = ViewDataBinding.getColorFromResource(textDetail, R.color.color_333333);
                    } else {
                        // read getColorFromResource(textDetail, R.color.color_999999)
                        textDetailColor = ViewDataBinding.getColorFromResource(textDetail, R.color.color_999999);
                }
            }

            // 0x1a covers address, the item and a full rebind; every address-derived text and
            // marker is recomputed together.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        address = viewModel.address;
                    }
                    updateRegistration(3, address);

                    if (address != null) {
                        // read viewModel.address.get()
                        address_1 = address.get();
                    }


                // With no address entity, the strings stay null and both flags false: texts are
                // cleared, tvTitle is hidden, and the negated flag shows imageIcon and tvSubtitle.
                // Example: an address where isValidAddress and isDefaultAddress are both true
                // shows tvTitle and hides imageIcon and tvSubtitle.
                if(address_1 != null) {
                    // read viewModel.address.get().isValidAddress()
                    address_validRead = address_1.isValidAddress();
                    // read viewModel.address.get().isDefaultAddress()
                    default_ = address_1.isDefaultAddress();
                    // read viewModel.address.get().getAddressDetail()
                    addressRead_addressDetailRead = address_1.getAddressDetail();
                    // read viewModel.address.get().getName()
                    addressRead_nameRead = address_1.getName();
                    // read viewModel.address.get().getPhone()
                    addressRead_phoneRead = address_1.getPhone();
                }
                // read !(viewModel.address.get() != null ? viewModel.address.get().isValidAddress() : false)
                address_validRead_1 = !address_validRead;
            }
        }

        // Listeners are attached only on a full rebind. They read this.viewModel at tap time, so
        // swapping the item needs no re-wiring.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivIcon.setOnClickListener(mClickListener2);
            this.layoutRoot.setOnClickListener(mClickListener1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindingAdapter.setBackground(this.layoutRoot, viewModelGetWhiteBackground);
            ViewBindingAdapter.setBackground(this.ivIcon, viewModelGetEditButtonBackground);
            ViewBindingAdapter.setBackground(this.tvTitle, viewModelGetSelectedBackground);
            ViewBindingAdapter.setBackground(this.tvSubtitle, viewModelGetUnselectedBackground);
        }
        // imageIcon and tvSubtitle both use the negated validity, so they show exactly when the
        // address is missing or not valid; tvTitle shows only for a default address.
        if ((dirtyFlags & 0x1aL) != 0) {

            CommonBindingAdapters.bindVisibility(this.imageIcon, address_validRead_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDetail, addressRead_addressDetailRead);
            CommonBindingAdapters.bindVisibility(this.tvTitle, default_);
            CommonBindingAdapters.bindVisibility(this.tvSubtitle, address_validRead_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, addressRead_nameRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, addressRead_phoneRead);
        }
        // Colors are applied only under the 0x16 bits, so an address change alone keeps the
        // current colors even if the entity's own validity changed.
        if ((dirtyFlags & 0x16L) != 0) {

            this.textDetail.setTextColor(textDetailColor);
            this.tvValue.setTextColor(tvValueColor);
            this.tvHint.setTextColor(tvHintColor);
        }
        // imageCheck follows selected alone, independent of address validity.
        if ((dirtyFlags & 0x13L) != 0) {

            CommonBindingAdapters.bindVisibility(this.imageCheck, selected_1);
        }
    }

    /**
     * sourceId 1 comes from the row's listener and 2 from ivIcon's; with no item set, a tap does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DeliveryAddressItemViewModel viewModel = this.viewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddressClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditAddress();
                }
                break;
            }
        }
    }
}
