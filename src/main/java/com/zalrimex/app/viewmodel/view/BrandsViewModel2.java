/*
 * Builds a brand screen from a title header, a child BrandsViewModel list and a set of index items
 * made from the entity's brand indexes. bindRootView creates the header and child list.
 * setBrandsEntity must come after it, because it adds index items into the bound layout. Selection
 * flows both ways: clicking an index item selects it and asks the child list to scroll to that
 * index name, while the child list reports an index name back through its callback and the
 * matching item is highlighted. The three lazy-load steps are forwarded to the child list.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;

import com.zalrimex.app.binding.SectionListBinding;
import com.zalrimex.app.entity.BrandsEntity;
import com.zalrimex.app.viewmodel.item.BrandsIndexItem;
import com.zalrimex.app.view.activity.SearchActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.lazyload.LazyLoadHelper;
import io.pritatec.utils.lazyload.LazyLoadHost;
import io.pritatec.utils.lazyload.LazyLoadable;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BrandsViewModel2 extends BaseViewModel<BindingHolder<SectionListBinding>> implements LazyLoadHost, LazyLoadable {

    private BrandsEntity brandsEntity;
    /**
     * Index of the last clicked item; -1 means no click yet, and refreshSelection does nothing
     * until it changes.
     */
    private int selectedIndex = -1;
    private BrandsViewModel brandSearchViewModel;
    /**
     * Built in the same order and size as brandsEntity.brandIndexes, so refreshSelection can
     * address both lists with the same index.
     */
    private List<BrandsIndexItem> brandItems;
    private LazyLoadHelper lazyHelper = new LazyLoadHelper(this);

    private void selectIndex(int index) {
        this.selectedIndex = index;
        refreshSelection();
    }

    private void addBrandItems() {
        // Cleared first so that a second setBrandsEntity call replaces the old items instead of
        // appending to them.
        getViewInterface().getBinding().contentLayout.removeAllViews();
        if (brandsEntity != null && this.brandsEntity.brandIndexes != null) {
            brandItems = new ArrayList<>();
            for (int i = 0; i < this.brandsEntity.brandIndexes.size(); i++) {
                BrandsEntity.BrandIndex brandIndex = this.brandsEntity.brandIndexes.get(i);
                BrandsIndexItem item = new BrandsIndexItem(brandIndex.name, brandIndex.isHas);
                // Only the first entry starts highlighted, while selectedIndex stays -1 until a
                // click.
                item.setSelected(i == 0);
                // A copy of the loop counter is needed because the anonymous class can only
                // capture an effectively final local; clicking the third item calls
                // selectIndex(2).
                int position = i;
                item.setClickAction(new Action0() {
                    @Override
                    public void call() {
                        selectIndex(position);
                    }
                });
                brandItems.add(item);
                ViewModelBinder.bind(getViewInterface().getBinding().contentLayout, this, item);
            }
        }
    }

    private void bindSearchListener() {
        if (brandSearchViewModel != null) {
            brandSearchViewModel.setIndexCallback(new ClickAction<String>() {
                @Override
                public void call(String data) {
                    // Every item is set on each report, and only items whose title matches the
                    // reported name under StringUtils.equalsNonBlank stay selected.
                    if (ListUtil.isNotEmpty(brandItems)) {
                        for (BrandsIndexItem item : brandItems) {
                            if (StringUtils.equalsNonBlank(data, item.getTitle())) {
                                item.setSelected(true);
                            } else {
                                item.setSelected(false);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void bindRootView(View rootView) {
        initViews();
    }

    private void initViews() {
        ViewModelBinder.bind(getViewInterface().getBinding().includedHeader, this, createTitleViewModel());
        brandSearchViewModel = new BrandsViewModel(this);
        ViewModelBinder.bind(getViewInterface().getBinding().listLayout, this, brandSearchViewModel);
        bindSearchListener();
    }

    private HeaderViewModel createTitleViewModel() {
        HeaderViewModel.HeaderBuilder builder = new HeaderViewModel.HeaderBuilder();
        HeaderItem.DefaultHeaderItem headerItem = new HeaderItem.DefaultHeaderItem(getString2(R.string.str_brand_title));
        builder.addHeader(headerItem);
        builder.setOverlay(true);
        return builder.build();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_brands;
    }

    @NotNull
    @Override
    public LazyLoadHelper getLazyHelper() {
        return lazyHelper;
    }

    @Override
    public void lazyLoadBefore() {
        // Skipped when bindRootView has not yet created the child list; the same guard appears in
        // the other two lazy steps.
        if (brandSearchViewModel != null) {
            brandSearchViewModel.lazyLoadBefore();
        }
    }

    @Override
    public void lazyLoadData() {
        if (brandSearchViewModel != null) {
            brandSearchViewModel.lazyLoadData();
        }
    }

    @Override
    public void lazyLoadAfter() {
        if (brandSearchViewModel != null) {
            brandSearchViewModel.lazyLoadAfter();
        }
    }

    public void setBrandsEntity(BrandsEntity brandsEntity) {
        this.brandsEntity = brandsEntity;
        addBrandItems();
    }

    private void refreshSelection() {
        if (selectedIndex > -1 && brandsEntity != null && brandsEntity.brandIndexes != null) {
            // Example: selectedIndex 2 with five indexes deselects items 0, 1, 3 and 4, selects
            // item 2 and scrolls the child list to brandIndexes[2].name.
            for (int i = 0; i < brandsEntity.brandIndexes.size(); i++) {
                brandItems.get(i).setSelected(i == selectedIndex);
            }
            brandSearchViewModel.scrollToIndex(brandsEntity.brandIndexes.get(selectedIndex).name);
        }
    }

    public void openSearch() {
        SearchActivity.start(getContext(), 3);
    }
}
