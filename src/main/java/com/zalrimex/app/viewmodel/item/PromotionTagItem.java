/*
 * Holds the text, optional icon and text color for one promotion tag, with setters that return
 * this for chaining. The fields are plain fields with no change notification.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zalrimex.app.binding.EmptyBinding2;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;

public class PromotionTagItem extends BaseViewModel<BindingHolder<EmptyBinding2>> {
    public String text;
    public Drawable icon = null;

    /**
     * Defaults to white text and no icon until the setters change them.
     */
    public int textColor = Color.WHITE;

    public PromotionTagItem(String text) {
        this.text = text;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_promotion_tag;
    }

    @Override
    public void bindRootView(View view) {

    }

    public PromotionTagItem setIcon(Drawable d) {
        this.icon = d;
        return this;
    }

    public PromotionTagItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }
}
