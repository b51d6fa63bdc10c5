/*
 * Draws two small marks on top of whatever SwitchButton draws in drawContent: a filled vertical
 * bar near the left edge and a stroked ring near the right edge, both centred vertically. Sizes,
 * colours and margins are read from the SwitchButton styleable attributes during construction.
 * Their defaults are scaled from the base class's trackHeight, trackWidth and thumbRadius as they
 * stand at that moment. The paints copy colour and stroke width once, so changing those fields
 * later has no visible effect until initPaints runs again. Both paths are reused and reset on
 * every draw.
 */
package io.pritatec.switchs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

class SwitchIOSButton @JvmOverloads constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) : SwitchButton(context, attrs, defStyleAttr) {

    private var leftLineColor:Int = Color.WHITE
    private var leftLineWidth = 2
    private var leftLineHeight = 0  // 默认trackHeight * 0.4
    private var leftLineMarginLeft = 0  // 默认trackWidth * 0.2

    private var rightCircleColor:Int = Color.LTGRAY
    private var rightCircleRadius = 0  // 默认thumb半径的0.2
    private var rightCircleWidth = 2
    /**
     * Field initialisers run before init, so this evaluates to zero; readAttributes then replaces
     * it.
     */
    private var rightCircleMarginRight = leftLineMarginLeft - rightCircleRadius

    private val leftLinePath = Path()
    private val rightCirclePath = Path()

    private val leftLinePaint = Paint()
    private val rightCirclePaint = Paint()

    init {
        // Must run before initPaints, because the paints copy the colour and width values read
        // here.
        readAttributes(attrs)
        initPaints()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)
        leftLineColor = typedArray.getColor(R.styleable.SwitchButton_iosLeftLineColor, Color.WHITE)
        // With trackHeight 50 the default bar is 20 px tall.
        leftLineHeight = typedArray.getDimensionPixelOffset(R.styleable.SwitchButton_iosLeftLineHeight, (trackHeight * 0.4f).toInt())
        leftLineWidth = typedArray.getDimensionPixelOffset(R.styleable.SwitchButton_iosLeftLineWidth, 2)
        leftLineMarginLeft = typedArray.getDimensionPixelOffset(R.styleable.SwitchButton_iosLeftLineMarginLeft, (trackWidth * 0.2f).toInt())

        rightCircleColor = typedArray.getColor(R.styleable.SwitchButton_iosRightCircleColor, Color.DKGRAY)
        // With thumbRadius 20 the default ring radius is 4 px.
        rightCircleRadius = typedArray.getDimensionPixelOffset(R.styleable.SwitchButton_iosRightCircleRadius, (thumbRadius * 0.2f).toInt())
        rightCircleWidth = typedArray.getDimensionPixelOffset(R.styleable.SwitchButton_iosRightCircleWidth, 2)
        // Defaulting to the left margin keeps the ring as far from the right edge as the bar is
        // from the left.
        rightCircleMarginRight = typedArray.getDimensionPixelOffset(R.styleable.SwitchButton_iosRightCircleMarginRight, leftLineMarginLeft)

        typedArray.recycle()
    }

    private fun drawLeftLine(canvas: Canvas) {
        leftLinePath.reset()
        val rect = RectF()
        rect.left = leftLineMarginLeft.toFloat()
        rect.right = rect.left + leftLineWidth
        // Centres the bar vertically: a view 60 px high with a 20 px bar gives top 20 and bottom
        // 40.
        rect.top = this.height * 0.5f - leftLineHeight * 0.5f
        rect.bottom  = rect.top + leftLineHeight
        leftLinePath.addRect(rect, Path.Direction.CW)
        canvas.apply {
            save()
            drawPath(leftLinePath, leftLinePaint)
            restore()
        }
    }

    private fun drawRightCircle(canvas: Canvas) {
        rightCirclePath.reset()
        // The ring's outer edge ends up rightCircleMarginRight from the right: width 200, margin
        // 40 and radius 4 give centre 156 and edge 160.
        val centerX = width - rightCircleMarginRight - rightCircleRadius
        val centerY = height * 0.5f
        rightCirclePath.addCircle(centerX.toFloat(), centerY, rightCircleRadius.toFloat(), Path.Direction.CW)
        canvas.apply {
            save()
            drawPath(rightCirclePath, rightCirclePaint)
            restore()
        }
    }

    private fun initPaints() {
        leftLinePaint.style = Paint.Style.FILL
        leftLinePaint.strokeJoin = Paint.Join.ROUND
        leftLinePaint.strokeCap = Paint.Cap.ROUND
        leftLinePaint.color = leftLineColor
        leftLinePaint.isAntiAlias = true
        leftLinePaint.isDither = true

        // STROKE draws only the ring's outline, rightCircleWidth wide.
        rightCirclePaint.style = Paint.Style.STROKE
        rightCirclePaint.strokeJoin = Paint.Join.ROUND
        rightCirclePaint.strokeCap = Paint.Cap.ROUND
        rightCirclePaint.color = rightCircleColor
        rightCirclePaint.strokeWidth = rightCircleWidth.toFloat()
        rightCirclePaint.isAntiAlias = true
        rightCirclePaint.isDither = true
    }

    override fun drawContent(canvas: Canvas) {
        // The base content is drawn first, so both marks are painted over it.
        super.drawContent(canvas)
        drawLeftLine(canvas)
        drawRightCircle(canvas)
    }
}
