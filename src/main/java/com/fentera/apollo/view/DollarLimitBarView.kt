/*
 * Draws a horizontal spending bar with a rounded dollar label bubble above it and a small pointer
 * joining the bubble to the end of the filled part. setProgress is the only entry point for data:
 * it stores consumption and threshold, picks a SAFE, WARNING or EXCEED state, derives the fill
 * percentage and label, then invalidates. onDraw rebuilds every shape each frame in a fixed order.
 * It first sizes the bubble, which gives the bar's top, then draws the bar, then places the bubble
 * and pointer from the measured progress end. The shared RectF fields carry results from earlier
 * drawing steps to later ones, so the steps cannot be reordered freely.
 */
package com.fentera.apollo.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.fentera.apollo.R
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.getString

import kotlin.math.abs
import kotlin.math.floor

/**
 * Percent scale used both to turn a ratio into a percentage and to turn a percentage into a pixel
 * width.
 */
private const val FACTOR_100 = 100f

/**
 * Fill percentages strictly between 98 and 100, or strictly between 0 and 3, are snapped to these
 * bounds in setProgress.
 */
private const val DEFAULT_MAX_PERCENTAGE_OFFSET = 98f
private const val DEFAULT_MIN_PERCENTAGE_OFFSET = 3f

/**
 * Insets that keep the stroke outline inside the solid background shape.
 */
private const val STROKE_LEFT_OFFSET = 2f
private const val STROKE_TOP_OFFSET = 1f
private const val STROKE_RIGHT_OFFSET = 2f
private const val STROKE_BOTTOM_OFFSET = 2f

private const val BUBBLE_RADIUS_CORNER = 50f

private const val DEFAULT_MIN_VALUE = 0f
private const val DEFAULT_THRESHOLD = 100f

/**
 * Consumption at or above this percentage of the threshold counts as WARNING, unless it is above
 * the threshold.
 */
private const val DEFAULT_WARNING_VALUE = 90.01f

/**
 * Height used by onMeasure before the first draw has measured the bar.
 */
private const val DEFAULT_DESIRABLE_MIN_HEIGHT = 200

