/*
 * AppBarLayout behavior that cancels the bar's own fling on touch and on a new nested scroll, and
 * ignores nested scroll input when a touch arrives while content is still flinging.
 * onNestedPreScroll sets nonTouchScrolling, onInterceptTouchEvent turns it into suppressScroll,
 * and onStopNestedScroll clears both. The two-argument constructor installs its own OverScroller
 * and keeps the fling runnable through reflection so stopFling can cancel them; the no-argument
 * constructor skips this, so stopFling then does nothing.
 */
package io.pritatec.view.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FlingFixedBehavior extends AppBarLayout.Behavior {

    /**
     * True while nested scroll callbacks must not move the bar; only set during intercept.
     */
    private boolean suppressScroll = false;
    private OverScroller scroller;
    /**
     * True from the first non-touch pre-scroll until the nested scroll stops.
     */
    private boolean nonTouchScrolling = false;
    /**
     * Null when reflection failed or the no-argument constructor was used.
     */
    private Field flingRunnableField;
    /**
     * Holds the runnable found at setup time only; later runnables are not tracked.
     */
    private Runnable pendingFling;

    public FlingFixedBehavior() {
        super();
    }

    public FlingFixedBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initScroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Reset per event so suppression reflects only whether a non-touch scroll is running right
        // now.
        suppressScroll = false;
        if (nonTouchScrolling) {
            // AppBarLayout 滚动的时候,如果另一个手指触摸,中断滚动状态
            suppressScroll = true;
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // 按下时停止惯性滑动
            stopFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // The down event is consumed without calling super, after stopping nested scroll and
        // fling, and true is returned to claim the gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            child.stopNestedScroll();
            stopFling(child);
            return true;
        }
        return super.onTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout ctl,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Stopping the fling first keeps the bar's own fling from moving it alongside the new
        // nested scroll.
        stopFling(ctl);
        return super.onStartNestedScroll(parent, ctl, directTargetChild, target , nestedScrollAxes,type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // AppBarLayout 跟随 target滚动的时候,标记为正在滚动
            nonTouchScrolling = true;
        }
        // AppBarLayout 滚动时，如果滚动状态需要被中断，则不要调用 super.onNestedPreScroll
        if (!suppressScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // AppBarLayout 滚动时，如果滚动状态需要被中断，则不要调用 super.onNestedScroll
        if (!suppressScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        // Cleared after super so the next gesture starts unsuppressed.
        nonTouchScrolling = false;
        suppressScroll = false;
    }



    /**
     * Below API 26 the fields are mScroller and mFlingRunnable two superclasses up; otherwise
     * scroller and flingRunnable three superclasses up. Any exception is swallowed, which can
     * leave the private scroller in the superclass and flingRunnableField null.
     */
    private void initScroller(Context context) {
        // Guard keeps an installed scroller from being replaced.
        if (scroller != null) {
            return;
        }
        scroller = new OverScroller(context);
        try {
            if (Build.VERSION.SDK_INT < 26) {
                Class behavHier = getClass().getSuperclass().getSuperclass();
                Field scrollerField = behavHier.getDeclaredField("mScroller");
                scrollerField.setAccessible(true);
                scrollerField.set(this, scroller);
                flingRunnableField = behavHier.getDeclaredField("mFlingRunnable");
            } else {
                Class<?> behavHier = getClass().getSuperclass().getSuperclass().getSuperclass();
                Field scrollerField = behavHier.getDeclaredField("scroller");
                scrollerField.setAccessible(true);
                scrollerField.set(this, scroller);
                flingRunnableField = behavHier.getDeclaredField("flingRunnable");
            }
            flingRunnableField.setAccessible(true);
            pendingFling = (Runnable) flingRunnableField.get(this);
        } catch (Exception e) {

        }
    }

    /**
     * Removes the captured fling runnable from the view's queue and clears the field, then aborts
     * the scroller if still running; reflective errors are ignored so touch handling continues.
     */
    private void stopFling(AppBarLayout ctl) {
        try {
            if (flingRunnableField != null && pendingFling != null) {
                ctl.removeCallbacks(pendingFling);
                flingRunnableField.set(this, null);
            }
            if (scroller != null && !scroller.isFinished()) {
                scroller.abortAnimation();
            }
        } catch (Exception e) {

        }
    }
}
