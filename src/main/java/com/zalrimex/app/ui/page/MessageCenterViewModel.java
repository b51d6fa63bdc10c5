/*
 * Shows the latest system message and the latest order message, each with an unread badge.
 * bindRootView binds the header and two BadgeViewModels, then one MessageApi request fills the two
 * observable fields and badge counts. Entries of type 1 go to the system slot and every other type
 * to the order slot; a later entry for the same slot overwrites an earlier one. The open methods
 * start the message list for type 1 or 2 and reset the matching badge to zero locally.
 */
package com.zalrimex.app.ui.page;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ContainerBinding;
import com.zalrimex.app.api.client.MessageApi;
import com.zalrimex.app.entity.MessageCenterEntity;
import com.zalrimex.app.view.activity.MessageListActivity;
import com.zalrimex.app.viewmodel.view.BadgeViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 消息通知中心
 */

public class MessageCenterViewModel extends BaseViewModel<ViewInterface<ContainerBinding>> {
    public ObservableField<MessageCenterEntity> latestSystemMessage = new ObservableField<>();
    public ObservableField<MessageCenterEntity> latestOrderMessage = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean();
    /**
     * Both badges are created in bindRootView and are null before it, so the open methods rely on
     * the root view having been bound.
     */
    public BadgeViewModel systemMessageBadge;
    public BadgeViewModel orderMessageBadge;

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void bindRootView(View rootView) {
        ViewModelBinder.bind(getViewInterface().getBinding().headerBinding, this, buildTitleBar());
        systemMessageBadge = new BadgeViewModel();
        orderMessageBadge = new BadgeViewModel();
        ViewModelBinder.bind(getViewInterface().getBinding().contentLayout, this, systemMessageBadge);
        ViewModelBinder.bind(getViewInterface().getBinding().footerLayout, this, orderMessageBadge);
        // Starts only after both badges exist, because the success callback writes counts into
        // them.
        loadMessageCounts();
    }

    private void loadMessageCounts() {
        loading.set(true);
        addDisposable2(MessageApi.getInstance().loadMessageCenter().compose(BindLifecycleTransformer.bindToLifecycle(MessageCenterViewModel.this)).subscribe(new Consumer<HttpResult<List<MessageCenterEntity>>>() {
            @Override
            public void accept(HttpResult<List<MessageCenterEntity>> listHttpResult) throws Exception {
                List<MessageCenterEntity> list = listHttpResult.getResult();
                // A null list leaves the fields and badges unchanged and only clears the loading
                // flag.
                if (list != null) {
                    for (MessageCenterEntity entity : list) {
                        // Example: a list with a type-1 entry of count 4 and a type-2 entry of
                        // count 2 sets the system badge to 4 and the order badge to 2.
                        if (entity.getType() == 1) {
                            latestSystemMessage.set(entity);
                            systemMessageBadge.setCount(entity.getCount());
                        } else {
                            latestOrderMessage.set(entity);
                            orderMessageBadge.setCount(entity.getCount());
                        }
                    }
                }
                loading.set(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // On failure the fields keep their previous values and no error view is shown.
                throwable.printStackTrace();
                loading.set(false);
            }
        }));
    }

    private HeaderViewModel buildTitleBar() {
        HeaderViewModel.HeaderBuilder b = new HeaderViewModel.HeaderBuilder();
        b.addHeader(new HeaderItem.DefaultHeaderItem(getString2(R.string.str_message_center)));
        b.addLeftView(new HeaderItem.BackHeaderItem(getViewInterface().getActivity()));
        return b.build();
    }

    public void openSystemMessages() {
        // Types 1 and 2 match MessageListViewModel's messageType, where 2 is the asset list. The
        // badge is cleared here only; no request is made to change the server count.
        MessageListActivity.start(getContext(), 1);
        systemMessageBadge.setCount(0);
    }

    public void openOrderMessages() {
        MessageListActivity.start(getContext(), 2);
        orderMessageBadge.setCount(0);
    }
}
