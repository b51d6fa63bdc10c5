/*
 * Shows a message list whose kind is chosen by an int "flag" that start stores in the intent.
 * createViewModel reads the flag back and passes it to MessageListViewModel, and the activity adds
 * nothing when the view attaches.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.ui.page.MessageListViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel;

public class MessageListActivity extends BaseSensorsDataVModelActivity<SwipeRecyclerViewModel, MessageListViewModel> {

    public static void start(Context context, int flag) {

        Intent intent = new Intent(context, MessageListActivity.class);

        intent.putExtra("flag", flag);

        context.startActivity(intent);
    }

    @Override
    public MessageListViewModel createViewModel() {

        // A missing "flag" defaults to 1, so a launch that bypasses start builds the list as if 1
        // had been passed.
        int flag = getIntent().getIntExtra("flag", 1);

        return new MessageListViewModel(flag);
    }

    @Override
    public void onViewAttached(MessageListViewModel vm) {

    }

    @Override
    public int getSensorsDataPageId() {
        return 0;
    }
}
