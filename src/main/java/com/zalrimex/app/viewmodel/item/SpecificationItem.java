/*
 * Shows one specification entry with an optional divider whose height is fixed at construction.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import com.zalrimex.app.binding.ItemProductDetailSpecificationBinding;
import com.zalrimex.app.entity.SpecificationEntity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;

public class SpecificationItem extends BaseViewModel<BindingHolder<ItemProductDetailSpecificationBinding>> {
    public SpecificationEntity specification;
    public int dividerHeight;

    public SpecificationItem(SpecificationEntity item, boolean divider) {
        this.specification = item;
        // The height is the pixel offset of 1dp when divider is true and of 0dp otherwise, so a
        // false flag collapses the divider to zero height.
        this.dividerHeight = ResourceUtils.getDimensionPixelOffset(
                divider ? R.dimen.dp_1 : R.dimen.dp_0
        );
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_detail_specification;
    }

    @Override
    public void bindRootView(View view) {

    }
}
