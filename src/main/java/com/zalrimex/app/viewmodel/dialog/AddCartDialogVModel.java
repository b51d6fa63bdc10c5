/*
 * Backs the add-to-cart dialog, where the user picks one value for each product attribute and a
 * quantity before the add callback runs. The constructor fills the header observables from the
 * product data. bindRootView then builds a vertical list holding one ProductAttrViewModel per SPU
 * attribute, followed by a single ProductDetailNumViewModel summary row that is always last. Each
 * attribute selection runs one fixed chain: narrow the SKUs that the other rows may offer, write
 * the choice into the shared selectedAttr, refresh the text and bus event, and recompute
 * canAddToCart. selectedAttr is also handed to the summary model, and its num is what the add
 * click reports.
 */
package com.zalrimex.app.viewmodel.dialog;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrimex.app.binding.ShadowDialogBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.AttributeValueEntity;
import com.zalrimex.app.entity.CurrentProductAttributeEntity;
import com.zalrimex.app.entity.ProductAttributeEntity;
import com.zalrimex.app.entity.ProductDetailData;
import com.zalrimex.app.entity.ProductDetailEntity;
import com.zalrimex.app.entity.SelectAttrEntity;
import com.zalrimex.app.entity.SkuInfoEntity;
import com.zalrimex.app.entity.SpuInfoEntity;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.ProductTextFormatter;
import com.zalrimex.app.view.widget.ShadowLayout;
import com.zalrimex.app.viewmodel.item.AttributeValueItem;
import com.zalrimex.app.viewmodel.view.ProductAttrViewModel;
import com.zalrimex.app.viewmodel.view.ProductDetailNumViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.base.listener.SingleClickListener;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ui.KeyboardUtils;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.ScreenUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseListBindingVModel;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.binaryfork.spanny.Spanny;
import top.defaults.drawabletoolbox.StateListDrawableBuilder;

public class AddCartDialogVModel extends BaseListBindingVModel<ShadowDialogBinding> {

    /**
     * Besides gating the add click, each change recolors the shadow through the callback installed
     * by bindStockObserver.
     */
    public ObservableBoolean canAddToCart = new ObservableBoolean(false);
    public ObservableField<String> buttonText = new ObservableField<>();
    public ObservableField<String> baseImageUrl = new ObservableField<>();
    public ObservableField<Spanny> priceText = new ObservableField<>();
    public ObservableField<String> discountText = new ObservableField<>();
    public ObservableField<String> priceLabel = new ObservableField<>();
    public ObservableField<String> selectedValueText = new ObservableField<>();
    /**
     * Null until bindRootView runs, so only code that runs after binding may touch it; the last
     * adapter item is the summary row, not an attribute row.
     */
    private RecyclerViewModel attrPager;
    private ProductDetailData productData;
    /**
     * Its attrs list is edited in place by syncSelectedAttrs, and the same object is shared with
     * the summary model and posted on the bus.
     */
    private SelectAttrEntity selectedAttr;
    private Consumer<Integer> addCallback;
    private ProductDetailNumViewModel summaryVModel;
    public AddCartDialogVModel(ProductDetailData productData, SelectAttrEntity selectAttr, Consumer<Integer> addCallback) {
        this.productData = productData;
        this.selectedAttr = selectAttr;
        this.addCallback = addCallback;
        initData();
    }

    /**
     * An under-stock product can never be added, whatever is selected. Otherwise the result is
     * true only when every attribute row has a selection. A product with no attribute rows gives a
     * loop bound of 0 and so returns true.
     */
    private boolean allAttrsSelected() {
        if (this.productData.getProduct().isUnderStack()) {
            return false;
        }

        // Subtracting one leaves out the trailing summary row that buildAttrItems always appends.
        int size = this.attrPager.getAdapter().size() - 1;
        int i;
        for (i = 0; i < size; i++) {
            ProductAttrViewModel attrVModel = (ProductAttrViewModel) this.attrPager.getAdapter().get(i);
            if (!attrVModel.hasSelectedItem()) {
                return false;
            }
        }
        return true;
    }

