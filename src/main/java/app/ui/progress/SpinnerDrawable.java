/*
 * Draws a twelve-spoke spinner that turns in 30-degree steps. A looping ValueAnimator counts from
 * 30 to 3600, and each update snaps the value to a multiple of 30, stores it as the rotation and
 * invalidates. draw() then repaints one cached spoke path twelve times around the centre. stop()
 * detaches all listeners, and start() re-adds this one.
 */
package app.ui.progress;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/**
 * Spinner Progress Drawable
 */
public class SpinnerDrawable extends ProgressDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    protected int width;
    protected int height;
    protected int rotation;
    protected ValueAnimator animator;
    protected Path path;

    public SpinnerDrawable() {
        super();

        this.width = this.height = this.rotation = 0;
        this.path = new Path();
        // The range is ten full turns; over 10000 ms with linear timing each 30-degree step lasts
        // about 84 ms.
        this.animator = ValueAnimator.ofInt(30, 3600);

        this.animator.setDuration(10000);
        this.animator.setInterpolator(null);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        float rectWidth = (float) boundsWidth;
        float rectHeight = (float) boundsHeight;
        // Spoke thickness follows the width: 44 px bounds give a stroke of 2, and it never drops
        // below 1.
        float lineStroke = Math.max(1.0f, ((float) boundsWidth) / 22.0f);


        // The path is rebuilt only when the bounds size changes; width and height start at 0, so
        // the first draw builds it.
        if ((this.width != boundsWidth) || (this.height != boundsHeight)) {
            this.path.reset();
            this.path.addCircle(rectWidth - lineStroke, rectHeight / 2, lineStroke, Path.Direction.CW);
            this.path.addRect(rectWidth - lineStroke * 5, rectHeight / 2 - lineStroke, rectWidth - lineStroke, rectHeight / 2 + lineStroke, Path.Direction.CW);
            this.path.addCircle(rectWidth - lineStroke * 5, rectHeight / 2, lineStroke, Path.Direction.CW);

            this.width = boundsWidth;
            this.height = boundsHeight;
        }

        canvas.save();
        canvas.rotate(this.rotation, rectWidth / 2, rectHeight / 2);

        // Rotating before each draw places the twelve spokes 30 degrees apart; alpha starts at 85
        // and grows by 17 per spoke.
        for (int i = 0; i < 12; i++) {
            paint.setAlpha((5 + i) * 17);
            canvas.rotate(30.0f, rectWidth / 2, rectHeight / 2);
            canvas.drawPath(this.path, paint);
        }

        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Integer division floors the value, e.g. 1234 becomes 1230, so the spinner advances a
        // whole spoke at a time.
        this.rotation = (((Integer) valueAnimator.getAnimatedValue()) / 30) * 30;

        this.invalidateSelf();
    }

    @Override
    public void start() {
        if (!this.animator.isRunning()) {
            this.animator.addUpdateListener(this);
            this.animator.start();
        }
    }

    @Override
    public void stop() {
        if (this.animator.isRunning()) {
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }
}
