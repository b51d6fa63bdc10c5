/*
 * Turns JPush notification events into app broadcasts. When a notification arrives or is opened,
 * the notification extras JSON is parsed into a PushEntity through GsonUtil. The entity is sent in
 * an explicit broadcast to a NotificationReceiver class, found by name under the app root path
 * from NotificationHelper. Any parse, class lookup or broadcast exception is caught and printed,
 * so no broadcast is sent for that event.
 */
package io.pritatec.push.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import io.pritatec.push.entity.PushEntity;
import io.pritatec.push.notification.NotificationHelper;
import io.pritatec.utils.util.json.GsonUtil;

public class JPushReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        try {
            PushEntity entity = GsonUtil.fromJson(notificationMessage.notificationExtras, PushEntity.class);
            // Class.forName throws if no class exists under the configured root path plus
            // ".receiver.NotificationReceiver"; the catch below then skips the broadcast.
            Intent intent = new Intent(context, Class.forName(NotificationHelper.Companion.getAppRootPath() + ".receiver.NotificationReceiver"));
            intent.putExtra("data",entity);
            // The action tells the receiver this is an arrival, while the open handler sends
            // "action_message_opened" with the same "data" extra.
            intent.setAction("action_message_receive");
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        try {
            PushEntity entity = GsonUtil.fromJson(notificationMessage.notificationExtras, PushEntity.class);
            Intent intent = new Intent(context, Class.forName(NotificationHelper.Companion.getAppRootPath() + ".receiver.NotificationReceiver"));
            intent.putExtra("data",entity);
            intent.setAction("action_message_opened");
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
