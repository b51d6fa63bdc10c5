/*
 * Drives the brand product page. One SearchKeywordParam is edited by the sort, brand and category
 * popups and the filter drawer, and a change reloads page one through loadProducts. bindRootView
 * must run first: it creates the product list and filter view models that the load callbacks and
 * scroll listener use, binds them to the layout and starts the first load. Each response updates
 * the paging counters and total-count text and feeds the grid, and the first response with
 * aggregations fills the filter options. The tab flags and colors only mark which popup is open.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.api2.SearchApi;
import com.zalrimex.app.binding.BrandDetailContentBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.BrandEntity;
import com.zalrimex.app.entity.BrandIndexEntity;
import com.zalrimex.app.entity.BrandsEntity;
import com.zalrimex.app.entity.CategoryFilterEntity;
import com.zalrimex.app.entity.PaginationEntity;
import com.zalrimex.app.entity.SearchResultEntity;
import com.zalrimex.app.entity.param.SearchKeywordParam;
import com.zalrimex.app.popup.BrandPopup;
import com.zalrimex.app.popup.CategoryPopup;
import com.zalrimex.app.popup.SynthesizePopup;
import com.zalrimex.app.sensorsdata.SensorsDataProductProperty;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.utils.util.ThreadUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of one brand on the brand detail page (/v1/brand/product_list): a sort, brand and
 * category bar, a filter drawer, and a paged two-column grid.
 */
public class BrandDetailContentViewModel extends BaseViewModel<BindingHolder<BrandDetailContentBinding>> {

    /**
     * Label of the sort tab; replaced by the chosen sort's name.
     */
    public ObservableField<String> sortName = new ObservableField<>(ResourceUtils.getString3(R.string.str_synthesize));
    /**
     * Sort tab; it starts selected, matching the default sort of the first request.
     */
    public ObservableBoolean secondSelected = new ObservableBoolean(true);
    /**
     * Brand tab and its color.
     */
    public ObservableBoolean firstSelected = new ObservableBoolean(false);
    public ObservableInt iconColor = new ObservableInt(ResourceUtils.getColor3(R.color.color_333333));
    /**
     * Category tab and its color.
     */
    public ObservableBoolean thirdSelected = new ObservableBoolean(false);
    public ObservableInt tintColor = new ObservableInt(ResourceUtils.getColor3(R.color.color_333333));
    /**
     * The back-to-top button.
     */
    public ObservableBoolean firstVisible = new ObservableBoolean(false);
    /**
     * The "page/pages" hint shown for a moment while the list scrolls.
     */
    public ObservableField<String> hintText = new ObservableField<>();
    /**
     * Shows the page hint; set on each page change and cleared one second later.
     */
    public ObservableBoolean tipsEnabled = new ObservableBoolean(false);

    /**
     * The page's brand; its id is the default brand filter and its name is passed to the product
     * list.
     */
    private BrandsEntity.BrandsItem.Brand brand;
    /**
     * The shared query that the popups and the drawer edit; its page is overwritten on each load.
     */
    private SearchKeywordParam searchParam = new SearchKeywordParam();
    /**
     * Brand options for the brand popup, filled once from the first response's brand indexes.
     */
    private List<BrandEntity> brands = new ArrayList<>();
    /**
     * Brands picked in the brand popup; a popup choice replaces this reference rather than
     * changing the list that was handed to the filter drawer.
     */
    private List<BrandEntity> selectedBrands = new ArrayList<>();
    private List<CategoryFilterEntity> categories = new ArrayList<>();
    /**
     * Category last chosen in the popup; its key becomes the query's cid.
     */
    private CategoryFilterEntity selectedCategory;
    /**
     * Total-count text, which the filter drawer shows through its keyword field.
     */
    private ObservableField<String> totalCountText = new ObservableField<>();
    /**
     * Currency of the first product that has one, handed to the filter drawer with the
     * aggregations.
     */
    private String currency = "";
    private boolean filtersLoaded = false;
    /**
     * Page of the last response, and the page count derived from its total; a load-more asks for
     * currentPage + 1.
     */
    private int currentPage = 1;
    private int totalPages = 1;

    private ProductListViewModel productList;
    private FilterViewModel filterViewModel;
    private Action0 onCloseCallback;
    /**
     * Handler of the last hint timer, kept so a pending hide can be cancelled.
     */
    private Handler handler;

    public BrandDetailContentViewModel(BrandsEntity.BrandsItem.Brand brand) {
        this.brand = brand;
        // The first search is limited to this brand's id.
        searchParam.setBrandIds(String.valueOf(brand.id));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_brand_detail_content;
    }

