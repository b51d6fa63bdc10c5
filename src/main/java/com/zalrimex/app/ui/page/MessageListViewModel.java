/*
 * Pages through messages of one type inside a header/footer swipe-refresh recycler base class.
 * Type 2 uses asset item rows and any other type uses activity item rows. loadMessages(true)
 * fetches page 1 and replaces the adapter content, while loadMessages(false) fetches the page
 * after pageIndex and appends it. After each success, updateFooter compares the adapter size with
 * the server total to add a no-more row and switch load-more off. Pull-to-refresh, load-more and
 * the error view's retry all go through loadMessages.
 */
package com.zalrimex.app.ui.page;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableInt;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.api.client.MessageApi;
import com.zalrimex.app.database.table.ThemeTable;
import com.zalrimex.app.entity.MessageListEntity;
import com.zalrimex.app.viewmodel.item.MessageActivityItemViewModel;
import com.zalrimex.app.viewmodel.item.MessageAssetItemViewModel;
import com.zalrimex.app.viewmodel.view.EmptyViewModel;
import com.zalrimex.app.viewmodel.view.NetworkErrorViewModel;
import com.zalrimex.app.viewmodel.view.NoMoreViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.functions.Action0;
import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel;
import io.pritatec.viewmodel.common.HFSRecyclerViewModel;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 消息列表
 */

public class MessageListViewModel extends HFSRecyclerViewModel<ViewInterface<SwipeRecyclerViewModel>> {
    /**
     * Defaults to 1; the value is sent to the API and also picks the row type and the title.
     */
    public ObservableInt messageType = new ObservableInt(1);
    /**
     * The last page that loaded successfully; a successful refresh sets it back to 1.
     */
    private int pageIndex = 1;
    /**
     * The server total from the last response that carried a list; updateFooter compares the
     * adapter size against it.
     */
    private int totalCount;

    private MessageListViewModel() {
        super();
    }

    public MessageListViewModel(int messageType) {
        this();
        this.messageType.set(messageType);
    }

    @Override public int getBackgroundColorRes() {
        return R.color.color_f0f0f0;
    }

    @Override
    public void bindRootView(View rootView) {
        loadMessages(true);
    }

    /**
     * 获取消息列表
     */
    public void loadMessages(final boolean refresh) {
        // This local shadows the field. Example: after two pages pageIndex is 2, so load-more asks
        // for page 3, while refresh always asks for page 1; the page size is 10.
        int pageIndex = refresh ? 1 : this.pageIndex + 1;
        addDisposable2(MessageApi.getInstance().loadMessageList(messageType.get(), pageIndex, 10).compose(BindLifecycleTransformer.bindToLifecycle(MessageListViewModel.this)).subscribe(
                new Consumer<HttpResult<MessageListEntity>>() {
                    @Override
                    public void accept(HttpResult<MessageListEntity> listHttpResult) {
                        if (refresh) {
                            // The adapter is cleared inside the success callback, so the old rows
                            // stay visible if a refresh fails.
                            getAdapter().clear();
                        }
                        MessageListEntity entity = listHttpResult.getResult();
                        if (entity != null && entity.getMessageList() != null) {
                            for (MessageListEntity.MessageEntity msg : entity.getMessageList()) {
                                if (messageType.get() == 2) {
                                    getAdapter().add(new MessageAssetItemViewModel(msg));
                                } else {
                                    getAdapter().add(new MessageActivityItemViewModel(msg));
                                }
                            }
                            totalCount = entity.getCount();
                        }
                        // The field advances only on success, so a failed load-more asks for the
                        // same page again next time.
                        MessageListViewModel.this.pageIndex = pageIndex;
                        // 更新底部视图
                        updateFooter(totalCount);
                        getAdapter().notifyDataSetChanged();
                        showContentView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed refresh shows the error view; a failed load-more only stops the
                        // spinner and keeps the loaded rows.
                        if (refresh) {/*刷新-网络错误,加载更多-无视网络错误*/
                            showErrorView();
                            getRefreshLayout().finishRefresh();
                        }
                        getRefreshLayout().finishLoadMore();
                    }
                }));
    }

    @Override
    public void initHeader(@NotNull ViewGroup header) {
        super.initHeader(header);
        ViewModelBinder.bind(header, this, buildTitleBar());
    }

    private HeaderViewModel buildTitleBar() {
        String title = getString2(messageType.get() == 2 ? R.string.str_my_asset : R.string.str_promotion_activity);
        HeaderViewModel.HeaderBuilder b = new HeaderViewModel.HeaderBuilder();
        b.addHeader(new HeaderItem.DefaultHeaderItem(title));
        b.addLeftView(new HeaderItem.BackHeaderItem(getViewInterface().getActivity()));
        return b.build();
    }

    /**
     * 更新底部视图
     */
    private void updateFooter(int totalCount) {
        // Example: with a total of 25, after pages 1 to 3 the adapter holds 25 rows, so a no-more
        // row is added and load-more is disabled; after page 2 with 20 rows, load-more stays on.
        // An empty first page has size 0, so no no-more row is added.
        int size = getAdapter().size();
        if (size > 0 && size >= totalCount) {
            getAdapter().add(new NoMoreViewModel());// 没有更多
            getRefreshLayout().setEnableLoadMore(false);/*已加载完，无更多*/
        } else {
            getRefreshLayout().setEnableLoadMore(true);/*可继续加载*/
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadMessages(true);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadMessages(false);
    }

    /**
     * 获取空数据的页面
     */
    @Nullable
    @Override
    public BaseViewModel<?> getEmptyVModel() {
        ThemeTable themeEntity = ThemeCache.getInstance().getTheme();
        // The theme's empty-page value goes to setHint, or an empty string when no theme is
        // cached; the bundled icon and text are set either way.
        String emptyIcon = themeEntity != null ? themeEntity.appMessagePagePromotionEmptyIcon : "";
        EmptyViewModel emptyVModel = new EmptyViewModel();
        emptyVModel.setHint(emptyIcon);
        emptyVModel.setIconRes(R.drawable.ic_message_empty);/*默认图标*/
        emptyVModel.setTextRes(R.string.str_message_empty_hint);/*默认提示*/
        return emptyVModel;
    }

    @Nullable
    @Override
    public BaseViewModel<?> getErrorVModel() {
        NetworkErrorViewModel errorVModel = new NetworkErrorViewModel();
        errorVModel.setRetryAction(new Action0() {
            @Override
            public void call() {
                // Shows the loading view before refetching page 1, replacing the error view.
                showLoadingView();
                loadMessages(true);
            }
        });
        return errorVModel;
    }

}
