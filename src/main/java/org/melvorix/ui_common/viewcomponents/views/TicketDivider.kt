/*
 * Draws a ticket-style separator: an upper filled shape and a lower filled shape meet at the
 * vertical middle, with a semicircular notch cut into each side and a dashed line across the
 * middle between the notches. Colors and dash sizes are read once from XML attributes.
 * readAttributes then calls refreshPaints, which sets up the three paints and marks the paths
 * stale. onDraw rebuilds stale paths before drawing, and the public color setters also go through
 * refreshPaints.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import org.melvorix.ui_common.Color2
import org.melvorix.ui_common.StyleableRes

class TicketDivider : View {
    /**
     * These stay 0 when the view is built without an attribute set, because readAttributes reads
     * them only when attrs is non-null.
     */
    private var topBackgroundColor: Int = 0
    private var bottomBackgroundColor: Int = 0
    private var dividerColor: Int = 0
    private var dividerWidth: Int = 0
    private var dashLength: Int = 0
    private var dashGap: Int = 0

    private val topPaint = Paint()
    private val bottomPaint = Paint()
    private val dividerPaint = Paint()
    private val topPath = Path()
    private val bottomPath = Path()
    /**
     * Paths are rebuilt on the first draw after refreshPaints or a size change. A later padding
     * change alone does not rebuild them.
     */
    private var needsPathUpdate = true
    private val arcBounds = RectF()

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs)
    }

    /**
     * Traces the lower half: along the bottom edge, a quarter circle up into the middle on the
     * right, straight across, then a quarter circle down on the left. With width 200, height 40
     * and no padding, it runs (0,40) to (200,40), arcs to (180,20), goes to (20,20), then arcs to
     * (0,40).
     */
    private fun buildBottomPath() {
        val left = paddingLeft.toFloat()
        val right = width.toFloat() - paddingRight.toFloat()
        val bottom = height.toFloat() - paddingBottom.toFloat()
        val radius = bottom / 2
        bottomPath.reset()
        bottomPath.moveTo(left, bottom)
        bottomPath.lineTo(right, bottom)

        // Always 0, so each notch circle spans from y 0 to bottom and is centered on the middle
        // line.
        val arcTop = radius - radius
        val arcBottom = radius + radius

        arcBounds.set(right - radius, arcTop, right + radius, arcBottom)
        // Because forceMoveTo is false, arcTo links the arc to the current point with a line.
        bottomPath.arcTo(arcBounds, 90f, 90f, false)

        bottomPath.lineTo(left + radius, radius)

        arcBounds.set(left - radius, arcTop, left + radius, arcBottom)
        bottomPath.arcTo(arcBounds, 0f, 90f, false)

        bottomPath.close()
    }

    /**
     * Traces the upper half as a mirror of the bottom path. It goes along the top edge, a quarter
     * circle down from the right corner to the middle, across to the left edge, then back up the
     * left notch. Like the bottom path, its radius is half of height minus paddingBottom.
     */
    private fun buildTopPath() {
        val left = paddingLeft.toFloat()
        val right = width.toFloat() - paddingRight.toFloat()
        val top = paddingTop.toFloat()
        val bottom = height.toFloat() - paddingBottom.toFloat()
        val midY = bottom / 2
        val radius = bottom / 2
        topPath.reset()

        topPath.moveTo(left, top)
        topPath.lineTo(right, top)

        val arcTop = midY - radius
        val arcBottom = midY + radius

        arcBounds.set(right - radius, arcTop, right + radius, arcBottom)
        // A negative sweep runs counterclockwise, here from the top point at 270 degrees to the
        // inner point at 180 degrees.
        topPath.arcTo(arcBounds, 270f, -90f, false)

        topPath.lineTo(left, midY)

        arcBounds.set(left - radius, arcTop, left + radius, arcBottom)
        topPath.arcTo(arcBounds, 0f, -90f, false)

        topPath.close()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val attributeArray: TypedArray = context.obtainStyledAttributes(
                attrs,
                StyleableRes.TicketDivider
            )

            topBackgroundColor = attributeArray.getColor(
                StyleableRes.TicketDivider_ticketTopBackgroundColor,
                resources.getColor(Color2.white)
            )

            bottomBackgroundColor = attributeArray.getColor(
                StyleableRes.TicketDivider_ticketBottomBackgroundColor,
                resources.getColor(Color2.gray_dark)
            )

            dividerColor = attributeArray.getColor(
                StyleableRes.TicketDivider_ticketDividerColor,
                resources.getColor(Color2.separator_new)
            )

            dividerWidth = attributeArray.getDimensionPixelSize(
                StyleableRes.TicketDivider_ticketDividerWidth,
                dpToPx(2f, context)
            )

            dashLength = attributeArray.getDimensionPixelSize(
                StyleableRes.TicketDivider_ticketDividerDashLength,
                dpToPx(2f, context)
            )

            dashGap = attributeArray.getDimensionPixelSize(
                StyleableRes.TicketDivider_ticketDividerDashGap,
                dpToPx(2f, context)
            )

            // The TypedArray must be recycled after its values are read.
            attributeArray.recycle()
        }

        refreshPaints()
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }


    private fun refreshPaints() {
        setupTopPaint()
        setupBottomPaint()
        setupDividerPaint()
        needsPathUpdate = true
        invalidate()
    }

    private fun setupBottomPaint() {
        bottomPaint.alpha = 0
        bottomPaint.isAntiAlias = true
        bottomPaint.color = bottomBackgroundColor
        bottomPaint.style = Paint.Style.FILL
    }

    private fun setupDividerPaint() {
        dividerPaint.alpha = 0
        dividerPaint.isAntiAlias = true
        dividerPaint.color = dividerColor
        dividerPaint.strokeWidth = dividerWidth.toFloat()
        // Dash pattern of dashLength on and dashGap off, starting at phase 0. The 2 dp defaults
        // become 5 px each at density 2.625, after dpToPx truncates.
        dividerPaint.pathEffect = DashPathEffect(
            floatArrayOf(
                dashLength.toFloat(),
                dashGap.toFloat()
            ), 0f
        )
    }

    private fun setupTopPaint() {
        topPaint.alpha = 0
        topPaint.isAntiAlias = true
        topPaint.color = topBackgroundColor
        topPaint.style = Paint.Style.FILL
    }

    /**
     * A new width or height changes every path coordinate, so the paths are rebuilt on the next
     * draw.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        needsPathUpdate = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The paths are built here instead of in the constructor because they depend on width and
        // height, which are only known after layout.
        if (needsPathUpdate) {
            buildTopPath()
            buildBottomPath()
            needsPathUpdate = false
        }

        val left = paddingLeft.toFloat()
        val right = width.toFloat() - paddingRight.toFloat()
        // This is the same value the paths use as the notch radius.
        val midY = ((height.toFloat() - paddingBottom.toFloat()) / 2)

        canvas.drawPath(topPath, topPaint)
        canvas.drawPath(bottomPath, bottomPaint)
        // Each end is inset by the notch radius plus dashGap. With width 200, height 40 and
        // dashGap 6, the line runs from x 26 to 174 at y 20.
        canvas.drawLine(left + midY + dashGap, midY, right - midY - dashGap, midY, dividerPaint)
    }

    /**
     * Colors both halves and does not call super, so the view's own background is left untouched.
     */
    override fun setBackgroundColor(color: Int) {
        topBackgroundColor = color
        bottomBackgroundColor = color
        refreshPaints()
    }

    fun setBottomViewBackgroundColor(color: Int) {
        bottomBackgroundColor = color
        refreshPaints()
    }

    /**
     * toInt truncates toward zero, so fractional pixel values round down.
     */
    private fun dpToPx(dp: Float, context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

}
