/*
 * Builds a two-text row in code rather than from a layout: a label with the free-spin string, and
 * a count set through setSpinCount. The label takes the leftover width and ellipsizes, while the
 * count keeps its natural size. Text sizes and color come from XML attributes only when attrs are
 * given.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import ui.attributes.AttributeLoader
import org.melvorix.ui_common.R
import org.melvorix.ui_common.utils.AndroidUtils

class LanmeNoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val spinCountView: TextView

    init {
        orientation = HORIZONTAL
        background = AppCompatResources.getDrawable(context, R.drawable.free_spin)
        gravity = Gravity.CENTER_VERTICAL

        val labelView = TextView(context).apply {
            text = context.getString(R.string.free_spin)
            // Right padding of space_4 is the only gap between the label and the count.
            setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.space_4), 0)
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            setShadowLayer(8f, 0f, 0f, -16777216)
            includeFontPadding = false
            setSingleLine()
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }

        // Zero width with weight 1 makes the label fill whatever space the count leaves,
        // truncating at the end when the text is too long.
        addView(
            labelView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        )

        spinCountView = TextView(context).apply {
            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
            setShadowLayer(8f, 0f, 0f, -16777216)
            includeFontPadding = false
            setSingleLine()
            maxLines = 1
        }

        // Weight 0 with wrap_content keeps the count at its full width, so only the label is
        // shortened.
        addView(
            spinCountView, LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0f
            )
        )

        // Without attrs, as when the view is created from code, the 14sp and 16sp sizes and the
        // white default below are never applied, and both TextViews keep their own defaults.
        if (attrs != null) {
            // use closes the loader when the block ends. Each call returns the loader, so the two
            // size bindings and the color chain together. The single color is applied to both
            // texts, with white used when the attribute is missing.
            AttributeLoader(context, attrs, R.styleable.LanmeNoView).use {
                it.bindTextSize(
                    R.styleable.LanmeNoView_labelFontSize,
                    AndroidUtils.spToPx(context, 14f),
                    labelView
                )
                    .bindTextSize(
                        R.styleable.LanmeNoView_countFontSize,
                        AndroidUtils.spToPx(context, 16f),
                        spinCountView
                    )
                    .getColorAttribute(
                        R.styleable.LanmeNoView_textFontColor,
                        Color.WHITE,
                        callback = {
                            labelView.setTextColor(it)
                            spinCountView.setTextColor(it)
                        }
                    )
            }
        }
    }

    /**
     * Only the count text changes; the label and styling set in init stay as they are.
     */
    fun setSpinCount(spinCount: Int) {
        spinCountView.text = spinCount.toString()
    }
}
