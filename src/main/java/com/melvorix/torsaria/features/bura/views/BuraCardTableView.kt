/*
 * Shows the cards on the table in a row, each with an optional top card laid over it, shifted
 * right and down by a quarter card. It also moves these cards to a discard pile. Table cards, top
 * cards and still-animating cards are kept in three lists and drawn in that order, so top cards
 * cover table cards. layoutCards pairs topCards[i] with cards[i], and a top card with no table
 * card at its index is not placed. Each relayout can animate every card from its old position over
 * 300 ms.
 */
package com.melvorix.torsaria.features.bura.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.bura2.BuraCardsView
import com.melvorix.torsaria.features.common.views.cards.BaseCardTableView
import games.fenlelia.EmptyCard
import org.melvorix.ui_common.utils.AndroidUtils
import kotlin.math.min

class BuraCardTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardTableView<EmptyCard, CardState>(context, attrs, defStyleAttr) {

    /**
     * The top card at index i lies over the table card at index i.
     */
    private val topCards = ArrayList<CardState>()

    private val cardGap: Int = AndroidUtils.dpToPx(context, 4f)

    private var horizontalOffset = 0
    private var verticalOffset = 0
    /**
     * The width of three card-plus-offset slots, which is the room a full row is sized for.
     */
    private var stackWidth = 0
    private var centerOffsetY = 0

    init {
        initAttributes(context, attrs)

        horizontalOffset = cardWidth / 4
        verticalOffset = cardHeight / 4
        stackWidth = (cardWidth + horizontalOffset) * 3
        centerOffsetY = cardHeight shr 1
    }

    /**
     * offsetX and offsetY start from the old position plus any offset still running, so a card
     * caught mid-animation continues from where it is drawn. The move joins the given builder, or
     * starts a new one on the set when there is none. The builder is returned for the next card.
     */
    private fun animateCardMove(
        animatorSet: AnimatorSet,
        animator: AnimatorSet.Builder?,
        cardState: CardState,
        oldLeft: Int,
        oldTop: Int
    ): AnimatorSet.Builder {
        val objectAnimator =
            ObjectAnimator.ofFloat(
                cardState,
                "offsetX",
                (oldLeft - cardState.bounds.left + cardState.offsetX).toFloat(),
                0f
            )
        val objectAnimator2 =
            ObjectAnimator.ofFloat(
                cardState,
                "offsetY",
                (oldTop - cardState.bounds.top + cardState.offsetY).toFloat(),
                0f
            )
        var newAnimator: AnimatorSet.Builder? = animator?.with(objectAnimator)
        if (newAnimator == null) {
            newAnimator = animatorSet.play(objectAnimator)
        }
        return newAnimator!!.with(objectAnimator2)
    }

    // Looks the card up on the table, then among the top cards, then among the animated ones
    private fun removeCardFromPiles(card: EmptyCard): CardState? {
        val findTableCard = findTableCard(card)
        if (findTableCard != null) {
            cards.remove(findTableCard)
            return findTableCard
        }
        val topCard = findTopCard(card)
        if (topCard != null) {
            topCards.remove(topCard)
            return topCard
        }
        val animatableCard = findAnimatableCard(card)
        if (animatableCard != null) {
            animatableCards.remove(animatableCard)
            return animatableCard
        }
        return null
    }

    /**
     * Top cards are dropped here, and the rest of the clearing is left to the base class.
     */
    override fun clearCards() {
        topCards.clear()
        super.clearCards()
    }

