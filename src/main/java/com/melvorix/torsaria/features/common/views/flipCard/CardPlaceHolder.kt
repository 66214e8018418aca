/*
 * Draws a card slot that shows the card back while preview is true and an inactive card background
 * otherwise, and setting preview redraws. Both drawables load lazily on first use. onMeasure gives
 * them the same bounds: full width, the card back's aspect ratio, centered vertically.
 */
package com.melvorix.torsaria.features.common.views.flipCard

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import resources.AppResources
import drawables.DrawableUtils

class CardPlaceHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var preview = true
        set(value) {
            field = value
            invalidate()
        }

    private val cardBack: Drawable by lazy {
        DrawableUtils.getDrawable(context, AppResources.card_back)!!
    }

    private val cardPlaceHolder: Drawable by lazy {
        DrawableUtils.getDrawable(context, AppResources.twenty_one_card_background_inactive)!!
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        (
                if (preview) cardBack
                else cardPlaceHolder
                ).draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
        val width = measuredWidth
        // Half the height derived from the card back's proportions, so the inactive background is
        // stretched to those proportions too; e.g. an intrinsic size of 200 x 300 at width 100
        // gives 75.
        val cardHeight = heightForWidth(width) / 2
        val centerYPos = height / 2
        cardPlaceHolder.setBounds(0, centerYPos - cardHeight, width, centerYPos + cardHeight)
        cardBack.setBounds(0, centerYPos - cardHeight, width, centerYPos + cardHeight)
    }

    fun heightForWidth(width: Int): Int {
        return (cardBack.intrinsicHeight.toFloat() / cardBack.intrinsicWidth * width).toInt()
    }

    var viewCache = mutableMapOf<Int, View>()
}
