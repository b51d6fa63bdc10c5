/*
 * Draws and toggles an on/off switch as one custom view with no animation: each draw reads
 * isChecked and puts the thumb at one end of the track. Taps go through the click listener into
 * the isChecked setter, which redraws and notifies toggleChangeListener. Sizes come from dp values
 * scaled by the screen density, and drawContent is the hook a subclass overrides to change the
 * look.
 */
package io.pritatec.switchs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A two-state switch: a rounded track and a round thumb that sits on the left when off and on the
 * right when on. A tap toggles it; the track takes trackOnBackgroundColor when on.
 */
open class SwitchButton @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    /**
     * Dp sizes are truncated to whole pixels: at density 2.75, 51 dp gives 140 px, 31 dp gives 85
     * px and 13.5 dp gives 37 px.
     */
    protected var trackWidth = (51 * density).toInt()
    protected var trackHeight = (31 * density).toInt()
    protected var thumbRadius = (13.5f * density).toInt()

    var trackOnBackgroundColor: Int = Color.parseColor("#4CD964")
        set(value) {
            field = value
            invalidate()
        }
    /**
     * These two colours have no invalidating setter, so a new value shows only at the next redraw.
     */
    var trackOffBackgroundColor: Int = Color.parseColor("#E5E5E5")
    var thumbColor: Int = Color.WHITE

    var toggleChangeListener: SwitchToggleListener? = null

    /**
     * Setting the current value again returns early with no redraw and no callback; the listener
     * runs after the field changes, so it sees the new state, and it runs for changes made in code
     * as well as for taps.
     */
    var isChecked: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            invalidate()
            toggleChangeListener?.onSwitchToggleChange(value, this)
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackRect = RectF()

    init {
        isClickable = true
        setOnClickListener { isChecked = !isChecked }
    }

    /**
     * resolveSize keeps track plus padding unless the parent limits it: a 140 px track with 10 px
     * padding per side wants 160, and an at-most limit of 100 gives 100.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(trackWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(trackHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawContent(canvas)
    }

    /**
     * Draws the track and the thumb, centred in the view.
     */
    protected open fun drawContent(canvas: Canvas) {
        val left = (width - trackWidth) * 0.5f
        val top = (height - trackHeight) * 0.5f
        trackRect.set(left, top, left + trackWidth, top + trackHeight)
        trackPaint.color = if (isChecked) trackOnBackgroundColor else trackOffBackgroundColor
        canvas.drawRoundRect(trackRect, trackHeight * 0.5f, trackHeight * 0.5f, trackPaint)

        // Insetting by half the track height puts the thumb centre at the centre of the rounded
        // end; with an 85 px track and a 37 px radius, 5.5 px of track shows around the thumb.
        val inset = trackHeight * 0.5f
        val centerX = if (isChecked) trackRect.right - inset else trackRect.left + inset
        thumbPaint.color = thumbColor
        canvas.drawCircle(centerX, trackRect.centerY(), thumbRadius.toFloat(), thumbPaint)
    }
}
