/*
 * A table view for TableCard that uses CardView states, lays main cards out in overlapping pairs,
 * and places a separate list of additional cards singly after them. setAdditional decides whether
 * addTableCard appends to the additional list or to the base list. layoutCards places both lists
 * in one pass: the additional cards continue from the last pair's column. When animated, each card
 * starts at its old offset and slides to its new bounds in one shared set. Clearing, drawing and
 * moving cards to a hand all include the additional list.
 */
package com.melvorix.torsaria.features.common.views.cards

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.casino.cards.TableCard
import app.cardviews.CardView
import org.melvorix.ui_common.utils.AndroidUtils

class CardTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCardTableView<TableCard, CardView>(context, attrs, defStyle) {

    /**
     * Laid out after the pairs, drawn above them and below cards that are in flight.
     */
    private val additionalCards: MutableList<CardView> = mutableListOf()

    private var additional: Boolean = false

    fun setAdditional(additional: Boolean) {
        this.additional = additional
    }

    override fun createCardState(context: Context, card: TableCard): CardView {
        return CardView(context, card)
    }

    override fun clearCards() {
        additionalCards.clear()
        super.clearCards()
    }

    override fun layoutCards(animate: Boolean) {
        val size = cards.size

        // vCenterTop lies half a card below the vertical middle and vCenterBottom half a card
        // above it.
        val vCenterTop = (measuredHeight shr 1) + cardHeight / 2
        val vCenterBottom = vCenterTop - cardHeight
        val gapPx = 0
        val xPadding = cardWidth shr 1
        val yPadding = cardHeight shr 1

        val isLandscape = AndroidUtils.isLandscape(context)

        val cardOffsetX = (cardHeight * 0.7f).toInt()
        // Example: width 1080 and cardHeight 400 give cardOffsetX 280 and w 800, so a portrait
        // cell is 200 px wide.
        val w = measuredWidth - cardOffsetX

        // ширина ячейки: 7 карточек в ряду в ландшафте, иначе 4
        val x: Int = if (isLandscape) w / 7 else w shr 2
        val offsetX = x + gapPx

        var y = if (isLandscape) vCenterTop else vCenterBottom
        var posX = cardOffsetX

        val offsetUpX = cardWidth / 6 // horizontal shift of a card in a pair
        val offsetUpY = cardHeight / 10 // vertical shift of a card in a pair

        val bsAnimSet = if (animate) AnimatorSet() else null
        var builder: AnimatorSet.Builder? = null

        for (i in 0 until size) {
            // if even card
            val isUp: Boolean = if (i % 2 == 0) {
                // Only even indices advance posX, so cards 2k and 2k+1 share a column; with the
                // numbers above the pairs center at 480, 680 and 880.
                posX += offsetX
                true
            } else {
                false
            }

            // In portrait, index 6 (the fourth pair) jumps to a second row half a card below
            // vCenterTop, with posX back at the first cell.
            if (i != 0 && i % 6 == 0 && !isLandscape) {
                // move to the second row
                y = vCenterTop + cardHeight / 2
                posX = cardOffsetX + offsetX
            }

            val cardState = cards[i]

            val prevLeft = cardState.rect.left
            val prevTop = cardState.rect.top

            // The first card of a pair shifts left and up by a sixth of its width and a tenth of
            // its height, the second right and down, so the pair overlaps diagonally.
            if (isUp) {
                cardState.setBounds(
                    posX - xPadding - offsetUpX, y - yPadding - offsetUpY,
                    posX + xPadding - offsetUpX, y + yPadding - offsetUpY
                )
            } else {
                cardState.setBounds(
                    posX - xPadding + offsetUpX, y - yPadding + offsetUpY,
                    posX + xPadding + offsetUpX, y + yPadding + offsetUpY
                )
            }

            if (animate) {
                // ObjectAnimator drives the CardView's offsetX/offsetY from old-minus-new position
                // to 0, so the card appears to start where it was and slide into its new bounds.
                val animX = ObjectAnimator.ofFloat(cardState, "offsetX", (prevLeft - cardState.rect.left).toFloat(), 0f)
                val animY = ObjectAnimator.ofFloat(cardState, "offsetY", (prevTop - cardState.rect.top).toFloat(), 0f)

                // The first animator opens the builder with play; later ones join with with, so
                // every card moves together.
                builder = builder?.with(animX) ?: bsAnimSet?.play(animX)
                builder?.with(animY)
            }
        }

        val additionalSize = additionalCards.size
        for (i in 0 until additionalSize) {
            val cardState = additionalCards[i]

            posX += offsetX
            // Unlike the pairs, additional cards wrap by position: once posX passes width minus
            // the margin, they restart at the first cell of the second row.
            if (posX > measuredWidth - cardOffsetX) {
                // move to the second row
                y = vCenterTop + cardHeight / 2
                posX = cardOffsetX + offsetX
            }

            val prevLeft = cardState.rect.left
            val prevTop = cardState.rect.top

            // Every additional card takes the same up-left shift as the first card of a pair.
            cardState.setBounds(
                posX - xPadding - offsetUpX, y - yPadding - offsetUpY,
                posX + xPadding - offsetUpX, y + yPadding - offsetUpY
            )

            if (animate) {
                val animX = ObjectAnimator
                    .ofFloat(cardState, "offsetX", (prevLeft - cardState.rect.left).toFloat(), 0f)
                val animY = ObjectAnimator
                    .ofFloat(cardState, "offsetY", (prevTop - cardState.rect.top).toFloat(), 0f)
                builder = builder?.with(animX) ?: bsAnimSet?.play(animX)
                builder?.with(animY)
            }
        }

        if (animate) {
            // If both lists are empty, builder stays null, so the redraw animator is never added
            // and the empty set plays nothing.
            builder?.with(
                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener { invalidate() }
                    setTarget(this@CardTableView)
                }
            )

            bsAnimSet?.apply {
                duration = 300L
                start()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val count = cards.size
        var i = 0
        while (i < count) {
            cards[i].draw(canvas)
            i += 2
        }
        i = 1
        while (i < count) {
            cards[i].draw(canvas)
            i += 2
        }
        // Same pair order as the base class, with the additional cards drawn between the table
        // cards and those in flight.
        for (card in additionalCards) {
            card.draw(canvas)
        }
        for (card in animatableCards) {
            card.draw(canvas)
        }
    }

    fun addTableCard(state: CardView) {
        if (additional) {
            additionalCards.add(state)
            layoutCards(true)
            invalidate()
        } else {
            super.addCard(state)
        }
    }

    override fun moveCardsToHand(cardHandView: BaseCardHandView<TableCard, CardView>) {
        // Additional cards are moved and cleared first; the base call then moves the main cards
        // and triggers the redraw.
        additionalCards.forEach {
            moveCardToHand(cardHandView, it)
        }
        additionalCards.clear()
        super.moveCardsToHand(cardHandView)
    }

    /**
     * Replaces the additional list without animation; the main cards are laid out again too.
     */
    fun setAddtionalCards(additionalCards: List<TableCard>) {
        this.additionalCards.clear()

        additionalCards.forEach {
            this.additionalCards += createCardState(context, it)
        }
        layoutCards(false)
        invalidate()
    }
}
