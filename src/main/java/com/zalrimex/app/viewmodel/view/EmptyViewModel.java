/*
 * Holds the observable text, hint, icon, color, size and height values for a generic empty-state
 * layout, plus a list of child view models that are drawn into its root container. Setters return
 * this so calls can be chained. Setters that take a resource id turn colors and dimensions into
 * values as soon as they are called. Children added with addChild become views only when
 * bindRootView runs renderChildren.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.EmptyBinding;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用空视图
 */
public class EmptyViewModel extends BaseViewModel<BindingHolder<EmptyBinding>> {

    /**
     * Starts at -1 until setIconRes stores a drawable resource id.
     */
    public ObservableInt iconRes = new ObservableInt(-1);
    public ObservableInt paddingTop = new ObservableInt(0);
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<String> hintText = new ObservableField<>();
    public ObservableInt textColor = new ObservableInt(0);
    public ObservableInt textSize = new ObservableInt(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_26));
    public ObservableInt height = new ObservableInt(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_100));
    public List<BaseViewModel> children = new ArrayList<>();

    /**
     * Only usable after binding, because it reads the root layout of the bound view.
     */
    private LinearLayout getContainer() {
        return getViewInterface().getBinding().rootLayout;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_common_empty;
    }

    /**
     * Clears the container first, so binding again does not duplicate child views. With no
     * children, the container is left empty. Each child is bound into the same container in list
     * order.
     */
    private void renderChildren() {
        getContainer().removeAllViews();
        if (ListUtil.isEmpty(children)) {
            return;
        }
        for (BaseViewModel item : children) {
            ViewModelBinder.bind(getContainer(), this, item);
        }
    }


    @Override
    public void bindRootView(View rootView) {
        renderChildren();
    }

    public EmptyViewModel setText(String text) {
        this.text.set(text);
        return this;
    }

    public EmptyViewModel setHint(String hint) {
        this.hintText.set(hint);
        return this;
    }

    public EmptyViewModel setTextColorRes(int resId) {
        textColor.set(ResourceUtils.getColor3(resId));
        return this;
    }

    public EmptyViewModel setTextSizeRes(int resId) {
        textSize.set(ResourceUtils.getDimensionPixelOffset2(resId));
        return this;
    }

    public EmptyViewModel setIconRes(int resId) {
        iconRes.set(resId);
        return this;
    }

    public EmptyViewModel setTextRes(int resId) {
        text.set(getString(resId));
        return this;
    }

    /**
     * Takes a dimension resource id and converts it to pixels, unlike setPaddingTop, which stores
     * its argument as given.
     */
    public EmptyViewModel setHeight(int resId) {
        height.set(ResourceUtils.getDimensionPixelOffset2(resId));
        return this;
    }

    public EmptyViewModel setPaddingTop(int paddingTop) {
        this.paddingTop.set(paddingTop);
        return this;
    }

    /**
     * Only appends to the list, so the child appears the next time bindRootView runs.
     */
    public EmptyViewModel addChild(BaseViewModel child) {
        children.add(child);
        return this;
    }
}
