/*
 * Backs the search bar: a two-way bound keyword, a suggestion drop-down and callbacks for submit
 * and dismiss. Typing triggers searchSuggestions, which keeps only the latest request and refills
 * the shared suggestions list. Picking a suggestion or pressing the search/done key hands the
 * keyword to onSearchSubmit. fillKeyword sets suppressSearch so its own text change does not start
 * a suggestion request. bindRootView wires listeners and adapter, then focuses the input.
 */
package com.zalrimex.app.viewmodel.view;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.binding.SearchBarBinding;
import com.zalrimex.app.entity.SearchSuggestEntity;
import com.zalrimex.app.api2.SearchApi;
import com.zalrimex.app.ui.adapter.KeywordHintAdapter;
import com.zalrimex.app.ui.DrawableFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.log.Logger;
import io.pritatec.rx.RxUtils;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.library.BaseApp;
import io.pritatec.utils.ui.KeyboardUtils;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.EditTextUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SearchHeaderVModel extends BaseViewModel<BindingHolder<SearchBarBinding>> {

    /**
     * 关键词文本
     */
    public ObservableField<String> keyword = new ObservableField<>();

    /**
     * 关闭动作
     */
    public Action dismissAction;

    /**
     * 提交搜索关键词
     */
    public Consumer<String> onSearchSubmit;

    /**
     * 填入关键词时跳过一次联想搜索
     */
    public boolean suppressSearch = false;

    /**
     * Built in setupSuggestions over the suggestions list and reattached each time a result
     * arrives.
     */
    private KeywordHintAdapter suggestAdapter;

    /**
     * The same list instance backs suggestAdapter; it is cleared and refilled in place, never
     * replaced.
     */
    private List<String> suggestions = new ArrayList<>();

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_search_header;
    }

    /**
     * Suggestions and editor actions are wired before focusing, so the first typed text already
     * has listeners and an adapter.
     */
    @Override
    public void bindRootView(View rootView) {
        getViewInterface().getBinding().dividerView.setBackground(DrawableFactory.createFillStrokeDrawable(getColor2(R.color.color_f4f4f4), getDimensionOffset(R.dimen.dp_35)));
        setupSuggestions();
        // 获取焦点，弹出键盘
        focusSearchInput();
    }


    public SearchHeaderVModel() {
    }

    public SearchHeaderVModel(String keyword) {
        this.keyword.set(keyword);
    }

    /**
     * Blank text hides the drop-down and leaves suppressSearch untouched. Non-blank text uses up a
     * pending suppressSearch by clearing it and skipping one request; otherwise it queries
     * suggestions.
     */
    public TextViewBindingAdapter.AfterTextChanged createTextWatcher() {
        return editable -> {
            String text = editable.toString();

            if (StringUtils.anyBlank(text)) {
                getInputView().dismissDropDown();
            } else {
                if (suppressSearch) {
                    suppressSearch = false;
                } else {
                    searchSuggestions(text);
                }
            }
        };
    }

    /**
     * Latest suggestion request; disposed before a new one starts so an older reply cannot fill
     * the list after a newer query.
     */
    private Disposable searchDisposable;

    private void searchSuggestions(String text) {
        RxUtils.dispose(searchDisposable);
        searchDisposable = SearchApi.getInstance()
                .getSearchSuggest2(text)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.handleResult())
                .doOnNext(result -> {
                    // An empty result hides the drop-down but keeps the previous entries in the
                    // list.
                    if (ListUtil.isEmpty(result.getResult())) {
                        getInputView().dismissDropDown();
                        return;
                    }
                    suggestions.clear();
                    for (SearchSuggestEntity entity : result.getResult()) {
                        suggestions.add(entity.getText());
                    }

                    // Setting the adapter again on every result refreshes the drop-down from the
                    // refilled list before it is shown.
                    getInputView().setAdapter(suggestAdapter);
                    getInputView().showDropDown();
                })
                .compose(BindLifecycleTransformer.bind(this))
                .subscribe(Functions.emptyConsumer(),
                        RxErrorHandler.logError(SearchHeaderVModel.class.getSimpleName() + "_getSearchSuggestData_")
                );
        addDisposable2(searchDisposable);
    }

    public void clearKeyword() {
        keyword.set("");
    }

    private AutoCompleteTextView getInputView() {
        return getViewInterface().getBinding().searchInput;
    }

    /**
     * Read into a local before the null check; an exception from the action is printed, not
     * rethrown.
     */
    public void fireDismissAction() {
        Action action = dismissAction;
        if (null != action) {
            try {
                action.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posted to the input's queue so it runs after the current layout pass; isAttached stops it if
     * the view model was detached in between.
     */
    public void focusSearchInput() {
        getInputView().post(() -> {
            if (!isAttached()) return;
            try {
                getInputView().requestFocus();
                // 光标移至末尾
                if (StringUtils.noneBlank(keyword.get())) {
                    EditTextUtils.moveCursorToEnd(getInputView());
                }
                // 显示键盘
                KeyboardUtils.showSoftInput(BaseApp.me(), getInputView());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Search and Done both submit the trimmed keyword, or show a hint when it is empty. The
     * listener returns false, so the IME's default handling still runs.
     */
    private void setupEditorAction() {
        getInputView().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE) {

                String textToSearch = StringUtils.nullToEmpty(keyword.get()).trim();
                if (TextUtils.isEmpty(textToSearch)) {
                    ToastUtils.showToast(R.string.str_search_hint);
                } else {
                    try {
                        onSearchSubmit.accept(textToSearch);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        });
    }

    /**
     * A click on a suggestion reads the tv_keyword text from the row, fills it in without a new
     * suggestion query, submits it and records the click.
     */
    private void setupSuggestions() {
        forceIgnoreOutsideTouch();
        getInputView().setDropDownVerticalOffset(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_1));
        getInputView().setOnItemClickListener((parent, view, position, id) -> {
            ConstraintLayout layout = ((ConstraintLayout) view);
            TextView tvKeyword = layout.findViewById(R.id.tv_keyword);
            String keyword = tvKeyword.getText().toString();
            fillKeyword(keyword);
            try {
                onSearchSubmit.accept(keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }

            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        suggestAdapter = new KeywordHintAdapter(getContext(), suggestions);
        suggestAdapter.setNotifyOnChange(true);

        setupEditorAction();
    }

    /**
     * 通过反射让下拉列表忽略外部点击
     */
    private void forceIgnoreOutsideTouch() {
        // On failure only a log line is written and the drop-down keeps its default outside-touch
        // behavior.
        try {
            Method method = AutoCompleteTextView.class.getDeclaredMethod("setForceIgnoreOutsideTouch", boolean.class);
            method.setAccessible(true);
            method.invoke(getInputView(), true);
        } catch (Exception e) {
            Logger.e("setSearchViewForceIgnoreOutsideTouch: " + e.getMessage());
        }
    }

    /**
     * The flag is set before the keyword changes, so the text watcher fired by that change sees it
     * and skips the suggestion request.
     */
    public void fillKeyword(String keyword) {
        suppressSearch = true;

        this.keyword.set(keyword);
        getInputView().clearFocus();
    }

}
