/*
 * Drives the search result page for either a keyword search or a category search, chosen by
 * searchType (0 or 1), with a product grid, sort, brand and category drop-down popups, and a
 * right-hand filter drawer. Each query goes through loadProducts, which sends searchParam to the
 * keyword or category endpoint. Each successful response updates paging, the product list, the
 * shared total-count text and the tracking events. The popups and the drawer's filter and brand
 * pages all edit the same searchParam and brand selection, then reload from page one. Filter
 * options and categories come only from the first successful response, and the popup brand list is
 * filled the first time a response has brands.
 */
package com.zalrimex.app.ui.page;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.binding.NavDrawerBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.BrandEntity;
import com.zalrimex.app.entity.BrandIndexEntity;
import com.zalrimex.app.entity.CategoryFilterEntity;
import com.zalrimex.app.entity.PaginationEntity;
import com.zalrimex.app.entity.ProductOperationCategoryEntity;
import com.zalrimex.app.entity.SearchResultEntity;
import com.zalrimex.app.entity.param.SearchKeywordParam;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.api2.SearchApi;
import com.zalrimex.app.sensorsdata.SensorsDataProductProperty;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.view.activity.SearchActivity;
import com.zalrimex.app.viewmodel.view.BrandFilterViewModel;
import com.zalrimex.app.viewmodel.view.FilterViewModel;
import com.zalrimex.app.viewmodel.view.ProductListViewModel;
import com.zalrimex.app.ui.dialog.BottomDialog;
import com.zalrimex.app.popup.BrandPopup;
import com.zalrimex.app.popup.CategoryPopup;
import com.zalrimex.app.popup.SynthesizePopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.utils.ui.KeyboardUtils;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.utils.util.ThreadUtils;
import io.pritatec.viewmodel.common.ViewPagerPresenter;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class SearchResultViewModel extends BaseViewModel<ViewInterface<NavDrawerBinding>> {

    /**
     * search param
     */
    private SearchKeywordParam searchParam = new SearchKeywordParam();
    /**
     * Label of the sort button; replaced with the chosen option's name in the sort popup.
     */
    public ObservableField<String> sortName = new ObservableField<>(getString2(R.string.str_synthesize));
    public ObservableBoolean sortSelected = new ObservableBoolean(true);
    /**
     * Active flags drive the highlighted filter bar buttons; the matching color fields are set by
     * the setters at the end of this class to the theme promotion color when active and to the
     * color_333333 resource otherwise.
     */
    public ObservableBoolean brandActive = new ObservableBoolean(false);
    public ObservableInt brandColor = new ObservableInt(ResourceUtils.getColor3(R.color.color_333333));
    public ObservableBoolean categoryActive = new ObservableBoolean(false);
    public ObservableInt categoryColor = new ObservableInt(ResourceUtils.getColor3(R.color.color_333333));
    public ObservableBoolean showBackToTop = new ObservableBoolean(false);
    public ObservableBoolean showPriceHint = new ObservableBoolean(false);
    /**
     * The same field object is assigned to both filter view models, so setting it after a response
     * updates it for all three.
     */
    public ObservableField<String> totalCountText = new ObservableField<>();
    /**
     * Page indicator text as current/total, set when the product list reports a page and cleared
     * when a response has no results.
     */
    public ObservableField<String> sliderHint = new ObservableField<>();
    /**
     * 0：关键词搜索
     * 1：分类搜索
     */
    public ObservableInt searchType = new ObservableInt();

    // 所有品牌列表（供 BrandPopup 使用）
    private List<BrandEntity> brands = new ArrayList<>();
    // 当前已选品牌
    private List<BrandEntity> selectedBrands = new ArrayList<>();
    /**
     * Category options for the popup, taken from the first successful response's aggregations.
     */
    private List<CategoryFilterEntity> categories = new ArrayList<>();
    /**
     * Compared by reference in the category popup, so picking the same entry again does not
     * reload.
     */
    private CategoryFilterEntity selectedCategory;
    /**
     * Currency of the first product that has one; kept from an earlier response when a new one has
     * none.
     */
    private String currency = "";

    /* 构造函数参数 */
    private String categoryName = "";
    /**
     * Category id from the constructor; used as the cid when a category search picks an entry with
     * a key of zero or less.
     */
    private int categoryId = 0;
    /**
     * Sent as search_type_id in keyword search tracking, and only when greater than zero.
     */
    private int searchTypeId = 0;

    /**
     * Set once the first successful response has bound the aggregations, so later filtered
     * searches do not replace the filter options.
     */
    private boolean filtersLoaded = false;
    /* MVVM */
    private FilterViewModel filterViewModel;
    private BrandFilterViewModel brandFilterViewModel;
    private ProductListViewModel productList;
    /**
     * Pager for the drawer: page 0 is the filter view, page 1 the brand filter view.
     */
    private ViewPagerPresenter viewModelGroup;

    /* state */
    private int currentPage = 1;
    /**
     * Derived from each response and used only for the page indicator text.
     */
    private int totalPages = 1;
    /**
     * 搜索结果返回次数计数（每次返回+1，首次为1）
     */
    private int requestCount = 0;
    /**
     * Handler holding the pending hide of the price hint, kept so that pending hide can be
     * cancelled.
     */
    private Handler handler;

    /**
     * Keyword search entry point; categoryName stays empty, so getSearchKeyword falls back to the
     * keyword.
     */
    public SearchResultViewModel(String keyword, int searchType, int searchTypeId) {
        searchParam.setKeyword(keyword);
        this.searchType.set(searchType);
        this.searchTypeId = searchTypeId;
    }

    /**
     * Category search entry point; the id is both the initial cid and the fallback for the
     * category popup.
     */
    public SearchResultViewModel(int cid, String categoryName, int searchType) {
        searchParam.setCid(cid);
        this.categoryId = cid;
        this.categoryName = categoryName;
        this.searchType.set(searchType);
    }

    /* ------------------ 初始化 ------------------ */

    private FilterViewModel createFilterViewModel() {
        // Receives the same searchParam instance that loadProducts sends, so anything it sets on
        // that param goes into the reload triggered by onFilterChanged.
        FilterViewModel filterViewModel = new FilterViewModel(searchParam, selectedBrands);
        filterViewModel.keyword = totalCountText;
        filterViewModel.onFilterChanged = () -> {
            // 关闭抽屉 -> 同步品牌筛选页 -> 加载商品并重置到第一页
            getDrawerLayout().closeDrawer(Gravity.RIGHT);
            brandFilterViewModel.setSelectedBrands(selectedBrands);
            // 只重置品牌激活状态，保留分类激活状态
            loadProducts(true);
            setBrandActive(false);
        };
        // Opens the brand page of the drawer pager; the null checks cover calls made before
        // createViewModelGroup has assigned those fields.
        filterViewModel.onBrandSelected = () -> {
            if (brandFilterViewModel != null) {
                // 同步已选品牌到品牌筛选页面
                brandFilterViewModel.setSelectedBrands(selectedBrands);
            }

            // 跳转到品牌筛选页面并隐藏键盘
            if (viewModelGroup != null) {
                KeyboardUtils.hideSoftInput(getContext());
                viewModelGroup.getViewPager().setCurrentItem(1, true);
            }
        };
        return filterViewModel;
    }

    private BrandFilterViewModel createBrandViewModel() {
        BrandFilterViewModel brandFilterViewModel = new BrandFilterViewModel(selectedBrands);
        brandFilterViewModel.selectedLabel = totalCountText;
        // Pushes the brand selection back into the filter page and returns the pager to page 0;
        // this action itself does not reload products.
        brandFilterViewModel.confirmAction = () -> {
            if (filterViewModel != null) {
                filterViewModel.updateBrands(selectedBrands);
            }
            viewModelGroup.getViewPager().setCurrentItem(0, true);
        };
        return brandFilterViewModel;
    }

    private ProductListViewModel createProductListViewModel() {
        ProductListViewModel productListViewModel = new ProductListViewModel(getSearchKeyword());
        // Pull to refresh restarts from page one; load more asks for the page after currentPage.
        productListViewModel.onRefresh = () -> loadProducts(true);
        productListViewModel.onLoadMore = () -> loadProducts(false);
        // Shows the page indicator and the price hint. Any pending hide on the stored handler is
        // removed first, so the hint disappears one second after the most recent page change.
        productListViewModel.onPageSelected = position -> {
            sliderHint.set(position + "/" + totalPages);
            showPriceHint.set(true);
            if (handler != null)
                handler.removeCallbacksAndMessages(null);

            handler = ThreadUtils.getMainHandler();

            handler.postDelayed(() -> showPriceHint.set(false), 1000);
        };
        return productListViewModel;
    }

    /* ------------------ Drawer & Layout  ------------------ */

    private DrawerLayout getDrawerLayout() {
        return getViewInterface().getBinding().drawerLayout;
    }

    private ViewPagerPresenter createViewModelGroup() {
        filterViewModel = createFilterViewModel();
        brandFilterViewModel = createBrandViewModel();
        ViewPagerPresenter viewModelGroup = new ViewPagerPresenter(Arrays.asList(
                filterViewModel,
                brandFilterViewModel));
        viewModelGroup.setSmoothScroll(false);
        return viewModelGroup;
    }

    private View getFilterBar() {
        return getViewInterface().getBinding().dividerTop;
    }

    private LinearLayout getBottomBar() {
        return getViewInterface().getBinding().layoutHelp;
    }

    /**
     * Builds comma-separated ids with no trailing comma; ids 3, 7 and 9 give 3,7,9, and an empty
     * selection gives an empty string.
     */
    private String joinBrandIds() {
        StringBuilder ids = new StringBuilder();
        int size = selectedBrands.size();
        for (int i = 0; i < size; i++) {
            BrandEntity entity = selectedBrands.get(i);
            ids.append(entity.getId());
            if (i < size - 1) {
                ids.append(",");
            }
        }
        return ids.toString();
    }

    private View getAnchorView() {
        return getViewInterface().getBinding().dividerBottom;
    }

    private ImageView getMaskView() {
        return getViewInterface().getBinding().ivArrow;
    }

    /* ------------------ 初始化view状态 ------------------ */

    private void setupMaskBackground() {
        getMaskView().setBackground(DrawableFactory.createPressStateDrawable(ResourceUtils.getColor3(R.color.color_80000000)));
    }

    /**
     * Needs productList, so bindRootView calls it only after creating the list view model.
     */
    private void addScrollListener() {
        if (productList == null) {
            return;
        }
        productList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Expects the product list to use a grid layout manager; a missing manager just
                // skips the update.
                GridLayoutManager mLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (mLayoutManager == null) {
                    return;
                }
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // Back-to-top shows once the first visible position is above 0, that is, as soon
                // as the first item has scrolled out of view.
                showBackToTop.set(firstVisibleItemPosition > 0);
            }
        });
    }

    private void applyBackgrounds() {
        getFilterBar().setBackground(DrawableFactory.createFillStrokeDrawable(ResourceUtils.getColor3(R.color.color_f4f4f4), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_35)));
        getBottomBar().setBackground(DrawableFactory.createFillStrokeDrawable(Color.WHITE, ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_35)));
    }

    private void resetArrowIcon() {
        getViewInterface().getBinding().ivClose.setImageResource(R.drawable.selector_arrow);
    }

    /* ------------------ 交互：筛选按钮 / 弹窗控制 ------------------ */

    public void onBrandClick() {
        // Each filter bar click resets the arrow, highlights only its own button and opens its
        // popup; the popup's dismiss listener clears that highlight again.
        resetArrowIcon();

        // 更新激活状态
        setBrandActive(true);
        setSortSelected(false);
        setCategoryActive(false);

        showBrandPopup();
    }

    public void onCategoryClick() {
        resetArrowIcon();

        // 更新激活状态
        setCategoryActive(true);
        setSortSelected(false);
        setBrandActive(false);

        showCategoryPopup();
    }

    public void onSortClick() {
        resetArrowIcon();

        // 更新激活状态
        setSortSelected(true);
        setBrandActive(false);
        setCategoryActive(false);

        showSortPopup();
    }

    public void onFilterDrawerClick() {
        resetArrowIcon();

        // 更新激活状态
        setSortSelected(false);
        setBrandActive(false);
        setCategoryActive(false);
        // Swiping is locked closed in bindRootView, so the drawer opens through this call.
        getDrawerLayout().openDrawer(Gravity.RIGHT);
    }

    /**
     * 打开搜索页
     */
    public void onSearchClick() {
        // A keyword search prefills the search page with the current keyword; a category search
        // opens it empty.
        if (searchType.get() == 0) {
            SearchActivity.start(getContext(), 2, searchParam.getKeyword());
        } else {
            SearchActivity.start(getContext(), 2);
        }
    }

    /**
     * 打开搜索页并关闭当前页
     */
    public void onSearchBoxClick() {
        // Unlike onSearchClick, this also finishes the result page, so the search page takes its
        // place.
        SearchActivity.start(getContext(), 2);
        getViewInterface().getActivity().finish();
    }

    public void onHelpClick() {
        new BottomDialog(getContext()).show();
    }

    public void onCloseClick() {
        getViewInterface().getActivity().finish();
    }

    private void showBrandPopup() {
        BrandPopup brandPopup = new BrandPopup(
                getContext(),
                brands,
                selectedBrands,
                selected -> {
                    // The popup's list replaces the field. refreshFilters then pushes it to both
                    // filter view models, and the brand ids param is rebuilt from it before
                    // reloading page one.
                    selectedBrands = selected;
                    refreshFilters();
                    searchParam.setBrandIds(joinBrandIds());
                    loadProducts(true);
                });
        brandPopup.setOnDismissListener(() -> setBrandActive(false));
        brandPopup.showAsDropDown(getAnchorView());
    }

    private void showCategoryPopup() {
        CategoryPopup categoryPopup = new CategoryPopup(
                getContext(),
                categories,
                selectedCategory,
                selected -> {
                    // Reloads only when a different entry object is picked; a null pick or the
                    // same selection leaves the search unchanged.
                    if (selected != null && selectedCategory != selected) {
                        selectedCategory = selected;
                        // A keyword search sends the key as is. A category search with a key of
                        // zero or less falls back to the category the page opened with, so key 0
                        // with categoryId 12 sends cid 12.
                        int cid = selected.getKey();
                        // 搜索分类必须按照分类ID搜索
                        if (searchType.get() == 1 && cid <= 0) {
                            searchParam.setCid(categoryId);
                        } else {
                            searchParam.setCid(cid);
                        }
                        loadProducts(true);
                    }
                });
        categoryPopup.setOnDismissListener(() -> setCategoryActive(false));
        categoryPopup.showAsDropDown(getAnchorView());
    }

    /**
     * 显示排序弹窗
     */
    private void showSortPopup() {
        SynthesizePopup synthesizePopup = new SynthesizePopup(
                getContext(),
                searchParam.getSort(),
                entity -> {
                    // The label, the sort code and a page-one reload all come from the chosen
                    // entity.
                    sortName.set(entity.getName());
                    searchParam.setSort(entity.getCode());
                    loadProducts(true);
                });
        synthesizePopup.setOnDismissListener(() -> setSortSelected(false));
        synthesizePopup.showAsDropDown(getAnchorView());

    }

    /**
     * Null checks cover a brand choice made before the drawer view models exist.
     */
    private void refreshFilters() {
        if (filterViewModel != null) {
            filterViewModel.updateBrands(selectedBrands);
        }
        if (brandFilterViewModel != null) {
            brandFilterViewModel.setSelectedBrands(selectedBrands);
        }
    }

    /* ------------------ 数据相关 ------------------ */

    private void updateCurrency(SearchResultEntity result) {
        // An empty product list leaves the currency unchanged.
        if (ListUtil.isEmpty(result.getProducts())) return;
        int productSize = result.getProducts().size();
        for (int i = 0; i < productSize; i++) {
            if (StringUtils.noneBlank(result.getProducts().get(i).getCurrency())) {
                currency = result.getProducts().get(i).getCurrency();
                break;
            }
        }
    }

    /**
     * isRefresh chooses page one or the page after currentPage, and is passed on to
     * productList.updateData and to the error handling.
     */
    private void loadProducts(boolean isRefresh) {
        // 根据刷新和加载更多设置页码
        if (isRefresh) {
            searchParam.setPage(1);
        } else {
            searchParam.setPage(currentPage + 1);
        }

        Consumer<HttpResult<SearchResultEntity>> onNext = result -> {
            // Counts successful responses; buildTrackProperty reports only the first one as the
            // first search.
            requestCount++;
            SearchResultEntity searchResult = result.getResult();
            // 获取品牌数据
            collectBrands(searchResult);

            // 从产品列表中获取货币类型
            updateCurrency(searchResult);

            PaginationEntity page = searchResult.getPagination();

            // currentPage follows the page the server returned, so the next load more asks for the
            // one after it.
            currentPage = page.getCurrent().getPage();
            // Integer division plus one: a total of 45 with a limit of 20 gives 45 / 20 = 2, plus
            // 1, which is 3 pages.
            totalPages = page.getTotal() / page.getCurrent().getLimit() + 1;

            if (page.getTotal() <= 0) {
                sliderHint.set("");
            }

            SensorsDataProductProperty sensorsData = buildTrackProperty(searchResult);
            // 传递 sensorsData
            if (productList != null) {
                productList.updateData(isRefresh, searchResult, sensorsData);
            }

            // Aggregations and categories are bound once, from the first successful response;
            // later filtered responses leave the filter options as they were.
            if (!filtersLoaded) {
                if (filterViewModel != null) {
                    filterViewModel.bindAggregations(searchResult.getAggregations(), currency);
                }

                if (brandFilterViewModel != null) {
                    brandFilterViewModel.setData(searchResult.getAggregations().getBrandIndexes());
                }

                categories = searchResult.getAggregations().getCategories();
                filtersLoaded = true;
            }

            // Uses this response's total, so the shared count text follows the latest search.
            totalCountText.set(ResourceUtils.getFormattedString(R.string.str_total_product_num, result.getResult().getPagination().getTotal()));

            // 记录产品所属全部分类信息
            logOperationCategories(searchResult);

            // 搜索成功后，上报搜索事件
            trackSearchResult(searchResult, sensorsData);
        };

        // Both branches share onNext and the same error handling; they differ only in the
        // endpoint.
        if (searchType.get() == 1) {
            addDisposable2(SearchApi.getInstance().searchCategory2(searchParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxHttpTransformer.transformer()).doOnNext(onNext).compose(BindLifecycleTransformer.bindLifecycle(this)).subscribe(Functions.emptyConsumer(), throwable -> {
                RxErrorHandler.handle(SearchResultViewModel.class.getSimpleName() + "_searchCategory_");
                // On failure, a refresh shows the error view and stops the refresh indicator; the
                // load-more indicator is stopped in either case.
                if (isRefresh) {
                    productList.showErrorView();
                    productList.getRefreshLayout().finishRefresh();
                }
                productList.getRefreshLayout().finishLoadMore();
            }));
        } else {
            addDisposable2(SearchApi.getInstance().searchKeyword2(searchParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxHttpTransformer.transformer()).doOnNext(onNext).compose(BindLifecycleTransformer.bindLifecycle(this)).subscribe(Functions.emptyConsumer(), throwable -> {
                RxErrorHandler.handle(SearchResultViewModel.class.getSimpleName() + "_searchCategory_");
                if (isRefresh) {
                    productList.showErrorView();
                    productList.getRefreshLayout().finishRefresh();
                }
                productList.getRefreshLayout().finishLoadMore();
            }));
        }
    }

    public Drawable createMaskDrawable() {
        return DrawableFactory.createFillStrokeDrawable(ResourceUtils.getColor3(R.color.color_66000000), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_9));
    }

    /**
     * Delegates to the product list's own refresh and does nothing before bindRootView has created
     * it.
     */
    public void refreshProducts() {
        if (productList != null) {
            productList.refreshData();
        }
    }

    /* ------------------ ViewStateful / Bind ------------------ */

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void bindRootView(View view) {
        // Order matters: productList and the pager must exist before binding, addScrollListener
        // needs productList, and the first load comes last so its response finds the child view
        // models in place.
        applyBackgrounds();
        setupMaskBackground();
        productList = createProductListViewModel();
        viewModelGroup = createViewModelGroup();
        ViewModelBinder.bind(getViewInterface().getBinding().headerBinding, this, productList);
        ViewModelBinder.bind(getViewInterface().getBinding().navigationView, this, viewModelGroup);

        // Locked closed blocks opening by swipe; onFilterDrawerClick opens the drawer in code.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getDrawerLayout().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            @SensorsDataInstrumented
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Hides any open keyboard when the drawer closes, then reports the close to the
                // analytics helper.
                KeyboardUtils.hideSoftInput(drawerView);
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }
        });
        addScrollListener();
        loadProducts(true);
    }

    /* ------------------ 工具 / 上报 ------------------ */

    public String getSearchKeyword() {
        // A set category name takes precedence, and it is what the product list view model is
        // created with. Otherwise the keyword is used, with null turned into an empty string.
        if (StringUtils.noneBlank(categoryName)) {
            return categoryName;
        }

        return StringUtils.nullToEmpty(searchParam.getKeyword());
    }

    /**
     * 构建商品搜索埋点属性
     */
    private SensorsDataProductProperty buildTrackProperty(SearchResultEntity searchResult) {
        SensorsDataProductProperty property = new SensorsDataProductProperty();
        if (searchResult != null) {
            try {
                PaginationEntity page = searchResult.getPagination();

                // isFirstSearch is true only for the first successful response; fromSearch is true
                // for keyword searches (type 0).
                property.setSearchKeyword(searchParam.getKeyword())
                        .setSearchPageNum(page.getCurrent().getPage())
                        .setSearchResultNum(page.getTotal())
                        .setFirstSearch(requestCount <= 1)
                        .setSearchFilter(searchParam.isFiltered())
                        .setFromSearch(searchType.get() == 0)
                ;

            } catch (Exception e) {
                // A failure while reading pagination is printed, and the partly filled property is
                // still returned.
                e.printStackTrace();
            }
        }

        return property;
    }

    /**
     * 记录商品搜索事件
     */
    private void trackSearchResult(SearchResultEntity searchResult, SensorsDataProductProperty property) {
        // Search events are sent only for keyword searches; failures while building the JSON are
        // printed and swallowed.
        if (searchType.get() == 0 && searchResult != null) {
            try {
                JSONObject properties = new JSONObject();
                if (searchTypeId > 0) {
                    properties.put("search_type_id", searchTypeId);
                }
                properties.put("keyword", property.getSearchKeyword());
                // A blank sort code is reported as 0.
                properties.put("search_sort", StringUtils.anyBlank(searchParam.getSort()) ? "0" : searchParam.getSort());
                properties.put("page_number", property.getSearchPageNum());
                properties.put("result_page_size", searchResult.getProducts().size());
                properties.put("search_result_num", property.getSearchResultNum());
                properties.put("is_first_search", property.isFirstSearch());
                properties.put("search_filter", property.isSearchFilter());

                SensorsDataTracker.trackSearch(properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 记录产品所属全部分类信息
     */
    private void logOperationCategories(SearchResultEntity result) {
        // Only category searches report operation categories; a null list sends nothing.
        if (searchType.get() != 1 || result == null) {
            return;
        }

        try {
            List<ProductOperationCategoryEntity> operationCategories = result.getOperationCategories();
            if (operationCategories == null) {
                return;
            }

            JSONObject properties = new JSONObject();
            for (int i = 0; i < operationCategories.size(); i++) {
                ProductOperationCategoryEntity category = operationCategories.get(i);
                // Levels count from 1, so the first entry gives level_1_operation_category_id and
                // level_1_operation_category_name.
                int level = i + 1;

                properties.put("level_" + level + "_operation_category_id", category.getId());
                properties.put("level_" + level + "_operation_category_name", category.getName());
            }
            SensorsDataTracker.trackViewProductList(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens every brand index group into brands for the popup, but only while brands is still
     * empty. The first response that has brands sets the list, and later filtered responses leave
     * it as is.
     */
    private void collectBrands(SearchResultEntity searchResult) {
        // 从返回的数据中获取品牌
        if (!brands.isEmpty()) {
            return;
        }

        brands.clear();

        if (ListUtil.isNotEmpty(searchResult.getAggregations().getBrandIndexes())) {
            for (BrandIndexEntity brandIndex : searchResult.getAggregations().getBrandIndexes()) {
                if (ListUtil.isNotEmpty(brandIndex.getBrands())) {
                    brands.addAll(brandIndex.getBrands());
                }
            }
        }
    }

    private void setSortSelected(boolean active) {
        sortSelected.set(active);
    }

    /**
     * When active, the color comes from the theme's promotion color; when inactive, it comes from
     * the color_333333 resource.
     */
    private void setBrandActive(boolean active) {
        brandActive.set(active);
        brandColor.set(active ? ThemeCache.getInstance().getPromotionColor() : ResourceUtils.getColor3(R.color.color_333333));
    }

    private void setCategoryActive(boolean active) {
        categoryActive.set(active);
        categoryColor.set(active ? ThemeCache.getInstance().getPromotionColor() : ResourceUtils.getColor3(R.color.color_333333));
    }
}