    override fun layoutCards(animate: Boolean) {
        val extraWidth: Int
        // A strip of cardHeight is kept free on the left, so every card starts at least cardHeight
        // from the view's left edge.
        val contentWidth = measuredWidth - cardHeight
        val scale: Int
        val startX: Int
        // Example: cardWidth 100, cardHeight 150 and offset 25 give stackWidth 375. A view 600
        // wide leaves contentWidth 450, so scale is 125; with cardGap 12, gap is 12 and startX is
        // (450 − 399) / 2 = 25, giving lefts 175, 312 and 449. A view 500 wide squeezes instead:
        // scale is 108, startX is 0 and gap is 0.
        extraWidth = if (stackWidth > contentWidth) {
            scale = (contentWidth - horizontalOffset) / 3
            startX = 0
            0
        } else {
            scale = cardWidth + horizontalOffset
            val widthRatio =  (contentWidth - stackWidth) / 2
            val gap = min(widthRatio, cardGap)
            startX = (contentWidth - (stackWidth + gap * 2)) / 2
            gap
        }

        var animator: AnimatorSet.Builder? = null
        val animatorSet = if (animate) AnimatorSet() else null
        val centerY: Int = (measuredHeight shr 1)
        val cardCount: Int = cards.size
        for (i in 0 until cardCount) {
            val cardState: CardState = cards[i]
            val left: Int = cardState.bounds.left
            val lastTop: Int = cardState.bounds.top
            // All table cards share one top edge, raised by half a card and half the vertical
            // offset, so each pair is centered on the view's middle.
            val top: Int = centerY - centerOffsetY - verticalOffset / 2
            val startRightTop: Int = cardHeight + startX + (scale + extraWidth) * i

            cardState.setBounds(
                startRightTop,
                top,
                startRightTop + cardWidth,
                cardHeight + top
            )
            if (animate) {
                animator = animateCardMove(animatorSet!!, animator, cardState, left, lastTop)
            }
            // The top card of a pair lies shifted over its table card
            if (topCards.size > i) {
                val cardState: CardState = topCards[i]
                // Despite their names, these hold the top card's old left and old top.
                val lastStartTop: Int = cardState.bounds.left
                val lastRightTop: Int = cardState.bounds.top
                cardState.setBounds(
                    startRightTop + horizontalOffset,
                    top + verticalOffset,
                    startRightTop + horizontalOffset + cardWidth,
                    top + verticalOffset + cardHeight
                )
                if (animate) {
                    animator = animateCardMove(animatorSet!!, animator, cardState, lastStartTop, lastRightTop)
                }
            }
        }
        if (animate) {
            if (animator != null) {
                // This animator only calls invalidate on each frame, so the moving cards are
                // redrawn.
                val offsetAnimator = ValueAnimator.ofFloat(0f, 1f)
                offsetAnimator.addUpdateListener { invalidate() }
                offsetAnimator.setTarget(this)
                animator.with(offsetAnimator)
            }
            animatorSet?.setDuration(300L)?.start()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        for (cardState in cards) {
            cardState.draw(canvas)
        }
        for (cardState in topCards) {
            cardState.draw(canvas)
        }
        for (cardState in animatableCards) {
            cardState.draw(canvas)
        }
    }

    /**
     * Replaces all top cards with new states, which are placed without animation.
     */
    fun setTopCards(cards: List<EmptyCard>) {
        topCards.clear()
        for (card: EmptyCard in cards) {
            topCards.add(createCardState(context, card))
        }
        layoutCards(animate = false)
        invalidate()
    }

    fun addTopCard(cardState: CardState) {
        topCards.add(cardState)
        layoutCards(animate = true)
        invalidate()
    }

    /**
     * A card found in none of the three lists is skipped. The others go to the pile, and the
     * remaining cards slide together in one animated relayout.
     */
    fun moveCardsToDiscard(discardPileView: BuraDiscardPileView, cards: List<EmptyCard>) {
        for (card: EmptyCard in cards) {
            val discardCard = removeCardFromPiles(card) ?: continue
            discardCard.moveToDiscard(this, discardPileView)
            discardCard.isClickable = false
            discardPileView.addCardFromTable(discardCard)
        }
        layoutCards(animate = true)
    }

    private fun findTopCard(fenleliaCard: EmptyCard): CardState? {
        return findCard(topCards, fenleliaCard)
    }

    /**
     * Card states come from the BuraCardsView instance returned for this context.
     */
    override fun createCardState(context: Context, card: EmptyCard): CardState {
        return BuraCardsView.getInstance(context).createCardView(card)
    }
}
