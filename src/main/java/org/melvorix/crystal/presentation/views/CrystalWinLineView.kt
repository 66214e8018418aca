/*
 * Lays out one row: a square crystal image on the left, then two auto-sized white texts, with
 * every size taken as a fraction of the width it is given. onMeasure stores the sizes in fields,
 * measures the children to them and sets the row height to the image side. onLayout reads those
 * fields, so it depends on a measure pass having run first. Trace for a width of 400: the image is
 * 40 px, the left text is 90 px, the right text is 130 px, the text height is 20 px and the row is
 * 40 px high.
 */
package org.melvorix.crystal.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import resources.CrystalValues

@SuppressLint("ViewConstructor")
class CrystalWinLineView(context: Context) : FrameLayout(context) {

    /**
     * Side of the square image, and also the row height, at 10% of the width.
     */
    private var padding = 0
    private var leftWidth = 0
    private var rightWidth = 0
    private var textHeight = 0
    private lateinit var crystalImage: Crystal
    private lateinit var leftText: AppCompatTextView
    private lateinit var rightText: AppCompatTextView

    /**
     * Autosize runs uniformly from 8 to 112 sp in 1 sp steps inside the fixed text boxes; dropping
     * font padding keeps glyphs inside the short text height.
     */
    private fun setupCommonTextStyle(view: AppCompatTextView) = with(view) {
        val fontColor = ContextCompat.getColor(context, CrystalValues.white)
        setTextColor(fontColor)
        includeFontPadding = false
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, 8, 112, 1, TypedValue.COMPLEX_UNIT_SP)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        var l = 0
        // With a width of 400, the gap after the image is 40 and the gap between texts is 100, so
        // the right text ends at exactly 400.
        val totalGap = (measuredWidth * 0.1).toInt()
        val textGap = (measuredWidth * 0.25).toInt()
        // Centres the text band vertically: with a height of 40 and a text height of 20, the band
        // runs from 10 to 30.
        val top1 = (measuredHeight - textHeight) / 2
        val bottom1 = (measuredHeight + textHeight) / 2
        // Gives the left text the right text's autosized size so both texts render at one size.
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightText.textSize)
        // The image fills the top-left square, from 0 to padding on both axes.
        crystalImage.layout(0, 0, padding, padding)
        l += padding + totalGap
        leftText.layout(l, top1, l + leftWidth, bottom1)
        l += leftWidth + textGap
        rightText.layout(l, top1, l + rightWidth, bottom1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        padding = (measuredWidth * 0.1).toInt()
        leftWidth = (measuredWidth * 0.225).toInt()
        rightWidth = (measuredWidth * 0.325).toInt()
        textHeight = padding / 2
        val paddingSpec = makeMeasureSpec(padding, EXACTLY)
        val leftSpec = makeMeasureSpec(leftWidth, EXACTLY)
        val rightSpec = makeMeasureSpec(rightWidth, EXACTLY)
        val heightSpec = makeMeasureSpec(textHeight, EXACTLY)
        crystalImage.measure(paddingSpec, paddingSpec)
        leftText.measure(leftSpec, heightSpec)
        rightText.measure(rightSpec, heightSpec)
        // Keeps the measured width but forces the height to the image side, whatever the height
        // spec asked for.
        setMeasuredDimension(measuredWidth, padding)
    }
}
