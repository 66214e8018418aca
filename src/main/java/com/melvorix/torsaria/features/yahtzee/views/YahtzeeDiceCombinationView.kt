/*
 * Shows a row of five square dice images that together fill the view's width. onMeasure works out
 * the cell side from the measured width and must run before onLayout, which places the cells left
 * to right with a fixed gap. setCombination swaps each cell's image for the face value at the same
 * position.
 */
package com.melvorix.torsaria.features.yahtzee.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import org.melvorix.ui_common.utils.AndroidUtils
import resources.Drawables

class YahtzeeDiceCombinationView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defAttr: Int = 0
) : FrameLayout(context, attr, defAttr) {
    private val spacing = AndroidUtils.dpToPx(context, 4f)
    /**
     * Five children are created from this index and onLayout walks 0..4, so the child count must
     * stay in step with it.
     */
    private val lastChildIndex = 4
    /**
     * Both stay zero until the first onMeasure sets them.
     */
    private var cellWidth = 0
    private var cellHeight = 0

    init {
        repeat(lastChildIndex + 1) {
            addView(
                AppCompatImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    setBackgroundResource(Drawables.shape_yahtzee_dice)
                }
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var childLeft = 0
        var childTop: Int

        for (i in 0..lastChildIndex) {
            getChildAt(i).let { child ->
                childTop = 0
                child.layout(childLeft, childTop, childLeft + cellWidth, childTop + cellHeight)

                childLeft += cellWidth + spacing
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Five square cells separated by four gaps fill the width.
        cellWidth = (measuredWidth - spacing * 4) / 5
        // Cells are square; e.g. a 420 px width with 8 px spacing gives (420 − 32) / 5 = 77 px,
        // integer division dropping any remainder.
        cellHeight = cellWidth

        val widthMode = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY)
        val heightMode = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
        (0 until childCount).map { getChildAt(it) }.forEach {
            it.layoutParams.width = cellWidth
            it.layoutParams.height = cellHeight
            it.measure(widthMode, heightMode)
        }

        // The view's height becomes one cell side, whatever height spec it was given.
        setMeasuredDimension(measuredWidth, cellHeight)
    }

    /**
     * All images are cleared first, so cells past the list's length stay empty; values outside
     * 1..6 get resource id 0, and a sixth value would find no child, so the cast would throw.
     */
    fun setCombination(combination: List<Int>) {
        (0 until childCount).map { getChildAt(it) }.forEach { it as AppCompatImageView
            it.setImageDrawable(null)
        }

        combination.forEachIndexed { index, i ->
            val imageView = getChildAt(index) as AppCompatImageView
            val image = when (i) {
                1 -> Drawables.yahtzee_dice_1
                2 -> Drawables.yahtzee_dice_2
                3 -> Drawables.yahtzee_dice_3
                4 -> Drawables.yahtzee_dice_4
                5 -> Drawables.yahtzee_dice_5
                6 -> Drawables.yahtzee_dice_6
                else -> 0
            }

            imageView.setImageResource(image)
        }
    }
}
