/*
 * Shows one product attribute as a flex-wrapped list of selectable value items and tracks which
 * value is chosen. The constructor records the attribute, the value the product currently has, and
 * the value keys that appear in the SKUs. bindRootView then builds the items, pre-selecting the
 * current value and disabling values no SKU carries. Clicks update selectedItem and notify
 * selectCallback. updateAvailability re-enables or disables values against a narrower SKU list.
 * Every method that touches adapter needs bindRootView to have run first.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.zalrimex.app.binding.IncludeBaseBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.AttributeValueEntity;
import com.zalrimex.app.entity.CurrentProductAttributeEntity;
import com.zalrimex.app.entity.ProductAttributeEntity;
import com.zalrimex.app.entity.SkuInfoEntity;
import com.zalrimex.app.entity.SpuInfoEntity;
import com.zalrimex.app.viewmodel.item.AttributeValueItem;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.adapter.ViewModelAdapter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Nonnull;

public class ProductAttrViewModel extends BaseViewModel<BindingHolder<IncludeBaseBinding>> {

    public ProductAttributeEntity attribute;
    public AttributeValueItem selectedItem;

    private RecyclerViewModel adapter;
    public Consumer<ProductAttrViewModel> selectCallback;
    private List<Integer> skuValueIds;

    private CurrentProductAttributeEntity currentAttribute;

    /**
     * attribute must be assigned before the two helper calls, because both compare against
     * attribute.getKey().
     */
    public ProductAttrViewModel(SpuInfoEntity entity, ProductAttributeEntity attrEntity, List<SkuInfoEntity> skus) {
        this.attribute = attrEntity;
        this.currentAttribute = findCurrentAttribute(entity.getCurrentProductAttrs());
        this.skuValueIds = collectSkuValueIds(skus);
    }

    /**
     * For each SKU, takes the value key of the first attribute whose key matches this attribute,
     * and skips SKUs with no attributes. Example: with attribute key 3, SKU A carrying (3→10,
     * 5→20) and SKU B carrying (3→11) yield [10, 11]. The same value key can appear more than
     * once.
     */
    private List<Integer> collectSkuValueIds(List<SkuInfoEntity> skus) {
        List<Integer> result = new ArrayList<>();
        for (int i = 0, size = skus.size(); i < size; i++) {
            if (ListUtil.isEmpty(skus.get(i).getAttributes())) {
                continue;
            }
            for (CurrentProductAttributeEntity attribute : skus.get(i).getAttributes()) {
                if (this.attribute.getKey() == attribute.getAttributeKey()) {
                    result.add(attribute.getAttributeValueKey());
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the first entry whose key matches this attribute, or null when the list is empty or
     * nothing matches.
     */
    private CurrentProductAttributeEntity findCurrentAttribute(List<CurrentProductAttributeEntity> currentProductAttrs) {
        if (ListUtil.isEmpty(currentProductAttrs)) {
            return null;
        }
        CurrentProductAttributeEntity single = null;
        for (CurrentProductAttributeEntity attr : currentProductAttrs) {
            if (attribute.getKey() == attr.getAttributeKey()) {
                single = attr;
                break;
            }
        }
        return single;
    }

    /**
     * Runs only after binding, because the recycler view model is bound into this view's included
     * layout. Items are added in the attribute's value order, and a single notification refreshes
     * them all.
     */
    private void initAttributes() {
        adapter = new RecyclerViewModel<>(getContext());
        adapter.setLayoutManager(new FlexboxLayoutManager(getContext()));
        //设置recyclerView
        ViewModelBinder.bind(getViewInterface().getBinding().includeBinding, this, adapter);
        ViewModelAdapter adapterSet = adapter.getAdapter();
        List<AttributeValueEntity> attributeValues = attribute.getAttrValues();
        if (ListUtil.isNotEmpty(attributeValues)) {
            for (AttributeValueEntity value : attributeValues) {
                adapterSet.add(createItem(value, attribute.getType()));
            }
        }
        adapterSet.notifyDataChanged();
    }

    @Override
    public void bindRootView(View rootView) {
        initAttributes();
    }

    /**
     * Returns the single enabled item. When none is enabled, or more than one is, it returns null,
     * because the second enabled item clears the result and stops the loop. It does not read
     * selectedItem.
     */
    public AttributeValueItem getSelectedItem() {
        int size = adapter.getAdapter().size();
        AttributeValueItem item = null;
        for (int i = 0; i < size; i++) {
            if (!((AttributeValueItem) adapter.getAdapter().get(i)).enabled.get()) {
                continue;
            }
            if (item != null) {
                item = null;
                break;
            }
            item = (AttributeValueItem) adapter.getAdapter().get(i);
        }
        return item;
    }


    public boolean hasSelectedItem() {
        return selectedItem != null;
    }

    /**
     * Re-enables every item without touching its selected state, then refreshes the list.
     */
    public void clearSelection() {
        int size = adapter.getAdapter().size();
        for (int i = 0; i < size; i++) {
            ((AttributeValueItem) adapter.getAdapter().get(i)).setEnabled(true);
        }
        adapter.getAdapter().notifyDataChanged();
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.view_product_detail_attr;
    }

    private AttributeValueItem createItem(AttributeValueEntity value, int type) {
        AttributeValueItem item = new AttributeValueItem(value, type);
        // Deselects the previous choice before recording the new one. A click on a disabled value
        // first re-enables all values, then marks that value selected and passes this view model
        // to selectCallback.
        item.clickListener = item1 -> {
            if (selectedItem != null) {
                selectedItem.setSelected(false);
            }
            selectedItem = item1;
            if (!item1.enabled.get()) {
                clearSelection();
            }
            selectedItem.setSelected(true);
            if (selectCallback != null) {
                selectCallback.accept(this);
            }
        };

        //判断选中属性
        if (currentAttribute == null) {
            item.setTextColor(ResourceUtils.getColor3(R.color.color_333333));
        } else {
            // The value matching the product's current attribute starts selected, highlighted and
            // stored as selectedItem. All other values use the default dark text color.
            if (value.getKey() == currentAttribute.getAttributeValueKey()) {
                item.setSelected(true);
                item.setTextColor(ThemeCache.getInstance().getHighlightColor());
                selectedItem = item;
            } else {
                item.setTextColor(ResourceUtils.getColor3(R.color.color_333333));
            }
        }

        // An item is enabled only if some SKU carries its value, so a pre-selected value can still
        // start out disabled.
        item.setEnabled(skuValueIds.contains(value.getKey()));
        return item;
    }

    /**
     * Collects this attribute's value keys from the given SKUs, taking the first match per SKU.
     * Items with those keys are enabled. The rest are deselected and disabled, and selectedItem is
     * dropped if it was one of them. An empty list disables every item.
     */
    public void updateAvailability(@Nonnull List<SkuInfoEntity> skuList) {
        HashSet<Integer> hashSet = new HashSet<>();
        for (SkuInfoEntity entity : skuList) {
            if (ListUtil.isNotEmpty(entity.getAttributes())) {
                for (CurrentProductAttributeEntity currentAttributeEntity : entity.getAttributes()) {
                    if (currentAttributeEntity.getAttributeKey() == attribute.getKey()) {
                        hashSet.add(currentAttributeEntity.getAttributeValueKey());
                        break;
                    }
                }
            }
        }
        int size = adapter.getAdapter().size();
        for (int i = 0; i < size; i++) {
            AttributeValueItem item = (AttributeValueItem) adapter.getAdapter().get(i);
            if (hashSet.contains(item.attributeValue.getKey())) {
                item.setEnabled(true);
            } else {
                if (selectedItem == item) {
                    selectedItem = null;
                }
                item.setSelected(false);
                item.setEnabled(false);
            }

        }
        adapter.getAdapter().notifyDataChanged();
    }
}
