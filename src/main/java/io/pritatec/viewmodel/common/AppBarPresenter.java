/*
 * Abstract presenter that uses the coordinator app-bar layout and hands out its regions from the
 * view holder's AppBarBinding. These are the app bar, top, header, content, footer, status and
 * empty containers, plus the refresh layout. Most getters return null while the presenter is not
 * attached, so callers must check for null before use. The expanded and collapsed observables
 * start false, and nothing in this class changes them.
 */
package io.pritatec.viewmodel.common;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.AppBarBinding;
import io.pritatec.viewmodel.common.base.BaseViewHolder;

public abstract class AppBarPresenter<T extends BindingHolder<AppBarBinding>> extends BaseViewHolder<T> {

    @Override
    public int getItemLayoutId() {
        return R.layout.include_coordinator_layout_app_bar;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        // Null before attach, since there is no view holder binding to read yet.
        return !isAttached() ? null : getViewHolder().getBinding().appBarLayout;
    }

    @Override
    public ViewGroup getTopContainer() {
        return !isAttached() ? null : getViewHolder().getBinding().topContainer;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Has no isAttached guard, unlike the container getters; it reads
        // getViewHolder().getBinding() directly.
        return getViewHolder().getBinding().refreshLayout;
    }

    public ObservableBoolean getCollapsed() {
        return collapsed;
    }

    public ObservableBoolean getExpanded() {
        return expanded;
    }

    /**
     * Both flags start false; they are only exposed through getExpanded and getCollapsed, and this
     * class never sets them.
     */
    private ObservableBoolean expanded = new ObservableBoolean(false);
    private ObservableBoolean collapsed = new ObservableBoolean(false);

    @Override
    public LinearLayout getHeaderContainer() {
        return !isAttached() ? null : getViewHolder().getBinding().headerContainer;
    }


    @Override
    public LinearLayout getContentContainer() {
        return !isAttached() ? null : getViewHolder().getBinding().contentContainer;
    }


    @Override
    public FrameLayout getFooterContainer() {
        return !isAttached() ? null : getViewHolder().getBinding().footerContainer;
    }


    @Override
    public LinearLayout getStatusContainer() {
        return !isAttached() ? null : getViewHolder().getBinding().statusContainer;
    }

    @Override
    public LinearLayout getEmptyContainer() {
        return !isAttached() ? null : getViewHolder().getBinding().emptyContainer;
    }

    @Override
    public ViewGroup getBottomContainer() {
        // This layout offers no bottom container, so the result is always null.
        return null;
    }
}
