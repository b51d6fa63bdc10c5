/*
 * Swipe-to-refresh layout that stops intercepting a gesture once it has moved sideways past the
 * touch slop and farther than it moved vertically. Otherwise it defers to the parent's
 * interception logic.
 */
package io.pritatec.viewmodel.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ViewPagerClashSwipeRefreshLayout extends SwipeRefreshLayout {

  private boolean horizontalDragging;
  private float downY;
  private float downX;
  private final int touchSlop;

  public ViewPagerClashSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Minimum movement in pixels, scaled for the display, before a move counts as a drag.
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  // Horizontal drags are not intercepted so that a nested ViewPager can handle them.
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downY = ev.getY();
        downX = ev.getX();
        horizontalDragging = false;
        break;

      case MotionEvent.ACTION_MOVE:
        // Once a gesture is judged horizontal it stays so until the next down, up or cancel.
        if(horizontalDragging) return false;
        float deltaYAbs = Math.abs(ev.getY() - downY);
        float deltaXAbs = Math.abs(ev.getX() - downX);
        // Example: with slop 8, dx 20 and dy 5 mark the gesture horizontal, while dx 20 and dy 25
        // fall through to the parent.
        if (deltaXAbs > touchSlop && deltaXAbs > deltaYAbs) {
          horizontalDragging = true;
          return false;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        horizontalDragging = false;
        break;
    }

    return super.onInterceptTouchEvent(ev);
  }
}
