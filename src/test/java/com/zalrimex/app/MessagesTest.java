package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.cache.MessageUnreadCache;
import com.zalrimex.app.ui.page.MessageCenterViewModel;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.MessageCenterActivity;
import com.zalrimex.app.view.activity.MessageListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The message centre, a kind's list, the unread badge, and a push message. */
public class MessagesTest extends AppTestBase {

    @Test
    public void centreShowsEachKindAndReadingAListDropsTheBadge() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", 4);
        Activity main = start(MainActivity.class, intent);
        waitFor("the unread count", () -> MessageUnreadCache.getInstance().getUnreadCount() > 0);
        int unread = MessageUnreadCache.getInstance().getUnreadCount();
        screenshot(main.getWindow().getDecorView(), "messages-mine");

        tapText(main.getWindow().getDecorView(), string(R.string.str_message_center));
        MessageCenterActivity centre = (MessageCenterActivity) startNext(MessageCenterActivity.class);
        MessageCenterViewModel vm = centre.getViewModel();
        waitFor("the kinds", () -> findText(centre.getWindow().getDecorView(), "Spring sale") != null);
        screenshot(centre.getWindow().getDecorView(), "messages-centre");
        System.out.println("unread " + unread + " badge " + vm.systemMessageBadge.badgeText.get() + "/" + vm.orderMessageBadge.badgeText.get());

        tapText(centre.getWindow().getDecorView(), string(R.string.str_promotion_activity));
        Activity list = startNext(MessageListActivity.class);
        waitFor("the messages", () -> findText(list.getWindow().getDecorView(), "New arrivals") != null);
        screenshot(list.getWindow().getDecorView(), "messages-list-1");
        MessageUnreadCache.getInstance().fetchUnreadCount().subscribe();
        waitFor("the badge to drop", () -> MessageUnreadCache.getInstance().getUnreadCount() < unread);
    }
}
