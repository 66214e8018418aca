package com.melvorix.torsaria.features.scratchcard.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.telvanex.SlotSymbol
import com.melvorix.torsaria.features.scratchcard.models.ScratchCardItemType

/**
 * One row of the coefficient list: the symbol's image and its coefficient ("x5").
 */
class CoeffItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val imageView = ImageView(context).apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }
    private val coeffView = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(imageView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        addView(coeffView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    fun bind(type: ScratchCardItemType, coeff: Int) = show(type.imageResource, coeff)

    fun bind(type: SlotSymbol, coeff: Int) = show(type.imageResource, coeff)

    private fun show(@DrawableRes imageResource: Int, coeff: Int) {
        imageView.setImageResource(imageResource)
        coeffView.text = "x$coeff"
    }
}