    private void adjustListHeight() {
        // Posted so that it runs after layout, when getTop of the container holds a measured value
        // rather than 0.
        getListContainer().post(() -> {
            // The runnable runs later than it was posted, so it checks again that the pager
            // exists.
            if (attrPager == null) {
                return;
            }
            // The list is capped only when the container starts higher than the dp_120 offset. For
            // example, on a 2000 px screen where the two offsets resolve to 360 and 564 px, the
            // list height becomes 1076 px.
            if (getListContainer().getTop() < ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_120)) {
                int maxHeight = ScreenUtils.getScreenHeight(getContext()) - ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_120) - ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_188);
                attrPager.setHeight(maxHeight);
                // The RecyclerView's own layout params must change too, because setting the pager
                // height alone does not resize the view that is already laid out.
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) attrPager.getRecyclerView().getLayoutParams();
                lp.height = maxHeight;
                attrPager.getRecyclerView().setLayoutParams(lp);
                attrPager.getRecyclerView().invalidate();
            }
        });
    }

    /**
     * Uses the theme promotion color while adding is possible and the fixed grey resource
     * otherwise, matching the enabled and disabled backgrounds of the button.
     */
    private void updateShadowColor() {
        if (canAddToCart.get()) {
            getShadowView().setShadowColor(ThemeCache.getInstance().getPromotionColor());
        } else {
            getShadowView().setShadowColor(ResourceUtils.getColor3(R.color.color_dddddd));
        }
    }


    /**
     * Makes selectedAttr mirror the rows. A selected row whose key is missing is appended, a
     * selected row whose key is present has its value key and name overwritten, and an unselected
     * row has its entry removed. Entries are matched by attribute key.
     */
    private void syncSelectedAttrs() {
        if (summaryVModel != null) {
            summaryVModel.resetNum();
        }
        int size = this.attrPager.getAdapter().size() - 1;
        for (int i = 0; i < size; i++) {
            ProductAttrViewModel attrVModel = (ProductAttrViewModel) this.attrPager.getAdapter().get(i);
            int index = -1;
            int j = 0;
            int count = this.selectedAttr.getAttrs().size();
            // Linear search for the entry with this row's attribute key; index stays -1 when there
            // is none.
            while (true) {
                if (j >= count) {
                    break;
                } else if (this.selectedAttr.getAttrs().get(j).getAttributeKey() == attrVModel.attribute.getKey()) {
                    index = j;
                    break;
                } else {
                    j++;
                }
            }
            if (attrVModel.selectedItem != null) {
                if (index < 0) {
                    this.selectedAttr.getAttrs().add(toCurrentAttr(attrVModel.attribute, attrVModel.selectedItem.attributeValue));
                } else {
                    this.selectedAttr.getAttrs().get(index).
                            setAttributeValueKey(attrVModel.selectedItem.attributeValue.getKey())
                            .setAttributeValueKeyValue(attrVModel.selectedItem.attributeValue.getName());
                }
            } else if (index >= 0) {
                this.selectedAttr.getAttrs().remove(index);
            }
        }
    }

    /**
     * Also called by the summary model through its callback, so quantity changes refresh the same
     * text and send the same bus event as attribute changes.
     */
    private void notifySelectionChanged() {
        selectedValueText.set(getFormattedString(R.string.str_selected_value, ProductTextFormatter.formatSelectedAttributes(selectedAttr)));
        RxBus.getInstance().post(selectedAttr, "rx_event_select_product_attr");
    }

    private ShadowLayout getShadowView() {
        return getView().getBinding().shadowLayout;
    }

    private RecyclerViewModel createAttrPager() {
        RecyclerViewModel pager = RecyclerViewModel.createLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL);
        pager.setEnabled(false);
        return pager;
    }

    private ConstraintLayout getListContainer() {
        return getView().getBinding().contentLayout;
    }


    private TextView getOriginalPriceView()
    {
        return getView().getBinding().titleView;
    }

    /**
     * The summary model gets the same productData and selectedAttr references, so both models read
     * and write one selection.
     */
    private ProductDetailNumViewModel createAttrSummary() {
        return new ProductDetailNumViewModel(productData, selectedAttr, () -> notifySelectionChanged());
    }

    /**
     * Applies the color once for the current value, because the callback only fires on later
     * changes. It needs the bound view and so must run after binding.
     */
    private void bindStockObserver() {
        updateShadowColor();
        canAddToCart.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateShadowColor();
            }
        });
    }

    /**
     * The candidate SKUs are computed once from the SPU's current attributes and passed to every
     * row. The summary row is added even when the product has no attributes, so the adapter always
     * holds at least one item and the size()-1 loops never go negative.
     */
    private void buildAttrItems() {
        SpuInfoEntity spu = productData.getSpuInfo();
        List<SkuInfoEntity> skus;
        summaryVModel = createAttrSummary();
        if (ListUtil.isNotEmpty(spu.getAttributes())) {
            skus = getSkusForAttrs(spu);
            for (ProductAttributeEntity item : spu.getAttributes()) {
                attrPager.getAdapter().add(createAttrItem(item, skus));
            }
        }
        attrPager.getAdapter().add(summaryVModel);
        attrPager.getAdapter().notifyDataChanged();
        selectedValueText.set(getFormattedString(R.string.str_selected_value, ProductTextFormatter.formatSelectedAttributes(selectedAttr)));
    }

    /**
     * Runs from the constructor before any view exists, and again from updateData, so it only sets
     * observables. Adding starts enabled for an in-stock product that has no attributes or already
     * has current product attributes; an under-stock product gets the stockout label instead.
     */
    private void initData() {
        ProductDetailEntity product = productData.getProduct();
        baseImageUrl.set(product.getBaseImageUrl());
        if (product.isUnderStack()) {
            canAddToCart.set(false);
            buttonText.set(getString2(R.string.str_stockout));
            selectedValueText.set(getFormattedString(R.string.str_selected_value, ProductTextFormatter.formatSelectedAttributes(selectedAttr, 0)));
        } else {
            canAddToCart.set(ListUtil.isEmpty(productData.getSpuInfo().getAttributes()) || ListUtil.isNotEmpty(productData.getSpuInfo().getCurrentProductAttrs()));
            buttonText.set(getString2(R.string.str_add_to_cart));
            selectedValueText.set(getFormattedString(R.string.str_selected_value, ProductTextFormatter.formatSelectedAttributes(selectedAttr, 1)));
        }
        priceText.set(SpannableTextHelper.buildSpannedText(product.getFinalPrice(), product.getCurrencySymbol(), 0.66f));
        priceLabel.set(ProductTextFormatter.formatOriginalPrice(product));
        // The discount text is reset to empty rather than left alone, so a refresh through
        // updateData does not keep a discount from earlier data.
        if (product.isShowDiscount()) {
            discountText.set(ProductTextFormatter.formatDiscount(product));
        } else {
            discountText.set("");
        }
    }

    /**
     * The view's enabled state picks the drawable: the rounded promotion color when enabled and
     * the grey rounded shape when disabled.
     */
    public Drawable getButtonBackground() {
        StateListDrawableBuilder builder = new StateListDrawableBuilder();
        builder.normal(DrawableFactory.createRoundButtonDrawable(ThemeCache.getInstance().getPromotionColor(), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_22)));
        builder.disabled(DrawableFactory.createRoundDrawable(ResourceUtils.getColor3(R.color.color_dddddd), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_22)));
        return builder.build();
    }

    public Drawable getTagBackground() {
        return DrawableFactory.createRoundDrawable(ThemeCache.getInstance().getPromotionColor(), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_8));
    }

    public Drawable getWhiteBackground() {
        return DrawableFactory.createRoundDrawable(Color.WHITE, ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_12));
    }

    /**
     * An under-stock product only shows a toast. Otherwise the callback gets the quantity from
     * selectedAttr, and only while canAddToCart is true. Exceptions thrown by the callback are
     * printed, not rethrown, so they do not escape the click handler.
     */
    public View.OnClickListener getAddClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (productData.getProduct().isUnderStack()) {
                    ToastUtils.showToast(R.string.str_understock);
                } else if (canAddToCart.get()) {
                    if (addCallback != null) {
                        try {
                            addCallback.accept(selectedAttr.num);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
    }

    /**
     * Rebuilds the availability of every row except the one just changed, using the full set of
     * chosen values. If the chosen values cover every attribute, one mismatch is allowed. For
     * example, with 3 attributes all chosen, a SKU needs only 2 matching values, so each row can
     * still show the alternatives to its own current value.
     */
    private void refreshOtherAttrs(ProductAttrViewModel excludeAttr) {
        int attrSize = this.productData.getSpuInfo().getAttributes().size();
        // A single-attribute product has no other rows to refresh.
        if (attrSize == 1) {
            return;
        }
        // The list is copied so that adding rows known only through getSelectedItem does not
        // change selectedAttr itself.
        List<CurrentProductAttributeEntity> attrs = new ArrayList<>(this.selectedAttr.getAttrs());
        int size = this.attrPager.getAdapter().size() - 1;
        for (int i = 0; i < size; i++) {
            ProductAttrViewModel item = (ProductAttrViewModel) this.attrPager.getAdapter().get(i);
            AttributeValueItem innerSelectedItem = item.getSelectedItem();
            // Counts rows whose selectedItem field is null but whose getSelectedItem still returns
            // an item, so their values also constrain the SKU filter.
            if (item.selectedItem == null && innerSelectedItem != null) {
                attrs.add(toCurrentAttr(item.attribute, innerSelectedItem.attributeValue));
            }
        }
        int size2;
        if (attrs.size() == attrSize) {
            size2 = attrs.size() - 1;
        } else {
            size2 = attrs.size();
        }
        List<SkuInfoEntity> skus = filterSkus(attrs, size2);
        if (ListUtil.isNotEmpty(skus)) {
            for (int i = 0, count = this.attrPager.getAdapter().size() - 1; i < count; i++) {
                ProductAttrViewModel item = (ProductAttrViewModel) this.attrPager.getAdapter().get(i);
                if (item != excludeAttr) {
                    item.updateAvailability(skus);
                }
            }
        }
        if (this.selectedAttr.getAttrs().size() == 1) {
            excludeAttr.clearSelection();
        }
    }


    /**
     * Starts from the SKUs that carry the newly chosen value, removes those that conflict with
     * selections in earlier rows, and hands what is left to every other row. When no SKU carries
     * the value, nothing is updated.
     */
    private void filterOtherAttrs(ProductAttrViewModel targetAttr) {
        List<SkuInfoEntity> skus = getSkusForItem(targetAttr.selectedItem);
        if (ListUtil.isEmpty(skus)) {
            return;
        }
        // only the attributes listed before the changed one narrow the candidate skus
        for (int i = 0, end = this.attrPager.getAdapter().getItems().indexOf(targetAttr); i < end; i++) {
            ProductAttrViewModel selectedAttrVmodel = (ProductAttrViewModel) this.attrPager.getAdapter().get(i);
            AttributeValueItem selectedItem = selectedAttrVmodel.selectedItem;

            if (selectedItem != null) {
                // The narrowing applies only when at least one candidate carries this row's chosen
                // value. Otherwise every candidate that has this attribute key would be removed.
                if (matchesAttr(skus, selectedAttrVmodel)) {
                    // Walking from the end keeps remove(j) from shifting SKUs that have not been
                    // checked yet.
                    for (int j = skus.size() - 1; j >= 0; j--) {
                        int k = 0;
                        while (true) {
                            if (k >= skus.get(j).getAttributes().size()) {
                                break;
                            } else if (skus.get(j).getAttributes().get(k).getAttributeKey() == selectedAttrVmodel.attribute.getKey() && skus.get(j).getAttributes().get(k).getAttributeValueKey() != selectedItem.attributeValue.getKey()) {
                                skus.remove(j);
                                break;
                            } else {
                                k++;
                            }
                        }
                    }
                }
            }
        }
        for (int i = 0, count = this.attrPager.getAdapter().size() - 1; i < count; i++) {
            ProductAttrViewModel item = (ProductAttrViewModel) this.attrPager.getAdapter().get(i);
            if (item != targetAttr) {
                item.updateAvailability(skus);
            }
        }
    }

    /**
     * The keyboard is hidden before dismissing, using the clicked view, so it does not stay on
     * screen after the dialog closes.
     */
    public void onCloseClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        getView().getDialog().dismiss();
    }

    @Override
    public void bindRootView(View view) {
        // Draws the original price with a strike-through line, with anti-aliasing kept on.
        getOriginalPriceView().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The pager must exist before buildAttrItems fills it and before adjustListHeight posts
        // its resize; bindStockObserver comes last because it reads the bound shadow view.
        attrPager = createAttrPager();
        ViewModelBinder.bind(((ShadowDialogBinding) getView().getBinding()).includedView, this, attrPager);
        buildAttrItems();
        adjustListHeight();
        bindStockObserver();
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_add_cart;
    }

    /**
     * The callback order matters. filterOtherAttrs works from the row states, syncSelectedAttrs
     * then updates selectedAttr, refreshOtherAttrs reads the updated selectedAttr, and only then
     * are the text, bus event and add state refreshed.
     */
    private ProductAttrViewModel createAttrItem(ProductAttributeEntity entity, List<SkuInfoEntity> skus) {
        ProductAttrViewModel vm = new ProductAttrViewModel(productData.getSpuInfo(), entity, skus);
        vm.selectCallback = (it) -> {
            filterOtherAttrs(it);
            syncSelectedAttrs();
            refreshOtherAttrs(it);
            notifySelectionChanged();
            canAddToCart.set(allAttrsSelected());
        };
        return vm;
    }

    /**
     * Returns true as soon as any candidate SKU has an attribute with this row's key and currently
     * selected value key. The row must have a selection.
     */
    private boolean matchesAttr(List<SkuInfoEntity> skus, ProductAttrViewModel selectedAttrVmodel) {
        boolean matched = false;
        Iterator<SkuInfoEntity> skuIterator = skus.iterator();
        while (true) {
            if (!skuIterator.hasNext()) {
                break;
            }
            Iterator<CurrentProductAttributeEntity> attrIterator = skuIterator.next().getAttributes().iterator();
            while (true) {
                if (!attrIterator.hasNext()) {
                    break;
                }
                CurrentProductAttributeEntity skuAttr = attrIterator.next();
                if (skuAttr.getAttributeKey() == selectedAttrVmodel.attribute.getKey() && skuAttr.getAttributeValueKey() == selectedAttrVmodel.selectedItem.attributeValue.getKey()) {
                    matched = true;
                    break;
                }
            }
        }
        return matched;
    }

    private CurrentProductAttributeEntity toCurrentAttr(ProductAttributeEntity attr, AttributeValueEntity value) {
        return new CurrentProductAttributeEntity().setAttributeKey(attr.getKey())
     .setAttributeKeyValue(attr.getName()).setAttributeValueKey(value.getKey())
     .setAttributeValueKeyValue(value.getName());
    }

    /**
     * Returns null when the SPU has no SKUs. For a single attribute it returns the SPU's own SKU
     * list, not a new one. Otherwise it keeps SKUs with any attribute whose value key equals the
     * item's value key, without checking the attribute key.
     */
    private List<SkuInfoEntity> getSkusForItem(AttributeValueItem item) {
        SpuInfoEntity spu = this.productData.getSpuInfo();
        if (ListUtil.isEmpty(spu.getSkuInfo())) {
            return null;
        }
        if (spu.getAttributes().size() == 1) {
            return spu.getSkuInfo();
        }
        List<SkuInfoEntity> skus = new ArrayList<>();
        for (SkuInfoEntity sku : spu.getSkuInfo()) {

            if (ListUtil.isNotEmpty(sku.getAttributes())) {
                for (CurrentProductAttributeEntity attr : sku.getAttributes()) {
                    if (attr.getAttributeValueKey() == item.attributeValue.getKey()) {
                        skus.add(sku);
                    }
                }
            }
        }
        return skus;
    }

    /**
     * For several attributes, the number of required matches is one less than the number of
     * selected entries; for example, 2 selected entries require 1 match.
     */
    private List<SkuInfoEntity> getSkusForAttrs(SpuInfoEntity spu) {
        if (spu.getAttributes().size() == 1) {
            return spu.getSkuInfo();
        }
        return filterSkus(spu.getCurrentProductAttrs(), this.selectedAttr.getAttrs().size() - 1);
    }

    /**
     * Counts, for each SKU, how many of its attributes have the same value as the entry in attrs
     * with the same key, and keeps the SKU when the count reaches length. For example, with attrs
     * {color=red, size=M} and length 1, {red, L} is kept and {blue, L} is dropped. SKUs with no
     * attributes are never kept, and a length of 0 or less keeps all the others.
     */
    private List<SkuInfoEntity> filterSkus(List<CurrentProductAttributeEntity> attrs, int length) {
        List<SkuInfoEntity> skus = new ArrayList<>();
        for (SkuInfoEntity sku : this.productData.getSpuInfo().getSkuInfo()) {
            if (!ListUtil.isEmpty(sku.getAttributes())) {
                int hitCount = 0;
                for (CurrentProductAttributeEntity skuAttr : sku.getAttributes()) {
                    int j = 0;
                    int max = attrs.size();
                    while (true) {
                        if (j < max) {
                            // Only the first entry in attrs with a matching key is compared; the
                            // break stops the search whether the value matched or not.
                            if (skuAttr.getAttributeKey() == attrs.get(j).getAttributeKey()) {
                                if (skuAttr.getAttributeValueKey() == attrs.get(j).getAttributeValueKey()) {
                                    hitCount++;
                                }
                                break;
                            } else {
                                j++;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (hitCount >= length) {
                    skus.add(sku);
                }
            }
        }
        return skus;
    }

    /**
     * Refreshes the header observables and the summary model with the new data. The attribute rows
     * built in bindRootView and their candidate SKUs stay as they were.
     */
    public void updateData(ProductDetailData productData, SelectAttrEntity selectAttr) {
        this.productData = productData;
        this.selectedAttr = selectAttr;
        initData();
        if (summaryVModel != null) {
            summaryVModel.updateData(productData, selectAttr);
        }
    }
}
