/*
 * Shows the user's delivery addresses in a refreshable list with a title header and an add-address
 * footer, in either pick mode (selectMode 1) or management mode. onViewAttached starts the first
 * load and subscribes to an address-changed bus event. That event calls autoRefresh, whose
 * onRefresh reloads the list. loadAddresses rebuilds every row from the server response and posts
 * bus events naming the address that counts as selected. Rows call back into
 * onAddressSelectedAction, which either returns the picked address over the bus and closes the
 * screen, or opens the editor.
 */
package com.zalrimex.app.ui.page;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.AddressEntity;
import com.zalrimex.app.api.client.AddressApi;
import com.zalrimex.app.viewmodel.item.DeliveryAddressItemViewModel;
import com.zalrimex.app.view.activity.EditDeliveryAddressActivity;
import com.zalrimex.app.viewmodel.view.DeliveryAddressFooterViewModel;
import com.zalrimex.app.viewmodel.view.EmptyViewModel;
import com.zalrimex.app.viewmodel.view.NetworkErrorViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.base.viewmodel.BaseHFSRecyclerVModel;
import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddressListViewModel extends BaseHFSRecyclerVModel<ViewInterface<SwipeRecyclerViewModel>> {

    /**
     * 1 means pick mode and any other value means management mode; it decides the title, the row
     * highlighting and what a row tap does.
     */
    private int selectMode;
    /**
     * Id of the address to preselect; 0 means none, because loadAddresses skips the match check
     * when it is 0.
     */
    private int selectedAddressId;
    /**
     * Passed to every row and to the editor screen opened from a row tap.
     */
    private boolean canEdit;

    /**
     * Leaves selectMode and selectedAddressId at 0 and canEdit false, which is management mode
     * with no preselection.
     */
    private AddressListViewModel() {
    }

    public AddressListViewModel(int selectMode, int selectedAddressId, boolean canEdit) {
        this.selectMode = selectMode;
        this.selectedAddressId = selectedAddressId;
        this.canEdit = canEdit;
    }

    @Override
    public void onViewAttached(View view) {
        // The whole list arrives in one request, so paging is switched off, and onLoadMore only
        // closes the loading state.
        getRefreshLayout().setEnableLoadMore(false);
        loadAddresses();
        // Every later reload is driven by the bus event through autoRefresh and onRefresh, not by
        // this method.
        observeAddressChanges();
    }

    private DeliveryAddressFooterViewModel createFooterVModel() {
        DeliveryAddressFooterViewModel footer = new DeliveryAddressFooterViewModel();
        footer.onClickAction=()-> {
            // Caps the list at 30 rows: with 30 or more rows a hint toast appears instead of the
            // editor.
            if ((getItems().size() >= 30)) {
                ToastUtils.showToast(R.string.str_max_address_hint);
            } else {
                EditDeliveryAddressActivity.start(getContext());
            }
        };
        return footer;
    }

    @Override
    @Nullable
    public BaseViewModel<?> getEmptyVModel() {
        EmptyViewModel empty = new EmptyViewModel();
        empty.setHint(ThemeCache.getInstance().getAddressListEmptyIcon());
        empty.setTextRes(R.string.str_address_empty_hint);
        empty.setHeight(R.dimen.dp_148);
        empty.setTextSizeRes(R.dimen.dp_26);
        return empty;
    }

    @Override
    public void initFooter(@NotNull ViewGroup viewGroup) {
        super.initFooter(viewGroup);
        ViewModelBinder.bind(viewGroup, this, createFooterVModel());
    }

    @Override
    public void initHeader(@NotNull ViewGroup viewGroup) {
        super.initHeader(viewGroup);
        ViewModelBinder.bind(viewGroup, this, createHeaderVModel());
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadComplete();
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadAddresses();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                super.getItemOffsets(rect, view, recyclerView, state);
                // Only the first row gets a dp_12 top gap below the header, and every row gets a
                // dp_1 bottom gap, leaving a thin strip of the screen background between rows.
                if (recyclerView.getChildAdapterPosition(view) == 0) {
                    rect.top = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_12);
                }
                rect.bottom = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_1);
            }
        });
    }

    @Override
    public int getBackgroundColor() {
        return R.color.color_f0f0f0;
    }

    private HeaderViewModel createHeaderVModel() {
        // The title depends only on selectMode: 1 shows the select title, and any other value
        // shows the management title.
        String title = selectMode == 1 ? getString(R.string.str_select_delivery_address) : getString(R.string.str_address_management);
        HeaderViewModel.HeaderBuilder headerBuilder = new HeaderViewModel.HeaderBuilder();
        headerBuilder.setLeftItem(new HeaderItem.BackHeaderItem(getViewInterface().getActivity()));
        headerBuilder.setCenterItem(new HeaderItem.DefaultHeaderItem(title));
        headerBuilder.setBackgroundRes(R.color.white);
        return headerBuilder.build();
    }

    private void observeAddressChanges() {
        // Any post under the "rx_event_addresses_changed" tag, whatever its String payload, calls
        // autoRefresh on the main thread, which leads to onRefresh and a full reload; the
        // subscription ends with this view model's lifecycle.
        addDisposable2(RxBus.getInstance().toObservable(String.class, "rx_event_addresses_changed")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .doOnNext(event -> getRefreshLayout().autoRefresh())
                .compose(BindLifecycleTransformer.bind(this))
                .subscribe(Functions.emptyConsumer(), throwable -> RxErrorHandler.handleWithTag(AddressListViewModel.class.getSimpleName() + "_initAddressesChangedObserver_")));
    }

    /**
     * Loads the list of addresses, replaces the current items and announces
     * the address that should be shown as selected.
     */
    private void loadAddresses() {
        addDisposable2(AddressApi.getInstance().loadAddressList()
                .compose(BindLifecycleTransformer.bind(this))
                .subscribe(result -> {
                    // An empty or null result is announced before the list is cleared. The rest
                    // still runs, so the rows end up empty and the empty view model can show.
                    if (ListUtil.isEmpty(result.getResult())) {
                        RxBus.getInstance().post("", "rx_event_address_empty");
                    }
                    
                    // Clearing first makes a refresh replace the rows rather than append to them.
                    getItems().clear();
                    boolean isSelectSuccess = false;
                    AddressEntity defaultAddress = null;
                    
                    List<AddressEntity> newData = result.getResult();
                    if (newData != null) {
                        for (AddressEntity item : newData) {
                            // A row matching selectedAddressId posts an update event with that
                            // address. Example: selectedAddressId 7 with ids 3 (default) and 7
                            // posts address 7 and skips the fallback below.
                            if (selectedAddressId != 0 && item.getId() == selectedAddressId) {
                                isSelectSuccess = true;
                                RxBus.getInstance().post(item, "rx_event_update_select_address");
                            }

                            // If several entries are marked default, the last one in the list
                            // wins.
                            if (item.isDefaultAddress()) {
                                defaultAddress = item;
                            }
                            getItems().add(createItemVModel(item));
                        }
                    }
                    
                    // Fallback: when nothing matched, because selectedAddressId is 0 or the id is
                    // gone, the default address is posted instead. With no match and no default,
                    // nothing is posted.
                    if (!isSelectSuccess && defaultAddress != null) {
                         RxBus.getInstance().post(defaultAddress, "rx_event_update_select_address");
                    }
                    
                    // Rows are added silently in the loop, and the adapter is told once here.
                    getItems().notifyChanged();

                    loadComplete();
                }, throwable -> {
                    // On failure the refresh spinner stops and the error view replaces the list;
                    // its retry action comes from getErrorVModel.
                    throwable.printStackTrace();
                    getRefreshLayout().finishRefresh();
                    showErrorView();
                }));
    }


    private DeliveryAddressItemViewModel createItemVModel(AddressEntity addressEntity) {
        DeliveryAddressItemViewModel vModel = new DeliveryAddressItemViewModel(addressEntity, this.selectMode, this.canEdit);
        // Highlighting happens only in pick mode; in management mode every row starts unselected
        // even when its id matches.
        vModel.setSelected(this.selectMode == 1 && this.selectedAddressId == addressEntity.getId());
        vModel.addressSelectedListener = this::onAddressSelectedAction;
        return vModel;
    }

    private void onAddressSelectedAction(AddressEntity address) {
        // In pick mode the tapped address is posted as "rx_event_address_selected" and the screen
        // closes. Otherwise the editor opens for that address with canEdit.
        if (this.selectMode == 1) {
            RxBus.getInstance().post(address, "rx_event_address_selected");
            ((ViewInterface)getViewInterface()).getActivity().finish();
            return;
        }
        EditDeliveryAddressActivity.start(getContext(), address, this.canEdit);
    }


    @Nullable
    @Override
    public BaseViewModel<?> getErrorVModel() {
        NetworkErrorViewModel errorViewModel = new NetworkErrorViewModel();
        errorViewModel.setRetryAction(new Action0(){
            @Override
            public void call() {
                // The loading view replaces the error view while the repeated request runs.
                showLoadingView();
                loadAddresses();
            }
        });
        return errorViewModel;
    }
}
