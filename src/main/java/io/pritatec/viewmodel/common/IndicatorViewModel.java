/*
 * Wraps an IndicatorView.Builder and, when the root view is bound, applies it to the indicator
 * view taken from the holder's binding, so the holder must be set before bindRootView runs.
 */
package io.pritatec.viewmodel.common;

import android.view.View;

import com.pritatec.banner.view.IndicatorView;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.IndicatorBindingBase;
import io.pritatec.vmodel.BaseViewModel;

public class IndicatorViewModel extends BaseViewModel<BindingHolder<IndicatorBindingBase>> {

    private IndicatorView.Builder builder;

    @Override
    public void bindRootView(View rootView) {
        builder.apply(getIndicatorView());
    }

    public IndicatorViewModel(IndicatorView.Builder builder) {
        this.builder = builder;
    }

    public IndicatorView getIndicatorView() {
        return getHolder().getBinding().indicator;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_indicator;
    }
}
