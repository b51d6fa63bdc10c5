/*
 * Tells the layout whether a brand information text is long enough to collapse. After every text
 * change it measures the rendered line count of the bound text view and sets collapsible from it.
 * toggleExpanded flips expanded on its own, so the layout can read both flags together with the
 * entity held in brandInfo.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.TextBaseBinding;
import com.zalrimex.app.entity.BrandInfoEntity;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;

public class BrandInfoViewModel extends BaseViewModel<BindingHolder<TextBaseBinding>> {

    public ObservableField<BrandInfoEntity> brandInfo = new ObservableField<>();

    /**
     * collapsible is true only while the text lays out in more than three lines. expanded starts
     * false and changes only through toggleExpanded.
     */
    public ObservableBoolean collapsible = new ObservableBoolean(false);
    public ObservableBoolean expanded = new ObservableBoolean(false);

    public Drawable backgroundDrawable = DrawableFactory.createStrokeDrawable(getColor2(R.color.color_dddddd), getDimensionSize(R.dimen.dp_13));

    public void setBrandInfo(BrandInfoEntity brandInfo) {
        this.brandInfo.set(brandInfo);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_brand_info;
    }

    public void toggleExpanded() {
        expanded.set(!expanded.get());
    }

    @Override
    public void bindRootView(View view) {
        getViewInterface().getBinding().textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The line count is read in a posted runnable because the new text has not been
                // laid out yet when afterTextChanged runs. Reading it at once could return the old
                // count, or zero before any layout.
                getViewInterface().getBinding().textView.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = getViewInterface().getBinding().textView.getLineCount();
                        // For example, 4 lines sets collapsible to true, while exactly 3 lines
                        // sets it to false.
                        if (lineCount > 3) {
                            collapsible.set(true);
                        } else {
                            collapsible.set(false);
                        }
                    }
                });
            }
        });
    }
}
