/*
 * Shows one filter attribute as a non-scrolling three-column grid of selectable options, with a
 * text summary of the picks and an optional expand toggle. The constructor only stores the
 * options. bindRootView builds the grid, binds it into the included layout and fills it with one
 * item view model per attribute, each wired to the shared click consumer. Each click toggles
 * membership in selectedAttributes and rebuilds selectedSummary, and buildSelectionKey and
 * buildSelectedKeys turn that same list into request strings. gridAdapter exists only after
 * bindRootView, so getAdapter, getOptions and toggleExpand need the view bound first;
 * clearSelection checks for null.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.binding.CardIncludeBinding;
import com.zalrimex.app.entity.AttributeEntity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.adapter.ViewModelAdapter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AttributeFilterViewModel extends BaseViewModel<BindingHolder<CardIncludeBinding>> {
    public String title;
    public int attributeId;
    public ObservableField<String> selectedSummary = new ObservableField<>();
    /**
     * Computed once in the constructor from the option count.
     */
    public ObservableBoolean showExpandToggle = new ObservableBoolean(false);
    public ObservableBoolean expanded = new ObservableBoolean(false);
    /**
     * Holds the picks in click order; toggling relies on AttributeEntity equality through contains
     * and remove.
     */
    public List<AttributeEntity> selectedAttributes = new ArrayList<>();
    public List<AttributeEntity> attributes;

    /**
     * Null until bindRootView creates it, and replaced on every bind.
     */
    private RecyclerViewModel gridAdapter;

    public AttributeFilterViewModel(String title, @Nonnull List<AttributeEntity> attributes) {
        // -1 is the attributeId when none is given, so buildSelectionKey would start with "-1_".
        this(title, -1, attributes);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_advance_filter_attr;
    }

    /**
     * Shared by every grid item. A second click on the same option removes it. The summary is
     * rebuilt from the whole list each time, e.g. picking Red then Blue gives "Red、Blue", and
     * clicking Red again gives "Blue".
     */
    private Consumer<AttributeEntity> onAttributeClick = item -> {
        if (selectedAttributes.contains(item)) {
            selectedAttributes.remove(item);
        } else {
            selectedAttributes.add(item);
        }

        StringBuilder builder = new StringBuilder();
        int count = selectedAttributes.size();
        for (int i = 0; i < count; i++) {
            builder.append(selectedAttributes.get(i).getName());
            // Separators go only between names, so there is no trailing separator.
            if (i < count - 1) {
                builder.append("、");
            }
        }
        selectedSummary.set(builder.toString());
    };

    public AttributeFilterViewModel(String title, int attributeId, @Nonnull List<AttributeEntity> attributes) {
        this.title = title;
        this.attributeId = attributeId;
        this.attributes = attributes;
        // More than six options cannot fit in two rows of three (7 options need 3 rows), so the
        // toggle is offered.
        showExpandToggle.set(attributes.size() > 6);
    }

    private com.zalrimex.app.viewmodel.item.AttributeFilterViewModel createItem(AttributeEntity entity) {
        com.zalrimex.app.viewmodel.item.AttributeFilterViewModel viewModel = new com.zalrimex.app.viewmodel.item.AttributeFilterViewModel(entity);
        viewModel.setOnClickConsumer(onAttributeClick);
        // Starting state comes from selectedAttributes, so a rebind keeps earlier picks
        // highlighted.
        viewModel.setSelected(selectedAttributes.contains(entity));
        return viewModel;
    }

    /**
     * Collapsed height is dp_82 for more than three options, i.e. more than one grid row, and
     * dp_41 otherwise; e.g. 5 options give dp_82 and 2 options give dp_41.
     */
    private int computeRowHeight() {
        return ResourceUtils.getDimensionPixelOffset2(attributes != null && attributes.size() > 3
                ? R.dimen.dp_82 : R.dimen.dp_41);
    }

    private RecyclerViewModel createGridAdapter() {
        RecyclerViewModel adapter = new RecyclerViewModel(getContext());
        // Vertical scrolling is disabled, so the height set below alone decides how many rows are
        // visible.
        adapter.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Reads the current expanded state so a rebuilt grid keeps the expanded or collapsed
        // height.
        if (expanded.get()) {
            adapter.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            adapter.setHeight(computeRowHeight());
        }

        adapter.setEnabled(false);

        return adapter;
    }

    private void loadAttributes() {
        // A null or empty list leaves the grid empty.
        if (ListUtil.isEmpty(attributes)) {
            return;
        }

        for (AttributeEntity attribute : attributes) {
            gridAdapter.getAdapter().add(createItem(attribute));
        }
        // A single change notification after all items are added.
        gridAdapter.getAdapter().notifyChanged();
    }

    @Override
    public void bindRootView(View v) {
        // A fresh grid is built on each bind; loadAttributes must run after this, since it adds to
        // gridAdapter.
        gridAdapter = createGridAdapter();
        ViewModelBinder.bind(getViewInterface().getBinding().include, this, gridAdapter);

        gridAdapter.getRecyclerView().setScrollBarSize(0);
        gridAdapter.getRecyclerView().setNestedScrollingEnabled(false);
        gridAdapter.getRecyclerView().setHasFixedSize(true);

        loadAttributes();
    }

    public ViewModelAdapter getAdapter() {
        return gridAdapter.getAdapter();
    }

    /**
     * The option items of the grid, in the order of attributes.
     */
    public List getOptions() {
        // The elements are the item view models added by loadAttributes.
        return gridAdapter.getAdapter().getItems();
    }

    // 目标格式 -> 1_key1|key2
    public String buildSelectionKey() {
        // No selection yields an empty string rather than a bare "id_" prefix.
        if (selectedAttributes.isEmpty()) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        // E.g. attributeId 5 with selected keys a and b gives "5_a|b".
        builder.append(attributeId);
        builder.append("_");
        int count = selectedAttributes.size();
        for (int i = 0; i < count; i++) {
            builder.append(selectedAttributes.get(i).getKey());
            if (i < count - 1) {
                builder.append("|");
            }
        }
        return builder.toString();
    }

    /**
     * Comma-joined keys without the attributeId, e.g. "a,b", or an empty string when nothing is
     * selected.
     */
    public String buildSelectedKeys() {
        StringBuilder builder = new StringBuilder();
        int count = selectedAttributes.size();
        for (int i = 0; i < count; i++) {
            builder.append(selectedAttributes.get(i).getKey());
            if (i < count - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Collapsing restores the computed row height and expanding wraps the content; the flag and
     * the height change together, then gridAdapter.notifyChange() publishes the new height.
     */
    public void toggleExpand() {
        if (expanded.get()) {
            gridAdapter.setHeight(computeRowHeight());
            expanded.set(false);
        } else {
            gridAdapter.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            expanded.set(true);
        }

        gridAdapter.notifyChange();
    }

    public void clearSelection() {
        selectedAttributes.clear();
        selectedSummary.set("");

        if (gridAdapter != null) {
            int count = gridAdapter.getAdapter().getItems().size();
            for (int i = 0; i < count; i++) {
                // The cast holds because loadAttributes adds only item view models of this type.
                com.zalrimex.app.viewmodel.item.AttributeFilterViewModel model = (com.zalrimex.app.viewmodel.item.AttributeFilterViewModel) gridAdapter.getAdapter().getItems().get(i);
                model.setSelected(false);
            }
            gridAdapter.getAdapter().notifyChanged();
        }
    }
}
