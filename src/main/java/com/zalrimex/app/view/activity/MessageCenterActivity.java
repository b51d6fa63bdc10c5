/*
 * Opens the message center with a plain intent that carries no extras. All content comes from a
 * MessageCenterViewModel built without arguments, and nothing further happens when the view
 * attaches.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.ContainerBinding;
import com.zalrimex.app.ui.page.MessageCenterViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;


public class MessageCenterActivity extends BaseSensorsDataVModelActivity<ContainerBinding, MessageCenterViewModel> {
    public static void start(Context context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public MessageCenterViewModel createViewModel() {
        return new MessageCenterViewModel();
    }

    @Override
    public void onViewAttached(MessageCenterViewModel vm) {

    }

    @Override
    public int getSensorsDataPageId() {
        // Page id 0, the same value several other screens here return.
        return 0;
    }
}
