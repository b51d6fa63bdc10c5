/*
 * Shows the cart's expired items with one button that deletes them all. A clean click opens a
 * confirm dialog, and confirming collects the item ids and calls the delete API on the IO
 * scheduler behind a loading dialog. The resulting cart data is then posted on the bus for the
 * rest of the cart screen to refresh. For list diffing, the view model compares as itself.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zalrimex.app.api2.ShopCartApi;
import com.zalrimex.app.binding.ViewModelBinding;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.zalrimex.app.entity.ShopCartDataEnttiy;
import com.zalrimex.app.entity.ShopCartItemEntity;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ui.KeyboardUtils;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExpiredCartItemsViewModel extends BaseViewModel<BindingHolder<ViewModelBinding>> implements DiffItem {
    /**
     * Iterated directly by collectItemIds, so it must not be null.
     */
    private List<ShopCartItemEntity> items;

    public ExpiredCartItemsViewModel(List<ShopCartItemEntity> items) {
        this.items = items;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_shop_cart_expire;
    }

    private void deleteAllExpiredItems() {
        // 收集所有过期的
        List<Integer> ids = collectItemIds();
        // No items means no request and no loading dialog.
        if (ListUtil.isEmpty(ids)) {
            return;
        }

        // 删除之
        addDisposable2(ShopCartApi.getInstance().deleteCartItem2(ids)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((d) -> {
                    LoadingDialogManager.instance.showMessageById(getContext(), R.string.str_deleting);
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnNext((result) -> {
                    // A missing result is replaced with a cart flagged empty, so the update event
                    // always carries cart data.
                    if (result.getResult() == null) {
                        result.setResult(new ShopCartDataEnttiy().setEmpty(true));
                    }
                    RxBus.getInstance().post(result.getResult(), "rx_event_update_cart");
                    LoadingDialogManager.instance.dismiss();
                }).doFinally(() -> {
                    // doFinally also dismisses the dialog after an error or disposal, cases where
                    // doOnNext never runs.
                    LoadingDialogManager.instance.dismiss();
                }).compose(BindLifecycleTransformer.bind(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.createErrorConsumer(ExpiredCartItemsViewModel.class
                        .getSimpleName() + "_deleteAllExpiredItems_")));
    }

    private List<Integer> collectItemIds() {
        List<Integer> ids = new ArrayList<>();
        // One id per item, in list order; duplicates are kept.
        for (ShopCartItemEntity item : items) {
            ids.add(item.getItemId());
        }

        return ids;
    }

    public void onClickClean() {
        // 弹框让用户确认
        showDeleteConfirm();
    }

    private void showDeleteConfirm() {
        final ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        builder.setMessageRes(R.string.str_clean_expire_hint);
        builder.setCancelTextRes(R.string.str_cancel_delete_product);
        builder.setConfirmTextRes(R.string.str_accept);
        builder.setConfirmAction(() -> {
            deleteAllExpiredItems();
        });

        ConfirmDialog confirmDialog = builder.build();
        confirmDialog.show();
    }

    @Override
    public Object getDiffCompareObject() {
        // Diffing uses the instance itself. equals is not overridden here, so isDataEquals treats
        // only the same instance as unchanged.
        return this;
    }

    @Override
    public boolean isDataEquals(Object item) {
        return ((ExpiredCartItemsViewModel) item).equals(this);
    }

    public Drawable createDeleteBackground() {
        return DrawableFactory.createStrokeDrawable(ResourceUtils.getColor3(R.color.color_999999)
                , Color.TRANSPARENT, ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_18));
    }

    /**
     * A tap anywhere on the section hides the soft keyboard.
     */
    public void onClickRoot(View v) {
        KeyboardUtils.hideSoftInput(v);
    }

    @Override
    public void bindRootView(View v) {

    }
}
