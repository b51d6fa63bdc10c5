/*
 * View model that owns a list of page view models and shows them in the ControlScrollViewPager of
 * the include_reuse_view_pager layout. Paging options are held in fields, set through the chaining
 * setters, and applied together when bindRootView runs. At that point one lazily created
 * ViewModelHelper adapter is given the items, and offscreen limit, smooth scrolling, margins,
 * clipping, padding, transformer and listener are set. Page changes go through scrollToPage, which
 * does nothing while detached.
 */
package io.pritatec.viewmodel.common;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pritatec.tab.view.ControlScrollViewPager;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.log.Logger;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.ViewPagerBindingBase;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.adapter.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerPresenter extends BaseViewModel<BindingHolder<ViewPagerBindingBase>> {
    private ViewModelHelper adapter;

    /**
     * Filled by copying at construction, so later changes to the caller's list are not seen here.
     */
    private List<BaseViewModel> items = new ArrayList<>();

    public ViewPagerPresenter(List<? extends BaseViewModel> items) {
        // A null list makes addAll throw NullPointerException.
        this.items.addAll(items);
    }

    private int offscreenPageLimit = 3;
    private boolean smoothScroll = true;
    private boolean clipChildren = true;
    private boolean clipToPadding = true;
    private int pageMargin = 0;
    private int paddingLeft = 0;
    private int paddingRight = 0;
    private int paddingTop = 0;
    private int paddingBottom = 0;
    private ViewPager.PageTransformer pageTransformer;

    public ViewPagerPresenter setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    public <V> V getItem(int index) {
        if (ListUtil.isEmpty(items)) return null;
        // Unchecked cast to whatever type the caller expects; an index outside a non-empty list
        // throws IndexOutOfBoundsException.
        return (V) items.get(index);
    }

    public void setCurrentItem2(int index) {
        // Jumps without animation.
        scrollToPage(index, false);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_reuse_view_pager;
    }

    public ViewModelHelper getAdapter() {
        // Created once and reused, so every applyToPager call sets items on the same adapter.
        if (adapter == null) {
            adapter = new ViewModelHelper(this);
        }
        return adapter;
    }


    public ControlScrollViewPager getViewPager() {
        if (!isAttached()) {
            // Logs and returns null, so callers must check the result.
            Logger.e("viewPager Not added to the container");
            return null;
        }
        return getViewHolder().getBinding().pager;
    }

    @Override
    public void bindRootView(View rootView) {
        applyToPager();
    }

    protected void applyToPager() {
        // With no items the pager is left untouched, with no adapter set.
        if (ListUtil.isEmpty(items)) return;
        getAdapter().setItems(items);
        // Uses the larger of the limit and the page count. With 5 items the limit becomes 5; with
        // 2 items it stays 3.
        getViewPager().setOffscreenPageLimit(offscreenPageLimit < items.size() ? items.size() : offscreenPageLimit);
        getViewPager().setViewPagerSmoothScroll(smoothScroll);
        getViewPager().setAdapter(getAdapter());
        getViewPager().setPageMargin(pageMargin);
        getViewPager().setClipChildren(clipChildren);
        getViewPager().setClipToPadding(clipToPadding);
        getViewPager().setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // A null transformer is passed through as is; false keeps normal child drawing order.
        getViewPager().setPageTransformer(false, pageTransformer);
        if (pageChangeListener != null) {
            // addOnPageChangeListener appends, so each pass through here registers the listener
            // once more.
            getViewPager().addOnPageChangeListener(pageChangeListener);
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener;

    public ViewPagerPresenter setPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
        return this;
    }

    public void scrollToPage(int index, boolean smoothScroll) {
        // Checked before getViewPager so a detached call returns quietly instead of logging an
        // error.
        if (!isAttached()) return;
        if (getViewPager() == null) return;
        getViewPager().setCurrentItem(index, smoothScroll);
    }


}
