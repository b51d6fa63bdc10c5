/*
 * Backs a row for an expired or unavailable cart item. The constructor fixes the product name,
 * styled with the type name in grey when a type name exists, and the quantity label. Deleting goes
 * through a confirmation dialog and then the cart API, after which the returned cart is posted on
 * RxBus. Tapping the product either posts a home-page event or opens the product detail screen,
 * depending on the status name.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.CardImageTextBinding;
import com.zalrimex.app.entity.ShopCartDataEnttiy;
import com.zalrimex.app.entity.ShopCartItemEntity;
import com.zalrimex.app.api2.ShopCartApi;
import com.zalrimex.app.ui.ProductTextFormatter;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.pritatec.library.view.contract.ViewInterface;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

public class ExpiredCartItemViewModel extends BaseViewModel<ViewInterface<CardImageTextBinding>> {

    public ShopCartItemEntity item;
    public ObservableField<com.binaryfork.spanny.Spanny> productName = new ObservableField<>();
    public ObservableField<String> quantityText = new ObservableField<>();

    public ExpiredCartItemViewModel(ShopCartItemEntity item) {
        this.item = item;
        // A blank type name shows just the plain name; otherwise the type name is styled in grey
        // next to it.
        if (StringUtils.anyBlank(item.getTypeName())) {
            productName.set(new com.binaryfork.spanny.Spanny(item.getName()));
        } else {
            productName.set(ProductTextFormatter.buildStyledText(item.getName(), item.getTypeName(), ResourceUtils.getColor3(R.color.color_666666)));
        }
        quantityText.set(getFormattedString(R.string.str_product_num_value, item.getQty()));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shop_cart_expire;
    }

    @Override
    public void bindRootView(View view) {
    }

    private void deleteItem() {
        // Only this item's id is sent, as a one-element list.
        addDisposable2(ShopCartApi.getInstance().deleteCartItem2(Arrays.asList(item.getItemId())).subscribeOn(Schedulers.io()).doOnSubscribe(dis -> LoadingDialogManager.showMessageById(getContext(), R.string.str_deleting)).observeOn(AndroidSchedulers.mainThread()).doOnNext(result -> {
            // A null result is replaced with a cart entity flagged empty, so subscribers to
            // rx_event_update_cart always receive a cart object.
            if (result.getResult() == null) {
                result.setResult(new ShopCartDataEnttiy().setEmpty(true));
            }
            RxBus.getDefault().post(result.getResult(), "rx_event_update_cart");
            // Dismissed here on success and again in doFinally, so the loader also closes when the
            // request fails.
            LoadingDialogManager.dismiss();
        }).doFinally(LoadingDialogManager::dismiss).compose(BindLifecycleTransformer.bind(this)).subscribe(Functions.emptyConsumer(), RxErrorHandler.handle(ExpiredCartItemViewModel.class.getSimpleName() + "_deleteCartItem_")));
    }

    private void confirmDelete() {
        ConfirmDialog.ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        confirmDialogBuilder.setMessageRes(R.string.str_delete_product_hint);
        confirmDialogBuilder.setCancelTextRes(R.string.str_cancel_delete_product);
        confirmDialogBuilder.setConfirmTextRes(R.string.str_accept);
        // The delete request is sent only when the user confirms.
        confirmDialogBuilder.setConfirmAction(this::deleteItem);
        confirmDialogBuilder.setShowCancel(true);
        confirmDialogBuilder.build().show();
    }

    public void onProductClick() {
        // When the status name is non-blank and equals the localized invalid tag, a home-page
        // event with an empty payload is posted and no detail screen opens.
        if (StringUtils.equalsNonBlank(item.getStatusName(), getString2(R.string.str_invalid_tag))) {
            RxBus.getDefault().post("", "rx_event_show_homepage");
        } else {
            ProductDetailActivity.start(getContext(), item.getProductId());
        }
    }

    public void onDeleteClick() {
        confirmDelete();
    }
}
