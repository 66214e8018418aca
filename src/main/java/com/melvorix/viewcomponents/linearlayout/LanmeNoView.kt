/*
 * Builds a horizontal badge in code, with no inflated layout: a label TextView filled from a
 * string resource, then a count TextView. The label takes the leftover width and ellipsizes, while
 * the count keeps its natural width. When XML attributes are present, an AttributeLoader applies
 * the two text sizes and one shared text color. setSpinCount only rewrites the count text.
 */
package com.melvorix.viewcomponents.linearlayout

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.AttributeLoader
import com.melvorix.viewcomponents.R

class LanmeNoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kept as a field because setSpinCount updates it after construction.
     */
    private val countView: TextView

    init {
        orientation = LinearLayout.HORIZONTAL
        background = AppCompatResources.getDrawable(context, R.drawable.free_spin)
        gravity = Gravity.CENTER_VERTICAL
        val labelView = TextView(context).apply {
            text = context.getString(R.string.free_spin)
            // End padding keeps a gap between the label and the count.
            setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.padding_half), 0)
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            // Radius 8 with zero x and y offset gives a black glow centred behind the text.
            setShadowLayer(8f, 0f, 0f, Color.BLACK)
            includeFontPadding = false
            setSingleLine()
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        // Width 0 with weight 1 gives the label whatever the count leaves over, so a long label is
        // cut with an ellipsis instead of pushing the count out.
        addView(labelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        countView = TextView(context)
        countView.apply {
            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
            setShadowLayer(8f, 0f, 0f, Color.BLACK)
            includeFontPadding = false
            setSingleLine()
            maxLines = 1
        }
        // Weight 0 means the count gets no extra space and keeps its wrapped width.
        addView(countView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0f))
        // With no attributes, as when created in code, none of the sizes or the colour below are
        // applied.
        attrs?.let {
            // use closes the loader when the block ends; 14sp and 16sp are passed in pixels
            // alongside the label and count size attributes.
            AttributeLoader(context, it, R.styleable.LanmeNoView).use { loader ->
                loader.loadTextSize(
                    R.styleable.LanmeNoView_labelFontSize,
                    AndroidUtils.spToPx(context, 14f),
                    labelView
                )
                loader.loadTextSize(
                    R.styleable.LanmeNoView_countFontSize,
                    AndroidUtils.spToPx(context, 16f),
                    countView
                )

                // One colour attribute sets both text views.
                loader.loadColor(R.styleable.LanmeNoView_textFontColor, Color.WHITE) {
                    labelView.setTextColor(it)
                    countView.setTextColor(it)
                }
            }
        }
    }

    fun setSpinCount(count: Int) {
        countView.text = count.toString()
    }
}
