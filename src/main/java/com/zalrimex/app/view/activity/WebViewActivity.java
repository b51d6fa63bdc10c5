/*
 * Opens a web page screen. start puts a title, content and content type into the intent under the
 * three keys below, and createViewModel builds a WebPageViewModel without arguments. The activity
 * reports analytics page id 0.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.MultiIncludeBaseBinding;
import com.zalrimex.app.ui.page.WebPageViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.viewmodel.common.base.BaseWebViewModel;
import io.pritatec.vmodel.BaseViewModel;

public class WebViewActivity extends BaseSensorsDataVModelActivity<MultiIncludeBaseBinding,BaseViewModel<ViewInterface>> {
    /**
     * These keys are public and static but not final, so reassigning one changes the key used by
     * every later start call.
     */
    public static String EXTRA_KEY_CONTENT = "content";
    public static String EXTRA_KEY_TITLE = "title";
    public static String EXTRA_KEY_WEB_CONTENT_TYPE ="webContentType";


    public static void start(Context context, String title, String content, BaseWebViewModel.WebContentType webContentType){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_CONTENT, content);
        // The content type enum goes in as a Serializable extra.
        intent.putExtra(EXTRA_KEY_WEB_CONTENT_TYPE, webContentType);
        context.startActivity(intent);
    }

    @Override
    public BaseViewModel createViewModel() {
        return new WebPageViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel vm) {

    }

    @Override
    public int getSensorsDataPageId() {
        return 0;
    }
}
