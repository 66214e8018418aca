/*
 * Places two lamps side by side: a big one at the left and a half-size one overlapping its right
 * part. The size comes from the parent's height, capped by optional maximum attributes. If the
 * result is too wide, it is scaled down to fit the width. Public methods pick a lamp by LampSlot
 * and forward the call to it.
 */
package com.melvorix.torsaria.features.moreless.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import u9.StyleableIds
import kotlin.math.max

class MoreLessWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class LampSlot {
        BIG, SMALL
    }

    private lateinit var smallLampView: MoreLessLampView
    private lateinit var bigLampView: MoreLessLampView

    /**
     * Caps read from the layout attributes; 0 means no cap.
     */
    private var maxWidth = 0
    private var maxHeight = 0

    private var smallSize = 0
    private var bigSize = 0

    init {
        readAttributes(context, attrs)
    }

    private fun getLampView(lamp: LampSlot): MoreLessLampView {
        return if (lamp == LampSlot.BIG) {
            bigLampView
        } else {
            smallLampView
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // The attributes are recycled in finally, so this holds even if reading a dimension
        // throws.
        val a = context.obtainStyledAttributes(attrs, StyleableIds.MoreLessLampView)

        try {
            maxHeight =
                a.getDimension(StyleableIds.MoreLessLampView_lampViewMaxHeight, 0f).toInt()
            maxWidth =
                a.getDimension(StyleableIds.MoreLessLampView_lampViewMaxWidth, 0f).toInt()
        } finally {
            a.recycle()
        }

        bigLampView = MoreLessLampView(context)
        // The small lamp is added after the big one, so it is drawn over the overlap.
        addView(bigLampView)

        smallLampView = MoreLessLampView(context)
        addView(smallLampView)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        bigLampView.layout(0, 0, bigSize, bigSize)

        // The small lamp starts at 80% of the big one's width; for bigSize 100 it spans x 80..130
        // and y 0..50.
        val smallViewLeft = (bigSize * 0.8f).toInt()
        smallLampView.layout(
            smallViewLeft,
            0,
            smallViewLeft + smallSize,
            smallSize
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        var desiredHeight = parentHeight

        // The cap applies only when it is positive and smaller than the parent height.
        if (maxHeight in 1..(parentHeight - 1)) {
            desiredHeight = maxHeight
        }

        bigSize = desiredHeight
        smallSize = (desiredHeight * 0.5f).toInt()

        // The total width is the small lamp's right edge, about 1.3 times the height; for a height
        // of 200 this is max(200, 100 + 160) = 260.
        var desiredWidth = max(
            bigSize,
            (smallSize + bigSize * 0.8f).toInt()
        )

        val withinParentWidth = desiredWidth <= MeasureSpec.getSize(widthMeasureSpec)
        val constrainedWidth = maxWidth in 1..(desiredWidth - 1)
        // Rescales when the width overflows the parent or exceeds maxWidth; for a parent width of
        // 200 the ratio 1.3 gives a height of 200 / 1.3 = 153, a big size of 153 and a small size
        // of 76.
        if (!(withinParentWidth && !constrainedWidth)) {
            val coefficient = desiredWidth.toFloat() / desiredHeight
            var newWidth = MeasureSpec.getSize(widthMeasureSpec)

            // A positive maxWidth narrower than the parent becomes the new width.
            if (maxWidth in 1..(newWidth - 1)) {
                newWidth = maxWidth
            }

            desiredWidth = newWidth
            desiredHeight = (newWidth / coefficient).toInt()
            bigSize = desiredHeight
            smallSize = (desiredHeight * 0.5f).toInt()
        }

        setMeasuredDimension(desiredWidth, desiredHeight)

        // Both lamps are measured EXACTLY square, so each lamp view fills its slot.
        smallLampView.measure(
            MeasureSpec.makeMeasureSpec(smallSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(smallSize, MeasureSpec.EXACTLY)
        )

        bigLampView.measure(
            MeasureSpec.makeMeasureSpec(bigSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(bigSize, MeasureSpec.EXACTLY)
        )
    }

    fun setBlinking(lamp: LampSlot, blinking: Boolean) {
        getLampView(lamp).setBlinking(blinking)
    }

    fun setLight(lamp: LampSlot, light: MoreLessLampView.LampColor) {
        getLampView(lamp).setLightColor(light)
    }

    fun setNumber(lamp: LampSlot, number: Int) {
        getLampView(lamp).setNumber(number)
    }

    fun setText(lamp: LampSlot, text: String) {
        getLampView(lamp).setText(text)
    }

    fun setTextVisible(lamp: LampSlot, visible: Boolean) {
        getLampView(lamp).setTextVisible(visible)
    }
}
