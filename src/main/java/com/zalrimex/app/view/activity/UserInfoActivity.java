/*
 * Opens the user info screen with a plain intent and no extras. The class is typed on the generic
 * BaseViewModel<ViewInterface>, while createViewModel returns a UserInfoViewModel. The page id is
 * fixed at 28.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.ProfileBindingBase;
import com.zalrimex.app.ui.page.UserInfoViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.vmodel.BaseViewModel;

public class UserInfoActivity extends BaseSensorsDataVModelActivity<ProfileBindingBase,BaseViewModel<ViewInterface>> {
    public static void start(Context context){
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * The declared return type is the raw BaseViewModel. The object returned is a
     * UserInfoViewModel.
     */
    @Override
    public BaseViewModel createViewModel() {
        return new UserInfoViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel vm) {

    }

    @Override
    public int getSensorsDataPageId() {
        return 28;
    }
}
