/*
 * Loads the category tree on lazy load and drops first-level entries that have neither a banner
 * nor children. It shows them as a clickable first-level column beside a template panel. The
 * response's templateType picks the panel: a CategoriesSecondLevelViewModel for 1, a
 * CategoriesThirdLevelViewModel otherwise. That panel is bound into thirdLayout on each successful
 * load. Selecting a first-level index updates the observables and row highlights, passes the
 * selected tree's children to the panel, and scrolls back to the top. A failed load sets
 * loadFailed, and the network error view's retry action starts the load again.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.ScrollPanelBinding;
import com.zalrimex.app.binding.ViewModelBindingBase;
import com.zalrimex.app.api.client.CategoryApi;
import com.zalrimex.app.entity.CategoriesEntity;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.viewmodel.item.CategoryFirstLevelItem;
import com.zalrimex.app.view.activity.SearchActivity;
import com.zalrimex.app.view.activity.SearchResultActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.lazyload.LazyLoadHelper;
import io.pritatec.utils.lazyload.LazyLoadHost;
import io.pritatec.utils.lazyload.LazyLoadable;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CategoriesViewModel extends BaseViewModel<BindingHolder<ScrollPanelBinding>> implements LazyLoadHost, LazyLoadable {

    /**
     * Set on each successful load. updateThirdLevel casts it by re-checking
     * categories.templateType, so the two must always be assigned from the same response.
     */
    private BaseViewModel currentTemplate;

    private CategoriesEntity categories;

    /**
     * 是否正在加载
     */
    public ObservableBoolean loading = new ObservableBoolean(true);

    /**
     * 是否加载失败
     */
    public ObservableBoolean loadFailed = new ObservableBoolean(false);

    /**
     * 当前选中的一级分类索引
     */
    public ObservableInt selectedIndex = new ObservableInt();

    /**
     * 当前选中的一级分类
     */
    public ObservableField<CategoriesEntity.CategoryTree> selectedTree = new ObservableField<>();

    /**
     * Built once when the view model is constructed, so it uses the colors and the half-dp
     * dimension resolved at that time.
     */
    public Drawable dividerBackground = DrawableFactory.createLayerDrawable(
            getColor(R.color.color_dddddd),
            getColor(R.color.white),
            0,
            getDimensionOffset(R.dimen.dp_0_5),
            0,
            0);

    /**
     * Kept index-aligned with categories.categoryTrees, so updateSelection can compare each
     * position with selectedIndex.
     */
    private ArrayList<CategoryFirstLevelItem> itemViewModels = new ArrayList<>();

    private LazyLoadHelper lazyHelper = new LazyLoadHelper(this);

    @Override
    public void bindRootView(View rootView) {
        // The title bar is bound into footerBinding, and the network error view is bound into
        // headerBinding.
        ViewModelBinder.bind(getViewInterface().getBinding().footerBinding, this, buildTitleBar());
        ViewModelBindingBase headerBinding = getViewInterface().getBinding().headerBinding;
        NetworkErrorViewModel viewModel = new NetworkErrorViewModel();
        viewModel.setRetryAction(new Action0() {
            @Override
            public void call() {
                // loadFailed is cleared before reloading, so the error state is reset while the
                // new request runs.
                loadFailed.set(false);
                loadCategories();
            }
        });
        ViewModelBinder.bind(headerBinding, this, viewModel);
    }

    /**
     * Called with 0 after rendering and with a row's captured index on click. selectedIndex must
     * be set before updateSelection, because that method reads it to decide which row is
     * highlighted.
     */
    private void selectCategory(int i) {
        selectedIndex.set(i);
        CategoriesEntity.CategoryTree currentSelect = categories.categoryTrees.get(i);
        selectedTree.set(currentSelect);
        updateSelection();
        updateThirdLevel();
        getScrollView().scrollTo(0, 0);
    }

    private ScrollView getScrollView() {
        return getViewInterface().getBinding().scrollView;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_categories;
    }

    /**
     * Each call sets loading to true. Success binds a fresh template, and failure sets loadFailed,
     * which the retry action later clears.
     */
    private void loadCategories() {
        loading.set(true);
        CategoryApi.getInstance().loadCategories()
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .subscribe(categoriesEntityHttpResult -> {
                    CategoriesEntity entity = categoriesEntityHttpResult.getResult();
                    // Filtering runs before categories is assigned, so renderCategories and
                    // selectCategory only ever see non-empty first-level entries.
                    filterEmptyCategories(entity);
                    categories = entity;
                    // For example, templateType 1 gives the second-level panel, while 0 or 2 gives
                    // the third-level panel.
                    if (categories.templateType == 1) {
                        currentTemplate = new CategoriesSecondLevelViewModel();
                    } else {
                        currentTemplate = new CategoriesThirdLevelViewModel();
                    }
                    ViewModelBinder.bind(getViewInterface().getBinding().thirdLayout, this, currentTemplate);
                    renderCategories();
                    loading.set(false);
                }, e -> {
                    e.printStackTrace();
                    loading.set(false);
                    loadFailed.set(true);
                });
    }


    /**
     * The row views and itemViewModels are both cleared first, so a retry or reload rebuilds the
     * column instead of appending duplicates.
     */
    private void renderCategories() {
        if (categories == null || categories.categoryTrees == null) {
            return;
        }
        getViewInterface().getBinding().firstLayout.removeAllViews();
        itemViewModels.clear();
        for (int i = 0; i < categories.categoryTrees.size(); i++) {
            CategoriesEntity.CategoryTree category = categories.categoryTrees.get(i);
            LinearLayout layout = new LinearLayout(getContext());
            layout.setLayoutParams(new LinearLayout
                    .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            CategoryFirstLevelItem first = new CategoryFirstLevelItem(category);
            ViewModelBinder.bind(layout, this, first);
            itemViewModels.add(first);
            // Copies i into an effectively final local so each click listener keeps its own row
            // index.
            int currentIndex = i;
            layout.setOnClickListener(v -> {
                selectCategory(currentIndex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            getViewInterface().getBinding().firstLayout.addView(layout);
        }
        // Selecting index 0 after the loop highlights the first row and fills the template panel
        // immediately.
        selectCategory(0);
    }

    private io.pritatec.viewmodel.common.HeaderViewModel buildTitleBar() {
        HeaderViewModel.HeaderBuilder builder = new HeaderViewModel.HeaderBuilder();
        HeaderItem.DefaultHeaderItem item = new HeaderItem.DefaultHeaderItem(
                getString(R.string.str_category_title));
        builder.addHeader(item);
        builder.setOverlay(true);
        return builder.build();
    }

    /**
     * Exactly one row ends up selected: the one whose position equals selectedIndex.
     */
    private void updateSelection() {
        for (int i = 0; i < itemViewModels.size(); i++) {
            CategoryFirstLevelItem item = itemViewModels.get(i);
            if (selectedIndex.get() == i) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }

        }
    }

    /**
     * Passes the selected tree's children to whichever panel was bound. If no panel exists yet,
     * nothing happens.
     */
    private void updateThirdLevel() {
        if (currentTemplate != null) {
            if (categories.templateType == 1) {
                ((CategoriesSecondLevelViewModel) currentTemplate).setCategoryTrees(selectedTree.get().children);
            } else {
                ((CategoriesThirdLevelViewModel) currentTemplate).renderThirdLevel(selectedTree.get().children);
            }

        }
    }

    @NotNull
    @Override
    public LazyLoadHelper getLazyHelper() {
        return lazyHelper;
    }

    @Override
    public void lazyLoadBefore() {

    }

    @Override
    public void lazyLoadData() {
        // LazyLoadHelper decides when this runs, so categories are fetched only when the host
        // triggers lazy loading.
        loadCategories();
    }

    @Override
    public void lazyLoadAfter() {

    }

    /**
     * 打开一级分类结果页
     */
    public void openSearchResult() {
        // Opens the result page only when a category is selected and it has a non-empty banner.
        if (selectedTree.get() != null && StringUtils.isNotEmpty(selectedTree.get().banner)) {
            SearchResultActivity.start(getContext(), selectedTree.get().categoryId, selectedTree.get().name);
        }
    }

    public void openSearch() {
        SearchActivity.start(getContext(), 5);
    }

    /**
     * 过滤掉既没有横幅也没有子分类的分类
     */
    private CategoriesEntity filterEmptyCategories(CategoriesEntity entity) {
        // A null entity or a null tree list is returned unchanged. Otherwise the entity's list is
        // replaced in place and the same entity is returned. For example, three trees where one
        // has no banner and no children leave two. loadCategories relies on the in-place change
        // and ignores the return value.
        if (entity == null || entity.categoryTrees == null) {
            return entity;
        }
        List<CategoriesEntity.CategoryTree> newTrees = new ArrayList<>();
        for (CategoriesEntity.CategoryTree tree : entity.categoryTrees) {
            if (StringUtils.isNotEmpty(tree.banner) || ListUtil.isNotEmpty(tree.children)) {
                newTrees.add(tree);
            }
        }
        entity.setCategoryTrees(newTrees);
        return entity;
    }
}
