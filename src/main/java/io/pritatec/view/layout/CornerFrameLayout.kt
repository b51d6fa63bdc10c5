/*
 * Clips child drawing to a rounded rectangle the size of the measured view, with the corner radius
 * read once from XML during construction. The shorter constructors pass on to the three-argument
 * one, which reads the attributes, and dispatchDraw builds the clip path again on each draw pass.
 */
package io.pritatec.view.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import io.pritatec.view.R

class CornerFrameLayout : FrameLayout {
    private var cornerRadius: Float = 0.0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.CornerFrameLayout
        )
        // Falls back to 0 when the attribute is absent, which clips to a plain rectangle.
        cornerRadius = array.getDimension(R.styleable.CornerFrameLayout_cornersRadius, 0f)
        array.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        path.addRoundRect(
                RectF(
                        0f,
                        0f,
                        measuredWidth.toFloat(),
                        measuredHeight.toFloat()),
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
        )

        // The clip is set before super draws the children, so it applies to them.
        canvas?.clipPath(path)
        super.dispatchDraw(canvas)
    }
}
