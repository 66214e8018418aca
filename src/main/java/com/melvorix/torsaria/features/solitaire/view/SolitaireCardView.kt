package com.melvorix.torsaria.features.solitaire.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.melvorix.torsaria.features.bura.views.PlainCardDrawable

/**
 * The closed deck of the solitaire table: a plain card back that the screen makes clickable to
 * turn the next card.
 */
class SolitaireCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val back = PlainCardDrawable(null)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        back.setBounds(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        back.alpha = if (isClickable) 255 else 128
        back.draw(canvas)
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        invalidate()
    }
}
