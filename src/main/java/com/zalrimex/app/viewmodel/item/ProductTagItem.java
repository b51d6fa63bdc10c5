/*
 * Holds a single tag string for a tag chip. The same string serves as both the diff identity and
 * the data that is compared.
 */
package com.zalrimex.app.viewmodel.item;

import android.text.TextUtils;
import android.view.View;

import com.zalrimex.app.binding.ItemProductTagBinding;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;

public class ProductTagItem extends BaseViewModel<BindingHolder<ItemProductTagBinding>> implements DiffItem<String> {
    public String tag;

    public ProductTagItem(String item) {
        this.tag = item;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_tag;
    }

    @Override
    public void bindRootView(View view) {

    }

    @Override
    public String getDiffCompareObject() {
        return tag;
    }

    @Override
    public boolean isDataEquals(String newItem) {
        // TextUtils.equals is null-safe, so two null tags count as equal.
        return TextUtils.equals(newItem, tag);
    }
}
