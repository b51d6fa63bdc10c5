/*
 * Holds the observable state for one collapsible cart tip: its text, expanded flag, line limit,
 * display position and whether the text is too wide for one line. bindRootView measures the text
 * once the view exists, and toggleExpanded flips the flag and recalculates maxLines from it.
 */
package com.zalrimex.app.viewmodel.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.ImageButtonTextBinding;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;

public class CartTipViewModel extends BaseViewModel<BindingHolder<ImageButtonTextBinding>> implements DiffItem<CartTipViewModel> {

    public static final int COLLAPSED_LINES = 1;

    public ObservableBoolean expanded = new ObservableBoolean(true);
    public ObservableInt displayIndex = new ObservableInt(0);
    public ObservableField<String> text = new ObservableField<>();
    /**
     * Starts at one line; Integer.MAX_VALUE stands for no limit.
     */
    public ObservableInt maxLines = new ObservableInt(COLLAPSED_LINES);
    public ObservableBoolean overflowing = new ObservableBoolean(false);

    public CartTipViewModel(String text, boolean expanded) {
        this.text.set(text);
        this.expanded.set(expanded);
    }

    public CartTipViewModel(String text, ObservableBoolean expanded) {
        this.text.set(text);
        // Keeps the caller's ObservableBoolean rather than a new one, so every holder of that same
        // object sees each toggle.
        this.expanded = expanded;

    }

    @Override
    public void bindRootView(View rootView) {

        // Compares the text's drawn width, measured with the bound TextView's paint, against
        // dp_325 in pixels; wider text marks the tip as overflowing.
        overflowing.set(getTextView().getPaint().measureText(text.get()) > ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_325));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_cart_tip;
    }

    public void toggleExpanded() {
        expanded.set(!expanded.get());
        // a set flag shows the tip on a single line
        setCollapsed(expanded.get());
    }

    private void setCollapsed(boolean collapsed) {
        maxLines.set(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
    }

    public void setText(String text) {
        // TextUtils.equals treats two nulls as equal, so setting the same text again keeps the
        // current expanded state.
        if (TextUtils.equals(this.text.get(), text)) { return; }
        this.text.set(text);
        this.expanded.set(true);
    }

    public CartTipViewModel setDisplayIndex(int displayIndex) {
        this.displayIndex.set(displayIndex);
        return this;
    }

    private TextView getTextView() {
        return getViewInterface().getBinding().titleView;
    }

    @Override
    public boolean isDataEquals(CartTipViewModel other) {
        return other.equals(this);
    }

    @Override
    public CartTipViewModel getDiffCompareObject() {
        return this;
    }
}
