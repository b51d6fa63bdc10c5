/*
 * Shows the brand directory as a pull-to-refresh list. The first row is a grid of recommended
 * brand logos, and each later row is a card for one index group of brand names. Data is requested
 * on the lazy load hook, on refresh and on retry from the error view. Each successful load
 * rebuilds the adapter and hands the result to BrandsViewModel2. Adapter positions are group
 * positions shifted by one for the recommendation row, and both the scroll listener and
 * scrollToIndex depend on that shift.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrimex.app.binding.FlexboxTagsBinding;
import com.zalrimex.app.binding.LinearTextBinding;
import com.zalrimex.app.viewmodel.item.BrandNameItem;
import com.zalrimex.app.entity.BrandsEntity;
import com.zalrimex.app.entity.BrandsEntity.BrandsItem;
import com.zalrimex.app.entity.BrandsEntity.BrandsItem.Brand;
import com.zalrimex.app.entity.BrandsEntity.RecommendItem;
import com.zalrimex.app.api.client.BrandApi;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.view.activity.BrandDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.image.ImageHelper;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.lazyload.LazyLoadHelper;
import io.pritatec.utils.lazyload.LazyLoadHost;
import io.pritatec.utils.lazyload.LazyLoadable;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel;
import io.pritatec.viewmodel.common.HFSRecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BrandsViewModel extends HFSRecyclerViewModel<BindingHolder<SwipeRecyclerViewModel>> implements LazyLoadHost, LazyLoadable {

    private LazyLoadHelper lazyLoadHelper = new LazyLoadHelper(this);
    private BrandsViewModel2 brandsViewModel2;
    /**
     * Holds the last successful response. It stays null until the first load succeeds, and while
     * it is null the scroll listener reports nothing and scrollToIndex returns early.
     */
    private BrandsEntity brandsEntity;
    /**
     * Receives the index string of the group at the top of the list once scrolling stops. It may
     * be null, in which case nothing is reported.
     */
    private ClickAction<String> indexCallback;

    public BrandsViewModel(BrandsViewModel2 brandsViewModel2) {
        this.brandsViewModel2 = brandsViewModel2;
    }

    private void loadBrands() {
        addDisposable2(BrandApi.getInstance().loadBrands()
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(response -> {
                            // Clearing first makes each load, including a refresh, replace the
                            // list instead of appending to it.
                            getAdapter().clear();

                            brandsEntity = response.getResult();
                            brandsViewModel2.setBrandsEntity(brandsEntity);

                            //推荐品牌
                            getAdapter().add(new BrandsRecommendViewModel(brandsEntity.recommendList));

                            //品牌列表
                            if (brandsEntity.brandList != null) {
                                // Cards follow the recommendation row, so the card for
                                // brandList[i] sits at adapter position i + 1. A null brandList
                                // leaves only the recommendation row.
                                for (BrandsItem brandItem : brandsEntity.brandList) {
                                    getAdapter().add(new BrandsCardViewModel(brandItem));
                                }
                            }

                            getAdapter().notifyDataSetChanged();
                            showContentView();
                        }
                        , throwable -> {
                            // On failure the refresh indicator is stopped and the error view is
                            // shown. The adapter and brandsEntity keep their earlier contents.
                            throwable.printStackTrace();
                            getRefreshLayout().finishRefresh();
                            showErrorView();
                        }));
    }

    private void bindScrollListener() {
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The top group is reported only after scrolling settles and only when there are
                // at least two groups, so a list with one group never reports.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (brandsEntity != null && ListUtil.isNotEmpty(brandsEntity.brandList) && brandsEntity.brandList.size() >= 2) {
                        // Subtracting one skips the recommendation row: first visible position 3
                        // maps to brandList[2]. Position 0, the recommendation row itself, gives
                        // -1, which is clamped to the first group.
                        int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() - 1;
                        if (firstVisibleItemPosition < 0) {
                            firstVisibleItemPosition = 0;
                        }

                        BrandsItem brandsItem = brandsEntity.brandList.get(firstVisibleItemPosition);

                        if (indexCallback != null) indexCallback.call(brandsItem.index);
                    }
                }
            }
        });
    }

    /**
     * An offset of 0 places the item's top at the top of the list, rather than only bringing the
     * item into view.
     */
    public void scrollToPosition(int position) {
        ((LinearLayoutManager) getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    @Nullable
    @Override
    public BaseViewModel<?> getErrorVModel() {
        // Retry switches to the loading view and repeats the same request used by the lazy load
        // and refresh paths.
        NetworkErrorViewModel networkErrorViewModel = new NetworkErrorViewModel();
        networkErrorViewModel.setRetryAction(new Action0() {
            @Override
            public void call() {
                showLoadingView();
                loadBrands();
            }
        });
        return networkErrorViewModel;
    }

    @Override
    public void bindRootView(View view) {
        getRefreshLayout().setEnableLoadMore(false);
        bindScrollListener();
    }

    @NotNull
    @Override
    public LazyLoadHelper getLazyHelper() {
        return lazyLoadHelper;
    }

    @Override
    public void lazyLoadData() {
        // The first load happens here rather than in bindRootView, which only turns off load-more
        // and installs the scroll listener.
        loadBrands();
    }

    @Override
    public void lazyLoadBefore() {

    }

    @Override
    public void lazyLoadAfter() {

    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadBrands();
    }

    public void setIndexCallback(ClickAction<String> indexCallback) {
        this.indexCallback = indexCallback;
    }

    /**
     * 滚动到index的指定位置
     */
    public void scrollToIndex(String index) {
        // A null or empty index, or no loaded data, leaves the list where it is.
        if (TextUtils.isEmpty(index)) return;

        if (brandsEntity == null || brandsEntity.brandList == null) return;

        int targetPosition = -1;
        for (int i = 0; i < brandsEntity.brandList.size(); ++i) {
            // Matching ignores case and stops at the first group found. For example, "b" matches a
            // group indexed "B" at brandList[1].
            if (index.toLowerCase().equals(brandsEntity.brandList.get(i).index.toLowerCase())) {
                targetPosition = i;
                break;
            }
        }

        if (targetPosition > -1) {
            // Add one for the recommendation row, so brandList[1] scrolls to adapter position 2.
            // An index with no match does nothing.
            targetPosition++;
            scrollToPosition(targetPosition);
        }

    }

    /**
     * Starts BrandDetailActivity for the given brand. The recommendation grid calls it with a
     * Brand that carries only an id and a name.
     */
    public void openBrandDetail(BrandsItem.Brand brand) {

        BrandDetailActivity.start(getContext(), brand);
    }

    public class BrandsCardViewModel extends BaseViewModel<BindingHolder<LinearTextBinding>> {

        private BrandsItem brandItem;

        public BrandsCardViewModel(BrandsItem brandItem) {
            this.brandItem = brandItem;
        }

        @Override
        public void bindRootView(View view) {
            // Children are removed first, so rebinding does not stack brand names from an earlier
            // group, and a null group leaves the container empty.
            getViewInterface().getBinding().container.removeAllViews();
            if (brandItem == null) return;

            getViewInterface().getBinding().tvTitle.setText(brandItem.index);
            //添加品牌名item
            for (Brand brand : brandItem.brands) {
                ViewModelBinder.bind(getViewInterface().getBinding().container, BrandsCardViewModel.this, new BrandNameItem(brand));
            }
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_brands_card;
        }
    }

    /**
     * Recommendation row that rebuilds a grid of tappable brand logos inside the flexbox on each
     * bind. A null list gives an empty grid.
     */
    public class BrandsRecommendViewModel extends BaseViewModel<BindingHolder<FlexboxTagsBinding>> {

        public List<RecommendItem> recommendItems;

        public BrandsRecommendViewModel(List<RecommendItem> recommendItems) {
            this.recommendItems = recommendItems;
        }

        @Override
        public void bindRootView(View view) {
            getViewInterface().getBinding().tagsLayout.removeAllViews();

            if (recommendItems != null) {
                for (int i = 0; i < recommendItems.size(); ++i) {
                    RecommendItem recommendItem = recommendItems.get(i);
                    LinearLayout container = new LinearLayout(getContext());
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(getDimensionSize(R.dimen.dp_80), getDimensionSize(R.dimen.dp_60));
                    container.setLayoutParams(layoutParams);
                    container.setGravity(Gravity.CENTER);

                    int separatorWidth = getDimensionSize(R.dimen.dp_0_5);
                    int leftMargin = separatorWidth;
                    int topMargin = separatorWidth;
                    // The 0.5dp values go with the gray and white colors into createLayerDrawable.
                    // The cell at every multiple of four gets a left value of 0, and the first
                    // four cells get a top value of 0. For example, i = 0 gets 0 and 0, i = 4 gets
                    // left 0 and top 0.5dp, and i = 5 gets 0.5dp for both.
                    if (i % 4 == 0) {
                        leftMargin = 0;
                    }
                    if (i < 4) {
                        topMargin = 0;
                    }
                    Drawable drawable = DrawableFactory.createLayerDrawable(getColor2(R.color.color_eeeeee), getColor2(R.color.white), topMargin, 0, 0, leftMargin);
                    container.setBackground(drawable);

                    ImageView imageView = new ImageView(getContext());
                    LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(getDimensionSize(R.dimen.dp_60), getDimensionSize(R.dimen.dp_40));
                    imageView.setLayoutParams(imageLayoutParams);
                    // FIT_XY stretches each logo to exactly 60dp by 40dp whatever its aspect
                    // ratio.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageHelper.getInstance().getImageEngine().displayImageUrl(imageView, recommendItem.imageUrl, null, null);
                    imageView.setOnClickListener( v -> {
                        // The tap builds a Brand with only the id and name from the
                        // recommendation, opens its detail screen, then reports the click to the
                        // analytics auto-track helper.
                        Brand brand = new Brand();
                        brand.setId(recommendItem.id);
                        brand.setName(recommendItem.name);
                        openBrandDetail(brand);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    container.addView(imageView);

                    getViewInterface().getBinding().tagsLayout.addView(container);
                }
            }
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_brands_recommendation;
        }
    }
}
