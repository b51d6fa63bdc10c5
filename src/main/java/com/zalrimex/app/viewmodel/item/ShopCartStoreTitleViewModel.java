/*
 * Drives a store group's header in the cart. It starts from the group's checked state and toggles
 * selection for the whole group through the cart API. It flips selected only after the server call
 * succeeds, then broadcasts the result so the cart can update. The item ids sent come from
 * getGroupItemIds, which skips gifts, and as a DiffItem it compares group id, top tips and store
 * name.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.zalrimex.app.binding.ShopCartGroupItemBindingBase;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.ShopCartGroupEntity;
import com.zalrimex.app.entity.ShopCartItemEntity;
import com.zalrimex.app.entity.ShopCartPromotionItemEntity;
import com.zalrimex.app.api2.ShopCartApi;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.rx.RxUtils;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ui.KeyboardUtils;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import top.defaults.drawabletoolbox.StateListDrawableBuilder;

public class ShopCartStoreTitleViewModel extends BaseViewModel<BindingHolder<ShopCartGroupItemBindingBase>>
        implements DiffItem<ShopCartGroupEntity> {
    public ShopCartGroupEntity group;

    public ObservableBoolean selected = new ObservableBoolean(false);
    /**
     * The latest selection request, kept so that a new toggle can cancel the previous one.
     */
    private Disposable requestDisposable;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shop_cart_store_title;
    }

    public ShopCartStoreTitleViewModel(ShopCartGroupEntity group) {
        this.group = group;
        // Starts from the group's checked flag; after this, only a successful updateSelection
        // changes it.
        selected.set(group.isChecked());
    }

    @Override
    public void bindRootView(View rootView) {

    }

    public void onClickTitle(View view) {
        // Tapping the title hides the soft keyboard.
        KeyboardUtils.hideSoftInput(view);
    }

    public void updateSelection(final boolean select) {
        // Cancels any earlier request, so only the most recent toggle can update selected.
        RxUtils.dispose(requestDisposable);
        // Selecting sends the group's currently unchecked items and unselecting sends the checked
        // ones, so only items whose state would change go out. For example, with A checked and B
        // unchecked, select sends [B].
        requestDisposable = (select ? ShopCartApi.getInstance().selectCartItem2(getGroupItemIds(false), group.getGroupId()) :
                ShopCartApi.getInstance().unselectCartItem2(getGroupItemIds(true), group.getGroupId()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingDialogManager.instance.showMessageById(getContext(), R.string.str_loading))
                .observeOn(AndroidSchedulers.mainThread())
                .map(HttpResult::getResult)
                .compose(RxHttpTransformer.create())
                .doOnNext(enttiy -> {
                    // selected changes only here, after success, so a failed request leaves the
                    // checkbox as it was. The result is then posted for the cart to refresh.
                    selected.set(select);
                    RxBus.getInstance().post(enttiy, "rx_event_update_cart");
                }).doFinally(LoadingDialogManager::dismiss)
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .subscribe(Functions.emptyConsumer(),
                        RxErrorHandler.onError(ShopCartStoreTitleViewModel.class.getSimpleName() + "_handleStoreItemSelect_"));
        // The request is also registered with the base model's disposables.
        addDisposable(requestDisposable);
    }

    public void toggleSelected() {
        // Requests the opposite of the current state; selected itself changes only once that
        // request succeeds.
        updateSelection(!selected.get());
    }

    @Override
    public ShopCartGroupEntity getDiffCompareObject() {
        return group;
    }

    @Override
    public boolean isDataEquals(ShopCartGroupEntity data) {
        // Checked state is not compared, so a group whose selection alone changed counts as equal
        // data.
        return group.getGroupId() == data.getGroupId()
                && TextUtils.equals(group.getTopTips(), data.getTopTips())
                && TextUtils.equals(group.getStoreName(), data.getStoreName());
    }

    public Drawable getCheckBackground() {
        // Unselected shows a color_dddddd outline, and selected shows a solid promotion-colour
        // fill.
        StateListDrawableBuilder builder = new StateListDrawableBuilder();
        builder.normal(DrawableFactory.createStrokeOnlyDrawable(ResourceUtils.getColor(R.color.color_dddddd)));
        builder.selected(DrawableFactory.createSolidDrawable(ThemeCache.getInstance().getPromotionColor()));
        return builder.build();
    }

    public List<Integer> getGroupItemIds(boolean selected) {
        List<Integer> ids = new ArrayList<>();

        for (ShopCartPromotionItemEntity promotionItem : group.getGroupPromotionItems()) {
            for (ShopCartItemEntity item : promotionItem.getItems()) {
                // Gift items are skipped whatever their checked state, so a group of only gifts
                // yields an empty list.
                if (!item.isGift() && item.isChecked() == selected) {
                    ids.add(item.getItemId());
                }
            }
        }

        return ids;
    }
}