class DollarLimitBarView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private var currentConsumption = DEFAULT_MIN_VALUE
    private var threshold = DEFAULT_THRESHOLD
    /**
     * Width of the dark fill as a percentage of the bar, already clamped by setProgress.
     */
    private var relativePercent = DEFAULT_MIN_VALUE
    private val bubbleTextPaint = Paint()
    private val bubbleTextFontMetrics = Paint.FontMetrics()
    private val bubbleBackgroundRect = RectF()
    private val bubbleBoundsTextRect = Rect()
    private val bubbleHorizontalTextPadding =
        resources.getDimension(R.dimen.dollar_limit_bar_bubble_horizontal_text_padding)
    private val bubbleVerticalTextPadding =
        resources.getDimension(R.dimen.dollar_limit_bar_bubble_vertical_text_padding)

    private val trianglePaint = Paint()
    private val trianglePath = Path()
    private val trianglePointLeft = PointF()
    private val trianglePointRight = PointF()
    private val trianglePointBottom = PointF()
    private val triangleSize = resources.getDimension(R.dimen.dollar_limit_bar_center_triangle_size)

    private val backgroundSolidPaint = Paint()
    private val backgroundSolidRect = RectF()
    private val backgroundStrokePaint = Paint()
    private val backgroundStrokeRect = RectF()
    private val backgroundTopMargin = resources.getDimension(R.dimen.dollar_limit_bar_normal_top_margin)
    /**
     * Bar height; half of it is the corner radius of every bar shape.
     */
    internal val backgroundHeight = resources.getDimension(R.dimen.dollar_limit_bar_height)

    private val exceedProgressSolidPaint = Paint()
    private val exceedProgressSolidRect = RectF()
    private val normalProgressSolidPaint = Paint()
    private val normalProgressSolidRect = RectF()
    private val thumbSolidPaint = Paint()
    private val thumbSolidRect = RectF()

    private val progressRoundedPath = Path()
    private val progressRadiusCorner: Float by lazy { backgroundHeight / 2 }

    private val contentPadding = resources.getDimension(R.dimen.dollar_limit_bar_padding)
    /**
     * Read once while the view is constructed, from the view's left and top at that moment, and
     * reused as the drawing origin every frame.
     */
    private val relativeLeft = left + contentPadding
    private val relativeTop = top + contentPadding

    /**
     * Chooses the colours, the thumb width and the bubble and pointer placement during drawing.
     */
    private var thresholdState = ThresholdState.SAFE
    private var formattedDollarLabel = ""

    init {
        // Runs with the defaults 0 and 100, giving SAFE, a 0% fill and a label for 0.
        setProgress()
    }

    /**
     * Either argument may be omitted to keep its stored value, so callers can change consumption
     * alone.
     */
    fun setProgress(currentConsumption: Float = this.currentConsumption, threshold: Float = this.threshold) {
        this.currentConsumption = currentConsumption
        this.threshold = threshold

        // Examples: 95 of 100 gives 95, which is WARNING. 50 of 100 gives 50, which is SAFE. 100
        // of 100 gives 100, which is WARNING because the value is not above the threshold.
        val consumptionCalculate = currentConsumption * FACTOR_100 / threshold
        val overWarning = consumptionCalculate >= DEFAULT_WARNING_VALUE
        thresholdState = when {
            currentConsumption > threshold -> ThresholdState.EXCEED
            overWarning -> ThresholdState.WARNING
            else -> ThresholdState.SAFE
        }
        relativePercent = when (thresholdState) {
            // When over the limit, the dark fill shows the threshold as a share of consumption:
            // 150 spent of 100 gives 66.67%, and the rest of the bar shows the exceed colour.
            ThresholdState.EXCEED -> threshold * FACTOR_100 / currentConsumption
            else -> consumptionCalculate
        }
        // Snapping keeps a nearly full or nearly empty fill visibly distinct from full or empty:
        // 99 becomes 98 and 1 becomes 3. Exactly 0 and exactly 100 are kept as they are.
        val tooClose98 = relativePercent > DEFAULT_MAX_PERCENTAGE_OFFSET && relativePercent < FACTOR_100
        val tooClose3 = relativePercent > DEFAULT_MIN_VALUE && relativePercent < DEFAULT_MIN_PERCENTAGE_OFFSET
        relativePercent = when {
            tooClose98 -> DEFAULT_MAX_PERCENTAGE_OFFSET
            tooClose3 -> DEFAULT_MIN_PERCENTAGE_OFFSET
            else -> relativePercent
        }
        // The fractional part is dropped by toInt, so 149.99 is labelled as 149.
        formattedDollarLabel = getString(StringResource(R.string.usd_format_no_cents, currentConsumption.toInt()))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bubble must be sized first, because its bottom edge decides where the bar starts
        // vertically.
        preBuildBubble()
        val backgroundLimitTopCoords =
            bubbleBackgroundRect.bottom + triangleSize + backgroundTopMargin
        // This fills backgroundSolidRect, which the exceed layer, the fill, the bubble clamp and
        // onMeasure all read afterwards.
        drawBackgroundProgress(canvas, backgroundLimitTopCoords)
        if (thresholdState == ThresholdState.EXCEED)
            // The exceed layer covers the whole bar and is drawn before the fill, so only the part
            // right of the fill stays visible.
            drawExceedProgress(canvas)
        drawNormalProgress(canvas)
        // Bubble placement and pointer shape both need normalProgressSolidRect, which
        // drawNormalProgress has just set.
        preDrawBubble()
        preDrawTriangle()
        drawTriangle(canvas)
        // The bubble is drawn after the pointer so it covers the pointer's upper part.
        drawBubble(canvas)
        if (hasThumb())
            drawThumb(canvas)
        // Asks for a new measure pass so onMeasure can pick up the bar bottom that this draw has
        // just computed.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming height spec is ignored. The view is 200 px tall until the first draw, then
        // exactly as tall as the bar's bottom edge.
        val desirableHeight =
            if (backgroundSolidRect.bottom > 0) {
                backgroundSolidRect.bottom.toInt()
            } else {
                DEFAULT_DESIRABLE_MIN_HEIGHT
            }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(desirableHeight, MeasureSpec.EXACTLY))
    }

    /**
     * Sets the bubble paint to the state colour and gives the bubble its size, anchored at the
     * content origin. The horizontal position is replaced later by preDrawBubble.
     */
    private fun preBuildBubble() {
        // Paint
        bubbleTextPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ContextCompat.getColor(context, getPercentColor())
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            // The colour is reset here every frame because drawBubble switches this same paint to
            // white for the text.
            textSize = resources.getDimension(R.dimen.dollar_limit_bar_bubble_text_size)
        }
        bubbleTextPaint.getFontMetrics(bubbleTextFontMetrics)
        bubbleTextPaint.getTextBounds(
            formattedDollarLabel,
            DEFAULT_MIN_VALUE.toInt(),
            formattedDollarLabel.length,
            bubbleBoundsTextRect
        )
        // Geometry
        bubbleBackgroundRect.set(
            /*left*/ relativeLeft,
            /*top*/ relativeTop,
            /*right*/ relativeLeft + bubbleBoundsTextRect.width() + bubbleHorizontalTextPadding * 2,
            /*bottom*/ relativeTop + bubbleBoundsTextRect.height() + (bubbleVerticalTextPadding * 1.5).toFloat()
        )
    }

    private fun preDrawBubble() {
        // Center the bubble over the progress end, clamped to the background bounds
        var leftSide = normalProgressSolidRect.right - abs(bubbleBackgroundRect.width()) / 2
        var rightSide = normalProgressSolidRect.right + abs(bubbleBackgroundRect.width()) / 2
        // Example: a 100 px bubble over a progress end at 30, with the bar starting at 16, would
        // begin at -20, so it is pinned to span 16 to 116.
        if (leftSide <= backgroundSolidRect.left) {
            rightSide = backgroundSolidRect.left + abs(bubbleBackgroundRect.width())
            leftSide = backgroundSolidRect.left
        }
        // When over the limit, the bubble is always pinned to the bar's right end, whatever the
        // fill position.
        if (rightSide >= backgroundSolidRect.right || thresholdState == ThresholdState.EXCEED) {
            leftSide = backgroundSolidRect.right - abs(bubbleBackgroundRect.width())
            rightSide = backgroundSolidRect.right
        }
        bubbleBackgroundRect.left = leftSide
        bubbleBackgroundRect.right = rightSide
    }

    /**
     * Chooses one of three pointer shapes, depending on where the progress end lies relative to
     * the bubble's inset edges, then builds the closed path.
     */
    private fun preDrawTriangle() {
        // Paint
        trianglePaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ContextCompat.getColor(context, getPercentColor())
        }

        // Geometry: inset from the bubble edges, at least 25px
        val leftLimit = if (25f <= triangleSize) {
            triangleSize
        } else {
            25f
        }
        val trianglePointLeftX = bubbleBackgroundRect.left + leftLimit
        val trianglePointRightX = bubbleBackgroundRect.right - leftLimit

        // The progress end lies left of the bubble's inset start by no more than the inset, which
        // happens when the bubble is pinned to the bar's left edge. The pointer then leans from
        // the bubble's left edge toward the progress end.
        val adjustToRightToMove =
            trianglePointLeftX > normalProgressSolidRect.right && trianglePointLeftX - normalProgressSolidRect.right <= leftLimit && thresholdState != ThresholdState.EXCEED
        // The progress end is past the right inset, or the state is over the limit; in both cases
        // the pointer leans from the bubble's right edge.
        val adjustToLeftToMove =
            normalProgressSolidRect.right > trianglePointRightX || thresholdState == ThresholdState.EXCEED

        when {
            adjustToRightToMove -> {
                val triangleTopY = (bubbleBackgroundRect.top + bubbleBackgroundRect.bottom) / 2
                val triangleBottomY = bubbleBackgroundRect.bottom + triangleSize
                trianglePointLeft.set(bubbleBackgroundRect.left, triangleTopY)
                trianglePointRight.set(
                    triangleBottomY - triangleTopY + bubbleBackgroundRect.left,
                    (triangleTopY + triangleBottomY) / 2 - (normalProgressSolidRect.right - bubbleBackgroundRect.left)
                )
                trianglePointBottom.set(normalProgressSolidRect.right, triangleBottomY)
            }
            adjustToLeftToMove -> {
                val triangleTopY = (bubbleBackgroundRect.top + bubbleBackgroundRect.bottom) / 2
                val triangleBottomY = bubbleBackgroundRect.bottom + triangleSize
                // When over the limit there is no vertical offset, and the tip sits under the
                // bubble's right edge instead of at the progress end.
                trianglePointLeft.set(bubbleBackgroundRect.right - (triangleBottomY - triangleTopY), (triangleTopY + triangleBottomY) / 2 + (if (currentConsumption > threshold && thresholdState == ThresholdState.EXCEED) {0f} else {normalProgressSolidRect.right - bubbleBackgroundRect.right}))
                trianglePointRight.set(bubbleBackgroundRect.right, triangleTopY)
                trianglePointBottom.set(if (currentConsumption > threshold && thresholdState == ThresholdState.EXCEED) {bubbleBackgroundRect.right} else {normalProgressSolidRect.right}, triangleBottomY)
            }
            else -> {
                // Default shape: a symmetric pointer, 2 × triangleSize wide at the bubble's
                // bottom, with its tip triangleSize below it, directly over the progress end.
                trianglePointLeft.set(
                    normalProgressSolidRect.right - triangleSize,
                    floor(bubbleBackgroundRect.bottom.toDouble()).toFloat()
                )
                trianglePointRight.set(
                    normalProgressSolidRect.right + triangleSize,
                    floor(bubbleBackgroundRect.bottom.toDouble()).toFloat()
                )
                trianglePointBottom.set(
                    normalProgressSolidRect.right,
                    bubbleBackgroundRect.bottom + triangleSize
                )
            }
        }

        trianglePath.reset()
        trianglePath.moveTo(trianglePointLeft.x, trianglePointLeft.y)
        trianglePath.lineTo(trianglePointLeft.x, trianglePointLeft.y)
        trianglePath.lineTo(trianglePointRight.x, trianglePointRight.y)
        trianglePath.lineTo(trianglePointBottom.x, trianglePointBottom.y)
        trianglePath.close()
    }

    private fun drawTriangle(canvas: Canvas) {
        canvas.drawPath(trianglePath, trianglePaint)
    }

    /**
     * The rounded box is filled with the state colour, and then the same paint is reused in white
     * for the label.
     */
    private fun drawBubble(canvas: Canvas) {
        // Bubble
        canvas.drawRoundRect(
            bubbleBackgroundRect,
            BUBBLE_RADIUS_CORNER,
            BUBBLE_RADIUS_CORNER,
            bubbleTextPaint
        )
        // Bubble value text
        bubbleTextPaint.color = ContextCompat.getColor(context, android.R.color.white)
        // The text baseline sits one vertical padding above the bubble's bottom edge.
        canvas.drawText(
            formattedDollarLabel,
            bubbleBackgroundRect.left + bubbleHorizontalTextPadding,
            bubbleBackgroundRect.bottom - bubbleVerticalTextPadding,
            bubbleTextPaint
        )
    }

    private fun drawBackgroundProgress(canvas: Canvas, backgroundLimitTopCoords: Float) {
        // The right edge mirrors the left inset, so the bar is centred horizontally.
        val backgroundRight = width - relativeLeft
        val backgroundBottom = backgroundLimitTopCoords + backgroundHeight
        // Paint
        backgroundSolidPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.almost_white)
        }
        backgroundStrokePaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.dollar_limit_bar_background_stroke)
            strokeWidth =
                resources.getDimension(R.dimen.dollar_limit_bar_background_stroke_width)
            strokeCap = Paint.Cap.ROUND
        }
        // Solid (background)
        val backgroundRoundedPath = progressRoundedPath(
            relativeLeft,
            backgroundLimitTopCoords,
            backgroundRight,
            backgroundBottom,
            progressRadiusCorner
        )
        // The bounds of this path become the reference rectangle for every later bar layer.
        backgroundRoundedPath.computeBounds(backgroundSolidRect, false)
        canvas.drawPath(backgroundRoundedPath, backgroundSolidPaint)
        // Stroke
        val backgroundStrokeRoundedPath = progressRoundedPath(
            relativeLeft + STROKE_LEFT_OFFSET,
            backgroundLimitTopCoords + STROKE_TOP_OFFSET,
            backgroundRight - STROKE_RIGHT_OFFSET,
            backgroundBottom - STROKE_BOTTOM_OFFSET,
            progressRadiusCorner
        )
        backgroundStrokeRoundedPath.computeBounds(backgroundStrokeRect, false)
        canvas.drawPath(backgroundStrokeRoundedPath, backgroundStrokePaint)
    }

    private fun drawExceedProgress(canvas: Canvas) {
        // Paint
        exceedProgressSolidPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.dollar_limit_bar_exceed)
        }
        // Solid (exceed)
        val exceedProgressRoundedPath = progressRoundedPath(
            backgroundSolidRect.left,
            backgroundSolidRect.top,
            backgroundSolidRect.right,
            backgroundSolidRect.bottom,
            progressRadiusCorner
        )
        // These bounds are stored but not read by any of the drawing steps that follow.
        exceedProgressRoundedPath.computeBounds(exceedProgressSolidRect, false)
        canvas.drawPath(exceedProgressRoundedPath, exceedProgressSolidPaint)
    }

    private fun drawNormalProgress(canvas: Canvas) {
        // Paint
        normalProgressSolidPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.dark_blue_gray)
        }
        // Solid (consumption)
        val backgroundWidth = backgroundSolidRect.right - backgroundSolidRect.left
        // Example: a bar 300 px wide starting at 16, with a 66.67% fill, ends at 16 + 200 = 216.
        val relativeProgress = relativePercent * backgroundWidth / FACTOR_100
        val realProgress = backgroundSolidRect.left + relativeProgress
        // The right corners are rounded only when consumption exactly equals the threshold.
        // Otherwise the fill ends square, where the thumb sits.
        val equalsValues = currentConsumption == threshold
        val normalProgressRoundedPath = progressRoundedPath(
            backgroundSolidRect.left,
            backgroundSolidRect.top,
            realProgress,
            backgroundSolidRect.bottom,
            progressRadiusCorner,
            cornerRadiusTopLeft = true,
            cornerRadiusTopRight = equalsValues,
            cornerRadiusBottomLeft = true,
            cornerRadiusBottomRight = equalsValues
        )
        // These bounds are used by preDrawBubble, preDrawTriangle and drawThumb to find the
        // progress end.
        normalProgressRoundedPath.computeBounds(normalProgressSolidRect, false)
        canvas.drawPath(normalProgressRoundedPath, normalProgressSolidPaint)
    }

    private fun drawThumb(canvas: Canvas) {
        // Paint
        thumbSolidPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = if (thresholdState == ThresholdState.EXCEED) {
                ContextCompat.getColor(context, android.R.color.white)
            } else {
                ContextCompat.getColor(context, R.color.dollar_limit_bar_background_stroke)
            }
        }
        // Solid (thumb)
        val horizontalSize = if (thresholdState == ThresholdState.EXCEED) {
            resources.getDimension(R.dimen.dollar_limit_bar_thumb_exceed_width)
        } else {
            resources.getDimension(R.dimen.dollar_limit_bar_thumb_safe_width)
        }
        // The thumb is a bar-tall rectangle whose right edge is the progress end. It is wider or
        // narrower depending on whether the state is over the limit.
        val leftStart = normalProgressSolidRect.right - horizontalSize
        val rightStartOffset = leftStart + horizontalSize
        thumbSolidRect.set(
            leftStart, normalProgressSolidRect.top, rightStartOffset, normalProgressSolidRect.bottom
        )
        canvas.drawRect(thumbSolidRect, thumbSolidPaint)
    }

    private fun hasThumb(): Boolean {
        // There is no thumb for an empty fill or a fill of exactly 100. When over the limit the
        // fill is always below 100, so the thumb is drawn.
        return relativePercent > DEFAULT_MIN_VALUE && relativePercent != FACTOR_100
    }

    /**
     * Every call resets and returns the same shared Path, so each caller must finish using the
     * result before the next call.
     */
    private fun progressRoundedPath(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        cornerRadius: Float,
        cornerRadiusTopLeft: Boolean = true,
        cornerRadiusTopRight: Boolean = true,
        cornerRadiusBottomLeft: Boolean = true,
        cornerRadiusBottomRight: Boolean = true
    ) = progressRoundedPath.apply {
        var radius = cornerRadius
        if (radius < 0) {
            radius = 0f
        }
        val width = right - left
        val height = bottom - top
        // Only one clamp applies: if the radius exceeds half the width, half the width is used and
        // the height is not checked.
        radius = when {
            radius > width / 2 -> width / 2
            radius > height / 2 -> height / 2
            else -> radius
        }
        // Example: a 200 × 20 shape with radius 10 has 180 px of straight top and bottom edges and
        // no straight side edges.
        val widthMinusCorners = width - 2 * radius
        val heightMinusCorners = height - 2 * radius

        reset()

        // The outline runs counter-clockwise from just below the top-right corner. A disabled
        // corner is drawn as two straight segments, which makes it square.
        moveTo(right, top + radius)
        if (cornerRadiusTopRight) {
            // Rounded corners are quadratic curves through the corner point, not circular arcs.
            rQuadTo(0F, -radius, -radius, -radius)
        } else {
            rLineTo(0F, -radius)
            rLineTo(-radius, 0F)
        }
        rLineTo(-widthMinusCorners, 0F)
        if (cornerRadiusTopLeft) {
            rQuadTo(-radius, 0F, -radius, radius)
        } else {
            rLineTo(-radius, 0F)
            rLineTo(0F, radius)
        }
        rLineTo(0F, heightMinusCorners)
        if (cornerRadiusBottomLeft) {
            rQuadTo(0F, radius, radius, radius)
        } else {
            rLineTo(0F, radius)
            rLineTo(radius, 0F)
        }
        rLineTo(widthMinusCorners, 0F)
        if (cornerRadiusBottomRight) {
            rQuadTo(radius, 0F, radius, -radius)
        } else {
            rLineTo(radius, 0F)
            rLineTo(0F, -radius)
        }
        rLineTo(0F, -heightMinusCorners)
        close()
    }

    /**
     * Returns a colour resource id, not a resolved colour; the callers resolve it through
     * ContextCompat.
     */
    fun getPercentColor() = with(thresholdState) {
        when (this) {
            ThresholdState.EXCEED -> { R.color.dollar_limit_bar_exceed }
            ThresholdState.WARNING -> { R.color.dollar_limit_bar_bubble_warning }
            ThresholdState.SAFE -> { R.color.dollar_limit_bar_bubble_safe }
        }
    }

}
