package com.melvorix.torsaria.features.calrilor.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import app.casino.cards.CardDto
import cards.ui.CardDrawableProvider
import com.melvorix.ui_core.utils.animation.AnimatorListenerAdapter2
import res.Drawables

/**
 * The two cards of the guess-card game (card_view of activity_guess_card_x): the left card is the
 * one the player guesses against, the right card is the one dealt after the choice. Both lie face
 * down until set; each set turns the card over and calls back when the turn ends.
 */
class CalriLorViewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val leftCard = ImageView(context)
    private val rightCard = ImageView(context)

    init {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
        listOf(leftCard, rightCard).forEach {
            it.adjustViewBounds = true
            addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        clear()
    }

    /** Turns both cards face down. */
    fun clear() {
        listOf(leftCard, rightCard).forEach {
            it.animate().setListener(null).cancel()
            it.scaleX = 1f
            it.setImageDrawable(AppCompatResources.getDrawable(context, Drawables.card_back))
        }
    }

    fun setLeftCard(card: CardDto, onAnimationEnd: () -> Unit) = turnOver(leftCard, card, onAnimationEnd)

    fun setRightCardCard(card: CardDto, onAnimationEnd: () -> Unit) = turnOver(rightCard, card, onAnimationEnd)

    private fun turnOver(view: ImageView, card: CardDto, onAnimationEnd: () -> Unit) {
        view.animate().setListener(null).cancel()
        view.animate().scaleX(0f).setDuration(FLIP_HALF_MS).setListener(AnimatorListenerAdapter2(onEnd = {
            view.setImageDrawable(CardDrawableProvider.getDrawableForData(context, card))
            view.animate().scaleX(1f).setDuration(FLIP_HALF_MS)
                .setListener(AnimatorListenerAdapter2(onEnd = { onAnimationEnd() }))
                .start()
        })).start()
    }

    private companion object {
        const val FLIP_HALF_MS = 200L
    }
}
