/*
 * Read-only row for one child product of an order item: the child's name and quantity are copied
 * into observables at construction, and bindRootView does nothing, leaving display to those
 * fields.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.ItemOrderProductPackBinding;
import com.zalrimex.app.entity.OrderEntity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;

public class OrderProductPackViewModel extends BaseViewModel<BindingHolder<ItemOrderProductPackBinding>> {

    public ObservableField<String> name = new ObservableField<>();

    public ObservableInt qty = new ObservableInt();

    /**
     * Private, so instances come only from a Child.
     */
    private OrderProductPackViewModel() {
        super();
    }

    public OrderProductPackViewModel(OrderEntity.Item.Child child) {
        super();
        this.name.set(child.getName());
        this.qty.set(child.getQty());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_product_pack;
    }

    @Override
    public void bindRootView(View view) {

    }
}
