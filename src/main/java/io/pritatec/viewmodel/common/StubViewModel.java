/*
 * Hosts a ViewStub from include_stub_view_model. When the root view is bound, it sets the stub's
 * layout resource to stubLayoutRes through the holder's binding, so the holder must already be
 * attached.
 */
package io.pritatec.viewmodel.common;

import android.view.View;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.StubBinding;
import io.pritatec.vmodel.BaseViewModel;

public class StubViewModel extends BaseViewModel<BindingHolder<StubBinding>> {

    private int stubLayoutRes;

    @Override
    public void bindRootView(View rootView) {
        BindingHolder<StubBinding> holder = getHolder();
        holder.getBinding().stub.getViewStub().setLayoutResource(getStubLayoutRes());
    }

    public int getStubLayoutRes() {
        return stubLayoutRes;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_stub_view_model;
    }
}
