/*
 * Binds one order card. The store name, order number, status text and colour, currency and total
 * come from viewModel.order, and the second action's label comes from viewModel.payText. Button
 * backgrounds and the visibility of the three action texts and the tag row come from view-model
 * fields and getters. Four click listeners send taps on the card and on the three action texts to
 * the view model by source id. Each observable slot and each watched view-model property id has
 * its own bit in mDirtyFlags, 0x80 means full invalidation, and executeBindings re-reads and
 * reapplies only the groups whose mask intersects the cleared snapshot.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.viewmodel.item.OrderViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

public class ItemOrderBinding extends ListBaseBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // One view is found by id rather than by tag: ll_goods_container goes into slot 12 of the
        // 13-slot array and is handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_goods_container, 12);
    }
    // views
    private final android.widget.LinearLayout cardLayout;
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.TextView actionTextFirst;
    @NonNull
    private final android.widget.TextView actionTextSecond;
    @NonNull
    private final android.widget.TextView storeNameText;
    @NonNull
    private final android.widget.TextView orderNumberText;
    @NonNull
    private final android.widget.TextView statusText;
    private final com.google.android.flexbox.FlexboxLayout footerLayout;
    @NonNull
    private final android.widget.TextView currencyText;
    @NonNull
    private final android.widget.TextView totalText;
    private final com.google.android.flexbox.FlexboxLayout tagsLayout;
    @NonNull
    private final android.widget.TextView actionTextThird;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;

    public ItemOrderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        
        // There are 13 slots: 0 to 11 are the tagged views unpacked below, and 12 is the container
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }
    private ItemOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[12]
            );
        this.cardLayout = (android.widget.LinearLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.actionTextFirst = (android.widget.TextView) bindings[10];
        this.actionTextFirst.setTag(null);
        this.actionTextSecond = (android.widget.TextView) bindings[11];
        this.actionTextSecond.setTag(null);
        this.storeNameText = (android.widget.TextView) bindings[2];
        this.storeNameText.setTag(null);
        this.orderNumberText = (android.widget.TextView) bindings[3];
        this.orderNumberText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.footerLayout = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.footerLayout.setTag(null);
        this.currencyText = (android.widget.TextView) bindings[6];
        this.currencyText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[7];
        this.totalText.setTag(null);
        this.tagsLayout = (com.google.android.flexbox.FlexboxLayout) bindings[8];
        this.tagsLayout.setTag(null);
        this.actionTextThird = (android.widget.TextView) bindings[9];
        this.actionTextThird.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zalrimex.app.click.ViewClickListener(this, 2);
        // Source ids pair with views in executeBindings and with branches in
        // _internalCallbackOnClick: id 1 on the card opens the detail, 3 on the first action opens
        // logistics, 4 on the second action opens checkout, and 2 on the third action shows the
        // cancel dialog.
        mCallback2 = new com.zalrimex.app.click.ViewClickListener(this, 3);
        mCallback1 = new com.zalrimex.app.click.ViewClickListener(this, 1);
        mCallback4 = new com.zalrimex.app.click.ViewClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone sets off every block in executeBindings, because every mask there
                // includes it; assigning also replaces the all-ones initial value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no include here, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderViewModel viewModel) {
        // Slot 2 watches the view model itself; onFieldChange case 2 maps its property ids to the
        // bits 0x4 through 0x40.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in every view-model mask (0x84, 0x85, 0x86, 0x8c, 0x94, 0xa4, 0xc4), so a
            // new view model refreshes every group except the theme colour, the dividers and the
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.order and slot 1 is viewModel.payText, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((androidx.databinding.ObservableField<com.zalrimex.app.entity.OrderEntity>) object, fieldId);
            case 1 :
                return onChangeActionLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return setViewModelFieldChange((OrderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrder(androidx.databinding.ObservableField<com.zalrimex.app.entity.OrderEntity> Order, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionLabel(androidx.databinding.ObservableField<java.lang.String> ActionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean setViewModelFieldChange(OrderViewModel TheViewModel, int viewModelFieldId) {
        // Id 0 means any property may have changed, so it sets 0x4 and refreshes every view-model
        // group. Each specific id below refreshes only one group: for example, id 6 sets 0x40,
        // which only mask 0xc4 picks up, so only isPayable is re-read and only the second action's
        // visibility changes.
        if (viewModelFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // cancelable state
        else if (viewModelFieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // pending payment state
        else if (viewModelFieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // logistics state
        else if (viewModelFieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // payable state
        else if (viewModelFieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrimex.app.viewmodel.item.OrderViewModel viewModel = mViewModel;
        boolean viewModelGetLogisticsAvailable = false;
        java.lang.String orderStoreName = null;
        com.zalrimex.app.entity.OrderEntity orderGet = null;
        int viewModelThemePromotionColor = 0;
        boolean viewModelIsPayable = false;
        java.lang.String orderGrandTotal = null;
        java.lang.String orderOrderNumber = null;
        java.lang.String orderCurrencySymbol = null;
        java.lang.String viewModelActionLabelGet = null;
        int orderGetOrderStatusColor = 0;
        java.lang.String orderStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionLabel = null;
        java.lang.String orderGetOrderStatusText = null;
        androidx.databinding.ObservableField<com.zalrimex.app.entity.OrderEntity> order = null;
        boolean viewModelIsCancelable = false;
        boolean viewModelIsPendingPayment = false;
        android.graphics.drawable.Drawable viewModelButtonBackground = null;
        android.graphics.drawable.Drawable viewModelHighlightButtonBackground = null;

        // 0xff covers all eight bits, so with nothing dirty the whole read phase is skipped. A
        // local left at its default (null, 0 or false) because its group is not dirty is also not
        // applied, because each apply block below uses the same mask as its read.
        if ((dirtyFlags & 0xffL) != 0) {

                // The colour is read from ThemeCache.getInstance() only on full invalidation, so a
                // different value there is applied only after invalidateAll.
                if ((dirtyFlags & 0x80L) != 0) {
                        // read com.zalrimex.app.cache.ThemeCache.getInstance().getPromotionColor()
                        viewModelThemePromotionColor = com.zalrimex.app.cache.ThemeCache.getInstance().getPromotionColor();
                }
                if ((dirtyFlags & 0x94L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPendingPayment
                            viewModelIsPendingPayment = viewModel.isPendingPayment();
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.order
                            order = viewModel.order;
                        }


                        // Slot 0 is re-registered with the current order field, or with null when
                        // there is no view model, so edits to that field set 0x1 from now on.
                        updateRegistration(0, order);

                        if (order != null) {
                            // read viewModel.order.get()
                            orderGet = order.get();
                        }


                        // Each getter is guarded separately; with no order, all five strings stay
                        // null.
                        if (orderGet != null) {
                            // read viewModel.order.get().currencySymbol
                            orderCurrencySymbol = orderGet.getCurrencySymbol();
                        }
                        if (orderGet != null) {
                            // read viewModel.order.get().storeName
                            orderStoreName = orderGet.getStoreName();
                        }
                        if (orderGet != null) {
                            // read viewModel.order.get().grandTotal
                            orderGrandTotal = orderGet.getGrandTotal();
                        }
                        if (orderGet != null) {
                            // read viewModel.order.get().status
                            orderStatus = orderGet.getStatus();
                        }
                        if (orderGet != null) {
                            // read viewModel.order.get().orderNumber
                            orderOrderNumber = orderGet.getOrderNumber();
                        }


                        // orderStatus can still be null here and is passed to both helpers, so
                        // whatever they return for null sets the status text and colour.
                        orderGetOrderStatusColor = com.zalrimex.app.helper.OrderStatusHelper.getOrderStatusColor(orderStatus);
                        orderGetOrderStatusText = com.zalrimex.app.helper.OrderStatusHelper.getOrderStatusText(orderStatus);
                }
                if ((dirtyFlags & 0x86L) != 0) {


                        // The actionLabel value is read from the view model's payText field, and
                        // slot 1 follows that field.
                        if (viewModel != null) {
                            // read viewModel.actionLabel
                            viewModelActionLabel = viewModel.payText;
                        }


                        updateRegistration(1, viewModelActionLabel);


                        if (viewModelActionLabel != null) {
                            // read viewModel.actionLabel.get()
                            viewModelActionLabelGet = viewModelActionLabel.get();
                        }
                }
                if ((dirtyFlags & 0x84L) != 0) {

                        // The whiteBackground drawable is later set on the first and third actions
                        // and tagBackground on the second, in the 0x84 block below.
                        if (viewModel != null) {
                            // read viewModel.buttonBackground
                            viewModelButtonBackground = viewModel.whiteBackground;
                            // read viewModel.highlightButtonBackground
                            viewModelHighlightButtonBackground = viewModel.tagBackground;
                        }
                }
                if ((dirtyFlags & 0x8cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCancelable
                            viewModelIsCancelable = viewModel.isCancelable();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPayable
                            viewModelIsPayable = viewModel.isPayable();
                        }
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLogisticsAvailable
                            viewModelGetLogisticsAvailable = viewModel.isLogisticsAvailable();
                        }
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners, the three dividers and the promotion colour of the currency and total are
            // set only on full invalidation, because none of them depend on the view model.
            this.cardLayout.setOnClickListener(mCallback1);
            ViewBindingAdapter.setBackground(this.headerLayout, com.zalrimex.app.ui.DrawableFactory.createInsetDividerDrawable());
            this.actionTextFirst.setOnClickListener(mCallback2);
            this.actionTextSecond.setOnClickListener(mCallback4);
            ViewBindingAdapter.setBackground(this.footerLayout, com.zalrimex.app.ui.DrawableFactory.createInsetDividerDrawable());
            this.currencyText.setTextColor(viewModelThemePromotionColor);
            this.totalText.setTextColor(viewModelThemePromotionColor);
            ViewBindingAdapter.setBackground(this.tagsLayout, com.zalrimex.app.ui.DrawableFactory.createInsetDividerDrawable());
            this.actionTextThird.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            ViewBindingAdapter.setBackground(this.actionTextFirst, viewModelButtonBackground);
            ViewBindingAdapter.setBackground(this.actionTextSecond, viewModelHighlightButtonBackground);
            ViewBindingAdapter.setBackground(this.actionTextThird, viewModelButtonBackground);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // The second action, which opens checkout, takes its label from payText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTextSecond, viewModelActionLabelGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // CommonBindingAdapters.setVisibility toggles each view from a boolean; here the first
            // action follows isLogisticsAvailable.
            io.pritatec.library.binding.CommonBindingAdapters.setVisibility(this.actionTextFirst, viewModelGetLogisticsAvailable);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, orderStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, orderOrderNumber);
            // The status text and its colour come from the same status value, so they are always
            // applied together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderGetOrderStatusText);
            this.statusText.setTextColor(orderGetOrderStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyText, orderCurrencySymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, orderGrandTotal);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // The tag row follows isCancelable.
            io.pritatec.library.binding.CommonBindingAdapters.setVisibility(this.tagsLayout, viewModelIsCancelable);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // The third action, whose tap shows the cancel dialog, follows isPendingPayment.
            io.pritatec.library.binding.CommonBindingAdapters.setVisibility(this.actionTextThird, viewModelIsPendingPayment);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The second action follows isPayable.
            io.pritatec.library.binding.CommonBindingAdapters.setVisibility(this.actionTextSecond, viewModelIsPayable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrimex.app.viewmodel.item.OrderViewModel viewModel = mViewModel;



        // mViewModel is read once, so every branch checks and calls the same object; with no view
        // model, every branch does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The ids match those given to the ViewClickListener instances in the constructor; any
        // other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {




                    viewModel.openOrderDetail();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {




                    viewModel.showCancelDialog();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {




                    viewModel.openLogistics();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {




                    viewModel.openCheckout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
