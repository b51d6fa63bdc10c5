/*
 * Renders one store block on the order-confirmation screen: a nested vertical recycler list of the
 * store's products plus a tip view built from the store's error tips. The expanded observable
 * starts true and the same instance is passed to the tip view model. The currency symbol is passed
 * unchanged to every product row.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;

import com.zalrimex.app.binding.FrameIncludeBinding;
import com.zalrimex.app.entity.ConfirmOrderStoreEntity;
import com.zalrimex.app.entity.ShopCartItemEntity;
import com.zalrimex.app.viewmodel.view.CartTipViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.library.view.contract.ViewInterface;

public class ConfirmOrderStoreViewModel extends BaseViewModel<ViewInterface<FrameIncludeBinding>> {

    public ConfirmOrderStoreEntity store;
    public ObservableBoolean expanded = new ObservableBoolean(true);
    private String currencySymbol;

    public ConfirmOrderStoreViewModel(ConfirmOrderStoreEntity store, String currencySymbol) {
        this.store = store;
        this.currencySymbol = currencySymbol;
    }

    private FrameLayout getItemsContainer() {
        return getViewInterface().getBinding().frame;
    }

    private void renderItems() {
        // A new recycler model is created and bound on every bind. Product rows are added first
        // and refresh is called once after the loop, so an empty or null item list still refreshes
        // to an empty list.
        RecyclerViewModel model = RecyclerViewModel.createLinearLayoutManager(getContext(), 1);
        ViewModelBinder.bind(getViewInterface().getBinding().include, this, model);
        if (ListUtil.isNotEmpty(store.getItems())) {
            for (ShopCartItemEntity object : store.getItems()) {
                model.getAdapter().add(new ConfirmOrderProductViewModel(object, currencySymbol));
            }
        }
        model.getAdapter().refresh();
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_confirm_order_store;
    }

    @Override
    public void bindRootView(View view) {
        renderItems();
        // The frame is cleared before binding the tip so repeated binds leave exactly one tip
        // view.
        getItemsContainer().removeAllViews();
        ViewModelBinder.bind(getItemsContainer(), this, new CartTipViewModel(store.getErrorTips(), expanded));
    }

}
