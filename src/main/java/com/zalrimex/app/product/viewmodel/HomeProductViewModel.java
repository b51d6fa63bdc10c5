/*
 * Renders one home-page product block. Callers configure it through chained setters: where
 * products come from, how many to show, the cart button, discount and stroke flags, the show-more
 * link and analytics content. On the first bind it sizes the items and computes a minimum list
 * height, then builds a RecyclerView whose layout manager and spacing depend on layoutType, and
 * starts a fetch. Fetched products become large items for layout 1 and small items sharing
 * smallParam otherwise. All of them are kept in itemModels, but only displayCount are shown. Item
 * clicks report an analytics event with the item's 1-based position in itemModels.
 */
package com.zalrimex.app.product.viewmodel;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.binding.LoadingBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.HomeContentEntity;
import com.zalrimex.app.entity.HomeProductBtnEntity;
import com.zalrimex.app.entity.HomeProductOnlyEntity;
import com.zalrimex.app.entity.HomeSmallProductParamEntity;
import com.zalrimex.app.entity.HomeTabOnlyEntity;
import com.zalrimex.app.entity.HomeTabOnlyMoreEntity;
import com.zalrimex.app.entity.ProductEntity;
import com.zalrimex.app.entity.param.FetchProductParam;
import com.zalrimex.app.helper.ColorParser;
import com.zalrimex.app.helper.PageNavigator;
import com.zalrimex.app.api.client.HomeApi;
import com.zalrimex.app.viewmodel.item.HomeSmallProductViewModel;
import com.zalrimex.app.viewmodel.item.ProductLargeViewModel;
import com.zalrimex.app.sensorsdata.SensorsDataMktType;
import com.zalrimex.app.sensorsdata.SensorsDataMtk;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.rx.RxUtils;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.GridUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeProductViewModel extends BaseViewModel<BindingHolder<LoadingBinding>> {

    /**
     * Its link is opened by openShowMore; while it is null, that method does nothing.
     */
    public HomeTabOnlyMoreEntity showMore;
    /**
     * The request in flight. It is disposed before a new one starts, so only the latest response
     * fills the list.
     */
    private Disposable disposable;
    private FetchProductParam fetchParam = new FetchProductParam();
    /**
     * Caps how many fetched items are shown and multiplies into the minimum list height.
     */
    private int displayCount = 1;
    /**
     * 1 is a large vertical list, 2 a two-column grid, 3 a three-column grid and 4 a horizontal
     * row. Any other value keeps the default vertical list with small items.
     */
    private int layoutType;
    private RecyclerViewModel adapter;

    //推荐列表高度
    private int listHeight = 0;
    /**
     * Shared by every small item, which copies it in applyParams when created. It must therefore
     * be configured before the first fetch.
     */
    private HomeSmallProductParamEntity smallParam = new HomeSmallProductParamEntity();

    /**
     * Set to true in doFinally when a fetch ends, whether it succeeds or fails. From then on,
     * bindRootView no longer starts fetches even if the list is empty. Nothing here sets it back
     * to false.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    //购物车按钮配置
    private HomeProductBtnEntity productBtn;
    //是否显示折扣
    private boolean discountVisible;
    /**
     * Applied as the background stroke of small items and as setOutlined on large items.
     */
    private boolean strokeVisible;
    /**
     * Taken from the parent. It becomes setRoundStyle for small items and setHighlighted for large
     * items.
     */
    private boolean roundStyle;

    /**
     * The full mapped list, including items beyond displayCount. Click tracking uses it to find
     * positions.
     */
    private List<BaseViewModel> itemModels;
    //用于神策埋点数据
    private HomeContentEntity content;

    public HomeProductViewModel(int parentLayoutType, boolean parentRoundStyle) {
        this.layoutType = parentLayoutType;
        this.roundStyle = parentRoundStyle;
    }

    /**
     * Every id is followed by a comma, so ["3","7"] gives "3,7," and an empty list gives "".
     */
    private String joinIds(List<String> list) {
        StringBuilder sbd = new StringBuilder();
        if (ListUtil.isNotEmpty(list)) {
            for (String id : list) {
                sbd.append(id).append(",");
            }
        }
        return sbd.toString();
    }

    /**
     * Origin-price visibility goes both to the constructor and through applyParams. Clicks are
     * routed to trackProductClick.
     */
    private HomeSmallProductViewModel createProductItem(ProductEntity product) {
        HomeSmallProductViewModel item = new HomeSmallProductViewModel(product, smallParam.isOriginPriceVisible());
        item.applyParams(smallParam);
        item.setCallback(this::trackProductClick);
        return item;
    }

    //获取商品数据
    private void fetchProducts() {
        // Returns without requesting when fetchParam.isUnenableFetch() is true.
        if (fetchParam.isUnenableFetch()) {
            return;
        }
        // Cancels the previous request so that an older response cannot overwrite a newer one.
        RxUtils.dispose(disposable);
        // The request runs on the io scheduler and results are handled on the main thread. The
        // product list is split into single emissions by the identity function, each product is
        // mapped to an item view model, and toList gathers them back into one list.
        disposable = HomeApi.getInstance().loadHomeProducts(fetchParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .map(res -> res.getResult().getProducts())
                .flatMapIterable(ListIdentityFunction.INSTANCE)//拉平列表
                .map(product -> createItemModel((ProductEntity) product))
                .toList()
                .doOnSuccess((Consumer<List>) list -> {
                    itemModels = list;
                    adapter.getAdapter().clear();
                    // For example, 5 products with displayCount 3 show the first 3, while
                    // itemModels keeps all 5.
                    adapter.getAdapter().addAll(list.size() > displayCount ? list.subList(0, displayCount) : list);//只取限制数量
                    adapter.getAdapter().notifyDataSetChanged();
                    // Once products arrive, the placeholder minimum height is dropped so the list
                    // wraps its real rows. An empty result keeps the placeholder height.
                    if (ListUtil.isNotEmpty(list)) {
                        adapter.getRecyclerView().setMinimumHeight(0);
                    }
                })
                .doFinally(() -> loading.set(true))
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.forTag(HomeProductViewModel.class.getSimpleName() + "_getHomeProduct_"));
        addDisposable2(disposable);
    }

    /**
     * Every layout manager here returns false from canScrollVertically, so the list never scrolls
     * vertically by itself and its height comes from its rows. The default is a vertical list in
     * which only the first item gets a 10dp top gap.
     */
    private RecyclerViewModel createAdapter() {
        RecyclerViewModel recyclerViewModel = new RecyclerViewModel(getContext());
        recyclerViewModel.setEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
                }
            }
        };
        switch (layoutType) {
            case 2:
                layoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                itemDecoration = new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int position = parent.getChildAdapterPosition(view);
                        // Two columns: the first row gets a 10dp top offset and every item gets a
                        // 10dp bottom offset. The left column uses 10/5 and the right column 5/10,
                        // so the middle gap is 5+5=10dp and matches the outer margins.
                        if (GridUtils.isFirstRow(position, 2)) {
                            outRect.top = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
                        }
                        outRect.bottom = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
                        if (GridUtils.isFirstColumn(position, 2)) {
                            outRect.left = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
                            outRect.right = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_5);
                        }
                        if (GridUtils.isLastColumn(position, 2)) {
                            outRect.left = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_5);
                            outRect.right = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
                        }
                    }
                };
                break;
            case 4:
                layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                itemDecoration = new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Horizontal row: every item gets 10dp on top and on the right, and the
                        // first item also gets 10dp on the left. Vertical scrolling is off, but
                        // horizontal scrolling is left to the manager.
                        outRect.top = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
                        int position = parent.getChildAdapterPosition(view);
                        if (position == 0) {
                            outRect.left = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
                        }
                        outRect.right = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);

                    }
                };
                break;
            case 3:
                layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                itemDecoration = new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int position = parent.getChildAdapterPosition(view);
                        if (GridUtils.isFirstRow(position, 3)) {
                            outRect.top = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
                        }
                        // The left column sets no right offset and the right column sets no left
                        // offset. Each gap between neighboring columns is therefore 0+6=6dp.
                        outRect.bottom = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_6);
                        //最左边的有左边间距，右边无间距
                        if (GridUtils.isFirstColumn(position, 3)) {
                            outRect.left = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
                        } else if (GridUtils.isLastColumn(position, 3)) {//最右边的有右边间距，左边无
                            outRect.right = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
                        } else {//中间两边都有较小间距
                            outRect.left = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_6);
                            outRect.right = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_6);
                        }
                    }
                };
                break;
                // Keeps the vertical list and first-item decoration created above.
                default:
        }
        recyclerViewModel.setItemDecoration(itemDecoration);
        recyclerViewModel.setLayoutManager(layoutManager);
        return recyclerViewModel;
    }

    private void configureAdapter() {
        // The cart shows only when a button config exists and its status is true.
        boolean cartVisible = productBtn != null && productBtn.isStatus();
        //列表推荐高度
        switch (layoutType) {
            case 2:
                int itemMinHeight = ResourceUtils.getDimensionPixelOffset2(cartVisible ?
                        R.dimen.dp_268 :
                        R.dimen.dp_240);
                // The row count is rounded: displayCount 5 gives round(2.5)=3 rows, so with the
                // cart the height is 3 times the 268dp item; displayCount 1 gives round(0.5)=1
                // row.
                this.listHeight = Math.round(displayCount / (float) 2) * itemMinHeight;
                smallParam.setOriginPriceVisible(true)
                        .setWidth(-1)
                        .setCoverSize(R.dimen.dp_148)
                        .setCoverDivider(R.dimen.dp_9)
                        .setNameSize(R.dimen.font_13)
                        .setCartHeight(R.dimen.dp_28)
                        .setTagMaxWidthRes(R.dimen.dp_46)
                        .setTagFontSize(R.dimen.font_10)
                        .setTagMaxNum(3)
                        .setPadding(R.dimen.dp_12)
                        .setActivityVisible(true);
                break;
            case 1:
                // Each large item is counted as 150dp, so displayCount 3 gives 450dp worth of
                // pixels. smallParam is not sized here because layout 1 builds large items.
                this.listHeight = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_150);
                this.listHeight *= displayCount;
                break;
            case 3:
                this.listHeight = ResourceUtils.getDimensionPixelOffset2(cartVisible ? R.dimen.dp_194 : R.dimen.dp_170);
                // Rows are counted as round(displayCount / 3), so 6 gives 2 rows and 5 gives
                // round(1.67)=2 rows.
                this.listHeight *= Math.round((float) displayCount / 3);
                smallParam.setOriginPriceVisible(false)
                        .setWidth(-1)
                        .setCoverSize(R.dimen.dp_98)
                        .setCoverDivider(R.dimen.dp_3)
                        .setNameSize(R.dimen.font_11)
                        .setCartHeight(R.dimen.dp_24)
                        .setTagMaxWidthRes(R.dimen.dp_39)
                        .setTagFontSize(R.dimen.font_9)
                        .setTagMaxNum(2)
                        .setPadding(R.dimen.dp_8)
                        .setActivityVisible(false);
                break;
            case 4:
                itemMinHeight = ResourceUtils.getDimensionPixelOffset2(cartVisible ?
                        R.dimen.dp_240 :
                        R.dimen.dp_214);
                // A single horizontal row, so the minimum height is one item's height. Each item
                // gets a fixed 140dp width.
                this.listHeight = itemMinHeight;
                smallParam.setOriginPriceVisible(false)
                        .setWidth(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_140))
                        .setCoverSize(R.dimen.dp_120)
                        .setCoverDivider(R.dimen.dp_9)
                        .setNameSize(R.dimen.font_11)
                        .setCartHeight(R.dimen.dp_26)
                        .setTagMaxWidthRes(R.dimen.dp_39)
                        .setTagFontSize(R.dimen.font_9)
                        .setTagMaxNum(2)
                        .setPadding(R.dimen.dp_10)
                        .setActivityVisible(false);
                break;
                default:
        }
        // The cart color falls back to the theme's promotion color only when there is no button
        // config. Otherwise the parsed button color is used even when the cart is hidden.
        int cartColor = productBtn == null ? ThemeCache.getInstance().getPromotionColor() : ColorParser.parseColor(productBtn.getBtnColor());
        // These flags apply to every layout type, after the per-layout sizing above.
        smallParam.setCartVisible(cartVisible)
                .setCartBtnColor(cartColor)
                .setDiscountVisible(discountVisible)
                .setBackgroundStrokeVisible(strokeVisible)
        .setRoundStyle(roundStyle);
    }

    /**
     * setType 1 fetches the listed ids sorted by id, with category -1. Any other type fetches a
     * category instead. That category id is parsed with Integer.parseInt, which throws
     * NumberFormatException on a null or non-numeric value.
     */
    public HomeProductViewModel setProductOnly(HomeProductOnlyEntity entity) {
        if (entity.getSetType() == 1) {
            fetchParam.setIds(joinIds(entity.getProductIds()));
            fetchParam.setCid(-1);
            fetchParam.setSortById(true);
        } else {
            fetchParam.setIds("");
            fetchParam.setCid(Integer.parseInt(entity.getProductCategoryId()));
            fetchParam.setSortById(false);
        }
        return this;
    }

    /**
     * Read by configureAdapter on the first bind and by every fetch when it truncates the list.
     */
    public HomeProductViewModel setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
        return this;
    }


    public void openShowMore() {
        if (showMore != null) {
            PageNavigator.openLink(getContext(), showMore.getShowMoreImgLink());
        }
    }

    public HomeProductViewModel setDiscountVisible2(boolean discountVisible) {
        this.discountVisible = discountVisible;
        return this;
    }


    /**
     * Reads productBtn, roundStyle, discountVisible and strokeVisible at fetch time. Without a
     * button config, a large item's stroke color is black and its cart is hidden.
     */
    private BaseViewModel createItemModel(ProductEntity product) {
        BaseViewModel item;
        if (this.layoutType == 1) {
            ProductLargeViewModel large = new ProductLargeViewModel(product);
            large.setVisible(productBtn != null && productBtn.isStatus());
            large.setStrokeColor(productBtn != null ? ColorParser.parseColor(productBtn.getBtnColor()) : Color.BLACK);
            large.setHighlighted(roundStyle);
            large.setAddVisible(discountVisible);
            large.setOutlined(strokeVisible);
            large.setClickCallback(this::trackProductClick);
            item = large;
        } else {
            item = createProductItem(product);
        }
        return item;
    }

    /**
     * Same mapping as setProductOnly, applied to a tab entity.
     */
    public HomeProductViewModel setTabOnly(HomeTabOnlyEntity entity) {
        //判断是否为分类还是商品
        if (entity.getSetType() == 1) {
            fetchParam.setIds(joinIds(entity.getProductIds()));
            fetchParam.setCid(-1);
            fetchParam.setSortById(true);
        } else {
            fetchParam.setIds("");
            fetchParam.setCid(Integer.parseInt(entity.getProductCategoryId()));
            fetchParam.setSortById(false);
        }
        return this;
    }

    public HomeProductViewModel setStrokeVisible(boolean strokeVisible) {
        this.strokeVisible = strokeVisible;
        return this;
    }

    public HomeProductViewModel setProductBtn(HomeProductBtnEntity productBtn) {
        this.productBtn = productBtn;
        return this;
    }

    public HomeProductViewModel setShowMore(HomeTabOnlyMoreEntity showMore) {
        this.showMore = showMore;
        return this;
    }

    public HomeProductViewModel setContent(HomeContentEntity content) {
        this.content = content;
        return this;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.fragment_home_product;
    }

    /**
     * The first bind runs configureAdapter before anything else, so listHeight and smallParam are
     * ready before the minimum height is applied and any item is built. Later binds reuse the same
     * adapter.
     */
    @Override
    public void bindRootView(View v) {
        if (adapter == null) {
            //设置一些配置
            configureAdapter();
            adapter = createAdapter();
            ViewModelBinder.bind(getHolder().getBinding().contentInclude, this, adapter);
            if (listHeight > 0) {//设置列表高度为最小高度
                adapter.getRecyclerView().setMinimumHeight(listHeight);
            }
        }
        adapter.getRecyclerView().setNestedScrollingEnabled(false);
        //如果没有数据
        if (adapter.getAdapter().isEmpty() && !loading.get()) {
            fetchProducts();
        }
    }

    //列表项被点击时触发的神策埋点
    private void trackProductClick(BaseViewModel viewModel, ProductEntity product) {
        try {
            int position = itemModels.indexOf(viewModel);
            SensorsDataMtk mtk = new SensorsDataMtk();
            mtk.setMktClass(content.getName());
            mtk.setMktTemplateType(SensorsDataMktType.productCountNames.get(layoutType));
            mtk.setMktName(content.getRemark());
            mtk.setMktPositionNumber(position + 1);
            mtk.setProductId(product.getId());
            mtk.setProductName(product.getName());
            SensorsDataTracker.trackMktClick(mtk);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
