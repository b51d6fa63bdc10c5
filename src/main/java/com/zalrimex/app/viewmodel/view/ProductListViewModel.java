/*
 * Keeps two counters next to the adapter. productCount counts the product rows added since the
 * last refresh and decides whether load-more stays on. pageSize is learned from the server's
 * pagination and turns the last visible row into a page number for onPageSelected. A refresh
 * clears the rows and both counters, so this state always describes the current result set. The
 * empty view names the search keyword. The error view's retry shows the loading view and calls the
 * same onRefresh action as a pull.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.PaginationEntity;
import com.zalrimex.app.entity.ProductEntity;
import com.zalrimex.app.entity.SearchResultEntity;
import com.zalrimex.app.entity.WordWarningEntity;
import com.zalrimex.app.sensorsdata.SensorsDataProductProperty;
import com.zalrimex.app.viewmodel.item.SearchRecommendItem;
import com.zalrimex.app.viewmodel.item.SearchResultItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.base.viewmodel.BaseHFSRecyclerVModel;
import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Two-column product grid of a search. The owner loads the pages: pull and load-more run its
 * onRefresh and onLoadMore actions, and each response comes back through updateData. While the
 * list scrolls, onPageSelected gets the number of the page on screen.
 */
public class ProductListViewModel extends BaseHFSRecyclerVModel<BindingHolder<SwipeRecyclerViewModel>> {

    /**
     * Each callback may stay null, and then that event only runs the base class handling.
     */
    public Action0 onRefresh;
    public Action0 onLoadMore;
    public ClickAction<Integer> onPageSelected;

    private String keyword;
    /**
     * The default of 20 holds until a response carries a positive limit.
     */
    private int pageSize = 20;
    /**
     * 0 means no page has been reported yet. Pages count from 1, so the first scroll always
     * reports one.
     */
    private int shownPage = 0;
    /**
     * Only product rows are counted, never the recommendation row. It is compared with the
     * pagination total.
     */
    private int productCount = 0;

    public ProductListViewModel(String keyword) {
        this.keyword = keyword;
    }

    /**
     * A refresh replaces the list, a load-more appends to it; load-more stays on while fewer
     * products than the total are shown.
     */
    public void updateData(boolean isRefresh, SearchResultEntity result, SensorsDataProductProperty property) {
        // The counters are reset with the rows, so the next scroll reports page 1 again.
        if (isRefresh) {
            getAdapter().clear();
            productCount = 0;
            shownPage = 0;
            WordWarningEntity wordWarning = result.getWordWarning();
            if (wordWarning != null && wordWarning.isShowRecommend()) {
                // The recommendation row goes in first, at position 0, and only on a refresh. The
                // span lookup gives it the full width.
                getAdapter().add(new SearchRecommendItem(wordWarning.getNewKeyword(), wordWarning.getOriginKeyword()));
            }
        }
        // A null or empty product list adds no rows, but the load-more and page-size steps below
        // still run.
        if (ListUtil.isNotEmpty(result.getProducts())) {
            for (ProductEntity product : result.getProducts()) {
                getAdapter().add(new SearchResultItem(product, property));
                productCount++;
            }
        }
        PaginationEntity page = result.getPagination();
        // A missing or zero limit keeps the previous pageSize, which also keeps the division in
        // onScrolled away from zero.
        if (page != null && page.getCurrent() != null && page.getCurrent().getLimit() > 0) {
            pageSize = page.getCurrent().getLimit();
        }
        // With a total of 45, two pages of 20 give 40 < 45, so load-more stays on. A third page of
        // 5 gives 45, and load-more turns off. No pagination at all turns it off.
        getRefreshLayout().setEnableLoadMore(page != null && productCount < page.getTotal());
        getAdapter().notifyDataSetChanged();
        finishLoading();
    }

    /**
     * Scrolls back to the top and pulls the list again.
     */
    public void refreshData() {
        // The list jumps to the top before the refresh starts.
        getRecyclerView().scrollToPosition(0);
        getRefreshLayout().autoRefresh();
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        // The base class handling runs before the owner's action.
        super.onRefresh(refreshLayout);
        if (onRefresh != null) {
            onRefresh.call();
        }
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        if (onLoadMore != null) {
            onLoadMore.call();
        }
    }

    @Nullable
    @Override
    public BaseViewModel<?> getEmptyVModel() {
        EmptyViewModel viewModel = new EmptyViewModel();
        // The keyword is the one given to the constructor.
        viewModel.setText(getFormattedString(R.string.str_search_empty_value, keyword));
        viewModel.setHint(ThemeCache.getInstance().getSearchResultEmptyIcon());
        return viewModel;
    }

    @Nullable
    @Override
    public BaseViewModel<?> getErrorVModel() {
        NetworkErrorViewModel errorViewModel = new NetworkErrorViewModel();
        // The retry goes to the owner's onRefresh, not through a pull of the refresh layout.
        errorViewModel.setRetryAction(() -> {
            showLoadingView();
            if (onRefresh != null) {
                onRefresh.call();
            }
        });
        return errorViewModel;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.color_f0f0f0;
    }

    /**
     * Products take one column each; any other row (the recommendation hint) takes the full width.
     */
    private GridLayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions include the recommendation row, so the lookup goes by the row's type,
                // not by its index.
                return getAdapter().get(position) instanceof SearchResultItem ? 1 : 2;
            }
        });
        return layoutManager;
    }

    @Override
    public void bindRootView(View view) {
        // onScrolled casts the layout manager to GridLayoutManager, so the grid must be the one
        // set here.
        getRecyclerView().setLayoutManager(createLayoutManager());
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The page on screen is the one holding the last visible row, counted from 1.
                int lastPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // With pageSize 20 and last visible position 45, the page is 45 / 20 + 1 = 3.
                int page = lastPosition / pageSize + 1;
                // findLastVisibleItemPosition gives -1 when no row is visible, and that case is
                // skipped. Only a change of page calls onPageSelected.
                if (lastPosition >= 0 && page != shownPage) {
                    shownPage = page;
                    if (onPageSelected != null) {
                        onPageSelected.call(page);
                    }
                }
            }
        });
    }
}
