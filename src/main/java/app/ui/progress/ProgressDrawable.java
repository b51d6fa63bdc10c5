/*
 * Base drawable for progress indicators: it owns one anti-aliased grey fill Paint and routes
 * color, alpha and color-filter settings into it, so subclasses draw with that shared paint.
 */
package app.ui.progress;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Progress Drawable
 */
public abstract class ProgressDrawable extends Drawable {

    protected Paint paint;

    protected ProgressDrawable() {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(0xFFAAAAAA);
    }


    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the fill alpha can be changed.
        return PixelFormat.TRANSLUCENT;
    }
}
