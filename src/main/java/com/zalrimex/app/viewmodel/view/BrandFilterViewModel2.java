package com.zalrimex.app.viewmodel.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.binding.PanelDataBinding;
import com.zalrimex.app.entity.BrandEntity;
import com.zalrimex.app.viewmodel.item.BrandFilterItem;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;

import java.util.List;

public class BrandFilterViewModel2 extends BaseViewModel<ViewInterface<PanelDataBinding>> {

    public ObservableBoolean expandable = new ObservableBoolean(false);
    public ObservableBoolean showMoreVisible = new ObservableBoolean(false);
    public ObservableField<String> selectedNames = new ObservableField<>();
    public ObservableBoolean expanded = new ObservableBoolean(false);

    private List<BrandEntity> brands;
    private List<BrandEntity> selectedBrands;
    private RecyclerViewModel<BrandFilterItem, ?> listAdapter;
    public Action confirmAction;
    private BiConsumer<Boolean, BrandEntity> selectionCallback = new BiConsumer<Boolean, BrandEntity>() {
        @Override
        public void accept(Boolean selected, BrandEntity brand) throws Exception {
            if (selected) {
                selectedBrands.add(brand);
            } else {
                selectedBrands.remove(brand);
            }
            selectedNames.set(joinSelectedNames());
        }
    };

    public BrandFilterViewModel2(List<BrandEntity> brands, List<BrandEntity> selectedBrands) {
        this.brands = brands;
        this.selectedBrands = selectedBrands;
        //默认显示2行的量
        expandable.set(brands.size() > 6);
    }

    private int getListHeight() {
        return ResourceUtils.getDimensionPixelOffset2(brands != null && brands.size() > 3 ? R.dimen.dp_82 : R.dimen.dp_41);
    }

    private RecyclerViewModel<BrandFilterItem, ?> createList() {
        RecyclerViewModel<BrandFilterItem, ?> recyclerView = new RecyclerViewModel<>(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        if (expanded.get()) {
            recyclerView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            recyclerView.setHeight(getListHeight());
        }
        recyclerView.setEnabled(false);
        return recyclerView;
    }

    private String joinSelectedNames() {
        StringBuilder names = new StringBuilder();
        int size = selectedBrands.size();
        for (int i = 0; i < size; i++) {
            names.append(selectedBrands.get(i).getName());
            if (i < size - 1) {
                names.append("、");
            }
        }
        return names.toString();
    }

    private void fillList() {
        List<BrandEntity> brandList = brands.size() > 18 ? brands.subList(0, 18) : brands;
        int size = brandList.size();
        for (int i = 0; i < size; i++) {
            BrandEntity brandEntity = brandList.get(i);
            listAdapter.getAdapter().add(createItem(brandEntity));
        }
        listAdapter.getAdapter().notifyChanged();
    }

    public void confirm() {
        if (confirmAction != null) {
            try {
                confirmAction.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void toggleExpand() {
        if (expanded.get()) {
            showMoreVisible.set(false);
            listAdapter.setHeight(getListHeight());
            expanded.set(false);
        } else {
            if (brands.size() > 18) {
                showMoreVisible.set(true);
            }
            listAdapter.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            expanded.set(true);
        }
        listAdapter.notifyChange();
    }

    public void clearSelection() {
        selectedNames.set("");
        selectedBrands.clear();
        int size = listAdapter.getAdapter().size();
        for (int i = 0; i < size; i++) {
            ((BrandFilterItem) listAdapter.getAdapter().get(i)).setSelected(false);
        }
        listAdapter.getAdapter().notifyChanged();
    }

    @Override
    public void bindRootView(View rootView) {
        listAdapter = createList();
        ViewModelBinder.bind(getViewInterface().getBinding().recyclerContainer, this, listAdapter);
        listAdapter.getRecyclerView().setScrollBarSize(0);
        fillList();
    }

    private BrandFilterItem createItem(BrandEntity brandEntity) {
        BrandFilterItem brandFilterItem = new BrandFilterItem(brandEntity);
        brandFilterItem.setClickListener(selectionCallback);
        brandFilterItem.setSelected(selectedBrands != null && selectedBrands.contains(brandEntity));
        return brandFilterItem;
    }

    public void setSelectedBrands(List<BrandEntity> selectedBrands) {
        this.selectedBrands = selectedBrands;
        selectedNames.set(joinSelectedNames());
        if (listAdapter == null) {
            return;
        }
        int size = listAdapter.getAdapter().size();
        for (int i = 0; i < size; i++) {
            BrandFilterItem brandFilterItem = (BrandFilterItem) listAdapter.getAdapter().get(i);
            brandFilterItem.setSelected(selectedBrands.contains(brandFilterItem.brand));
        }
        listAdapter.getAdapter().notifyChanged();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_advance_filter_brand;
    }
}
