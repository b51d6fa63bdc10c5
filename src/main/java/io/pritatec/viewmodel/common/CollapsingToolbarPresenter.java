/*
 * Abstract presenter that uses the collapsing-toolbar coordinator layout and exposes its parts
 * straight from the view holder's binding. On every bind it first runs the base bind, then gives
 * the binding's CollapsingToolbarLayout and Toolbar to the subclass's setupToolbar. The refresh
 * header is pushed down by the status bar height. Show and hide calls for the top and bottom
 * containers do nothing while detached. The getters themselves have no attach check.
 */
package io.pritatec.viewmodel.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.util.StatusBarUtils;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.CollapsingToolbarBinding;
import io.pritatec.viewmodel.common.base.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public abstract class CollapsingToolbarPresenter<T extends BindingHolder<CollapsingToolbarBinding>> extends BaseViewHolder<T> {


    public void hideTopView()
    {
        // The guard matters because getTopContainer reads the binding without checking attachment
        // itself.
        if(!isAttached()) return;
        getTopContainer().setVisibility(View.GONE);
    }

    public void hideBottomView()
    {
        if(!isAttached()) return;
        getBottomContainer().setVisibility(View.GONE);
    }
    public void showTopView()
    {
        if(!isAttached()) return;
        getTopContainer().setVisibility(View.VISIBLE);
    }

    public void showBottomView()
    {
        if(!isAttached()) return;
        getBottomContainer().setVisibility(View.VISIBLE);
    }

    /**
     * Called on every bind, so implementations must cope with setting up the same toolbar more
     * than once.
     */
    public abstract void setupToolbar(CollapsingToolbarLayout collapsingToolBar, Toolbar uiToolbar);

    @Override
    public void onBindViewHolder(T holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the base bind, and passes the views the binding holds at that moment.
        setupToolbar(getCollapsingToolbar() , getToolbar());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_coordinator_collapsing_toolbar;
    }

    @Override
    public void initSmartRefresh(@NotNull RefreshLayout refreshLayout) {
        super.initSmartRefresh(refreshLayout);
        // Offsets the refresh header's start by the status bar height in pixels, so the header
        // begins below the status bar.
        refreshLayout.setHeaderInsetStartPx(StatusBarUtils.getStatusBarHeight(getContext()));
    }

    @Override
    public ViewGroup getHeaderContainer() {
        // Unlike AppBarPresenter, these getters do not check isAttached before reading the
        // binding.
        return getViewHolder().getBinding().headerContainer;
    }


    @Override
    public ViewGroup getContentContainer() {
        return getViewHolder().getBinding().contentContainer;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return getViewHolder().getBinding().appBarLayout;
    }

    @Override
    public ViewGroup getFooterContainer() {
        return getViewHolder().getBinding().footerContainer;
    }


    @Override
    public ViewGroup getStatusContainer() {
        return getViewHolder().getBinding().statusContainer;
    }

    @Override
    public ViewGroup getEmptyContainer() {
        return getViewHolder().getBinding().emptyContainer;
    }

    @Override
    public ViewGroup getTopContainer() {
        return getViewHolder().getBinding().topContainer;
    }

    @Override
    public ViewGroup getBottomContainer() {
        return getViewHolder().getBinding().bottomContainer;
    }

    /**
     * Public observables that start false; nothing in this class sets them.
     */
    public ObservableBoolean loadingVisible = new ObservableBoolean(false);
    public ObservableBoolean emptyVisible = new ObservableBoolean(false);


    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getViewHolder().getBinding().refreshLayout;
    }

    public Toolbar getToolbar() {
        return getViewHolder().getBinding().toolbar;
    }

    public CollapsingToolbarLayout getCollapsingToolbar() {
        return getViewHolder().getBinding().collapsingToolbar;
    }
}
