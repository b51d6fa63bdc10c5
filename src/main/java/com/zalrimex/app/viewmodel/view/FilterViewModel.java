/*
 * Builds an advanced search filter list and writes the user's choices into a shared
 * SearchKeywordParam. bindAggregations fills the adapter once, in a fixed order: the sales and
 * stock toggles at index 0, the store choice at index 1 when present, an optional brand panel, the
 * price panel, then one panel per attribute. The footer's confirm action reads those panels by
 * position into the param and runs onFilterChanged. Its cancel action only clears the panels and
 * leaves the param as it was.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.zalrimex.app.entity.AggregationsEntity;
import com.zalrimex.app.entity.AttributeEntity;
import com.zalrimex.app.entity.BrandEntity;
import com.zalrimex.app.entity.BrandIndexEntity;
import com.zalrimex.app.entity.param.SearchKeywordParam;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.KeyboardUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseHFRecyclerVModel;
import io.pritatec.viewmodel.binding.HFRecyclerLayoutBinding;
import io.pritatec.vmodel.ViewModelBinder;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FilterViewModel extends BaseHFRecyclerVModel<BindingHolder<HFRecyclerLayoutBinding>> {

    /**
     * Shared with the caller, which sees the new filter values after confirm.
     */
    private SearchKeywordParam param;
    /**
     * Brands to send as the brand filter. updateBrands replaces this list, and it is passed to the
     * brand panel as its initial selection.
     */
    private List<BrandEntity> brands;
    // 是否包含店铺
    private boolean hasStores = false;
    // 是否包含品牌
    private boolean includeBrands = true;
    /**
     * Handed to the footer as its subtitle when the footer is created, so it should be assigned
     * before initFooter.
     */
    public ObservableField<String> keyword;
    private BrandFilterViewModel2 brandPanel;
    /**
     * Adapter position of the price panel, or -1 until bindAggregations adds it.
     */
    private int priceIndex = -1;
    /**
     * First adapter position of the attribute panels. Every item from here to the end is an
     * attribute panel. It stays -1 when there are no attributes.
     */
    private int attributeStartIndex = -1;
    public Action onFilterChanged;
    /**
     * Copied into the brand panel when that panel is created, so it must be set before
     * bindAggregations.
     */
    public Action onBrandSelected;


    public FilterViewModel(SearchKeywordParam param, List<BrandEntity> brands) {
        this.param = param;
        this.brands = brands;
    }

    private void applyFilter() {
        // Store ids and brand ids are only overwritten when those sections exist. Otherwise the
        // param keeps whatever it already held for them.
        param.setIsInSales(getInSalesFlag());
        param.setIsInStock(getInStockFlag());
        if (hasStores) {
            param.setStoreIds(getStoreIds());
        }
        if (includeBrands) {
            param.setBrandIds(getBrandIds());
        }
        param.setPriceRange(getPriceRange());
        // 属性筛选
        param.setAttr(getAttributeIds());
        if (onFilterChanged != null) {
            // Exceptions from the callback are printed and swallowed so a failing listener cannot
            // break the footer click.
            try {
                onFilterChanged.run();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private int getInSalesFlag() {
        // Option 0 of the first panel is the first default attribute built in
        // buildDefaultAttributes. Selected maps to 1, unselected to -1.
        com.zalrimex.app.viewmodel.item.AttributeFilterViewModel tempViewModel = (com.zalrimex.app.viewmodel.item.AttributeFilterViewModel) ((AttributeFilterViewModel) getAdapter().get(0)).getOptions().get(0);

        return tempViewModel.selected.get() ? 1 : -1;
    }

    private int getInStockFlag() {
        // Option 1 of the same first panel, the second default attribute, mapped to 1 or -1 the
        // same way.
        com.zalrimex.app.viewmodel.item.AttributeFilterViewModel tempViewModel = (com.zalrimex.app.viewmodel.item.AttributeFilterViewModel) ((AttributeFilterViewModel) getAdapter().get(0)).getOptions().get(1);

        boolean is = tempViewModel.selected.get();
        return is? 1 : -1;
    }

    private String getAttributeIds() {
        StringBuilder sb = new StringBuilder();
        if (attributeStartIndex > -1) {
            int count = getAdapter().size();
            // Joins each attribute panel's key and puts a comma after every key that is not blank.
            // For example, keys "a", "" and "b" give "a,b,".
            for (int i = attributeStartIndex; i < count; i++) {
                AttributeFilterViewModel target = (AttributeFilterViewModel) getAdapter().get(i);
                String key = target.buildSelectionKey();
                sb.append(key);
                if (StringUtils.noneBlank(key)) {
                    sb.append(",");
                }
            }
        }
        return sb.toString();
    }

    private String getPriceRange() {
        if (priceIndex == -1) {
            return "";
        }
        // Gives an empty string when there is no price panel. Otherwise it gives the panel's
        // "min,max" text.
        return ((PriceFilterViewModel) getAdapter().get(priceIndex)).getPriceRange();
    }

    private String getBrandIds() {
        // 取出选中的数据
        StringBuilder sb = new StringBuilder();
        // Joins the id of every entry in brands with commas. For example, ids 3 and 7 give "3,7",
        // and an empty list gives "".
        int count = brands.size();
        for (int i = 0; i < count; i++) {
            sb.append(brands.get(i).getId());
            if (i < count - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    private String getStoreIds() {
        // Index 1 holds the store panel only when hasStores is true, and applyFilter calls this
        // method only in that case.
        AttributeFilterViewModel target = (AttributeFilterViewModel) getAdapter().get(1);

        return target.buildSelectedKeys();
    }




    @Override
    public boolean isFooterEnabled() {
        return true;
    }

    @Override
    public void bindRootView(View rootView) {

    }

    @Override
    public void initFooter(@NotNull ViewGroup footerLayout) {
        super.initFooter(footerLayout);
        ViewModelBinder.bind(footerLayout, this, createFooterModel());
    }


    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the soft keyboard on any touch in the list, then forwards the event to the
                // list's own handler so scrolling still works.
                KeyboardUtils.hideSoftInput(getRecyclerView());
                return getRecyclerView().onTouchEvent(event);
            }
        });
        getRecyclerView().setNestedScrollingEnabled(false);
    }

    private AdvanceFilterFooterVModel createFooterModel() {
        AdvanceFilterFooterVModel viewModel = new AdvanceFilterFooterVModel();
        viewModel.subtitle = keyword;
        viewModel.cancelAction = () -> {
            resetFilters();
        };
        viewModel.confirmAction = () -> {
            applyFilter();
        };
        return viewModel;
    }

    public void bindAggregations(AggregationsEntity aggs, String unit) {
        // Does nothing unless attached. It also does nothing once the adapter has items, so later
        // aggregations never rebuild or update the panels.
        if (!isAttached()) {
            return;
        }
        if (getAdapter().isEmpty()) {
            // 更新筛选列表
            getAdapter().add(new AttributeFilterViewModel(getString2(R.string.str_filter), buildDefaultAttributes()));
            // A store panel is added only when there are at least two stores.
            hasStores = aggs.getStores() != null && aggs.getStores().size() > 1;
            if (hasStores) {
                getAdapter().add(new AttributeFilterViewModel(getString2(R.string.str_commodity_store_select), aggs.getStores()));
            }
            if (includeBrands) {
                if (shouldShowBrandPanel(aggs)) {
                    brandPanel = createBrandPanel(aggs);
                    getAdapter().add(brandPanel);
                }
            }
            // Recorded before the add, so it equals the new panel's position.
            priceIndex = getAdapter().size();
            getAdapter().add(new PriceFilterViewModel(unit));
            if (ListUtil.isNotEmpty(aggs.getAttributes())) {
                attributeStartIndex = getAdapter().size();
                for (AttributeEntity attribute : aggs.getAttributes()) {
                    getAdapter().add(new AttributeFilterViewModel(attribute.getName(), attribute.getKey(), attribute.getAttributes()));
                }
            }

            getAdapter().notifyDataSetChanged();
            refreshView();
        }
    }

    private boolean shouldShowBrandPanel(AggregationsEntity aggs) {
        // 多于一个分组的时候显示
        return ListUtil.isNotEmpty(aggs.getBrandIndexes()) && aggs.getBrandIndexes().size() > 1;
    }

    /**
     * Merges the brands of every index group into one list, keeping group order. A null or empty
     * input gives an empty list.
     */
    private List<BrandEntity> flattenBrands(List<BrandIndexEntity> stats) {
        List<BrandEntity> resp = new ArrayList<>();
        if (ListUtil.isNotEmpty(stats)) {
            for (BrandIndexEntity letter : stats) {
                for (BrandEntity brandEntity : letter.getBrands()) {
                    resp.add(brandEntity);
                }
            }
        }
        return resp;
    }

    private BrandFilterViewModel2 createBrandPanel(AggregationsEntity aggs) {
        BrandFilterViewModel2 viewModel = new BrandFilterViewModel2(flattenBrands(aggs.getBrandIndexes()), this.brands);
        viewModel.confirmAction = onBrandSelected;
        return viewModel;
    }

    public FilterViewModel setIncludeBrands(boolean includeBrands) {
        this.includeBrands = includeBrands;
        return this;
    }


    private AttributeEntity createAttribute(String name) {
        return new AttributeEntity().setName(name);
    }

    private List<AttributeEntity> buildDefaultAttributes() {
        List<AttributeEntity> attributes = new ArrayList<>();
        attributes.add(createAttribute(getString2(R.string.str_discount_commodity)));
        attributes.add(createAttribute(getString2(R.string.str_available_commodity)));
        return attributes;
    }

    /**
     * Keeps the brand filter and the open brand panel in step. The panel is only updated if it was
     * created.
     */
    public void updateBrands(List<BrandEntity> items) {
        this.brands = items;
        if (brandPanel != null) {
            brandPanel.setSelectedBrands(items);
        }
    }

    private void resetFilters() {
        // Clears the brand, price and attribute panels by type rather than position. The param is
        // not touched until the next confirm.
        int count = getAdapter().getItems().size();
        for (int i = 0; i < count; i++) {

            if (getAdapter().get(i) instanceof BrandFilterViewModel2) {
                ((BrandFilterViewModel2) getAdapter().get(i)).clearSelection();
            }
            if (getAdapter().get(i) instanceof PriceFilterViewModel) {
                ((PriceFilterViewModel) getAdapter().get(i)).resetPrices();
            }
            if (getAdapter().get(i) instanceof AttributeFilterViewModel) {
                ((AttributeFilterViewModel) getAdapter().get(i)).clearSelection();
            }
        }
    }


}
