/*
 * Shows a read-only breakdown of the cart's amounts in a popup, one list row per amount, with
 * discount rows flagged. bindRootView creates a vertical list model, binds it into the layout's
 * frame container, and only then fills it from the cart entity given to the constructor. Rows must
 * be built after binding, because buildAmountRows reads amountAdapter, which is null until
 * bindRootView sets it.
 */
package com.zalrimex.app.popup2;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.binding.FrameItemBinding;
import com.zalrimex.app.entity.ShopCartDataEnttiy;
import com.zalrimex.app.viewmodel.item.AmountDetailItem;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseItemBindingVModel;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.adapter.ViewModelAdapter;

public class AmountDetailViewModel extends BaseItemBindingVModel<FrameItemBinding> {

    /**
     * Supplies every amount, the currency symbol and the tax-visibility flag; it is read when rows
     * are built, not when the view model is constructed.
     */
    private ShopCartDataEnttiy cartData;

    /**
     * Null until bindRootView assigns it, so buildAmountRows must not run earlier.
     */
    private RecyclerViewModel amountAdapter;

    public AmountDetailViewModel(ShopCartDataEnttiy cartData) {
        this.cartData = cartData;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.window_amount_detail;
    }

    private RecyclerViewModel createAmountAdapter() {
        RecyclerViewModel recyclerViewModel = RecyclerViewModel.createLinearLayoutManager(getContext(), RecyclerView.VERTICAL);
        recyclerViewModel.setEnabled(false);
        return recyclerViewModel;
    }

    /**
     * Resolves the label from the string resource, takes the currency symbol from the cart, and
     * passes the discount flag through to the row item.
     */
    private AmountDetailItem createAmountRow(@StringRes int res, float amount, boolean discount) {
        return new AmountDetailItem(ResourceUtils.getString3(res), cartData.getCurrencySymbol(), amount, discount);
    }

    /**
     * Rows appear in this order: subtotal, subtotal discount, shipping, shipping discount, tax,
     * tax discount, new-user discount, coupon. Discount rows appear only when their amount is
     * strictly above zero. Both tax rows depend on isTaxVisible, so a hidden tax also hides a
     * positive tax discount. For example, subtotal 100, shipping 5, tax hidden and coupon 10 give
     * three rows.
     */
    private void buildAmountRows() {
        ViewModelAdapter adapter = amountAdapter.getAdapter();
        adapter.add(createAmountRow(R.string.str_subtotal, cartData.getSubtotal(), false));
        if (cartData.getSubtotalDiscountAmount() > 0.0f) {
            adapter.add(createAmountRow(R.string.str_subdiscount, cartData.getSubtotalDiscountAmount(), true));
        }
        adapter.add(createAmountRow(R.string.str_shipping_amount, cartData.getShippingAmount(), false));
        if (cartData.getShippingDiscountAmount() > 0.0f) {
            adapter.add(createAmountRow(R.string.str_shipping_discount_amount, cartData.getShippingDiscountAmount(), true));
        }
        if (cartData.isTaxVisible()) {
            adapter.add(createAmountRow(R.string.str_tax_amount, cartData.getTaxAmount(), false));
            if (cartData.getTaxDiscountAmount() > 0.0f) {
                adapter.add(createAmountRow(R.string.str_tax_discount_amount, cartData.getTaxDiscountAmount(), true));
            }
        }
        if (cartData.getNewUserDiscount() > 0.0f) {
            adapter.add(createAmountRow(R.string.str_new_user_discount, cartData.getNewUserDiscount(), true));
        }
        if (cartData.getCouponDiscountAmount() > 0.0f) {
            adapter.add(createAmountRow(R.string.str_coupon_discount, cartData.getCouponDiscountAmount(), true));
        }

        // Subtotal and shipping rows are always added, so the list is never empty here. The last
        // row has no divider below it; for example, with subtotal, shipping and a coupon row, the
        // coupon row is the one without.
        AmountDetailItem last = (AmountDetailItem) adapter.get(adapter.size() - 1);
        last.setShowDivider(false);
        // A single refresh after all rows and the divider flag are set, so the list redraws once
        // with its final state.
        adapter.notifyDataChanged();
    }

    @Override
    public void bindRootView(View rootView) {
        // Creates and binds the list before buildAmountRows adds to it.
        amountAdapter = createAmountAdapter();
        ViewModelBinder.bind(getViewInterface().getBinding().frameLayout, this, amountAdapter);

        buildAmountRows();
    }

    /**
     * Closes the popup window that hosts this view.
     */
    public void dismiss2() {
        getViewInterface().getPopupWindow().dismiss();
    }
}
