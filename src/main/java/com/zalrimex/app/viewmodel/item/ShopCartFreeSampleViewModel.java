/*
 * Represents a free-sample rule row in the shopping cart; a tap opens a gift dialog built from the
 * rule's items, buy limit and rule id, with the source name as its confirm text. Whether the
 * rule's condition is met picks the dialog's content text and whether a close control shows.
 * Diffing uses the sample entity and compares rule id, met flag, buy limit and short name.
 */
package com.zalrimex.app.viewmodel.item;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.FreeSampleItemBindingBase;
import com.zalrimex.app.entity.ShopCartFreeSampleEntity;
import com.zalrimex.app.ui.dialog.GiftDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.library.base.listener.SingleClickListener;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.library.view.contract.ViewInterface;

public class ShopCartFreeSampleViewModel extends BaseViewModel<ViewInterface<FreeSampleItemBindingBase>> implements DiffItem<ShopCartFreeSampleEntity> {

    public ObservableField<ShopCartFreeSampleEntity> sample;
    private String sourceName;

    public ShopCartFreeSampleViewModel(ShopCartFreeSampleEntity sample, String sourceName) {
        this.sample = new ObservableField<>(sample);
        this.sourceName = sourceName;
    }

    public View.OnClickListener getClickListener() {
        // A new SingleClickListener is created on each call; a null sample makes the tap do
        // nothing.
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (sample.get() == null) return;
                showFreeSampleDialog(sample.get().isMeetCondition());
            }
        };
    }

    private void showFreeSampleDialog(boolean canSelect) {
        GiftDialog.GiftDialogBuilder builder = new GiftDialog.GiftDialogBuilder(getContext());
        // canSelect chooses between the select prompt and the view-only prompt, and the same flag
        // drives setShowClose below.
        builder.setContentRes(canSelect ? R.string.str_select_free_sample : R.string.str_show_free_sample);
        builder.setConfirmText(sourceName);
        builder.setGifts(sample.get().getItems());
        builder.setMaxCount(sample.get().getBuyLimit());
        builder.setTitleRes(sample.get().getRuleId());
        builder.setSubtitle("free_sample");
        builder.setShowClose(canSelect);
        builder.build().show();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shop_cart_free_sample;
    }

    @Override
    public void bindRootView(View view) {

    }


    @Override
    public ShopCartFreeSampleEntity getDiffCompareObject() {
        return sample.get();
    }

    @Override
    public boolean isDataEquals(ShopCartFreeSampleEntity o) {
        // Rule id, met flag and buy limit are compared with ==, short names with TextUtils.equals,
        // which treats two nulls as equal.
        return o.getRuleId() == sample.get().getRuleId()
                && o.getIsMeet() == sample.get().getIsMeet()
                && o.getBuyLimit() == sample.get().getBuyLimit()
                && TextUtils.equals(o.getShortName(), sample.get().getShortName());
    }
}
