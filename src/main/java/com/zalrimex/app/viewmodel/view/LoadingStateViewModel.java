/*
 * Drives a container that shows a loading indicator, a network error view with retry, or neither,
 * through two observable flags. It starts in the loading state. When the root view is bound, the
 * error view model is created with the constructor's retry action and bound into includedHeader.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.zalrimex.app.binding.IncludeContainerBinding;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.functions.Action0;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

public class LoadingStateViewModel extends BaseViewModel<BindingHolder<IncludeContainerBinding>> {

    public ObservableBoolean loadingVisible = new ObservableBoolean(true);
    public ObservableBoolean errorVisible = new ObservableBoolean(false);

    private NetworkErrorViewModel errorViewModel;
    private Action0 retryAction;

    /**
     * Private, so every instance comes through the public constructor with a retry action.
     */
    private LoadingStateViewModel() {}

    public LoadingStateViewModel(Action0 retryAction) {
        this.retryAction = retryAction;
    }

    @Override
    public void bindRootView(View view) {
        errorViewModel = new NetworkErrorViewModel();
        errorViewModel.setRetryAction(retryAction);

        ViewModelBinder.bind(getViewInterface().getBinding().includedHeader, this, errorViewModel);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_loading_state;
    }

    /**
     * Each of the three state methods sets both flags, so at most one of loading and error is
     * visible after any call.
     */
    public void hideStates() {
        loadingVisible.set(false);
        errorVisible.set(false);
    }

    public void showErrorView() {
        loadingVisible.set(false);
        errorVisible.set(true);
    }

    public void showLoadingView() {
        loadingVisible.set(true);
        errorVisible.set(false);
    }
}
