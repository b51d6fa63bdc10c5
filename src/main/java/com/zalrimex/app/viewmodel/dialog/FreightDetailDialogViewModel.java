/*
 * Shows an HTML freight description in a dialog: the string given to the constructor is set on the
 * bound WrapHtmlTextView when the root view is bound, and the layout gets a theme-colored rounded
 * background and a dismiss action.
 */
package com.zalrimex.app.viewmodel.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zalrimex.app.binding.MessageDialogBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.ui.widget.WrapHtmlTextView;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseListBindingVModel;

public class FreightDetailDialogViewModel extends BaseListBindingVModel<MessageDialogBinding> {
    private String htmlContent;

    public FreightDetailDialogViewModel(final String html) {
        htmlContent = html;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_freight_detail;
    }

    private WrapHtmlTextView getContentView() {
        return getViewInterface().getBinding().htmlView;
    }

    @Override
    public void bindRootView(View view) {
        getContentView().setHtml(htmlContent);
    }

    /**
     * The stroke uses the theme's main color, read on each call, with dp_23 as the size argument.
     */
    public Drawable createRoundBackground() {
        int color = ThemeCache.getInstance().getMainColor();
        return DrawableFactory.createPressStrokeDrawable(color, ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_23));
    }

    public void dismissDialog() {
        getViewInterface().getDialog().dismiss();
    }
}
