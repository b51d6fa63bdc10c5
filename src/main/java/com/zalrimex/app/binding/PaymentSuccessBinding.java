/*
 * Binds a payment success layout to a CheckoutSuccessViewModel. It shows the order number, a
 * formatted price and optional tips taken from the view model's paymentResult, colors several
 * views from ThemeCache, and sends two card clicks to the view model. Changes from the result
 * field, from the view model and from the two included bindings set bits in dirtyFlags through
 * onFieldChange. executeBindings takes a snapshot of those bits, clears them, and updates only the
 * matching views. Bit 16 is the full-refresh bit, and it is the only path that reads theme colors
 * and attaches listeners.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.entity.PaymentSuccessEntity;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.ui.page.CheckoutSuccessViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.binding.SectionBinding;

/**
 * 支付成功布局绑定。
 * Payment success layout binding.
 */
public class PaymentSuccessBinding extends CheckoutSuccessBinding implements ViewClickListener.ClickCallback {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final View.OnClickListener actionClickListener;
    private final android.widget.LinearLayout rootLayout;
    private final View.OnClickListener tipsClickListener;
    private final TextView tipsText;
    private final FrameLayout frameLayout;
    private final TextView orderNumberText;
    private final TextView priceText;
    private final MaterialCardView tipsCard;
    private final TextView statusText;
    private final MaterialCardView actionCard;
    private final TextView actionText;
    private final LinearLayout tipsLayout;
    /**
     * Pending-change bits: 1 paymentResult field, 2 loading-state binding, 4 view model, 8 header
     * binding, 16 full refresh.
     */
    private long dirtyFlags;

