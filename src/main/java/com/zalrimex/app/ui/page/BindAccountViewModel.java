/*
 * Sets up the account-binding screen from the activity_bind_account layout. When the root view is
 * bound, it puts a transparent title bar with a white title and a white back button into the
 * header slot. It puts a PasswordLoginViewModel created with true into the content slot, and the
 * two bindings do not depend on each other.
 */
package com.zalrimex.app.ui.page;

import android.view.View;

import com.zalrimex.app.binding.HeaderIncludeBinding;
import com.zalrimex.app.viewmodel.view.PasswordLoginViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

public class BindAccountViewModel extends
        BaseViewModel<ViewInterface<HeaderIncludeBinding>> {

    private void bindViews() {

        ViewModelBinder.bind(getViewInterface().getBinding().header, this,
                createTitleBar());

        ViewModelBinder.bind(getViewInterface().getBinding().llContent, this,
                new PasswordLoginViewModel(true));
    }

    /**
     * Builds a new header on each call. The back item needs the host activity, so this can only
     * run once the view interface is attached, as it is here inside bindRootView.
     */
    private HeaderViewModel createTitleBar() {

        HeaderViewModel.HeaderBuilder builder =
                new HeaderViewModel.HeaderBuilder();

        builder.setBackground(R.color.transparent);

        HeaderItem headerItem = new HeaderItem.DefaultHeaderItem(
                getString(R.string.str_bind_account));

        headerItem.setTextColor(R.color.white);

        builder.addHeader(headerItem);

        HeaderItem peopleItem = new HeaderItem.BackHeaderItem(
                getViewInterface().getActivity());

        peopleItem.setIconColor(R.color.white);

        builder.addLeftView(peopleItem);

        return builder.build();
    }

    @Override
    public void bindRootView(View rootView) {

        bindViews();
    }

    @Override
    public int getItemLayoutId() {

        return R.layout.activity_bind_account;
    }
}
