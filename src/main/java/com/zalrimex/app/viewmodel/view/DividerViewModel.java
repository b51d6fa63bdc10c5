/*
 * Describes a divider line whose thickness, width and color are observable, so a bound view
 * follows later changes. Each setter returns this for chaining, e.g. new
 * DividerViewModel().setThickness(2).setColor(c).
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.FeatureBaseBinding;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;

public class DividerViewModel extends BaseViewModel<BindingHolder<FeatureBaseBinding>> {
    /**
     * The defaults (1dp-resource thickness, full width, color_dddddd) are read from resources when
     * the object is created.
     */
    public ObservableInt thickness = new ObservableInt(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_1));
    public ObservableInt width = new ObservableInt(ViewGroup.LayoutParams.MATCH_PARENT);
    public ObservableInt color = new ObservableInt(ResourceUtils.getColor3(R.color.color_dddddd));


    public DividerViewModel setThickness(int value) {
        this.thickness.set(value);
        return this;
    }

    public DividerViewModel setWidth(int value) {
        this.width.set(value);
        return this;
    }

    public DividerViewModel setColor(int value) {
        this.color.set(value);
        return this;
    }

    @Override
    public void bindRootView(View v) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_divider;
    }
}
