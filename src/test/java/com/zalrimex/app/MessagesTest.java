/*
 * Covers the message centre and the unread badge, and push delivery through the JPush API. The
 * first test keeps an ActivityController for Main so it can pause Main before the centre is used
 * and restart it afterwards. That return is what is checked to lower the shared unread count in
 * MessageUnreadCache. The push tests deliver a notification or a custom message, take the
 * notification the shadow NotificationManager holds, and send its content intent as a tap would,
 * then check which screen starts.
 */
package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.cache.MessageUnreadCache;
import com.zalrimex.app.ui.page.MessageCenterViewModel;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.MessageCenterActivity;
import com.zalrimex.app.view.activity.MessageListActivity;
import com.zalrimex.app.view.activity.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** The message centre, a kind's list, the unread badge, and a push message. */
public class MessagesTest extends AppTestBase {

    @Test
    public void centreShowsEachKindAndReadingAListDropsTheBadge() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", 4);
        // Held as a controller, not just an activity, so Main's lifecycle can be driven later in
        // the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Activity main = controller.get();
        waitFor("the unread count", () -> MessageUnreadCache.getInstance().getUnreadCount() > 0);
        int unread = MessageUnreadCache.getInstance().getUnreadCount();

        tapText(main.getWindow().getDecorView(), string(R.string.str_message_center));
        MessageCenterActivity centre = (MessageCenterActivity) startNext(MessageCenterActivity.class);
        waitFor("the kinds' newest messages", () -> findText(centre.getWindow().getDecorView(), "Spring sale") != null
                && findText(centre.getWindow().getDecorView(), "Welcome coupon") != null);
        screenshot(centre.getWindow().getDecorView(), "messages-centre");
        MessageCenterViewModel vm = centre.getViewModel();
        // Badge texts are numeric strings. The two kinds together must account for the whole
        // unread count, for example 2 + 1 = 3.
        int activities = Integer.parseInt(vm.systemMessageBadge.badgeText.get());
        int assets = Integer.parseInt(vm.orderMessageBadge.badgeText.get());
        assertEquals(unread, activities + assets);

        // Main is paused and stopped, as it would be when covered, so the later restart and resume
        // act as a real return to it.
        controller.pause().stop();
        tapText(centre.getWindow().getDecorView(), string(R.string.str_promotion_activity));
        // Tapping the kind clears its badge text at once, before the list has loaded.
        assertEquals("", vm.systemMessageBadge.badgeText.get());
        Activity list = startNext(MessageListActivity.class);
        waitFor("the activity messages", () -> findText(list.getWindow().getDecorView(), "New arrivals") != null);
        // The list holds the older message as well as the newest one shown in the centre.
        assertTrue(findText(list.getWindow().getDecorView(), "Spring sale") != null);
        screenshot(list.getWindow().getDecorView(), "messages-list-activities");

        list.finish();
        centre.finish();
        controller.restart().resume();
        // After the activity messages are read, the unread count must fall to the asset badge's
        // count alone.
        waitFor("the badge to drop", () -> MessageUnreadCache.getInstance().getUnreadCount() == assets);
        screenshot(main.getWindow().getDecorView(), "messages-mine-after-reading");

        // Kind 2 opens the list that holds the asset message "Welcome coupon".
        MessageListActivity.start(main, 2);
        Activity assetList = startNext(MessageListActivity.class);
        waitFor("the asset messages", () -> findText(assetList.getWindow().getDecorView(), "Welcome coupon") != null);
        screenshot(assetList.getWindow().getDecorView(), "messages-list-assets");
    }

    @Test
    public void pushNotificationIsShownAndItsTapOpensTheLinkedProduct() throws Exception {
        signIn();
        start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Application app = RuntimeEnvironment.getApplication();
        // The extras JSON carries link_type 3 and link_id 4003, the same pair as the product deep
        // link.
        JPushInterface.deliverNotification(app, new NotificationMessage("New arrivals", "Fresh teas from Meadow are in.",
                "{\"title\":\"New arrivals\",\"link_type\":3,\"link_id\":\"4003\"}"));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications();
        // Takes the last notification posted, which is the one this delivery raised.
        Notification notification = shown.get(shown.size() - 1);
        assertEquals("New arrivals", shadowOf(notification).getContentTitle().toString());

        // Sending the content intent acts as a tap. Idling lets the start run, and the product
        // screen must receive "4003" in its "data" extra.
        notification.contentIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Activity product = startNext(ProductDetailActivity.class);
        assertEquals("4003", product.getIntent().getStringExtra("data"));
        screenshot(product.getWindow().getDecorView(), "messages-push-product");
    }

    @Test
    public void customPushMessageRaisesTheAppsNotificationWhoseTapOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No sign-in and no Main here: a custom message alone must raise the app's own
        // notification.
        JPushInterface.deliverMessage(app, "Your parcel is on its way");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification is posted, titled with the message text.
        assertEquals(1, shown.size());
        assertEquals("Your parcel is on its way", shadowOf(shown.get(0)).getContentTitle().toString());

        shown.get(0).contentIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        startNext(MainActivity.class);
    }
}
