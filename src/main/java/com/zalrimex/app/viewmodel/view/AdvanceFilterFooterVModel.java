/*
 * Holds the subtitle text and the optional confirm and cancel callbacks for an advance-filter
 * footer, gives its label and content their rounded backgrounds when the root view is bound, and
 * runs whichever callback the view triggers.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.LabelBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.reactivex.functions.Action;

public class AdvanceFilterFooterVModel extends BaseViewModel<BindingHolder<LabelBinding>> {

    /**
     * Set by the owner; both actions may be left null, in which case runConfirm and runCancel do
     * nothing.
     */
    public ObservableField<String> subtitle;
    public Action confirmAction;
    public Action cancelAction;

    @Override
    public void bindRootView(View rootView) {
        // The label gets a grey rounded border and the content block a fill in the theme's main
        // colour, both with the dp_18 corner radius, and both are set again on every bind.
        getViewHolder().getBinding().tvLabel.setBackground(DrawableFactory.createRoundedBorderDrawable(ResourceUtils.getColor3(R.color.color_999999), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_18)));
        getViewHolder().getBinding().layoutContent.setBackground(DrawableFactory.createRoundedDrawable(ThemeCache.getInstance().getMainColor(), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_18)));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_advance_filter_footer;
    }

    public void runConfirm() {
        if (confirmAction != null) {
            // Any exception from the callback is caught and printed, so a failing handler does not
            // propagate out of the click that ran it.
            try {
                confirmAction.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void runCancel() {
        if (cancelAction != null) {
            try {
                cancelAction.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
