/*
 * Controls the product detail header: two labels with a moving indicator, a content frame and an
 * inner header layout, whose opacities cross-fade as the page scrolls. The expanded flag sets the
 * colors of the two labels and which label the indicator sits under, through a callback registered
 * in bindRootView. collapse and expand change that flag and run the matching callback. The close
 * and more actions are assigned by the owner.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.transition.TransitionManager;

import com.zalrimex.app.AppContext;
import com.zalrimex.app.binding.DetailCardBaseBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.base.listener.SingleClickListener;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StatusBarUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.reactivex.functions.Action;

/**
 * 商品详情页面头部部分
 */
public class ProductDetailHeaderViewModel extends BaseViewModel<BindingHolder<DetailCardBaseBinding>> {

    public Action onCloseClick, onMoreClick, onExpandCallback, onCollapseCallback;
    /**
     * Starts as true, which matches the initial colors below, where the selected color is the
     * theme main color.
     */
    public ObservableBoolean expanded = new ObservableBoolean(true);
    public ObservableInt selectedColor = new ObservableInt(ThemeCache.getInstance().getMainColor());
    public ObservableInt unselectedColor = new ObservableInt(ResourceUtils.getColor3(R.color.color_111111));
    /**
     * Reused for every move of the indicator. It is cloned from the live layout each time, so
     * other constraints are kept.
     */
    private ConstraintSet constraintSet = new ConstraintSet();


    /**
     * Anchors the indicator's start (6) and end (7) sides to the same sides of the given view, so
     * it lines up under that view. A delayed transition is started before applyTo so that the move
     * is animated.
     */
    private void updateConstraints(int id) {
        constraintSet.clone(getHeaderView());
        constraintSet.connect(R.id.view_indicator, 6, id, 6);
        constraintSet.connect(R.id.view_indicator, 7, id, 7);
        TransitionManager.beginDelayedTransition(getHeaderView());
        constraintSet.applyTo(getHeaderView());
    }

    private FrameLayout getContentView() {
        return getViewInterface().getBinding().frameLayout;
    }

    private ConstraintLayout getHeaderView() {
        return getViewInterface().getBinding().innerLayout;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_product_detail_header;
    }

    /**
     * When expanded, the main color goes to the selected color and the indicator moves under
     * tv_product. When collapsed, the two colors swap and the indicator moves under tv_detail.
     * Setting the flag before bindRootView changes no colors or constraints.
     */
    private void observeExpanded() {
        expanded.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (expanded.get()) {
                    selectedColor.set(ThemeCache.getInstance().getMainColor());
                    unselectedColor.set(ResourceUtils.getColor3(R.color.color_111111));
                    updateConstraints(R.id.tv_product);
                } else {
                    selectedColor.set(ResourceUtils.getColor3(R.color.color_111111));
                    unselectedColor.set(ThemeCache.getInstance().getMainColor());
                    updateConstraints(R.id.tv_detail);
                }
            }
        });
    }

    public Drawable createOverlayDrawable() {
        return DrawableFactory.createSolidDrawable(ResourceUtils.getColor3(R.color.color_80000000));
    }

    public Drawable createSelectedBackground() {
        return DrawableFactory.createRoundDrawable(ThemeCache.getInstance().getMainColor(), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_2));
    }

    public int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight(AppContext.get());
    }

    @Override
    public void bindRootView(View rootView) {
        observeExpanded();
    }

    /**
     * A plain method rather than a listener. It does nothing when no close action is set.
     */
    public void invokeClose() {
        if (onCloseClick == null) {
            return;
        }
        try {
            onCloseClick.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View.OnClickListener getMoreClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onMoreClick == null) {
                    return;
                }
                try {
                    onMoreClick.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    public ProductDetailHeaderViewModel setExpanded(boolean expanded) {
        this.expanded.set(expanded);
        return this;
    }

    /**
     * 更新alpha
     */
    public void updateAlpha(float alpha) {
        // Cross-fades as alpha goes from 0 to 1. At 0.25 the content is 0.5 and the header 0; at
        // 0.75 the content is 0 and the header 0.5. At exactly 0.5 both branches run and both
        // views end fully transparent.
        if (alpha <= 0.5f) {
            getContentView().setAlpha(1f - alpha * 2f);
            getHeaderView().setAlpha(0f);
        }
        if (alpha >= 0.5f) {
            getContentView().setAlpha(0f);
            getHeaderView().setAlpha(alpha * 2f - 1f);
        }
    }

    public void collapse() {
        // Ignored while the header is fully transparent, which updateAlpha causes for any alpha up
        // to 0.5. Setting the flag triggers the color and indicator change before the callback
        // runs.
        if (getHeaderView().getAlpha() == 0f) {
            return;
        }
        expanded.set(false);
        if (onCollapseCallback == null) {
            return;
        }
        try {
            onCollapseCallback.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void expand() {
        // Uses the same guard as collapse: it has no effect while the header alpha is 0.
        if (getHeaderView().getAlpha() == 0f) {
            return;
        }
        expanded.set(true);
        if (onExpandCallback == null) {
            return;
        }
        try {
            onExpandCallback.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
