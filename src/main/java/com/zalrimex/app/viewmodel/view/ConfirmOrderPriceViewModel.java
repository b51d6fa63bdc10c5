/*
 * Draws the order price breakdown as a vertical list of AmountDetailItem rows inside a
 * LinearLayout container. renderRows clears the container and re-adds rows in a fixed order,
 * skipping each discount row whose amount is zero or less and both tax rows unless tax is visible.
 * It runs when the view binds and again after applyCoupon writes a coupon's discount and grand
 * total into the collection entity, which is changed in place and so is also seen by whoever
 * passed it in.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;
import android.widget.LinearLayout;

import com.zalrimex.app.binding.LinearBinding;
import com.zalrimex.app.viewmodel.item.AmountDetailItem;
import com.zalrimex.app.entity.ConfirmOrderCollectionEntity;
import com.zalrimex.app.entity.OrderCouponUseEntity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

public class ConfirmOrderPriceViewModel extends BaseViewModel<BindingHolder<LinearBinding>> {
    private ConfirmOrderCollectionEntity collection;
    /**
     * Last row added by addRow; renderRows uses it to turn off the final row's divider, and it
     * keeps its value between renders.
     */
    private AmountDetailItem currentRow;
    private String currency;

    public ConfirmOrderPriceViewModel(ConfirmOrderCollectionEntity collection, String currency) {
        this.collection = collection;
        this.currency = currency;
    }
    private LinearLayout getContainer() {
        return getViewInterface().getBinding().container;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_confirm_order_price_detail;
    }

    /**
     * Example: subtotal 20, shipping 5, no shipping discount, tax hidden and a coupon discount of
     * 3 give three rows, subtotal, shipping and coupon discount, and only the coupon row loses its
     * divider.
     */
    private void renderRows() {
        if (collection == null || !isAttached()) {
            return;
        }
        // Clearing first stops repeated renders, such as the one after a coupon change, from
        // stacking duplicate rows.
        getContainer().removeAllViews();
        // 小计
        addRow(R.string.str_subtotal, collection.getSubTotal(), false);
        // 小计优惠
        if (collection.getSubTotalDiscountAmount() > 0) {
            addRow(R.string.str_subdiscount, collection.getSubTotalDiscountAmount(), true);
        }
        // 运费
        addRow(R.string.str_shipping_amount, collection.getShippingAmount(), false);
        // 运费优惠
        if (collection.getShippingDiscountAmount() > 0) {
            addRow(R.string.str_shipping_discount_amount, collection.getShippingDiscountAmount(), true);
        }
        // 税费
        if (collection.isTaxVisible()) {
            addRow(R.string.str_tax_amount, collection.getTaxAmount(), false);
            // 税费优惠
            if (collection.getTaxDiscountAmount() > 0) {
                addRow(R.string.str_tax_discount_amount, collection.getTaxDiscountAmount(), true);
            }
        }
        // 新用户优惠
        if (collection.getNewUserDiscount() > 0) {
            addRow(R.string.str_new_user_discount, collection.getNewUserDiscount(), true);
        }
        // 优惠券
        if (collection.getCouponDiscountAmount() > 0) {
            addRow(R.string.str_coupon_discount, collection.getCouponDiscountAmount(), true);
        }
        // The last added row has no divider below it, whichever row comes last in this order.
        if (currentRow != null) {
            currentRow.setShowDivider(false);
        }
    }

    @Override
    public void bindRootView(View view) {
        renderRows();
    }

    /**
     * Discount rows pass true for hasPadding and plain amounts false; every row shares the stored
     * currency and the 14dp spacing resource.
     */
    private void addRow(int titleRes, float amount, boolean hasPadding) {
        AmountDetailItem row = new AmountDetailItem(ResourceUtils.getString3(titleRes), currency, amount, hasPadding);
        row.setSpacing(R.dimen.dp_14);
        currentRow = row;
        ViewModelBinder.attach(getContainer(), currentRow);
    }

    /**
     * Copies the coupon discount and grand total into the collection and then redraws. With no
     * collection, or while the block is not bound, renderRows returns without drawing; binding
     * draws the rows.
     */
    public void applyCoupon(OrderCouponUseEntity coupon) {
        if (collection != null) {
            // The coupon is read only when a collection exists; with no collection the following
            // render returns at once.
            collection.setCouponDiscountAmount(coupon.getCouponDiscountAmount());
            collection.setGrandTotal(coupon.getGrandTotal());
        }
        renderRows();
    }
}
