/*
 * Lists a product's specifications by binding one SpecificationItem per entry into a LinearLayout
 * container, in list order.
 */
package com.zalrimex.app.product.viewmodel;

import android.view.View;
import android.widget.LinearLayout;

import com.zalrimex.app.binding.ContentBaseBinding;
import com.zalrimex.app.entity.SpecificationEntity;
import com.zalrimex.app.viewmodel.item.SpecificationItem;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

import java.util.List;

import javax.annotation.Nonnull;

public class SpecificationListViewModel extends BaseViewModel<BindingHolder<ContentBaseBinding>> {

    private List<SpecificationEntity> specifications;

    /**
     * The list must not be null; an empty list binds nothing.
     */
    public SpecificationListViewModel(@Nonnull List<SpecificationEntity> specifications) {
        this.specifications = specifications;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.fragment_product_detail_specification;
    }

    private LinearLayout getContainer() {
        return getHolder().getBinding().contentLayout;
    }

    @Override
    public void bindRootView(View v) {
        int size = specifications.size();
        for (int i = 0; i < size; i++) {
            // Passes i > 0, so every item except the first is flagged. For example, three
            // specifications give false, true, true.
            ViewModelBinder.bind(getContainer(), this, new SpecificationItem(specifications.get(i), i > 0));
        }
    }
}
