/*
 * Opens the search home screen. An int "flag" and an optional "defaultKeyword" travel in the
 * intent, and createViewModel passes both to SearchHomeViewModel. The fixed page id 29 is reused
 * by SearchResultActivity as its refer id.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.SearchBinding;
import com.zalrimex.app.ui.page.SearchHomeViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

public class SearchActivity extends BaseSensorsDataVModelActivity<SearchBinding, SearchHomeViewModel> {

    public static void start(Context context, int flag) {

        Intent intent = new Intent(context, SearchActivity.class);

        intent.putExtra("flag", flag);

        context.startActivity(intent);
    }

    public static void start(Context context, int flag, String defaultKeyword) {

        Intent intent = new Intent(context, SearchActivity.class);

        intent.putExtra("flag", flag);
        intent.putExtra("defaultKeyword", defaultKeyword);

        context.startActivity(intent);
    }


    @Override
    public int getSensorsDataPageId() {
        // SearchResultActivity returns this same 29 as its refer id in keyword mode.
        return 29;
    }

    @Override
    public SearchHomeViewModel createViewModel() {

        // The two-argument start sets no "defaultKeyword", so it is null here. flag falls back to
        // 0 only when start was bypassed.
        int flag = getIntent().getIntExtra("flag", 0);
        String defaultKeyword = getIntent().getStringExtra("defaultKeyword");


        return new SearchHomeViewModel(flag, defaultKeyword);
    }

    @Override
    public void onViewAttached(SearchHomeViewModel vm) {

    }
}
