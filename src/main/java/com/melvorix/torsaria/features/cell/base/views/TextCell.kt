/*
 * Holds a single text view inflated from view_text_cell. Callers can set its text, set its size in
 * pixels, set its margins or switch on automatic sizing.
 */
package com.melvorix.torsaria.features.cell.base.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.melvorix.torsaria.R
import kotlinx.android.synthetic.main.view_text_cell.view.*

class TextCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        View.inflate(context, R.layout.view_text_cell, this)
    }

    fun configureAutoSize() {
        // Text scales between 2 and 48 in steps of 2. The last argument, 2, is
        // TypedValue.COMPLEX_UNIT_SP, so all of these sizes are in sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(cellText, 2, 48, 2, 2)
    }

    var text: String
        get() = cellText.text.toString()
        set(value) { cellText.text = value }

    // Both the getter and the setter work in pixels, so reading a size and writing it back keeps
    // it unchanged on any screen density.
    var textSize: Float
        get() = cellText.textSize
        set(value) { cellText.setTextSize(TypedValue.COMPLEX_UNIT_PX, value) }

    // Each call replaces the whole layout params, so margins do not add up. Any side left out is
    // reset to 0.
    fun setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        cellText.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(left, top, right, bottom)
        }
    }
}
