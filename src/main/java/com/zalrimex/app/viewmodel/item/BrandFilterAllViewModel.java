/*
 * Shows one titled group of brands as a nested vertical list of AllBrandItem rows, with the nested
 * list manager disabled. The selectedBrands list is shared state: each row's toggle callback adds
 * or removes its brand in it, and setSelectedBrands or clearSelection replace or empty it and then
 * push the state onto the rows. Rows exist only after bindRootView, so before binding
 * getSelectedBrands returns an empty list and the setters touch only the list.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.binding.TitleItemBinding2;
import com.zalrimex.app.entity.BrandEntity;
import com.zalrimex.app.entity.BrandIndexEntity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.library.view.contract.ViewInterface;

import java.util.ArrayList;
import java.util.List;

public class BrandFilterAllViewModel extends BaseViewModel<ViewInterface<TitleItemBinding2>> implements DiffItem<BrandFilterAllViewModel> {

    private RecyclerViewModel listViewModel;

    public String title;
    /**
     * Mutated in place by the row callbacks, so the list the caller passed in, or later gave to
     * setSelectedBrands, is the one that changes.
     */
    private List<BrandEntity> selectedBrands;
    public List<BrandEntity> allBrands;

    public BrandFilterAllViewModel(BrandIndexEntity index, List<BrandEntity> allBrands, List<BrandEntity> selectedBrands) {
        this.title = index.getName();
        this.allBrands = allBrands;
        this.selectedBrands = selectedBrands;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_advance_filter_all_brand;
    }

    private RecyclerViewModel createListManager() {
        RecyclerViewModel manager = RecyclerViewModel.createLinearLayoutManager(getContext(), RecyclerView.VERTICAL);
        manager.setEnabled(false);
        return manager;
    }

    private void buildBrandItems() {
        for (BrandEntity brand : allBrands) {
            // Each row's initial state comes from selectedBrands.contains, which relies on
            // BrandEntity equality; the callback toggles membership, so a brand already present is
            // removed and an absent one is added.
            listViewModel.getAdapter().add(new AllBrandItem(brand, b -> {
                if (selectedBrands.contains(b)) {
                    selectedBrands.remove(b);
                } else {
                    selectedBrands.add(b);
                }
            }, selectedBrands.contains(brand)));
        }
        // A single notify after all rows are added.
        listViewModel.getAdapter().notifyDataChanged();
    }

    @Override
    public void bindRootView(View view) {
        // A new manager is created on every bind, and buildBrandItems then adds every brand to its
        // adapter.
        listViewModel = createListManager();
        ViewModelBinder.bind(getViewInterface().getBinding().includedTitle, this, listViewModel);
        buildBrandItems();

    }


    /**
     * Reads the selection from each row's own selected flag rather than from selectedBrands; the
     * result keeps the adapter's row order.
     */
    public List<BrandEntity> getSelectedBrands() {
        List<BrandEntity> result = new ArrayList<>();
        if (listViewModel != null) {
            for (int i = 0, size = listViewModel.getAdapter().size(); i < size; i++) {
                AllBrandItem item = (AllBrandItem) listViewModel.getAdapter().get(i);
                if (item.selected) {
                    result.add(item.brand);
                }
            }
        }
        return result;
    }

    /**
     * Empties the shared list first, then unchecks every row if the rows exist.
     */
    public void clearSelection() {
        if (ListUtil.isNotEmpty(selectedBrands)) {
            selectedBrands.clear();
        }
        if (listViewModel == null) return;
        for (int i = 0, size = listViewModel.getAdapter().size(); i < size; i++) {
            AllBrandItem item = (AllBrandItem) listViewModel.getAdapter().get(i);
            item.setSelected(false);
        }
    }

    /**
     * Replaces the list reference, so later row toggles edit the new list; each row's state is
     * recomputed with contains.
     */
    public void setSelectedBrands(List<BrandEntity> selectedBrands) {
        this.selectedBrands = selectedBrands;
        if (listViewModel == null) return;
        for (int i = 0, size = listViewModel.getAdapter().size(); i < size; i++) {
            AllBrandItem item = (AllBrandItem) listViewModel.getAdapter().get(i);
            item.setSelected(selectedBrands.contains(item.brand));
        }
        listViewModel.getAdapter().notifyDataChanged();
    }


    /**
     * The view model is its own diff key, and data equality defers to equals on it.
     */
    @Override
    public BrandFilterAllViewModel getDiffCompareObject() {
        return this;
    }

    @Override
    public boolean isDataEquals(BrandFilterAllViewModel o) {
        return o.equals(this);
    }


}
