/*
 * Search-history block that hosts a nested, non-scrolling, flex-wrapped list of SearchKeywordItem
 * chips built from SearchRecordEntity records. bindRootView must run first, because it creates the
 * adapter that both setRecords and onClearHistoryClicked use. Chip taps send the word to
 * itemClickListener. The clear button asks for confirmation, then empties the chips and runs
 * clearHistoryAction.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zalrimex.app.binding.TitleBaseBinding;
import com.zalrimex.app.entity.SearchRecordEntity;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SearchRecordListItem extends BaseViewModel<BindingHolder<TitleBaseBinding>> implements DiffItem<SearchRecordListItem> {

    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableBoolean hasMore = new ObservableBoolean(false);
    public ObservableBoolean showAll = new ObservableBoolean(false);
    public Consumer<String> itemClickListener;
    public Action clearHistoryAction;
    /**
     * Used as an AT_MOST height limit when the flex list measures itself, so assigning a pixel
     * value caps how many wrapped rows show.
     */
    public int measureHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    private RecyclerViewModel adapter;

    @Override
    public void bindRootView(View view) {
        adapter = createAdapter();
        // A new adapter is created on every bind, so records set before a rebind are not carried
        // over and setRecords must be called again.
        ViewModelBinder.bind(getViewInterface().getBinding().includeBinding, this, adapter);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_search_record;
    }

    private RecyclerViewModel createAdapter() {
        RecyclerViewModel viewModel = new RecyclerViewModel(getContext());
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW) {

            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                // The height spec passed in by the parent is ignored; measureHeight is used
                // instead.
                int heightSpec = View.MeasureSpec.makeMeasureSpec(measureHeight, View.MeasureSpec.AT_MOST);
                super.setMeasuredDimension(childrenBounds, wSpec, heightSpec);
            }

            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is disabled, so the chip list never scrolls by itself and its
                // height comes only from measurement.
                return false;
            }
        };
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        viewModel.setLayoutManager(layoutManager);
        viewModel.setEnabled(false);
        viewModel.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every chip gets dp_12 of space above it, which also separates the wrapped rows.
                outRect.top = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_12);
            }
        });
        return viewModel;
    }

    public void onClearHistoryClicked() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        builder.setMessageRes(R.string.str_delete_search_history_hint);
        builder.setConfirmTextRes(R.string.str_confirm);
        builder.setConfirmAction(new Action() {
            @Override
            public void run() throws Exception {
                // The chips are cleared before clearHistoryAction runs; an exception from either
                // step is printed and not rethrown.
                try {
                    adapter.getAdapter().clear();
                    clearHistoryAction.run();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        builder.setCancelTextRes(R.string.str_cancel);
        builder.setCancelable(true);
        builder.build().show();
    }

    public void setRecords(List<SearchRecordEntity> records) {
        // Replaces the whole list and notifies once, after all items are added; an empty list
        // leaves no chips, and a null list throws.
        adapter.getAdapter().clear();
        for (SearchRecordEntity recordEntity : records) {
            adapter.getAdapter().add(createItem(recordEntity));
        }
        adapter.getAdapter().notifyChanged();
    }

    private SearchKeywordItem createItem(SearchRecordEntity recordEntity) {
        SearchKeywordItem viewModel = new SearchKeywordItem(recordEntity);
        // The listener is copied when the chip is created, so reassigning itemClickListener later
        // affects only chips built afterwards.
        viewModel.clickListener = itemClickListener;
        return viewModel;
    }

    @Override
    public SearchRecordListItem getDiffCompareObject() {
        return this;
    }

    @Override
    public boolean isDataEquals(SearchRecordListItem item) {
        return item.equals(this);
    }

}
