package com.melvorix.torsaria.features.bura.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import com.melvorix.torsaria.features.common.views.cards.CardItem
import games.fenlelia.EmptyCard

/**
 * One bura card as the hand, table and discard views lay it out: its bounds, a move offset that
 * the views animate through "offsetX"/"offsetY", and a selection frame whose [alpha] fades in and
 * out.
 */
abstract class CardState : CardItem<EmptyCard> {

    constructor(drawable: Drawable) : super(drawable)

    constructor(context: Context, card: EmptyCard) : super(context, card)

    val bounds: Rect
        get() = rect

    var padding = 0
    var centerX = 0
    var offsetX = 0F
    var offsetY = 0F
    var isSelected = false
    var isClickable = true

    /**
     * Opacity of the selection frame, 0 to 1.
     */
    var alpha = 0F

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.YELLOW
        strokeWidth = 6F
    }

    /**
     * Fades the selection frame in or out from its current opacity; the caller starts it.
     */
    fun animateSelection(view: View, selected: Boolean): Animator {
        val animator = ValueAnimator.ofFloat(alpha, if (selected) 1F else 0F)
        animator.addUpdateListener {
            alpha = it.animatedValue as Float
            view.invalidate()
        }
        animator.duration = 150
        return animator
    }

    /**
     * Shows the card face down.
     */
    fun setCardBack(cardBack: Drawable) {
        drawable = cardBack
    }

    /**
     * Shifts the bounds from [view]'s coordinates into the pile's, so the card stays where it is
     * on screen until the pile lays it out.
     */
    fun moveToDiscard(view: View, discardPileView: BuraDiscardPileView) {
        val from = Rect()
        val to = Rect()
        view.getGlobalVisibleRect(from)
        discardPileView.getGlobalVisibleRect(to)
        rect.offset(from.left - to.left, from.top - to.top)
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate(offsetX, offsetY)
        super.draw(canvas)
        if (isVisible && alpha > 0F) {
            framePaint.alpha = (alpha * 255).toInt()
            canvas.drawRect(rect, framePaint)
        }
        canvas.restore()
    }
}
