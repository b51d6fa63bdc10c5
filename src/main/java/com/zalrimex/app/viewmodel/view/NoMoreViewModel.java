/*
 * Supplies a list-end view with observable top and bottom padding, both 20dp by default.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.DetailBaseBinding;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;

public class NoMoreViewModel extends BaseViewModel<BindingHolder<DetailBaseBinding>> {

    public ObservableInt paddingTop = new ObservableInt(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_20));
    public ObservableInt paddingBottom = new ObservableInt(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_20));

    /**
     * Takes a dimension resource id, not pixels, converts it to pixels and returns this for
     * chaining; only the top padding can be changed this way.
     */
    public NoMoreViewModel setPaddingTop(int id) {
        paddingTop.set(ResourceUtils.getDimensionPixelOffset2(id));
        return this;
    }

    @Override
    public void bindRootView(View rootView) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_no_more;
    }
}
