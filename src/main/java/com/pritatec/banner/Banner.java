/*
 * Wraps one full-size ViewPager and turns its pages on a timer posted to the view's own message
 * queue. start and stop are the only places that set playing and post or remove nextPage. Because
 * start calls stop first, at most one turn is ever queued. autoPlay records the wish to play and
 * is read when an adapter is set, when the view is attached and when a touch ends. playing is the
 * live state the runnable checks before each turn.
 */
package com.pritatec.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Carousel: a pager that can turn its pages by itself every interval. With loop on, the last page
 * is followed by the first; without it, the carousel stops at the last page. Turning pauses while
 * the user touches it and while it is off screen.
 */
public class Banner extends FrameLayout {
    private final ViewPager viewPager;
    private boolean autoPlay;
    private boolean loop;
    /**
     * Read each time the runnable is posted, so a new interval takes effect from the next turn.
     */
    private long interval = 3000;
    private boolean playing;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            // With fewer than two pages there is nothing to turn to; returning without reposting
            // ends the cycle until start runs again.
            if (!playing || count < 2) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            if (next >= count) {
                if (!loop) {
                    // Stops at the last page; only a later start resumes the timer, whether from
                    // setAutoPlay(true), a new adapter, reattaching, or the end of a touch with
                    // autoPlay on.
                    playing = false;
                    return;
                }
                // The jump back to the first page is not animated, so the pager does not sweep
                // back through every page.
                viewPager.setCurrentItem(0, false);
            } else {
                viewPager.setCurrentItem(next, true);
            }
            postDelayed(this, interval);
        }
    };

    public Banner(@NonNull Context context) {
        this(context, null);
    }

    public Banner(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        if (autoPlay) {
            start();
        }
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, false);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            start();
        } else {
            stop();
        }
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * Milliseconds between two pages.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void start() {
        stop();
        playing = true;
        postDelayed(nextPage, interval);
    }

    public void stop() {
        playing = false;
        removeCallbacks(nextPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A finger down stops the timer so the page does not turn under the user. The end of the
        // gesture restarts it with a full interval, but only when autoPlay is on.
        if (action == MotionEvent.ACTION_DOWN) {
            stop();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && autoPlay) {
            start();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the queued runnable before detaching keeps it from turning pages of a view that
        // is off screen.
        stop();
        super.onDetachedFromWindow();
    }
}
