/*
 * Chip view model for one search-history word. It copies the word and highlight flag from the
 * record entity, styles the chip's text color and background from that flag when bound, and
 * reports taps by handing the word string, not the item, to clickListener. Diffing uses the word
 * both as the identity key and as the content compared.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.ItemSearchKeywordBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.SearchRecordEntity;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.reactivex.functions.Consumer;

public class SearchKeywordItem extends BaseViewModel<BindingHolder<ItemSearchKeywordBinding>> implements DiffItem<String> {

    public ObservableField<String> word = new ObservableField<>();
    public ObservableInt textColor = new ObservableInt(ResourceUtils.getColor3(R.color.color_333333));
    public Consumer<String> clickListener;
    public boolean highlight;

    public SearchKeywordItem(SearchRecordEntity recordEntity) {
        word.set(recordEntity.word);
        highlight = recordEntity.isHighlight;
    }

    @Override
    public void bindRootView(View view) {
        // Both branches set the text color and the background, so a recycled view switching
        // between highlighted and plain does not keep the other style.
        if (highlight) {
            textColor.set(ThemeCache.getInstance().getPromotionColor());
            // Highlighted chips get promotion-colored text and a drawable built from the theme's
            // secondary color; plain chips use fixed resource colors instead.
            getTagView().setBackground(DrawableFactory.createPressStrokeDrawable(ThemeCache.getInstance().getSecondaryColor(), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_32)));
        } else {
            textColor.set(ResourceUtils.getColor3(R.color.color_333333));
            getTagView().setBackground(DrawableFactory.createPressStrokeDrawable(ResourceUtils.getColor3(R.color.color_f4f4f4), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_32)));
        }
    }

    private TextView getTagView() {
        return getViewInterface().getBinding().wordView;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_search_keyword;
    }

    public void invokeCallback() {
        if (clickListener != null) {
            try {
                clickListener.accept(word.get());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public String getDiffCompareObject() {
        return word.get();
    }

    @Override
    public boolean isDataEquals(String item) {
        // Content equality is decided by StringUtils.equalsNonBlank on the stored word.
        return StringUtils.equalsNonBlank(item, word.get());
    }
}