    static {
        // There are twelve bound slots. Root view 0 includes include_header (slot 10), and the
        // FrameLayout at slot 1 includes view_loading_state (slot 11).
        INCLUDES = new IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"include_header"}, new int[]{10}, new int[]{R.layout.include_header});
        INCLUDES.setIncludes(1, new String[]{"view_loading_state"}, new int[]{11}, new int[]{R.layout.view_loading_state});
        VIEW_IDS = null;
    }

    public PaymentSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private PaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots. Bindings 10 and 11 are the header and loading-state bindings,
        // handed to the base class.
        super(bindingComponent, root, 4, (SectionBinding) bindings[10], (IncludeContainerBinding) bindings[11]);
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.orderNumberText = (TextView) bindings[2];
        this.orderNumberText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.tipsCard = (MaterialCardView) bindings[4];
        this.tipsCard.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.actionCard = (MaterialCardView) bindings[6];
        this.actionCard.setTag(null);
        this.actionText = (TextView) bindings[7];
        this.actionText.setTag(null);
        this.tipsLayout = (android.widget.LinearLayout) bindings[8];
        this.tipsLayout.setTag(null);
        this.tipsText = (TextView) bindings[9];
        this.tipsText.setTag(null);
        setRootTag(root);
        // These source ids must match _internalCallbackOnClick: 1 (tips card) goes to the main
        // page, 2 (action card) opens the order detail.
        this.actionClickListener = new ViewClickListener(this, 2);
        this.tipsClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Like the other handlers, this reacts only to fieldId 0, the catch-all id; returning true
     * asks for a rebind.
     */
    private boolean onOrderFieldChange(ObservableField<PaymentSuccessEntity> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Bits 2 and 8, set by the included bindings, lie outside both masks used in executeBindings,
     * so they only keep hasPendingBindings true until the next pass.
     */
    private boolean onBlockFieldChange(IncludeContainerBinding field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onViewModelFieldChange(CheckoutSuccessViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onStateFieldChange(SectionBinding field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Work still pending in either included binding also counts as pending work for this binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.containerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'd, because 16 is part of both masks (16 and 21) and so
            // covers every partial bit.
            this.dirtyFlags = 16L;
        }
        this.headerBinding.invalidateAll();
        this.containerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onOrderFieldChange((ObservableField<PaymentSuccessEntity>) object, fieldId);
            case 1:
                return onBlockFieldChange((IncludeContainerBinding) object, fieldId);
            case 2:
                return onViewModelFieldChange((CheckoutSuccessViewModel) object, fieldId);
            case 3:
                return onStateFieldChange((SectionBinding) object, fieldId);
            default:
                return false;
        }
    }

    public void setViewModel(CheckoutSuccessViewModel viewModel) {
        // Slot 2 watches the view model, so a whole-object change on it sets bit 4 and re-reads
        // paymentResult.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.containerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        setViewModel((CheckoutSuccessViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        int paymentAccentColor;
        int promotionColor;
        long dirtyFlags2;
        com.binaryfork.spanny.Spanny paymentPriceText;
        boolean hasTips;
        String rawTips;
        String orderNumberValue;
        // Taking the snapshot and clearing it under the lock keeps any change raised during this
        // pass for the next one.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckoutSuccessViewModel viewModelObj = this.viewModel;
        // Theme colors are read only on a full refresh, so a later theme change shows only after
        // invalidateAll.
        if ((dirtyFlags2 & 16) != 0) {
            promotionColor = ThemeCache.getInstance().getPromotionColor();
            paymentAccentColor = ThemeCache.getInstance().getMainColor();
        } else {
            promotionColor = 0;
            paymentAccentColor = 0;
        }
        // 21 = 16 | 4 | 1: a full refresh, a new view model, or a new value in paymentResult.
        // Re-registering slot 0 points the listener at the current view model's field.
        if ((dirtyFlags2 & 21) != 0) {
            ObservableField<PaymentSuccessEntity> successEntityField = null;
            if (viewModelObj != null) {
                successEntityField = viewModelObj.paymentResult;
            }
            updateRegistration(0, successEntityField);
            // A null field or a null value leaves both order and block null, so every derived
            // value below falls back to its default.
            PaymentSuccessEntity paymentSuccess = successEntityField != null ? successEntityField.get() : null;
            PaymentSuccessEntity.Block paymentBlock = null;
            PaymentSuccessEntity.Order paymentOrder = null;
            if (paymentSuccess != null) {
                paymentOrder = paymentSuccess.getOrder();
                paymentBlock = paymentSuccess.getBlock();
            }
            float paymentFinalPrice = 0.0f;
            String paymentCurrencySymbol = null;
            String orderNumber = null;
            if (paymentOrder != null) {
                paymentFinalPrice = paymentOrder.getFinalPrice();
                orderNumber = paymentOrder.getOrderNumber();
                paymentCurrencySymbol = paymentOrder.getCurrencySymbol();
            }
            if (paymentBlock != null) {
                rawTips = paymentBlock.getPaySuccessTips();
            } else {
                rawTips = null;
            }
            // With no order, the price is still built from 0.0 and a null symbol, so the price
            // view is reset rather than skipped.
            paymentPriceText = SpannableTextHelper.buildSpannedText(paymentFinalPrice, paymentCurrencySymbol);
            // The tips row's visibility follows StringUtils.noneBlank on the raw tips text.
            hasTips = StringUtils.noneBlank(rawTips);
            orderNumberValue = orderNumber;
        } else {
            paymentPriceText = null;
            hasTips = false;
            rawTips = null;
            orderNumberValue = null;
        }
        // Example: after setViewModel the flags are 4. Then 4 & 21 is nonzero, so the texts and
        // the tips row update, while 4 & 16 is 0, so colors and listeners stay as they were.
        if ((dirtyFlags2 & 21) != 0) {
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumberValue);
            TextViewBindingAdapter.setText(this.priceText, paymentPriceText);
            CommonBindingAdapters.bindVisibility(this.tipsLayout, hasTips);
            TextViewBindingAdapter.setText(this.tipsText, rawTips);
        }
        if ((dirtyFlags2 & 16) != 0) {
            this.priceText.setTextColor(promotionColor);
            this.tipsCard.setOnClickListener(this.tipsClickListener);
            // The main color fills the status text background and also tints the action card's
            // stroke and text.
            ViewBindingAdapter.setBackground(this.statusText, Converters.convertColorToDrawable(paymentAccentColor));
            this.actionCard.setStrokeColor(paymentAccentColor);
            this.actionCard.setOnClickListener(this.actionClickListener);
            this.actionText.setTextColor(paymentAccentColor);
        }
        // Flushes both included bindings in the same pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.containerBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click with no view model set, or with an unknown source id, does nothing.
        boolean canExecuteAction = false;
        if (sourceId == 1) {
            CheckoutSuccessViewModel vm1 = this.viewModel;
            if (vm1 != null) {
                canExecuteAction = true;
            }
            if (canExecuteAction) {
                vm1.goToMain();
            }
        } else if (sourceId == 2) {
            CheckoutSuccessViewModel vm2 = this.viewModel;
            if (vm2 != null) {
                canExecuteAction = true;
            }
            if (canExecuteAction) {
                vm2.goToOrderDetail();
            }
        }
    }
}
