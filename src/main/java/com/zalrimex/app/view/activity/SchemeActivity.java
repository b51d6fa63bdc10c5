/*
 * Handles a deep-link URI and then closes itself. The host is parsed into link parameters and the
 * query into channel parameters, which are saved through ChannelCache. When link_type is not
 * blank, a jump action is queued on MainActivity before MainActivity is started. MainActivity then
 * runs the action about one second later. The activity finishes at the end in every case.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.net.Uri;

import com.zalrimex.app.cache.ChannelCache;
import com.zalrimex.app.helper.PageNavigator;

import io.pritatec.library.ui.activity.BaseFragmentActivity;
import io.pritatec.log.Logger;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.util.StringUtils;

import java.util.HashMap;


public class SchemeActivity extends BaseFragmentActivity {

    @Override
    public void beforeInitView() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            try {
                String url = uri.toString();
                Logger.d("scheme uri: " + url);
                // The host, not the path, goes through the same query parser, so link_type and
                // link_id are read from it.
                HashMap<String, String> linkParams = PageNavigator.parseQuery(uri.getHost());
                HashMap<String, String> queryParams = PageNavigator.parseQuery(uri.getQuery());
                String parentCode = queryParams.get("promotion_source");
                String trackingCode = queryParams.get("track_code");
                String linkUserId = queryParams.get("user_id");
                String wTag = queryParams.get("w_tag");
                // Any of the four query values is null when the query lacks that key.
                ChannelCache.getInstance().saveChannel(parentCode, trackingCode, linkUserId, wTag,"");

                final String linkType = linkParams.get("link_type");
                final String linkId = linkParams.get("link_id");
                if (StringUtils.noneBlank(linkType)) {
                    // The action runs later inside MainActivity. If link_type is not numeric,
                    // Integer.valueOf throws there, and MainActivity's schedulePageJump catches
                    // and prints the exception.
                    MainActivity.setPageJumpAction(new ClickAction<Context>() {
                        @Override
                        public void call(Context context) {
                            PageNavigator.openPage(context, Integer.valueOf(linkType), linkId);
                        }
                    });
                }
                MainActivity.start(this);
            } catch (Exception e) {
                // A failure while parsing or saving still opens the main screen. Without a queued
                // action, no jump follows.
                MainActivity.start(this);
                e.printStackTrace();
            }
        }
        // Also reached when the intent has no URI. In that case nothing is started and the
        // activity just closes.
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

}
