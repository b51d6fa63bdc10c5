package com.zalrimex.app.viewmodel.view;

import android.view.View;

import com.zalrimex.app.binding.BadgeBaseBinding;
import com.zalrimex.app.cache.MessageUnreadCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.view.activity.LoginActivity;
import com.zalrimex.app.view.activity.MessageCenterActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

public class HomeMessageViewModel extends BaseViewModel<ViewInterface<BadgeBaseBinding>> {

    private BadgeViewModel messageViewModel;

    private void subscribeMessages() {
        addDisposable2(MessageUnreadCache.getInstance().observeUnreadCount()
                .subscribe((c)-> updateUnreadCount(c), RxErrorHandler.errorConsumer()));
    }

    @Override
    public void bindRootView(View rootView) {
        messageViewModel = new BadgeViewModel(MessageUnreadCache.getInstance().getUnreadCount());
        ViewModelBinder.bind(getViewInterface().getBinding().badgeView, this, messageViewModel);
        subscribeMessages();
    }

    public void updateUnreadCount(int unreadCount) {
        if (messageViewModel == null) {
            return;
        }
        messageViewModel.setCount(unreadCount);
    }

    public void onMessageClick() {
        if (UserSession.getInstance().isLoggedIn()) {
            MessageCenterActivity.start(getContext());
        } else {
            LoginActivity.start(getContext());
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_home_message;
    }
}
