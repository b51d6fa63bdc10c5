/*
 * Drives the search home page: a header with the input box, a history section filled from the
 * locally stored keywords, and a hot-search section filled from the search API. Every keyword,
 * whether submitted in the header or tapped in either section, goes through an action built by
 * createSearchAction. That action fills the header, stores the keyword with the current time,
 * refreshes history, opens the result page with the search type, and finishes this page as well as
 * a previous result or brand detail page. bindRootView has to run before any such action, because
 * the action uses the header and history view models it creates.
 */
package com.zalrimex.app.ui.page;

import android.app.Activity;
import android.view.View;

import com.zalrimex.app.binding.SearchBinding;
import com.zalrimex.app.database.table.KeyWordTable;
import com.zalrimex.app.entity.SearchRecordEntity;
import com.zalrimex.app.api2.SearchApi;
import com.zalrimex.app.viewmodel.item.SearchRecordListItem;
import com.zalrimex.app.view.activity.BrandDetailActivity;
import com.zalrimex.app.view.activity.SearchResultActivity;
import com.zalrimex.app.viewmodel.view.SearchHeaderVModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.ggcache.registry.HandlerFactory;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.ui.KeyboardUtils;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页
 */
public class SearchHomeViewModel extends BaseViewModel<ViewInterface<SearchBinding>> {

    private SearchHeaderVModel headerViewModel;
    private SearchRecordListItem historyViewModel;
    private SearchRecordListItem hotViewModel;
    /**
     * Local keyword store: it feeds the history section, gets a new entry on every search and is
     * emptied when history is cleared.
     */
    private KeyWordTable.KeyWordBox keyWordDao = HandlerFactory.getInstance(KeyWordTable.KeyWordBox.class);

    /**
     * 传给搜索结果页的搜索类型
     */
    private int searchType;
    /**
     * Text passed to the header view model to prefill the input box.
     */
    private String keyword;

    public SearchHomeViewModel(int searchType, String keyword) {
        this.searchType = searchType;
        this.keyword = keyword;
    }

    private SearchHomeViewModel() {
    }

    private SearchRecordListItem createHistoryViewModel() {
        SearchRecordListItem historyViewModel = new SearchRecordListItem();
        historyViewModel.keyword.set(getString2(R.string.str_history_record));
        historyViewModel.hasMore.set(true);
        historyViewModel.showAll.set(true);
        historyViewModel.measureHeight = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_84);
        historyViewModel.itemClickListener = createSearchAction();
        // Refers to the field rather than the local variable, which works because bindViewModels
        // stores this method's result in the field before the section can be cleared.
        historyViewModel.clearHistoryAction = () -> {
            this.historyViewModel.getRootView().setVisibility(View.GONE);

            keyWordDao.removeAll();
        };
        return historyViewModel;
    }

    /**
     * Fetches hot keywords on the io scheduler and sets them into the hot section on the main
     * thread. Failures go to the shared error handler under a tag, and the subscription is tied to
     * this view model's lifecycle.
     */
    private void loadHotSearch() {
        addDisposable2(SearchApi.getInstance().getHotSearch2().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxHttpTransformer.transformer())
                .doOnNext(listHttpResult -> hotViewModel.setRecords(listHttpResult.getResult()))
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.handle(SearchHomeViewModel.class.getSimpleName() + "_getHotSearch_")));

    }

    private SearchRecordListItem createHotViewModel() {
        SearchRecordListItem hotViewModel = new SearchRecordListItem();
        hotViewModel.keyword.set(getString2(R.string.str_hot_search));
        hotViewModel.hasMore.set(false);
        hotViewModel.showAll.set(false);
        hotViewModel.itemClickListener = createSearchAction();
        return hotViewModel;
    }

    /**
     * Maps each stored keyword, in the order the store returns them, to a record entity; an empty
     * store yields an empty list, not null.
     */
    private List<SearchRecordEntity> loadSearchRecords() {
        List<SearchRecordEntity> records = new ArrayList<>();
        List<KeyWordTable> keywords = keyWordDao.listKeywords();
        if (keywords.isEmpty()) return records;

        for (KeyWordTable table : keywords) {
            records.add(new SearchRecordEntity().setWord(table.keyword));
        }
        return records;
    }

    /**
     * Binds history first and hides it when nothing is stored, then binds the hot section and
     * starts the async hot-search request, whose results arrive after binding.
     */
    private void bindViewModels() {

        historyViewModel = createHistoryViewModel();
        ViewModelBinder.bind(getViewInterface().getBinding().firstItemBinding, this, historyViewModel);

        List<SearchRecordEntity> searchRecords = loadSearchRecords();
        if (searchRecords.isEmpty()) {
            historyViewModel.getRootView().setVisibility(View.GONE);
        } else {
            historyViewModel.setRecords(searchRecords);
        }

        hotViewModel = createHotViewModel();
        ViewModelBinder.bind(getViewInterface().getBinding().secondItemBinding, this, hotViewModel);

        loadHotSearch();
    }

    /**
     * Each call builds a new consumer, so the header and both sections get separate but identical
     * actions.
     */
    private Consumer<String> createSearchAction() {
        return keyword -> {

            // 将搜索词填入输入框
            headerViewModel.fillKeyword(keyword);

            // 记录搜索词
            keyWordDao.saveKeyword(keyword, System.currentTimeMillis());

            // 更新历史搜索记录显示
            historyViewModel.setRecords(loadSearchRecords());
            // History may be hidden because nothing was stored at start or it was just cleared;
            // after saving it holds at least this keyword, so it is shown again.
            if (historyViewModel.getRootView().getVisibility() == View.GONE) {
                historyViewModel.getRootView().setVisibility(View.VISIBLE);
            }


            // 跳转搜索结果页
            SearchResultActivity.start(getContext(), keyword, searchType);

            // 关闭之前的搜索结果页
            Activity activity = ActivityUtils.getPreviousActivity();
            // The activity below this one is finished when it is a result or brand detail page, so
            // searching again from there replaces it instead of stacking another result page.
            if (activity instanceof SearchResultActivity || activity instanceof BrandDetailActivity) {
                activity.finish();
            }

            getViewInterface().getActivity().finish();
        };
    }

    @Override
    public void bindRootView(View rootView) {
        // Header is created and bound first because the search actions created in bindViewModels
        // call into it.
        headerViewModel = createHeaderViewModel();
        ViewModelBinder.bind(getViewInterface().getBinding().headerBinding, this, headerViewModel);
        bindViewModels();
    }

    public SearchHeaderVModel createHeaderViewModel() {
        SearchHeaderVModel headerViewModel = new SearchHeaderVModel(keyword);
        // Dismiss hides the soft keyboard and then finishes the page without running a search.
        headerViewModel.dismissAction = () -> {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(getContext());
            getViewInterface().getActivity().finish();
        };

        headerViewModel.onSearchSubmit = createSearchAction();

        return headerViewModel;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_search;
    }

}
