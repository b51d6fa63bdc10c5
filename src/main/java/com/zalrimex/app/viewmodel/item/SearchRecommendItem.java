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
import io.pritatec.vmodel.view.BindingView;

/**
 * Card that shows the recommendation hint, with both inserted words highlighted.
 */
public class SearchRecommendItem extends BaseViewModel<BindingView<SettingsBaseBinding>> {

    public ObservableField<d.a.a.a> hintText = new ObservableField<>();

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

    /**
     * The formatted string takes recommendText and emptyText as its arguments, and each of them is
     * then highlighted where it appears in the result.
     */
    private d.a.a.a buildHintText(String recommendText, String emptyText) {
        d.a.a.a textEntity = new d.a.a.a(
                ResourceUtils.getFormattedString(R.string.str_search_result_recommend_hint, recommendText, emptyText));
        textEntity.a(recommendText, createHighlightSpan());
        textEntity.a(emptyText, createHighlightSpan());
        return textEntity;
    }

    /**
     * The span is created lazily, so it uses the theme promotion colour at the moment it is built.
     */
    private d.a.a.a.a_2 createHighlightSpan() {
        return () -> new ForegroundColorSpan(ThemeCache.getInstance().getPromotionColor());
    }
}
