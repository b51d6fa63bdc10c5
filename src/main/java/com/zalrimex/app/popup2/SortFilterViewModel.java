/*
 * Runs a fixed single-choice sort list in a popup. bindRootView creates a vertical list, binds it
 * into headerBinding, and loadSortOptions adds six options, each pairing a label with a code, then
 * highlights the current one. Clicking an option moves the highlight, reports its SynthesizeEntity
 * to the callback and dismisses the popup.
 */
package com.zalrimex.app.popup2;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.binding.ToolbarBinding2;
import com.zalrimex.app.entity.SynthesizeEntity;
import com.zalrimex.app.viewmodel.item.SearchSortItem;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseItemBindingVModel;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.reactivex.functions.Consumer;

public class SortFilterViewModel extends BaseItemBindingVModel<ToolbarBinding2> {

    /**
     * The current sort code; a blank value highlights the default option.
     */
    private String sortCode;

    private RecyclerViewModel sortAdapter;

    private Consumer<SynthesizeEntity> selectCallback;

    /**
     * The last clicked item, set only by the select listener; the initial highlight does not
     * assign it.
     */
    private SearchSortItem selectedSort;

    public SortFilterViewModel(String sortCode, Consumer<SynthesizeEntity> callback) {
        this.sortCode = sortCode;
        this.selectCallback = callback;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.window_search_sort;
    }

    private RecyclerViewModel createSortAdapter() {
        return RecyclerViewModel.createLinearLayoutManager(getContext(), RecyclerView.VERTICAL);
    }

    /**
     * Each item gets its own listener from createSelectListener, and all of those listeners share
     * selectedSort.
     */
    private SearchSortItem createSortItem(@StringRes int res, String code) {
        SynthesizeEntity synthesize = new SynthesizeEntity(getString2(res), code);

        SearchSortItem item = new SearchSortItem(synthesize);
        item.clickListener = createSelectListener();

        return item;
    }

    private Consumer<SearchSortItem> createSelectListener() {
        return item -> {

            if (selectedSort != null) {
                selectedSort.setSelected(false);
            }

            selectedSort = item;
            selectedSort.setSelected(true);

            if (selectCallback != null) {
                selectCallback.accept(selectedSort.synthesize);
            }
            getViewInterface().getPopupWindow().dismiss();
        };
    }

    private void loadSortOptions() {
        // The default option has an empty code and is kept in a local, so a blank sortCode
        // highlights it directly instead of going through the code-matching loop.
        SearchSortItem defaultItem = createSortItem(R.string.str_synthesize, "");
        sortAdapter.getAdapter().add(defaultItem);
        sortAdapter.getAdapter().add(createSortItem(R.string.str_sale_descend, "sv_d"));
        sortAdapter.getAdapter().add(createSortItem(R.string.str_price_ascend, "p_a"));
        sortAdapter.getAdapter().add(createSortItem(R.string.str_price_descend, "p_d"));
        sortAdapter.getAdapter().add(createSortItem(R.string.str_latest_product, "ot_d"));
        sortAdapter.getAdapter().add(createSortItem(R.string.str_discount_ascend, "s_d"));
        sortAdapter.getAdapter().notifyDataChanged();

        // For example, sortCode "p_a" skips this branch, and the loop matches and highlights the
        // item at index 2. An unknown code highlights nothing.
        if (StringUtils.anyBlank(sortCode)) {
            defaultItem.setSelected(true);
        } else {
            int brandCount = sortAdapter.getAdapter().size();
            for (int index = 0; index < brandCount; index++) {
                SearchSortItem item = (SearchSortItem) sortAdapter.getAdapter().get(index);
                if (StringUtils.equalsNonBlank(item.synthesize.code, sortCode)) {
                    item.setSelected(true);
                    break;
                }
            }
        }
    }

    @Override
    public void bindRootView(View rootView) {
        sortAdapter = createSortAdapter();
        ViewModelBinder.bind(getViewInterface().getBinding().headerBinding, this, sortAdapter);
        loadSortOptions();
    }

    public void dismiss() {
        getViewInterface().getPopupWindow().dismiss();
    }
}
