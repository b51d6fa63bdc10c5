/*
 * Runs a full brand picker as a vertical list of brand groups beside an index side bar, with a
 * cancel/confirm bar. bindRootView creates the list, binds it into the content area, adds the
 * scroll sync and binds the bar. setData then adds one group item per index entry and one side-bar
 * label per entry, both skipping the first entry, so positions line up. The picks live inside each
 * group view model. Cancel clears them, and confirm gathers them into selectedBrands before
 * running confirmAction. setData needs bindRootView to have run first.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.guguo.sidebar.SideBarView;
import com.zalrimex.app.binding.ContentContainerBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.BrandEntity;
import com.zalrimex.app.entity.BrandIndexEntity;
import com.zalrimex.app.viewmodel.item.BrandFilterAllViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class BrandFilterViewModel extends BaseViewModel<BindingHolder<ContentContainerBinding>> implements SideBarView.OnSideSelectedListener {
    /**
     * Optional callback, run after selectedBrands has been replaced with the current picks.
     */
    public Action confirmAction;

    private RecyclerViewModel brandAdapter;
    /**
     * Passed to each group item as its starting selection; replaced by a newly collected list on
     * confirm.
     */
    private List<BrandEntity> selectedBrands;

    /**
     * The footer receives this same reference at bind time, so it must be assigned before
     * bindRootView for the footer to show it.
     */
    public ObservableField<String> selectedLabel;

    public BrandFilterViewModel(List<BrandEntity> selectedBrands) {
        this.selectedBrands = selectedBrands;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_advance_filter_all_brand;
    }

    private void setupSideBar(List<BrandIndexEntity> data) {
        List<String> groups = new ArrayList<>();
        int count = data.size();
        // Starts at 1, like addGroups, so side-bar label i matches list position i; e.g. 4 entries
        // give 3 labels and 3 group rows.
        for (int i = 1; i < count; i++) {
            groups.add(data.get(i).getName());
        }

        getSideBar().setSelectedColor(ThemeCache.getInstance().getMainColor());
        // Highlights the first label only when there is one.
        if (groups.isEmpty() == false) {
            getSideBar().setSelectedIndex(0);
        }
        getSideBar().setIndexItems(groups);
        getSideBar().setOnSideSelectedListener(this);

    }

    private void addGroups(List<BrandIndexEntity> data) {
        int count = data.size();
        // Entry 0 is skipped here too, keeping list positions equal to side-bar indices.
        for (int i = 1; i < count; i++) {
            brandAdapter.getAdapter().add(createGroupItem(data.get(i)));
        }
        brandAdapter.getAdapter().notifyChanged();
    }

    private RecyclerViewModel createAdapter() {
        RecyclerViewModel model = RecyclerViewModel.createLinearLayoutManager(getContext(),
                RecyclerView.VERTICAL);
        model.setEnabled(false);

        return model;
    }

    private AdvanceFilterFooterVModel createSelectionViewModel() {
        AdvanceFilterFooterVModel viewModel = new AdvanceFilterFooterVModel();
        viewModel.subtitle = selectedLabel;
        // Cancel clears every group's picks but leaves selectedBrands as it was.
        viewModel.cancelAction = () -> {
            refreshGroups();
        };
        // Same flow as createClickListener, but exceptions from confirmAction are not caught here.
        viewModel.confirmAction = () -> {
            selectedBrands = collectSelectedBrands();

            if (confirmAction != null) {
                confirmAction.run();
            }
        };

        return viewModel;
    }

    private List<BrandEntity> collectSelectedBrands() {
        // A new list concatenating each group's picks in list order; the caller assigns it to the
        // field.
        List<BrandEntity> selectedBrands = new ArrayList<>();
        int count = brandAdapter.getAdapter().size();
        for (int i = 0; i < count; i++) {
            // The cast holds because addGroups adds only group view models.
            BrandFilterAllViewModel vm = (BrandFilterAllViewModel) brandAdapter.getAdapter().get(i);
            selectedBrands.addAll(vm.getSelectedBrands());
        }

        return selectedBrands;
    }

    private SideBarView getSideBar() {
        return getViewInterface().getBinding().sideBar;
    }

    private void setupScrollListener() {
        brandAdapter.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The side bar is synced only once scrolling stops.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // The first visible group's position doubles as the side-bar index; the -1
                    // returned when nothing is visible is skipped.
                    int i = layoutManager.findFirstVisibleItemPosition();
                    if (i >= 0) {
                        getSideBar().setSelectedIndex(i);
                    }
                }
            }
        });
    }

    private void refreshGroups() {
        int count = brandAdapter.getAdapter().size();
        for (int i = 0; i < count; i++) {
            BrandFilterAllViewModel model = (BrandFilterAllViewModel) brandAdapter.getAdapter().get(i);
            model.clearSelection();
        }
    }

    @Override
    public void onSideSelected(SideBarView sideBarView, int index, float y, String selectedValue) {
        // Side-bar index maps straight to list position because both skip the first data entry.
        brandAdapter.getRecyclerView().scrollToPosition(index);
    }

    @Override
    public void onSideTouchState(SideBarView sideBarView, boolean isTouched) {
    }

    public View.OnClickListener createClickListener() {
        // Same confirm flow as the footer, but exceptions from confirmAction are caught and
        // printed so the analytics click report still runs.
        return v -> {
            selectedBrands = collectSelectedBrands();

            if (confirmAction != null) {
                try {
                    confirmAction.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
    }

    @Override
    public void bindRootView(View v) {
        brandAdapter = createAdapter();
        // The list must be bound before setupScrollListener, which needs its RecyclerView.
        ViewModelBinder.bind(getViewInterface().getBinding().contentBinding, this, brandAdapter);

        setupScrollListener();

        ViewModelBinder.bind(getViewInterface().getBinding().headerBinding,
                this, createSelectionViewModel());
    }

    private BrandFilterAllViewModel createGroupItem(BrandIndexEntity entity) {
        // Each group gets its own copy of its brands plus the shared selection list.
        return new BrandFilterAllViewModel(entity, extractBrands(entity), selectedBrands);
    }

    public void setData(List<BrandIndexEntity> data) {
        addGroups(data);
        setupSideBar(data);
    }

    public void setSelectedBrands(List<BrandEntity> selectedBrands) {
        this.selectedBrands = selectedBrands;
        // Before bind only the field is stored; createGroupItem passes it to groups created later.
        if (brandAdapter == null) {
            return;
        }

        int count = brandAdapter.getAdapter().size();
        for (int i = 0; i < count; i++) {
            BrandFilterAllViewModel model = (BrandFilterAllViewModel) brandAdapter.getAdapter().get(i);
            model.setSelectedBrands(selectedBrands);
        }
    }

    /**
     * 将IndexEntity内的brandEntity提取出来
     */
    private List<BrandEntity> extractBrands(BrandIndexEntity brandIndexEntity) {
        List<BrandEntity> brandEntities = new ArrayList<>();
        // Copies the brands into a new list so the group does not share the entity's list.
        for (BrandEntity brandEntity : brandIndexEntity.getBrands()) {
            brandEntities.add(brandEntity);
        }

        return brandEntities;
    }
}
