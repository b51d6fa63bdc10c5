/*
 * Presents one order line: a price text, the product name with an optional tagged free-sample
 * prefix, and two lists built on bind. bindRootView clears and refills a linear container with one
 * OrderProductPackViewModel per child and a flex container with one ProductTagItem per attribute,
 * so rebinding a view does not stack old rows. Tapping opens the product detail screen for the
 * item's product id. Most accessors read item.get() without a null check, so a non-null item is
 * expected.
 */
package com.zalrimex.app.viewmodel.item;

import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrimex.app.binding.TagListBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.OrderEntity;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.zalrimex.app.view.widget.TagSpan;
import com.wta.NewCloudApp.jiuwei207279.R;

import com.binaryfork.spanny.Spanny;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

public class OrderProductViewModel extends BaseViewModel<BindingHolder<TagListBinding>> {

    public ObservableField<OrderEntity.Item> item = new ObservableField<>();

    /**
     * Text shown in front of the price; OrderViewModel passes the order's currency symbol here.
     */
    public ObservableField<String> label = new ObservableField<>();

    public ObservableBoolean highlighted = new ObservableBoolean();

    private OrderProductViewModel() {
        super();
    }

    public OrderProductViewModel(OrderEntity.Item item, String label) {
        super();
        this.item.set(item);
        this.label.set(label);
    }

    public OrderProductViewModel(OrderEntity.Item item, String label, boolean highlighted) {
        super();
        this.item.set(item);
        this.label.set(label);
        this.highlighted.set(highlighted);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_product;
    }


    private LinearLayout getChildContainer() {
        return getViewInterface().getBinding().tagContainer;
    }

    private FlexboxLayout getAttributeContainer() {
        return getViewInterface().getBinding().flexLayout;
    }

    private void bindChildren() {
        // Cleared first so a reused view does not keep the previous item's pack rows; a null
        // children list leaves the container empty.
        getChildContainer().removeAllViews();
        if (item.get().getChildren() != null) {
            for (OrderEntity.Item.Child child : item.get().getChildren()) {
                ViewModelBinder.bind(getChildContainer(), this, new OrderProductPackViewModel(child));
            }
        }
    }

    private void bindAttributes() {
        getAttributeContainer().removeAllViews();
        if (item.get().getAttributes() != null ) {
            for (OrderEntity.Item.Attribute attr : item.get().getAttributes()) {
                // Each attribute becomes a tag of name, a full-width colon, then value, e.g. Color
                // and Red give Color：Red.
                ViewModelBinder.bind(getAttributeContainer(), this, createAttributeItem(attr.getName() +"："+ attr.getValue()));
            }
        }
    }

    @Override
    public void bindRootView(View view) {
        bindChildren();
        bindAttributes();
    }


    public Spanny getPriceText() {
        Spanny sb = new Spanny();
        // The label is drawn at 75% size, so a currency symbol in front of 12.00 appears smaller
        // than the number.
        sb.append(label.get(), new RelativeSizeSpan(0.75f));
        sb.append(item.get().getPrice());
        return sb;
    }

    public Spanny getProductNameText() {
        Spanny sb = new Spanny();
        if (item.get() != null) {
            // A blank free-sample text gives the plain name; otherwise the free-sample text comes
            // first with a TagSpan in the promotion color, then the name.
            if (StringUtils.anyBlank(item.get().getFreeSample())) {
                sb.append(item.get().getProductName());
            } else {
                sb.append(item.get().getFreeSample(), new TagSpan(ThemeCache.getInstance().getPromotionColor()));
                sb.append(item.get().getProductName());
            }
        }
        return sb;
    }

    public void openProductDetail() {
        ProductDetailActivity.start(getContext(), item.get().getProductId());
    }

    private ProductTagItem createAttributeItem(String text) {
        return new ProductTagItem(text);
    }

}
