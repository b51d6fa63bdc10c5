/*
 * Shows one brand's page inside an app-bar layout. The header gets the brand name, the body gets a
 * BrandInfoViewModel and the content gets the brand's product list. Brand details are fetched by
 * brand id when the root view is bound and again on pull-to-refresh, which also reloads the
 * products. Both the success path and the error path of the fetch end the refresh indicator.
 */
package com.zalrimex.app.ui.page;

import android.view.View;
import android.view.ViewGroup;

import com.zalrimex.app.api.client.BrandApi;
import com.zalrimex.app.entity.BrandInfoEntity;
import com.zalrimex.app.entity.BrandsEntity;
import com.zalrimex.app.viewmodel.view.BrandDetailContentViewModel;
import com.zalrimex.app.viewmodel.view.BrandDetailHeaderViewModel;
import com.zalrimex.app.viewmodel.view.BrandInfoViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.functions.Action0;
import io.pritatec.viewmodel.binding.AppBarBinding;
import io.pritatec.viewmodel.common.AppBarPresenter;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.functions.Consumer;

public class BrandDetailViewModel
        extends
        AppBarPresenter<ViewInterface<AppBarBinding>> {

    private BrandsEntity.BrandsItem.Brand brand;

    private BrandInfoViewModel brandInfoModel;

    private BrandDetailContentViewModel brandProductsModel;

    public BrandDetailViewModel(BrandsEntity.BrandsItem.Brand brand) {

        this.brand = brand;
    }

    private void loadBrandInfo() {

        // Ties the response to this view model's lifecycle. Both consumers call finishRefresh, so
        // a failed load does not leave the refresh pending.
        BrandApi.getInstance().loadBrandInfo(brand.id)
        .compose(BindLifecycleTransformer.<HttpResult<BrandInfoEntity>>bind(this))
        .subscribe(new Consumer<HttpResult<BrandInfoEntity>>() {
            @Override
            public void accept(HttpResult<BrandInfoEntity> brandInfoEntityHttpResult)
                    throws Exception {

                // A result that arrives before initBody has created the info model is dropped
                // instead of stored.
                if (brandInfoModel != null) {

                    brandInfoModel.setBrandInfo(brandInfoEntityHttpResult.getResult());
                }

                getRefreshLayout().finishRefresh();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable)
                    throws Exception {

                throwable.printStackTrace();

                getRefreshLayout().finishRefresh();
            }
        });
    }

    @Override
    public void bindRootView(View rootView) {

        loadBrandInfo();
    }

    /**
     * Calls the base method first, then creates the info model and binds it. The field keeps the
     * model so later brand-info results can be pushed into it.
     */
    @Override
    public void initBody(android.view.ViewGroup body) {

        super.initBody(body);

        brandInfoModel = new BrandInfoViewModel();

        ViewModelBinder.bind(body, this, brandInfoModel);
    }

    @Override
    public void initContent(android.view.ViewGroup content) {

        super.initContent(content);

        brandProductsModel = new BrandDetailContentViewModel(brand);

        // Closing the product content collapses the app bar at once; the second false turns off
        // the animation.
        brandProductsModel.setOnCloseCallback(new Action0() {
            @Override
            public void call() {

                getAppBarLayout().setExpanded(false, false);
            }
        });

        ViewModelBinder.bind(content, this, brandProductsModel);
    }

    @Override
    public void initHeader(android.view.ViewGroup header) {

        super.initHeader(header);

        ViewModelBinder.bind(header, this,
                new BrandDetailHeaderViewModel(
                        brand.name));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        super.onRefresh(refreshLayout);

        // Relies on brandProductsModel, which is only assigned in initContent, so a refresh needs
        // that method to have run first.
        loadBrandInfo();

        brandProductsModel.loadProducts(true);
    }
}
