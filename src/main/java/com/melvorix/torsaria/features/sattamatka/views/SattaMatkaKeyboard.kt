/*
 * A numeric keypad laid out by hand as twelve cells in three columns and four rows. Digits 1-9
 * fill the first three rows, and the bottom row holds an empty view, then 0, then another empty
 * view. onMeasure splits the inner space into equal cells, and onLayout places the children row by
 * row using those sizes. A tap parses the button's label back to an Int and passes it to the
 * listener.
 */
package com.melvorix.torsaria.features.sattamatka.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import org.melvorix.ui_common.utils.AndroidUtils
import res.AppResources
import res.ColorRes

class SattaMatkaKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The gap in pixels between cells, used both across and down.
     */
    private val spacing = AndroidUtils.dpToPx(context, 6f)

    private val buttonCount = 12
    private var cellWidth = 0
    private var cellHeight = 0
    private var btnClickListener: (Int) -> Unit = {}

    init {
        setBackgroundResource(AppResources.satta_matka_board)
        createButtons()
    }

    private fun createButtons() {
        repeat(buttonCount) {
            // Indices 9 and 11 are blank placeholders that keep child order equal to grid order:
            // indices 0-8 show 1-9 and index 10 shows 0.
            if (it == 9 || it == 11) {
                val stub = View(context)
                addView(stub)
            } else {
                val btn = AppCompatTextView(context)
                btn.setBackgroundResource(AppResources.satta_matka_keyboard_btn)
                btn.setTextColor(btn.resources.getColor(ColorRes.satta_matka_text))
                TextViewCompat.setAutoSizeTextTypeWithDefaults(btn, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                btn.gravity = Gravity.CENTER
                btn.text = if (it < 9) "${it + 1}" else "0"
                btn.setOnClickListener { v -> onButtonClick(btn, v) }
                addView(btn)
            }
        }
    }

    /**
     * The parent bounds are ignored and placement starts at the padding. Every fourth child wraps
     * to a new row; for example, child 3 starts at paddingStart with top = paddingTop + cellHeight
     * + spacing.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var rowStart = 0
        var left = paddingStart
        var top = paddingTop
        (0 until buttonCount).forEach {
            if (rowStart == 3) {
                rowStart = 0
                left = paddingStart
                top += cellHeight
                top += spacing
            }
            val view = getChildAt(it)
            view.layout(left, top, left + cellWidth, top + cellHeight)
            left += cellWidth
            left += spacing
            rowStart++
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Three columns have two gaps and four rows have three gaps. For example, a width of 300
        // px with no padding and 6 px spacing gives (300 - 12) / 3 = 96 px cells.
        cellWidth = ((measuredWidth - paddingStart - paddingEnd - spacing * 2) / 3)
        cellHeight = ((measuredHeight - paddingTop - paddingBottom - spacing * 3) / 4)
        val wSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY)
        val hSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
        (0 until childCount).map { getChildAt(it) }.forEach {
            // Children are measured at exactly the cell size, and onLayout relies on the cellWidth
            // and cellHeight set in this pass.
            it.layoutParams.width = cellWidth
            it.layoutParams.height = cellHeight
            it.measure(wSpec, hSpec)
        }
    }

    private fun onButtonClick(button: AppCompatTextView, view: View) {
        // The label is the only source of the digit. Only the ten labelled buttons have this
        // listener, so the parsed value is always from 0 to 9.
        btnClickListener.invoke(button.text.toString().toInt())
    }

    fun setBtnClickListener(listener: (Int) -> Unit) {
        btnClickListener = listener
    }
}
