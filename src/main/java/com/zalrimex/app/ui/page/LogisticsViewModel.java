/*
 * Shows the tracking history of one shipment. When the root view is bound, the tracking number
 * given to the constructor is sent to OrderApi. Each returned track entry becomes a
 * LogisticsItemViewModel appended to the content layout. loadingFlag and loadFailedFlag drive the
 * loading and network-error views bound into the side frames. The error view's retry action calls
 * loadLogistics again, which clears and rebuilds the list.
 */
package com.zalrimex.app.ui.page;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;

import com.zalrimex.app.binding.HeaderContentBinding2;
import com.zalrimex.app.api.client.OrderApi;
import com.zalrimex.app.entity.LogisticsEntity;
import com.zalrimex.app.viewmodel.item.LogisticsItemViewModel;
import com.zalrimex.app.viewmodel.view.NetworkErrorViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.functions.Action0;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.viewmodel.common.state.LoadingViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.functions.Consumer;

/**
 * 物流跟踪
 */

public class LogisticsViewModel extends BaseViewModel<ViewInterface<HeaderContentBinding2>> {
    /**
     * Starts true so the loading state shows before the first response; both the success and
     * failure paths set it back to false.
     */
    public ObservableBoolean loadingFlag = new ObservableBoolean(true);/*加载标志*/
    public ObservableBoolean loadFailedFlag = new ObservableBoolean();/*加载失败标志*/
    /**
     * Only the public constructor sets this; the private no-argument constructor leaves it null.
     */
    private String trackingNo;

    private LogisticsViewModel() {
        super();
    }

    public LogisticsViewModel(String trackingNo) {
        this();
        this.trackingNo = trackingNo;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void bindRootView(View view) {
        // The header, loading and error views are bound before the request starts, so the retry
        // action is in place if the first load fails.
        bindViews();
        loadLogistics();
    }

    private void bindViews() {
        ViewModelBinder.bind(getViewInterface().getBinding().includedHeader, this, buildTitleBar());
        ViewModelBinder.bind(getViewInterface().getBinding().frameRight, this, new LoadingViewModel());
        FrameLayout frameTop = ((HeaderContentBinding2) getViewInterface().getBinding()).frameLeft;
        NetworkErrorViewModel errorVModel = new NetworkErrorViewModel();
        errorVModel.setRetryAction(new Action0() {
            @Override
            public void call() {
                loadLogistics();
            }
        });
        ViewModelBinder.bind(frameTop, this, errorVModel);
    }

    private void loadLogistics() {
        loadingFlag.set(true);
        addDisposable2(OrderApi.getInstance().loadLogistics(trackingNo).compose(BindLifecycleTransformer.bindToLifecycle(LogisticsViewModel.this)).subscribe(new Consumer<HttpResult<LogisticsEntity>>() {
            @Override
            public void accept(HttpResult<LogisticsEntity> result) throws Exception {
                // Clearing first keeps a retry or repeated load from stacking a second copy of the
                // track list.
                getViewInterface().getBinding().llContent.removeAllViews();// 清空布局
                LogisticsEntity entity = result.getResult();
                if (entity != null && entity.getTrackList() != null) {
                    int size = entity.getTrackList().size();
                    // Example: with three entries, index 0 is expanded and index 2 highlighted;
                    // with one entry, the same item is both expanded and highlighted.
                    for (int i = 0; i < size; i++) {
                        LogisticsItemViewModel vModel = new LogisticsItemViewModel(entity.getTrackList().get(i));
                        if (i == 0) {
                            vModel.setExpanded(true);
                        }
                        if (i == size - 1) {
                            vModel.setHighlighted(true);
                        }
                        ViewModelBinder.bind(((HeaderContentBinding2) getViewInterface().getBinding()).llContent, LogisticsViewModel.this, vModel);
                    }
                }
                // A null result or null track list still counts as success, so the content stays
                // empty and no error view is shown.
                loadingFlag.set(false);
                loadFailedFlag.set(false);
            }
        }, new Consumer<Throwable>() {
            // A failure only flips the flags; any rows from an earlier successful load stay in
            // place.
            @Override public void accept(Throwable throwable) {
                throwable.printStackTrace();
                loadingFlag.set(false);
                loadFailedFlag.set(true);
            }
        }));
    }

    private HeaderViewModel buildTitleBar() {
        HeaderViewModel.HeaderBuilder b = new HeaderViewModel.HeaderBuilder();
        b.addHeader(new HeaderItem.DefaultHeaderItem(getString2(R.string.str_logistics_tracking)));// 设置标题
        b.addLeftView(new HeaderItem.BackHeaderItem(getViewInterface().getActivity()));
        return b.build();
    }
}
