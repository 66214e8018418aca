/*
 * Draws a single card as one drawable, a card back until a card is set and then the face from
 * CardDrawables. The drawable's bounds are updated only in onMeasure, so the card setter requests
 * layout to size the new face.
 */
package org.melvorix.killer_clubs.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import common.model.defaultInt
import helpers.CardDrawables
import ixvitec.R
import casino.killer.IxviTecCard

class IxviTecCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var drawable: Drawable? = null

    var card: IxviTecCard? = null
        set(value) {
            field = value
            drawable = CardDrawables.getCardDrawable(context, field)
            requestLayout()
        }

    init {
        loadCardBack(context)
    }

    /**
     * Keeps the drawable's aspect ratio: a 200×300 drawable at width 74 gives 300 / 200 × 74 =
     * 111.
     */
    fun calculateHeight(width: Int): Int {
        return drawable?.run {
            ((intrinsicHeight).toFloat() / intrinsicWidth * width).toInt()
        } ?: Int.defaultInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawable?.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val centerY = measuredHeight / 2
        val cardWidth = measuredWidth
        val cardHeight = calculateHeight(cardWidth)

        // The drawable spans the full width and is centred vertically in the view.
        drawable?.setBounds(0, centerY - cardHeight / 2, cardWidth, centerY + cardHeight / 2)
    }

    private fun loadCardBack(context: Context) {
        drawable = AppCompatResources.getDrawable(context, R.drawable.card_back)
    }
}
