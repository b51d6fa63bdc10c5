/*
 * Shows one activity message and opens the page it links to; the message entity is held in an
 * observable for the layout.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.MessageActivityItemBinding;
import com.zalrimex.app.entity.MessageListEntity;
import com.zalrimex.app.helper.PageNavigator;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;

public class MessageActivityItemViewModel extends BaseViewModel<BindingHolder<MessageActivityItemBinding>> {
    public ObservableField<MessageListEntity.MessageEntity> message = new ObservableField<>();

    public MessageActivityItemViewModel(MessageListEntity.MessageEntity entity) {
        message.set(entity);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_message_activity;
    }

    @Override
    public void bindRootView(View rootView) {

    }

    public void openLink() {
        // Does nothing when no message is set; otherwise the link type and link id choose the
        // destination in PageNavigator.
        if (message.get() != null) {
            PageNavigator.openPage(getContext(), message.get().getLinkType(), message.get().getLinkId());
        }
    }
}
