/*
 * Builds the home screen list from a response whose content field is a JSON string of content
 * blocks. On bind it attaches the title bar header, turns off load-more, requests the data and
 * links scrolling to the title bar's progress. Refresh and the error view's retry repeat the same
 * request. Each response clears the adapter and maps every block to an item view model by name,
 * and ad blocks also by type. The response's round style flag is passed to ad and product items.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.entity.HomeContentEntity;
import com.zalrimex.app.api.client.HomeApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.util.DensityUtils;
import io.pritatec.utils.util.json.GsonUtil;
import io.pritatec.viewmodel.base.viewmodel.BaseHFSRecyclerVModel;
import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeViewModel extends BaseHFSRecyclerVModel<BindingHolder<SwipeRecyclerViewModel>> {

    /**
     * Created in bindTitleBar, which bindRootView calls before installing the scroll listener that
     * uses this field.
     */
    private HomepageHeaderViewModel titleBarViewModel;

    private void loadHomeIndex() {
        // The request is subscribed on the io scheduler and observed on the main thread, so the
        // doOnNext block that parses and fills the adapter runs on the main thread.
        addDisposable2(HomeApi.getInstance().loadHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.handleResult())
                .doOnNext(response -> {
                    // The content field is itself a JSON string, and HomeContentListType supplies
                    // the list type that Gson parses it into.
                    Type type = new HomeContentListType(this).getType();
                    addContentList(GsonUtil.fromJson(response.getResult().getContent(), type), response.getResult().isRoundStyle());
                    getAdapter().notifyDataChanged();
                    showContentView();
                })
                .doOnError(throwable -> showErrorView())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getRefreshLayout().finishRefresh();
                    }
                })
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorConsumer(HomeViewModel.class.getSimpleName() + "_getHomeIndex_"))
        );
    }

    private void bindTitleBar() {
        titleBarViewModel = new HomepageHeaderViewModel();
        ViewModelBinder.bind(getHeaderLayout(), this, titleBarViewModel);
    }

    public void scrollToTop() {
        // Does nothing before the view model is attached.
        if (isAttached()) {
            getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public BaseViewModel<?> getErrorVModel() {
        NetworkErrorViewModel networkErrorViewModel = new NetworkErrorViewModel();
        networkErrorViewModel.setRetryAction(new Action0() {
            @Override
            public void call() {
                showLoadingView();
                loadHomeIndex();
            }
        });
        return networkErrorViewModel;
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadHomeIndex();
    }

    private BaseViewModel createAdViewModel(HomeContentEntity entity, boolean roundStyle) {
        // Type 6 gives a portrait ad item and type 7 a multi ad item. Any other value falls
        // through to the parallel ad item.
        double type = (double) entity.getType();
        BaseViewModel baseViewModel = null;
        if (type == 6) {
            baseViewModel = new HomePortraitAdsViewModel(entity, roundStyle);
        } else if (type == 7) {
            baseViewModel = new HomeMultiAdsViewModel(entity, roundStyle);
        } else {
            baseViewModel = new HomeParallelAdsVModel(entity, roundStyle);
        }
        return baseViewModel;
    }

    @Override
    public void bindRootView(View view) {
        bindTitleBar();
        setLoadMoreEnabled(false);
        loadHomeIndex();

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Progress follows the vertical scroll offset over the first 250 pixels. For
                // example, an offset of 125 gives 0.5, and anything past 250 stays at 1.
                float scrollYDistance = recyclerView.computeVerticalScrollOffset();
                float scrollHeight = 250f;
                if (scrollYDistance <= scrollHeight) {
                    titleBarViewModel.setScrollProgress(scrollYDistance / scrollHeight);
                } else {
                    titleBarViewModel.setScrollProgress(1);
                }
            }
        });
    }

    private void addContentList(List<HomeContentEntity> contentList, boolean roundStyle) {
        getAdapter().clear();
        for (HomeContentEntity entity : contentList) {
            addContentItem(entity, roundStyle);
        }
        // The view cache is sized to the number of content entries, so that many offscreen item
        // views are kept instead of rebound. Entries skipped by name still count toward that
        // number.
        getRecyclerView().setItemViewCacheSize(contentList.size());
    }

    private void addContentItem(HomeContentEntity entity, boolean roundStyle) {
        // A block name that matches no case is skipped without adding a row.
        switch (entity.getName()) {
            case "CTitle":
                getAdapter().add(new HomeTitleViewModel(entity));
                break;
            case "CCarousel":
                getAdapter().add(new HomeBannerViewModel(entity));
                break;
            case "CBlankspace":
                getAdapter().add(createBlankspaceViewModel(entity));
                break;
            case "CAds":
                getAdapter().add(createAdViewModel(entity, roundStyle));
                break;
            case "CProduct":
                getAdapter().add(new HomeProductVModel(entity, roundStyle));
                break;
        }
    }

    private DividerViewModel createBlankspaceViewModel(HomeContentEntity entity) {
        // blankHeight is parsed as a float and halved before dp conversion: "20" becomes 10dp,
        // which is 30px at density 3. A non-numeric height throws NumberFormatException.
        int distance = DensityUtils.dpToPx(getContext(), Float.parseFloat(entity.getBlankHeight()) / 2);
        // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything it cannot parse.
        int color = Color.parseColor(entity.getBlankColor());
        DividerViewModel dividerViewModel = new DividerViewModel();
        dividerViewModel.setThickness(distance);
        dividerViewModel.setColor(color);
        return dividerViewModel;
    }

}
