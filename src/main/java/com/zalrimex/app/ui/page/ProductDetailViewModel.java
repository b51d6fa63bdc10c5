/*
 * Drives a product detail screen inside a collapsing toolbar layout. It loads the product and the
 * cart count together, then rebuilds the content, tab, pager and bottom bar views from the result.
 * Attribute selections arrive on an event bus; when they match a SKU, the product id changes and
 * the whole page reloads. Add-to-cart requests, share, customer service and navigation are wired
 * to callbacks on the child view models, and several paths send analytics events built as JSON.
 * The product data, the selected attributes and the open SKU dialog are fields shared across these
 * paths.
 */
package com.zalrimex.app.ui.page;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrimex.app.entity.AddCartEntity;
import com.zalrimex.app.entity.CurrentProductAttributeEntity;
import com.zalrimex.app.entity.ProductBrandEntity;
import com.zalrimex.app.entity.ProductDetailData;
import com.zalrimex.app.entity.ProductDetailEntity;
import com.zalrimex.app.entity.ProductOperationCategoryEntity;
import com.zalrimex.app.entity.SelectAttrEntity;
import com.zalrimex.app.entity.SkuInfoEntity;
import com.zalrimex.app.api2.ProductApi;
import com.zalrimex.app.api2.ShopCartApi;
import com.zalrimex.app.cache.CartCountCache;
import com.zalrimex.app.cache.SensorsProductPropertyCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.helper.CustomerServiceHelper;
import com.zalrimex.app.ui.dialog.ProductPickDialog;
import com.zalrimex.app.sensorsdata.SensorsDataProductProperty;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.view.activity.LoginActivity;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.viewmodel.view.NetworkErrorViewModel;
import com.zalrimex.app.viewmodel.view.ProductDetailHeaderViewModel;
import com.zalrimex.app.viewmodel.view.ProductDetailInfoViewModel;
import com.zalrimex.app.viewmodel.view.ProductDetailFooterViewModel;
import com.zalrimex.app.viewmodel.view.ProductDetailTabViewModel;
import com.zalrimex.app.product.viewmodel.ProductDetailDescViewModel;
import com.zalrimex.app.product.viewmodel.SpecificationListViewModel;
import com.zalrimex.app.ui.ProductTextFormatter;
import com.zalrimex.app.ui.dialog.SkuSelectDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.error.exception.ApiException;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.exception.BaseException;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.binding.CollapsingToolbarBinding;
import io.pritatec.viewmodel.common.CollapsingToolbarPresenter;
import io.pritatec.viewmodel.common.ViewPagerPresenter;
import io.pritatec.viewmodel.common.state.LoadingViewModel;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductDetailViewModel extends CollapsingToolbarPresenter<ViewInterface<CollapsingToolbarBinding>> {
    /**
     * Product currently shown; it is replaced by a matching SKU's id in syncSelectedSku before a
     * reload.
     */
    private String productId;
    /**
     * Last successfully loaded detail; stays null until the first load completes, and the dialog
     * and share paths check for that.
     */
    private ProductDetailData productData;
    private SensorsDataProductProperty sensorsProperty;

    private ProductDetailHeaderViewModel toolbarViewModel;
    private ProductDetailInfoViewModel skuViewModel;
    private ViewPagerPresenter detailViewModel;
    private ProductDetailFooterViewModel bottomBarViewModel;

    private int cartCount = 0;
    /**
     * The same instance is handed to the info view model and the SKU dialog, but a bus event
     * replaces this field with a new object rather than mutating it.
     */
    private SelectAttrEntity selectedAttr = new SelectAttrEntity();
    private SkuSelectDialog attrDialog;

    /**
     * Passed to the SKU dialog so its confirmed quantity goes straight into addToCart.
     */
    private Consumer<Integer> cartCountListener = num -> addToCart(num);

    public ProductDetailViewModel(String productId, SensorsDataProductProperty property) {
        this.productId = productId;
        this.sensorsProperty = property;
    }

    @Override
    public void setupToolbar(CollapsingToolbarLayout ctl, Toolbar toolbar) {
        toolbarViewModel = createToolbarViewModel();
        ViewModelBinder.bind(toolbar, this, toolbarViewModel);
    }

    @Override
    public void onCreateLoadingView(ViewGroup container) {
        super.onCreateLoadingView(container);
        ViewModelBinder.bind(container, this, new LoadingViewModel());
    }

    @Override
    public void onCreateErrorView(ViewGroup container) {
        super.onCreateErrorView(container);
        NetworkErrorViewModel networkErrorViewModel = new NetworkErrorViewModel();
        networkErrorViewModel.setRetryAction(() -> {
            hideErrorView();
            showLoadingView();
            loadProductDetail(false);
        });
        ViewModelBinder.bind(container, this, networkErrorViewModel);
    }

    @Override
    public void onPullStateChanged(boolean canRefresh, float offset) {
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        super.onOffsetChanged(appBarLayout, verticalOffset);
        // Fades the toolbar in proportion to scroll; if that dimension resolves to 600 pixels, an
        // offset of -300 gives alpha 0.5, and scrolling past 600 gives values above 1.
        float alpha = Math.abs((float) verticalOffset / ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_200));
        // Counts as expanded until the offset reaches the full scroll range, so a partly collapsed
        // bar is still expanded.
        boolean expanded = Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange();
        try {
            // The toolbar view model is created in setupToolbar, so offset callbacks before that
            // or after detaching are ignored.
            if (toolbarViewModel != null && toolbarViewModel.isAttached()) {
                toolbarViewModel.updateAlpha(alpha);
                toolbarViewModel.setExpanded(expanded);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindRootView(View rootView) {
        // The loading view stays up until the first load hides it in its success step or the error
        // handler swaps it for the error view.
        showLoadingView();
        CollapsingToolbarLayout.LayoutParams param = (CollapsingToolbarLayout.LayoutParams) getContentContainer().getLayoutParams();
        // Turns off collapse handling for the content container so it scrolls with the layout
        // instead of pinning or parallaxing.
        param.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_OFF);
        getContentContainer().setLayoutParams(param);
        loadProductDetail(false);
        // Subscribes after the first request starts; a selection event that arrives before the
        // load finishes finds productData still null.
        observeSelectAttr();
    }

    private void observeSelectAttr(){
        addDisposable2(RxBus.getDefault()
                .toObservable(SelectAttrEntity.class, "rx_event_select_product_attr")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .doOnNext(parms->{
                    // Replaces the selection with the posted object, then tries to resolve it to a
                    // SKU before refreshing the info view.
                    selectedAttr = parms;
                    syncSelectedSku();
                    skuViewModel.updateSelectAttr(selectedAttr);
                })
                .compose(BindLifecycleTransformer.bindToLifecycle(ProductDetailViewModel.this))
                .subscribe(Functions.emptyConsumer(), e-> RxErrorHandler.forTag(ProductDetailViewModel.class.getSimpleName()+"_initSelectAttrObserver_")));
    }

    //如果选择的属性行和某个sku 对应起来 就取这个sku 的信息
    private void syncSelectedSku() {
        List<CurrentProductAttributeEntity> selectedAttrs = selectedAttr.getAttrs();
        boolean emptySkuInfo = ListUtil.isEmpty(productData.getSpuInfo().getSkuInfo());
        // Only searches when SKUs exist and the selection differs, by equals, from the attributes
        // of the product already shown, so reselecting the current combination triggers no reload.
        if (!emptySkuInfo && !productData.getSpuInfo().getCurrentProductAttrs().equals(selectedAttrs)) {
            for (SkuInfoEntity entity : productData.getSpuInfo().getSkuInfo()) {
                // Matches regardless of order: a selection of colour red and size M matches a SKU
                // listing size M then colour red, because containsAll plus equal size means the
                // same set when there are no duplicates.
                if (ListUtil.isNotEmpty(entity.getAttributes()) && selectedAttrs.containsAll(entity.getAttributes()) && entity.getAttributes().size() == selectedAttrs.size()) {
                    productId = entity.getProductId();
                    // Passes restore=true so a status-500 failure during this reload keeps the
                    // user on the page instead of going home.
                    loadProductDetail(true);
                    return;
                }
            }
        }
    }

    private void loadProductDetail(boolean restore){
        // zip waits for both the detail and the cart count; if either fails, the whole load fails
        // and goes to onLoadError.
        addDisposable2(Observable.zip(ProductApi.getInstance().getProductDetail2(productId), CartCountCache.getInstance().fetchCount(), (pro, count) -> {
           // Cart count is stored as a side effect of the zipper so bindBottomBar can apply it
           // later in the same success step.
           cartCount= count.getResult().getTotalCount();
           return pro.getResult();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .doOnNext(parms->{
                    getRefreshLayout().finishRefresh();
                    // Pull-to-refresh is only used while loading; after the first success it is
                    // turned off.
                    getRefreshLayout().setEnableRefresh(false);
                    productData = parms;

                    // Starts the quantity at 0 when the buy limit is 0 or the product is flagged
                    // under stock, otherwise at 1.
                    selectedAttr.setNum(productData.getProduct().getBuyLimit() == 0 || productData.getProduct().isUnderStack() ? 0 : 1);
                    selectedAttr.getAttrs().clear();
                    // Copies are used so edits to the selection don't touch the objects inside
                    // productData, which syncSelectedSku compares against.
                    selectedAttr.getAttrs().addAll(cloneAttrs(productData.getSpuInfo().getCurrentProductAttrs()));

                    // The info view model is rebuilt on every load, including SKU switches, so it
                    // always holds the latest data and selection.
                    skuViewModel = createSkuViewModel(parms);
                    getContentContainer().removeAllViews();
                    ViewModelBinder.bind(getContentContainer(),ProductDetailViewModel.this,skuViewModel);

                    // An open SKU dialog is refreshed in place rather than closed, so the user
                    // keeps choosing after a SKU switch.
                    if (attrDialog!=null&&attrDialog.isShowing()){
                        attrDialog.updateSelection(parms,selectedAttr);
                    }

                    // Detail views must be bound before the bottom bar and tracking, but all of
                    // them read productData, which is set above.
                    bindDetailViews(parms);
                    bindBottomBar();
                    trackProductView();
                    // Runs on every successful load, so a SKU switch from a search visit reports
                    // again.
                    trackSearchResult();

                    hideLoadingView();
                    hideErrorView();
                })
                .compose(BindLifecycleTransformer.bindToLifecycle(ProductDetailViewModel.this))
                .subscribe(Functions.emptyConsumer(),e-> onLoadError(e,restore)));
    }

    /**
     * Replaces the page with the error view whatever the error; the retry action there reloads
     * with restore=false.
     */
    private void onLoadError(Throwable e,boolean restore) {
        hideLoadingView();
        showErrorView();
        if (e instanceof BaseException) {
            if (TextUtils.equals(((ApiException) e).getStatus(), "500")) {
                if(!restore){
                    openHome();
                }
            }
        }
    }

    private List<CurrentProductAttributeEntity> cloneAttrs(List<CurrentProductAttributeEntity> mProductAttrs) {
        List<CurrentProductAttributeEntity> attrs = new ArrayList<>();
        // Null or empty input yields an empty list, which leaves the selection with no attributes.
        if (ListUtil.isEmpty(mProductAttrs)) return attrs;

        for (CurrentProductAttributeEntity sample : mProductAttrs) {
            try {
                attrs.add(sample.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return attrs;
    }

    /**
     * Builds up to four pager pages in a fixed order: description, specifications, nutrition and
     * FAQ. Blank sections are skipped, so a product with only a description and FAQ has two pages
     * at indexes 0 and 1.
     */
    private ViewPagerPresenter buildDetailItems(ProductDetailEntity entity) {
        List items = new ArrayList<>();

        if (StringUtils.noneBlank(entity.getDesc())) {
            items.add(new ProductDetailDescViewModel(ProductTextFormatter.extractStyleBlock(entity.getDesc())));
        }
        if (ListUtil.isNotEmpty(entity.getSpecifications())) {
            items.add(new SpecificationListViewModel(entity.getSpecifications()));
        }
        if (StringUtils.noneBlank(entity.getNutrition())) {
            items.add(new ProductDetailDescViewModel(ProductTextFormatter.extractStyleBlock(entity.getNutrition())));
        }
        if (StringUtils.noneBlank(entity.getDetailFaq())) {
            items.add(new ProductDetailDescViewModel(ProductTextFormatter.extractStyleBlock(entity.getDetailFaq())));
        }

        return new ViewPagerPresenter(items);
    }

    private void bindDetailViews(ProductDetailData data) {
        // The pager goes into the footer container and must exist before the tab view, which is
        // given its ViewPager.
        detailViewModel = buildDetailItems(data.getProduct());
        getFooterContainer().removeAllViews();
        ViewModelBinder.bind(getFooterContainer(), ProductDetailViewModel.this, detailViewModel);

        // Each load clears the container first so reloads don't stack duplicate tab bars.
        getHeaderContainer().removeAllViews();
        ViewModelBinder.bind(getHeaderContainer(), ProductDetailViewModel.this, new ProductDetailTabViewModel(detailViewModel.getViewPager(), data.getProduct()));
    }

    private void bindBottomBar() {
        bottomBarViewModel = createBottomBarViewModel();
        getStatusContainer().removeAllViews();
        ViewModelBinder.bind(getStatusContainer(), ProductDetailViewModel.this, bottomBarViewModel);
        // Count is applied after binding so the bar shows the value fetched with the detail.
        bottomBarViewModel.setCartCount(cartCount);
    }

    private void addToCart(int quantity) {
        // Sends the id from productData rather than the productId field; both match once a SKU
        // reload has finished.
        addDisposable2(ShopCartApi.getInstance().addShopCart2(productData.getProduct().getId(), quantity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> LoadingDialogManager.instance.showMessageById(getContext(), R.string.str_adding_cart))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .doOnNext(result -> {
                    AddCartEntity cartEntity = result.getResult();
                    if (bottomBarViewModel != null) {
                        // Uses the server's new total instead of adding the quantity locally.
                        bottomBarViewModel.setCartCount(cartEntity.getTotalCount());
                    }
                    // Posts an empty payload on the refresh event; the event name alone tells
                    // listeners to reload the cart.
                    RxBus.getDefault().post("", "rx_event_refresh_shop_cart");

                    ToastUtils.showWithIcon(R.string.str_add_cart_success, R.drawable.ic_success);
                    // The quantity resets to 1 after a successful add, even if it started at 0.
                    selectedAttr.setNum(1);
                    if (skuViewModel != null) {
                        skuViewModel.updateSelectAttr(selectedAttr);
                    }
                    if (attrDialog!=null&&attrDialog.isShowing()){
                        // Dismissing fires the dialog's listener, which clears attrDialog so the
                        // next open builds a fresh dialog.
                        attrDialog.dismiss();
                    }
                })
                .doFinally(() -> LoadingDialogManager.instance.dismiss())
                .compose(BindLifecycleTransformer.bindToLifecycle(ProductDetailViewModel.this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.forTag(ProductDetailViewModel.class.getSimpleName()+"_addToShopCart_")));
        // Runs right after the request is subscribed, not in the success step, so the event is
        // sent whether or not the add succeeds.
        trackAddToCart();
    }

    private void trackAddToCart() {
        if (productData == null || productData.getProduct() == null) return;
        try {
            ProductDetailEntity productDetailEntity = productData.getProduct();
            ProductBrandEntity brandEntity = productData.getBrand();

            JSONObject propertyJson = new JSONObject();
            // Quantity is read when the request starts, before the success step resets it to 1.
            propertyJson.put("product_qty", selectedAttr.num);
            propertyJson.put("product_id", productDetailEntity.getId());
            propertyJson.put("product_name", productDetailEntity.getName());
            propertyJson.put("currency_code", productDetailEntity.getCurrencySymbol());
            propertyJson.put("product_price", productDetailEntity.getFinalPrice());
            propertyJson.put("product_price_cny", productDetailEntity.getReferencePrice());
            if (brandEntity != null) {
                propertyJson.put("brand_id", brandEntity.getId());
                propertyJson.put("brand_name", brandEntity.getName());
            }

            SensorsDataProductProperty cache = sensorsProperty;
            // Without a property from the caller, a blank one is made so the product id can still
            // be saved to the cache below.
            if (cache == null) {
                cache = new SensorsDataProductProperty();
            }
            cache.setProductId(productDetailEntity.getId());

            // Search fields are added only when the visit came from search; otherwise just the
            // flag is sent.
            propertyJson.put("from_search", cache.isFromSearch());
            if (cache.isFromSearch()) {
                propertyJson.put("search_keyword", cache.getSearchKeyword());
                propertyJson.put("page_number", cache.getSearchPageNum());
                propertyJson.put("search_result_num", cache.getSearchResultNum());
                propertyJson.put("is_first_search", cache.isFirstSearch());
                propertyJson.put("search_filter", cache.isSearchFilter());
            }

            List<ProductOperationCategoryEntity> categories = productData.getOperationCategories();
            if (categories != null) {
                for (int i = 0; i < categories.size(); i++) {
                    ProductOperationCategoryEntity category = categories.get(i);
                    // Levels count from 1: a list of two categories gives level_1 and level_2 keys
                    // for id and name.
                    propertyJson.put("level_" + (i + 1) + "_operation_category_id", category.getId());
                    propertyJson.put("level_" + (i + 1) + "_operation_category_name", category.getName());
                }
            }

            SensorsDataTracker.trackAddToCart(propertyJson);
            // Saves the property with this product id set; the caller's object is changed in place
            // when one was given.
            SensorsProductPropertyCache.getInstance().save(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackSearchResult() {
        // Only visits that came from search report a search result click.
        if (sensorsProperty == null || !sensorsProperty.isFromSearch()) {
            return;
        }

        try {
            JSONObject propertyJson = new JSONObject();
            propertyJson.put("product_id", sensorsProperty.getProductId());
            propertyJson.put("keyword", sensorsProperty.getSearchKeyword());
            propertyJson.put("page_number", sensorsProperty.getSearchPageNum());
            propertyJson.put("search_result_num", sensorsProperty.getSearchResultNum());
            propertyJson.put("is_first_search", sensorsProperty.isFirstSearch());
            propertyJson.put("search_filter", sensorsProperty.isSearchFilter());

            SensorsDataTracker.trackSearchResultToProduct(propertyJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackProductView() {
        // Exceptions, including a missing product entry, are caught below so a tracking failure
        // never breaks the load step that calls this.
        if (productData == null) return;
        try {
            JSONObject propertyJson = new JSONObject();
            ProductDetailEntity productDetailEntity = productData.getProduct();
            ProductBrandEntity brandEntity = productData.getBrand();
            List<ProductOperationCategoryEntity> categories = productData.getOperationCategories();

            propertyJson.put("product_id", productDetailEntity.getId());
            propertyJson.put("product_name", productDetailEntity.getName());
            propertyJson.put("currency_code", productDetailEntity.getCurrencySymbol());
            propertyJson.put("product_price", productDetailEntity.getFinalPrice());
            propertyJson.put("product_price_cny", productDetailEntity.getReferencePrice());
            if (brandEntity != null) {
                propertyJson.put("brand_id", brandEntity.getId());
                propertyJson.put("brand_name", brandEntity.getName());
            }

            if (categories != null) {
                for (int i = 0; i < categories.size(); i++) {
                    ProductOperationCategoryEntity category = categories.get(i);
                    propertyJson.put("level_" + (i + 1) + "_operation_category_id", category.getId());
                    propertyJson.put("level_" + (i + 1) + "_operation_category_name", category.getName());
                }
            }
            SensorsDataTracker.trackViewProduct(propertyJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAttrDialog() {
        // The dialog needs loaded data; before the first load it does nothing.
        if (productData == null || selectedAttr == null) return;
        // An existing dialog is reused; its dismiss listener nulls the field so the next open
        // rebuilds it with current data.
        if (attrDialog==null){
            attrDialog = new SkuSelectDialog(getContext(), productData, selectedAttr, cartCountListener);
            attrDialog.setOnDismissListener(dialog -> {
                attrDialog =null;
            });
        }
        attrDialog.show();
    }

    private void showShareDialog(){
        if (productData==null){
            return;
        }
        // The pick dialog is shown with its add-to-cart option enabled, and the share event is
        // tracked after showing it.
        ProductPickDialog dialog = new ProductPickDialog(getContext(), productData.getProduct());
        dialog.setShowAddToCart(true);
        dialog.show();

        SensorsDataTracker.trackShare(productData.getProduct().getId(), productData.getProduct().getName());
    }

    private void openHome(){
        // Passes 0 to MainActivity; the cart button passes 3 instead.
        MainActivity.start(getContext(), 0);
    }

    private void toggleFavorite(){
        // Guests are sent to login; signed-in users get a session request first and customer
        // service opens only if it succeeds.
        if (UserSession.getInstance().isLoggedIn()) {
            LoadingDialogManager.instance.showLoading(getContext());
            addDisposable2(CustomerServiceHelper.createUserSessionObservable()
                    .compose(BindLifecycleTransformer.bindToLifecycle(ProductDetailViewModel.this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        LoadingDialogManager.instance.dismiss();
                        CustomerServiceHelper.openCustomerService(getContext());
                    }, e -> {
                        e.printStackTrace();
                        LoadingDialogManager.instance.dismiss();
                        ToastUtils.show(e.getMessage());
                    }));
        } else {
            LoginActivity.start(getContext());
        }
    }

    private ProductDetailInfoViewModel createSkuViewModel(ProductDetailData productData) {
        ProductDetailInfoViewModel skuViewModel = new ProductDetailInfoViewModel(productData,selectedAttr);
        // Tapping the attribute row opens the SKU dialog.
        skuViewModel.clickAction =()->showAttrDialog();
        return skuViewModel;
    }

    private ProductDetailHeaderViewModel createToolbarViewModel() {
        ProductDetailHeaderViewModel toolbarViewModel = new ProductDetailHeaderViewModel();
        // Close finishes the host activity; the expand and collapse callbacks animate the app bar.
        toolbarViewModel.onCloseClick =()->getView().getActivity().finish();
        toolbarViewModel.onExpandCallback =()->getAppBarLayout().setExpanded(true,true);
        toolbarViewModel.onCollapseCallback =()->getAppBarLayout().setExpanded(false,true);
        toolbarViewModel.onMoreClick =()->showShareDialog();

        return toolbarViewModel;
    }

    private ProductDetailFooterViewModel createBottomBarViewModel() {
        // Built from productData, so it can only be created after a successful load.
        ProductDetailFooterViewModel bottomBarViewModel = new ProductDetailFooterViewModel(productData.getProduct());
        bottomBarViewModel.onHomeClick =()->openHome();
        bottomBarViewModel.onServiceClick =()->toggleFavorite();
        bottomBarViewModel.onCartClick =()-> MainActivity.start(getContext(), 3);
        bottomBarViewModel.onAddToCartClick =()->{
            // Products with a blank spu have no attribute choice, so the current quantity is sent
            // directly; otherwise the SKU dialog collects it.
            if (StringUtils.anyBlank(productData.getProduct().getSpu())) {
                addToCart(selectedAttr.num);
            } else {
                showAttrDialog();
            }
        };

        return bottomBarViewModel;
    }
}
