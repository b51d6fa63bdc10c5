/*
 * Handles two push broadcasts. A received message refreshes the unread count through
 * MessageUnreadCache. An opened message reads the PushEntity from the "data" extra and routes to
 * its linked page through PageNavigator. With no current activity, the route is handed to
 * MainActivity as a pending action, and MainActivity is then started from the receiver's context.
 */
package com.zalrimex.app.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.cache.MessageUnreadCache;
import com.zalrimex.app.helper.PageNavigator;
import com.zalrimex.app.view.activity.MainActivity;

import io.pritatec.push.entity.PushEntity;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.util.StringUtils;
import io.reactivex.internal.functions.Functions;

/**
 * 推送消息接收器
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Actions that match neither string fall through and do nothing.
        if (StringUtils.equalsNonBlank(action, "action_message_receive")) {
            // 消息接收
            MessageUnreadCache.getInstance()
                    .fetchUnreadCount()
                    .subscribe(Functions.emptyConsumer(), RxErrorHandler.defaultErrorLogger());
        } else if (StringUtils.equalsNonBlank(action, "action_message_opened")) {
            // 消息点击
            final PushEntity entity = intent.getParcelableExtra("data");
            // A missing entity, or a link type of zero or less, has no target, so only
            // MainActivity is opened.
            if (entity != null && entity.getLinkType() > 0) {
                Activity activity = ActivityUtils.getCurrentActivity();
                if (activity != null) {
                    PageNavigator.openPage(activity, entity.getLinkType(), entity.getLinkId(), entity.getCategoryName());
                } else {
                    // entity is final so this deferred callback can capture it; the callback uses
                    // the Context it receives when run, not the receiver's context.
                    MainActivity.setPageJumpAction(new ClickAction<Context>() {
                        @Override
                        public void call(Context activity) {
                            PageNavigator.openPage(activity, entity.getLinkType(), entity.getLinkId(), entity.getCategoryName());
                        }
                    });
                    MainActivity.start(context);
                }
            } else {
                MainActivity.start(context);
            }
        }
    }
}
