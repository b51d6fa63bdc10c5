/*
 * Abstract base that stores the views of the product detail info section as public final fields
 * and holds its bindable view model. Callers and the concrete subclass reach the price, delivery,
 * freight, tax, pack, instruction and promotion views directly through these fields instead of
 * looking them up. The constructor only copies its thirty-seven view arguments into the matching
 * fields after ViewDataBinding's setup. The subclass implements setViewModel and writes
 * mViewModel, the field that getViewModel returns.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the product detail info section (layout view_product_detail_info).
 */
public abstract class ProductDetailInfoBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout bannerContainer;
    /**
     * This is a ConstraintLayout Group: its visibility applies to every view it references. A
     * visibility set directly on one of those views is overridden by the group when layout runs.
     */
    public final androidx.constraintlayout.widget.Group activityGroup;
    /**
     * llyActivity and llActivities are two distinct containers held in separate fields, so check
     * which one a change targets.
     */
    public final android.widget.LinearLayout llyActivity;
    public final android.widget.LinearLayout llActivities;
    public final android.widget.LinearLayout brandLayout;
    public final android.widget.LinearLayout bundleLayout;
    public final android.widget.LinearLayout llMultiplyPromotions;
    public final android.widget.LinearLayout selectLayout;
    public final android.widget.LinearLayout promotionLayout;
    /**
     * currencySymbolText and finalPriceText are separate views, so a price and its symbol have to
     * be set independently.
     */
    public final android.widget.TextView currencySymbolText;
    public final android.widget.TextView tvDeliveryTitle;
    public final android.widget.TextView deliveryText;
    public final android.widget.TextView shortDescText;
    public final android.widget.TextView freightRuleText;
    public final android.widget.TextView tvFreightTitle;
    public final android.widget.TextView shippingText;
    public final android.widget.TextView tvInstructionTitle;
    public final android.widget.TextView instructionTextView;
    /**
     * This is typed as the app's JustifyTextView, so callers get that widget's own methods without
     * a cast.
     */
    public final com.zalrimex.app.view.widget.JustifyTextView tvProductName;
    public final android.widget.TextView discountTextView;
    public final android.widget.TextView tvPackTitle;
    public final android.widget.TextView packText;
    public final android.widget.TextView finalPriceText;
    public final android.widget.TextView tvPromotionLabel;
    public final android.widget.TextView referencePriceText;
    public final android.widget.TextView discountTimerTextView;
    public final android.widget.TextView tvTaxTitle;
    public final android.widget.TextView taxText;
    /**
     * Nine divider fields start here, each typed as a plain View, so only the base View API is
     * available on them without a cast.
     */
    public final android.view.View viewDividerActivity;
    public final android.view.View viewDividerDelivery;
    public final android.view.View viewDividerDesc;
    public final android.view.View viewDividerFreight;
    /**
     * storeInfoDivider breaks the viewDivider naming of its neighbours, so search for both
     * patterns when changing dividers.
     */
    public final android.view.View storeInfoDivider;
    public final android.view.View viewDividerPack;
    public final android.view.View viewDividerPromotion;
    public final android.view.View viewDividerSelect;
    public final android.view.View viewDividerTax;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.view.ProductDetailInfoViewModel mViewModel;

    /**
     * The parameter list mirrors the field declarations one to one and in order. Adding a view
     * means adding a field, a parameter and an assignment, and changing the subclass's super call
     * to match. Arguments of the same type can be swapped without a compile error, which would
     * store each view in the other's field.
     */
    protected ProductDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bannerContainer
        , androidx.constraintlayout.widget.Group activityGroup
        , android.widget.LinearLayout llyActivity
        , android.widget.LinearLayout llActivities
        , android.widget.LinearLayout brandLayout
        , android.widget.LinearLayout bundleLayout
        , android.widget.LinearLayout llMultiplyPromotions
        , android.widget.LinearLayout selectLayout
        , android.widget.LinearLayout promotionLayout
        , android.widget.TextView currencySymbolText
        , android.widget.TextView tvDeliveryTitle
        , android.widget.TextView deliveryText
        , android.widget.TextView shortDescText
        , android.widget.TextView freightRuleText
        , android.widget.TextView tvFreightTitle
        , android.widget.TextView shippingText
        , android.widget.TextView tvInstructionTitle
        , android.widget.TextView instructionTextView
        , com.zalrimex.app.view.widget.JustifyTextView tvProductName
        , android.widget.TextView discountTextView
        , android.widget.TextView tvPackTitle
        , android.widget.TextView packText
        , android.widget.TextView finalPriceText
        , android.widget.TextView tvPromotionLabel
        , android.widget.TextView referencePriceText
        , android.widget.TextView discountTimerTextView
        , android.widget.TextView tvTaxTitle
        , android.widget.TextView taxText
        , android.view.View viewDividerActivity
        , android.view.View viewDividerDelivery
        , android.view.View viewDividerDesc
        , android.view.View viewDividerFreight
        , android.view.View storeInfoDivider
        , android.view.View viewDividerPack
        , android.view.View viewDividerPromotion
        , android.view.View viewDividerSelect
        , android.view.View viewDividerTax
    ) {
        // This has to run first, as Java requires; the base sets up the root view and the
        // localFieldCount observer slots before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.activityGroup = activityGroup;
        this.llyActivity = llyActivity;
        this.llActivities = llActivities;
        this.brandLayout = brandLayout;
        this.bundleLayout = bundleLayout;
        this.llMultiplyPromotions = llMultiplyPromotions;
        this.selectLayout = selectLayout;
        this.promotionLayout = promotionLayout;
        this.currencySymbolText = currencySymbolText;
        this.tvDeliveryTitle = tvDeliveryTitle;
        this.deliveryText = deliveryText;
        this.shortDescText = shortDescText;
        this.freightRuleText = freightRuleText;
        this.tvFreightTitle = tvFreightTitle;
        this.shippingText = shippingText;
        this.tvInstructionTitle = tvInstructionTitle;
        this.instructionTextView = instructionTextView;
        this.tvProductName = tvProductName;
        this.discountTextView = discountTextView;
        this.tvPackTitle = tvPackTitle;
        this.packText = packText;
        this.finalPriceText = finalPriceText;
        this.tvPromotionLabel = tvPromotionLabel;
        this.referencePriceText = referencePriceText;
        this.discountTimerTextView = discountTimerTextView;
        this.tvTaxTitle = tvTaxTitle;
        this.taxText = taxText;
        this.viewDividerActivity = viewDividerActivity;
        this.viewDividerDelivery = viewDividerDelivery;
        this.viewDividerDesc = viewDividerDesc;
        this.viewDividerFreight = viewDividerFreight;
        this.storeInfoDivider = storeInfoDivider;
        this.viewDividerPack = viewDividerPack;
        this.viewDividerPromotion = viewDividerPromotion;
        this.viewDividerSelect = viewDividerSelect;
        this.viewDividerTax = viewDividerTax;
    }

    /**
     * Abstract: the concrete binding decides how a new model is applied to the views declared
     * above.
     */
    public abstract void setViewModel(@Nullable com.zalrimex.app.viewmodel.view.ProductDetailInfoViewModel viewModel);

    @Nullable
    public com.zalrimex.app.viewmodel.view.ProductDetailInfoViewModel getViewModel() {
        // Returns mViewModel as last stored by the subclass, or null when none has been set.
        return mViewModel;
    }
}
