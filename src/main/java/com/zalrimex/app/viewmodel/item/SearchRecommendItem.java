/*
 * Card view model that shows a search recommendation hint. The constructor formats both strings
 * into one template and colors each inserted value, and bindRootView gives the card root a white
 * drawable built with the dp_8 dimension.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.SettingsBaseBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.library.adapter.holder.BindingHolder;

public class SearchRecommendItem extends BaseViewModel<BindingHolder<SettingsBaseBinding>> {

    public ObservableField<com.binaryfork.spanny.Spanny> hintText = new ObservableField<>();

    public SearchRecommendItem(String recommendText, String emptyText) {
        hintText.set(buildHintText(recommendText, emptyText));
    }

    @Override
    public void bindRootView(View view) {
        SettingsBaseBinding binding = getViewInterface().getBinding();
        binding.rootLayout.setBackground(DrawableFactory.createFillStrokeDrawable(Color.WHITE,
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_8)));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_search_recommend;
    }

    private com.binaryfork.spanny.Spanny buildHintText(String recommendText, String emptyText) {
        com.binaryfork.spanny.Spanny textEntity = new com.binaryfork.spanny.Spanny(
                ResourceUtils.getFormattedString(R.string.str_search_result_recommend_hint, recommendText, emptyText));
        // findAndSpan colors every occurrence of the string in the formatted text, so the same
        // word appearing in the template's fixed wording is colored too.
        textEntity.findAndSpan(recommendText, createHighlightSpan());
        textEntity.findAndSpan(emptyText, createHighlightSpan());
        return textEntity;
    }

    private com.binaryfork.spanny.Spanny.GetSpan createHighlightSpan() {
        // Returns a factory rather than a single span, so each matched range gets its own
        // ForegroundColorSpan; the promotion color is read when each span is created, during
        // construction.
        return () -> new ForegroundColorSpan(ThemeCache.getInstance().getPromotionColor());
    }
}