    /**
     * Called before a popup or the drawer opens, so the owner can collapse its header first.
     */
    public void setOnCloseCallback(Action0 onCloseCallback) {
        this.onCloseCallback = onCloseCallback;
    }

    private void closeHeader() {
        if (onCloseCallback != null) {
            onCloseCallback.call();
        }
    }

    public Drawable getBackground() {
        return DrawableFactory.createFillStrokeDrawable(ResourceUtils.getColor3(R.color.color_66000000), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_9));
    }

    private DrawerLayout getDrawerLayout() {
        return getViewInterface().getBinding().drawerLayout;
    }

    private View getAnchorView() {
        return getViewInterface().getBinding().dividerView;
    }

    private ProductListViewModel createProductList() {
        // Pull-to-refresh reloads page one, and load-more asks for the next page.
        ProductListViewModel viewModel = new ProductListViewModel(brand.name);
        viewModel.onRefresh = () -> loadProducts(true);
        viewModel.onLoadMore = () -> loadProducts(false);
        // Shows "page/pages" and hides it 1000 ms after the latest page change.
        viewModel.onPageSelected = position -> {
            // E.g. position 3 with totalPages 5 shows "3/5".
            hintText.set(position + "/" + totalPages);
            tipsEnabled.set(true);
            if (handler != null) {
                // Cancels the hide posted by an earlier page change, so the hint stays for one
                // second after the latest one.
                handler.removeCallbacksAndMessages(null);
            }
            handler = ThreadUtils.getMainHandler();
            handler.postDelayed(() -> tipsEnabled.set(false), 1000);
        };
        return viewModel;
    }

    /**
     * The brand is fixed by the page, so the drawer offers no brand row.
     */
    private FilterViewModel createFilterViewModel() {
        FilterViewModel viewModel = new FilterViewModel(searchParam, selectedBrands).setIncludeBrands(false);
        viewModel.keyword = totalCountText;
        // Applying the drawer's filters closes the drawer first, then reloads page one.
        viewModel.onFilterChanged = () -> {
            getDrawerLayout().closeDrawer(Gravity.RIGHT);
            loadProducts(true);
        };
        return viewModel;
    }

    public void showSort() {
        closeHeader();
        // The sort tab stays highlighted while its popup is open; dismissing clears all tabs.
        selectTab(true, false, false);
        // Choosing a sort relabels the tab, stores its code in the query and reloads page one.
        SynthesizePopup popup = new SynthesizePopup(getContext(), searchParam.getSort(), entity -> {
            sortName.set(entity.getName());
            searchParam.setSort(entity.getCode());
            loadProducts(true);
        });
        popup.setOnDismissListener(() -> selectTab(false, false, false));
        popup.showAsDropDown(getAnchorView());
    }

    public void showBrands() {
        closeHeader();
        selectTab(false, true, false);
        // The popup gets the brand options and the current picks; its result replaces the picks
        // and becomes the brand id list, with the page's brand as the fallback.
        BrandPopup popup = new BrandPopup(getContext(), brands, selectedBrands, selected -> {
            selectedBrands = selected;
            searchParam.setBrandIds(joinBrandIds());
            loadProducts(true);
        });
        popup.setOnDismissListener(() -> selectTab(false, false, false));
        popup.showAsDropDown(getAnchorView());
    }

    public void showCategories() {
        closeHeader();
        selectTab(false, false, true);
        CategoryPopup popup = new CategoryPopup(getContext(), categories, selectedCategory, selected -> {
            // A null pick or the entry already selected (compared by reference) changes nothing
            // and sends no request.
            if (selected != null && selectedCategory != selected) {
                selectedCategory = selected;
                searchParam.setCid(selected.getKey());
                loadProducts(true);
            }
        });
        popup.setOnDismissListener(() -> selectTab(false, false, false));
        popup.showAsDropDown(getAnchorView());
    }

    public void openDrawer() {
        closeHeader();
        // No tab is highlighted while the drawer is open.
        selectTab(false, false, false);
        getDrawerLayout().openDrawer(Gravity.RIGHT);
    }

    /**
     * The back-to-top button: scrolls to the top and loads the list again.
     */
    public void reloadProducts() {
        if (productList != null) {
            productList.refreshData();
        }
    }

    private void selectTab(boolean sort, boolean brand, boolean category) {
        secondSelected.set(sort);
        firstSelected.set(brand);
        // The brand and category tabs use the theme's promotion color when selected and dark grey
        // otherwise; the sort tab only toggles its flag.
        iconColor.set(brand ? ThemeCache.getInstance().getPromotionColor() : ResourceUtils.getColor3(R.color.color_333333));
        thirdSelected.set(category);
        tintColor.set(category ? ThemeCache.getInstance().getPromotionColor() : ResourceUtils.getColor3(R.color.color_333333));
    }

    /**
     * With no brand picked in the brand popup, the page's own brand is searched.
     */
    private String joinBrandIds() {
        if (selectedBrands.isEmpty()) {
            return String.valueOf(brand.id);
        }
        // E.g. picks with ids 12 and 34 give "12,34": a comma between ids and none after the last.
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < selectedBrands.size(); i++) {
            ids.append(selectedBrands.get(i).getId());
            if (i < selectedBrands.size() - 1) {
                ids.append(",");
            }
        }
        return ids.toString();
    }

    /**
     * A refresh asks for page 1, a load-more for the page after the last one received.
     */
    public void loadProducts(boolean isRefresh) {
        // E.g. after page 2 was received, load-more asks for 3 and refresh for 1; currentPage
        // changes only when a response arrives.
        searchParam.setPage(isRefresh ? 1 : currentPage + 1);
        addDisposable2(SearchApi.getInstance().searchBrand2(searchParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.transformer())
                .doOnNext(result -> {
                    SearchResultEntity searchResult = result.getResult();
                    PaginationEntity page = searchResult.getPagination();
                    currentPage = page.getCurrent().getPage();
                    // totalPages is total / limit + 1 with integer division, e.g. 45 items at 20
                    // per page give 2 + 1 = 3.
                    totalPages = page.getTotal() / page.getCurrent().getLimit() + 1;
                    bindFilters(searchResult);
                    totalCountText.set(ResourceUtils.getFormattedString(R.string.str_total_product_num, page.getTotal()));
                    if (productList != null) {
                        productList.updateData(isRefresh, searchResult, new SensorsDataProductProperty());
                    }
                })
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), throwable -> {
                    // Errors go to the shared handler tagged with this class name; a failed
                    // refresh shows the error view and ends the refresh, and every failure ends
                    // the load-more indicator.
                    RxErrorHandler.handle(BrandDetailContentViewModel.class.getSimpleName() + "_searchBrand_");
                    if (isRefresh) {
                        productList.showErrorView();
                        productList.getRefreshLayout().finishRefresh();
                    }
                    productList.getRefreshLayout().finishLoadMore();
                }));
    }

    /**
     * The filter options, brands and categories come from the first response only, so later
     * filtered results never narrow what is offered.
     */
    private void bindFilters(SearchResultEntity searchResult) {
        // A response without aggregations leaves the options empty, and the next response tries
        // again.
        if (filtersLoaded || searchResult.getAggregations() == null) {
            return;
        }
        if (ListUtil.isNotEmpty(searchResult.getProducts())) {
            for (int i = 0; i < searchResult.getProducts().size(); i++) {
                // The first product with a non-blank currency sets it; if none has one, the empty
                // default stays.
                if (StringUtils.noneBlank(searchResult.getProducts().get(i).getCurrency())) {
                    currency = searchResult.getProducts().get(i).getCurrency();
                    break;
                }
            }
        }
        if (ListUtil.isNotEmpty(searchResult.getAggregations().getBrandIndexes())) {
            for (BrandIndexEntity brandIndex : searchResult.getAggregations().getBrandIndexes()) {
                if (ListUtil.isNotEmpty(brandIndex.getBrands())) {
                    // Brands from all index groups are merged into one flat list, in response
                    // order.
                    brands.addAll(brandIndex.getBrands());
                }
            }
        }
        if (searchResult.getAggregations().getCategories() != null) {
            // Missing categories keep the earlier list, which starts empty.
            categories = searchResult.getAggregations().getCategories();
        }
        if (filterViewModel != null) {
            filterViewModel.bindAggregations(searchResult.getAggregations(), currency);
        }
        // Set even when a section was empty, so the options are never rebuilt.
        filtersLoaded = true;
    }

    private void addScrollListener() {
        productList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The grid's layout manager is cast to GridLayoutManager; with none attached the
                // event is ignored.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // The back-to-top button shows whenever the first visible item is not item 0.
                firstVisible.set(layoutManager.findFirstVisibleItemPosition() > 0);
            }
        });
    }

    @Override
    public void bindRootView(View rootView) {
        // Both child view models must exist before binding, before the scroll listener is added
        // and before the first load, whose callbacks use them.
        productList = createProductList();
        filterViewModel = createFilterViewModel();
        ViewModelBinder.bind(getViewInterface().getBinding().includeHfSwipeRecyclerBaseViewModel, this, productList);
        ViewModelBinder.bind(getViewInterface().getBinding().navigationView, this, filterViewModel);
        // Locked closed, so the drawer opens only from the filter tab.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        addScrollListener();
        // The first load uses the default sort and the page's brand id.
        loadProducts(true);
    }
}
