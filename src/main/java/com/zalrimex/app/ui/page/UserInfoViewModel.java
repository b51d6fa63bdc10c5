/*
 * Loads the user profile from UserApi and exposes it to the layout through the user observable.
 * Binding the root view installs a title bar with a custom back icon, wraps the content in a
 * loading-state view whose retry fetches again, and starts the first fetch. A successful response
 * stores the result and hides the states, while a failure shows the error view.
 */
package com.zalrimex.app.ui.page;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ProfileBindingBase;
import com.zalrimex.app.entity.UserEntity;
import com.zalrimex.app.api2.UserApi;
import com.zalrimex.app.viewmodel.view.LoadingStateViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.utils.functions.Action0;
import io.pritatec.viewmodel.base.viewmodel.BaseBindingVModel;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.functions.Consumer;

public class UserInfoViewModel
        extends
        BaseBindingVModel<ProfileBindingBase> {

    public ObservableField<UserEntity> user = new ObservableField<>();

    private LoadingStateViewModel loadingView;

    private HeaderViewModel createTitleBar() {
        HeaderViewModel.HeaderBuilder builder =
                new HeaderViewModel.HeaderBuilder();

        HeaderItem titleHeaderItem = new HeaderItem.DefaultHeaderItem(
                getString(R.string.str_user_info));

        builder.addHeader(titleHeaderItem);

        // Casts the context to Activity, so this view model must be bound with an Activity context
        // or the cast throws.
        HeaderItem backPressHeaderItem = new HeaderItem.BackHeaderItem(
                (android.app.Activity) getContext());

        backPressHeaderItem.setIcon(R.drawable.ic_back);

        builder.addLeftView(backPressHeaderItem);

        return builder.build();
    }

    private void loadUserInfo() {

        loadingView.showLoadingView();

        // Hands the subscription to addDisposable in addition to binding it to the lifecycle. Each
        // call, retries included, starts a new request.
        addDisposable(UserApi.getInstance().getUserProfile2()
                              .compose(BindLifecycleTransformer.<HttpResult<UserEntity>>bind(this))
                              .subscribe(new Consumer<HttpResult<UserEntity>>() {
                                  @Override
                                  public void accept(HttpResult<UserEntity> userEntityHttpResult)
                                          throws Exception {

                                      user.set(userEntityHttpResult.getResult());

                                      loadingView.hideStates();
                                  }
                              }, new Consumer<Throwable>() {
                                  @Override
                                  public void accept(Throwable throwable)
                                          throws Exception {

                                      loadingView.showErrorView();
                                  }
                              }));
    }

    @Override
    public void bindRootView(View rootView) {

        ViewModelBinder.bind(getViewInterface().getBinding().headerBinding, this,
                createTitleBar());

        // Must exist before loadUserInfo runs, because that method shows its loading state first.
        loadingView = new LoadingStateViewModel(new Action0() {
            @Override
            public void call() {

                loadUserInfo();
            }
        });

        ViewModelBinder.bind(getViewInterface().getBinding().containerBinding,
                this,
                loadingView);

        // Starts the first load only after loadingView is bound into the container, so its loading
        // state has a place to appear.
        loadUserInfo();
    }

    @Override
    public int getItemLayoutId() {

        return R.layout.activity_user_info;
    }
}
