/*
 * Holds one labelled amount row. The price text is built once in the constructor, with a leading
 * minus sign when the row is negative. The divider flag and the bottom spacing can still be
 * changed after creation.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.zalrimex.app.binding.TitleBaseBinding2;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.wta.NewCloudApp.jiuwei207279.R;

import com.binaryfork.spanny.Spanny;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.library.adapter.holder.BindingHolder;

public class AmountDetailItem extends BaseViewModel<BindingHolder<TitleBaseBinding2>> {
    public String title;
    public boolean negative;
    public Spanny priceText;
    public int spacing = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_20);
    public ObservableBoolean showDivider = new ObservableBoolean(true);

    public AmountDetailItem(String title, String unit, float amount, boolean negative) {
        this.title = title;
        // The minus prefix depends only on the negative flag, not on the sign of amount. The
        // amount is passed to the helper unchanged, with a scale of 1.0.
        this.priceText = SpannableTextHelper.buildSpannedText(
                amount,
                unit,
                negative ? "-" : "",
                1.0F
        );
        this.negative = negative;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_amount_detail;
    }

    @Override
    public void bindRootView(View view) {

    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider.set(showDivider);
    }

    /**
     * Takes a dimension resource id, not pixels, and converts it. For example,
     * setSpacing(R.dimen.dp_10) stores the pixel offset of dp_10 in place of the dp_20 default.
     */
    public AmountDetailItem setSpacing(int height) {
        this.spacing = ResourceUtils.getDimensionPixelOffset(height);
        return this;
    }
}
