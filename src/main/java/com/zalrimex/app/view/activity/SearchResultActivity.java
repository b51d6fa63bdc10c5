package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.NavDrawerBinding;
import com.zalrimex.app.ui.page.SearchResultViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

/**
 * Shows search results in one of two modes set by the int "flag". Mode 0 is a keyword search, with
 * a String under "data" and a scene under "search_scene_type". Mode 1 is a category, with an int
 * under "data" and "categoryName". createViewModel records the mode in searchMode before building
 * the matching view model, and the analytics getters depend on that field.
 */
public class SearchResultActivity extends BaseSensorsDataVModelActivity<NavDrawerBinding, SearchResultViewModel> {
    /**
     * Assigned in createViewModel. Until then it keeps its default of 0, which is keyword mode.
     */
    private int searchMode;


    public static void start(Context context, String keyword, int searchScene) {

        Intent intent = new Intent(context, SearchResultActivity.class);

        intent.putExtra("data", keyword);

        intent.putExtra("flag", 0);

        intent.putExtra("search_scene_type", searchScene);

        context.startActivity(intent);
    }

    public static void start(Context context, int categoryId, String categoryName) {


        Intent intent = new Intent(context, SearchResultActivity.class);

        intent.putExtra("data", categoryId);

        intent.putExtra("categoryName", categoryName);

        intent.putExtra("flag", 1);

        context.startActivity(intent);
    }


    @Override
    public SearchResultViewModel createViewModel() {
        searchMode = getIntent().getIntExtra("flag", 0);
        // Only the keyword start sets this extra. It defaults to 0 and is ignored in category
        // mode.
        int searchScene = getIntent().getIntExtra("search_scene_type", 0);
        // "data" is read as an int in category mode and as a String otherwise. Each start overload
        // stores the matching type, so the flag decides which read applies.
        if (searchMode == 1) {
            int categoryId = getIntent().getIntExtra("data", 0);
            String categoryName = getIntent().getStringExtra("categoryName");
            return new SearchResultViewModel(categoryId, categoryName, searchMode);

        }

        String keyword = getIntent().getStringExtra("data");

        return new SearchResultViewModel(keyword, searchMode, searchScene);
    }

    @Override
    public void onViewAttached(SearchResultViewModel vm) {
    }

    @Override
    public int getSensorsDataPageId() {
        // For example, category mode (1) reports page 2, and any other mode reports 13.
        return searchMode == 1 ? 2 : 13;
    }

    @Override
    public int getSensorsDataReferPageId() {
        // In keyword mode the referring page is fixed at 29, SearchActivity's id. Category mode
        // uses the base class value.
        return searchMode == 0 ? 29 : super.getSensorsDataReferPageId();
    }
}
