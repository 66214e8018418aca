/*
 * Draws one player's hand of Bura cards as a single row and moves cards out of it, either onto a
 * table view or onto a discard pile. The content size is fixed once from the card size, and
 * layoutCards places every card inside that box, animating each one from its old left edge when
 * asked. The `you` flag splits the two sides. For the player, a card is looked up by identity and
 * can be pressed and released to discard it. For the other side, a random hidden card is taken and
 * given the played card's face before it moves.
 */
package com.melvorix.torsaria.features.bura.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import app.bura2.BuraCardsView
import com.melvorix.torsaria.features.common.views.cards.BaseCardHandView
import com.melvorix.torsaria.features.common.views.cards.CardStateFactory
import games.fenlelia.EmptyCard
import org.melvorix.ui_common.utils.AndroidUtils
import java.util.Random
import kotlin.math.max

class BuraCardHandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardHandView<EmptyCard, CardState>(context, attrs, defStyleAttr) {

    /**
     * Receives the full content height, before movingOffset is subtracted from the measured
     * height.
     */
    interface OnMeasuredListener {
        fun onMeasured(width: Int, height: Int)
    }

    private val discardHelper = CardHandDiscardHelper(this)

    private var onMeasuredListener: OnMeasuredListener? = null
    /**
     * Called from setCardSelected before a card's selection changes; it does nothing until a
     * listener is set.
     */
    private var onSelectedCardListener: () -> Unit = {}

    /**
     * The card under the finger since ACTION_DOWN; it is cleared when the finger moves off that
     * card.
     */
    private var pressedCard: CardState? = null
    private var cardPadding = 0
    private var contentWidth = 0
    private var contentHeight = 0

    /**
     * These sizes depend on cardWidth and cardHeight, so initialize must run first. Example:
     * cardWidth 100 gives cardPadding 7, and with maxSpace at most 14, contentWidth = 300 + 28 +
     * 14 = 342, which is room for three cards.
     */
    init {
        initialize(context, attrs)
        cardPadding = (cardWidth * 0.075f).toInt()
        contentWidth = cardWidth * 3 + max(maxSpace, cardPadding * 2) * 2 + cardPadding * 2
        contentHeight = cardHeight + cardPadding * 2
    }

    /**
     * Only a card backed by an EmptyCard is discarded; a null card, or one without such a state,
     * returns without effect.
     */
    private fun onCardClicked(card: CardState?) {
        val state = card?.card
        if (state !is EmptyCard) return

        discardHelper.discard(state)
    }

    /**
     * Matches with isSameCard rather than by reference, and the first match wins. A card state
     * whose card is null throws here.
     */
    private fun findCardState(card: EmptyCard): CardState? {
        for (cardState in cards) {
            if (card.isSameCard(cardState.card!!)) return cardState
        }
        return null
    }

    override fun layoutCards(animate: Boolean) {
        val padding = cardWidth shr 1
        val count = cards.size
        val widthSummary = cardWidth * count

        val space = max(maxSpace, cardPadding * 2)
        val actualWidth = widthSummary + space * (count - 1) + cardPadding * 2

        val scale: Int
        val startX: Int
        val interval: Int

        // Cards that fit are centered, otherwise they are squeezed into the available width
        if (actualWidth <= contentWidth && count != 0) {
            // Example: cardWidth 100, cardPadding 7 and a space of 14 give scale 114. Two cards
            // make actualWidth 228, so startX is (342 − 228) / 2 = 57 and interval is 0, which
            // places the cards at 57 and 171.
            scale = cardWidth + cardPadding * 2
            startX = (contentWidth - actualWidth) / 2
            interval = (if (count > 1) (actualWidth - scale * count) / (count - 1) else 0)
        } else {
            // An empty hand also lands here, and count + 1 keeps the divisor above zero. Example:
            // four cards need 456 > 342, so scale is 342 / 5 = 68 and interval clamps to 0, which
            // makes the cards overlap.
            scale = contentWidth / (count + 1)
            startX = 0
            interval = (if (count > 1) max((contentWidth - (cardWidth + cardPadding * 2) * count) / (count - 1), 0) else 0)
        }

        var animator: AnimatorSet.Builder? = null
        var animatorSet: AnimatorSet? = null
        if (animate) {
            animatorSet = AnimatorSet()
        }
        val movingOffset = movingOffset
        // The other side's cards are shifted up by movingOffset, which is nonzero only in
        // landscape; onMeasure takes the same amount off the measured height.
        val offset = if (!you) -movingOffset else 0
        for (i in 0 until count) {
            val cardState = cards[i]
            // The old left edge is read before setBounds so the animation can start from where the
            // card was.
            val oldLeft = cardState.bounds.left
            val left: Int = startX + (scale + interval) * i
            cardState.padding = cardPadding

            cardState.setBounds(
                left + cardPadding,
                cardPadding + offset,
                left + cardPadding + cardWidth,
                cardPadding + offset + cardHeight
            )
            // centerX lies half a card width to the right of the card's bounds center.
            cardState.centerX = cardState.bounds.centerX() + padding

            if (animate) {
                // The card is drawn at its old spot through offsetX, which then runs down to zero.
                val o = ObjectAnimator.ofFloat(
                    cardState,
                    "offsetX",
                    (oldLeft - cardState.bounds.left).toFloat(),
                    0f
                )
                // The first animator anchors the builder, and every later one plays together with
                // it.
                if (animator == null && animatorSet != null) {
                    animator = animatorSet.play(o)
                } else {
                    animator?.with(o)
                }
            }
        }
        if (animate) {
            if (animator != null) {
                // A 0–1 animator runs alongside only to call invalidate on each frame, so the
                // moving cards are redrawn.
                val offsetAnimator = ValueAnimator.ofFloat(0f, 1f)
                offsetAnimator.addUpdateListener { invalidate() }
                offsetAnimator.setTarget(this)
                animator.with(offsetAnimator)
            }
            animatorSet?.setDuration(300L)?.start()
        }
        invalidate()
    }

    /**
     * Only AT_MOST in both directions is accepted; an exact or unspecified size from the parent
     * throws. The cards are laid out here without animation.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST &&
            MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
        ) {
            setMeasuredDimension(contentWidth, contentHeight - movingOffset)
            onMeasuredListener?.onMeasured(contentWidth, contentHeight)
            layoutCards(false)
        } else {
            throw IllegalArgumentException()
        }
    }

    // Pressing raises a card, releasing on the same card discards it, moving off cancels the press
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are ignored for the other side's hand and while enableAction is false. Returning
        // false leaves the event unconsumed.
        if (!you || !enableAction) return false
        val action = event.action
        if (action != MotionEvent.ACTION_DOWN &&
            action != MotionEvent.ACTION_UP &&
            action != MotionEvent.ACTION_MOVE
        ) {
            return false
        }
        val card = findCardAt(event.x, event.y)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                pressedCard = card
                if (pressedCard != null) {
                    // A card that is already selected is not raised a second time.
                    if (!pressedCard!!.isSelected) {
                        animateCardSelection(pressedCard!!, true)
                    }
                }
            }
            MotionEvent.ACTION_UP -> if (card == pressedCard) {
                onCardClicked(card)
            }
            MotionEvent.ACTION_MOVE -> {
                if (card != pressedCard && pressedCard != null) {
                    // Moving off the pressed card lowers it again, unless it is selected.
                    if (!pressedCard!!.isSelected) {
                        animateCardSelection(pressedCard!!, false)
                    }
                    pressedCard = null
                }
            }
        }
        return true
    }

    fun moveRandomCardToDiscard(discardPileView: BuraDiscardPileView) {
        // Acts only on the other side's hand; for the player's hand or an empty hand it does
        // nothing.
        if (!you && cards.size != 0) {
            val index: Int = Random().nextInt(cards.size)
            val cardState = cards[index]
            cardState.isSelected = false
            cardState.animateSelection(this, false).start()
            // The card leaves the hand list before the relayout, so the remaining cards slide
            // together to close the gap.
            cards.remove(cardState)
            cardState.moveToDiscard(this, discardPileView)
            cardState.isClickable = false
            discardPileView.addCard(cardState)
            layoutCards(animate = true)
        }
    }

    /**
     * For the player, the matching card is found, and a card not in the hand is ignored. For the
     * other side, a random hidden card is given the played face through setCard.
     */
    fun moveCardToDiscard(discardPileView: BuraDiscardPileView, buraCard: EmptyCard) {
        var cardState: CardState? = null
        cardState = if (you) {
            findCardState(buraCard)
        } else if (cards.size > 0) {
            val randomCardState = cards[Random().nextInt(cards.size)]
            randomCardState.setCard(context, buraCard)
            randomCardState
        } else {
            null
        }
        if (cardState == null) return
        cardState.isSelected = false
        cardState.animateSelection(this, false).start()
        // The card is turned to its back before it joins the discard pile.
        cardState.setCardBack(cardBack)
        cards.remove(cardState)
        cardState.moveToDiscard(this, discardPileView)
        cardState.isClickable = false
        discardPileView.addCard(cardState)
        layoutCards(animate = true)
    }

    fun moveCardToTable(view: BuraCardTableView?, buraCard: EmptyCard, onTable: Boolean) {
        var cardState: CardState? = null
        if (you) {
            cardState = findCardState(buraCard)
        } else if (cards.size > 0) {
            val randomCardState = cards[Random().nextInt(cards.size)]
            randomCardState.setCard(context, buraCard)
            cardState = randomCardState
        }
        if (cardState == null) return

        cardState.isSelected = false
        cardState.animateSelection(this, false).start()
        cards.remove(cardState)
        // Shifts the bounds from this view's coordinates into the table view's coordinates using
        // both on-screen rects, so the card starts at the same screen spot. If the view is null,
        // its rect stays at zero.
        val rect = Rect()
        val rect2 = Rect()
        getGlobalVisibleRect(rect2)
        view?.getGlobalVisibleRect(rect)
        cardState.bounds.offset(rect2.left - rect.left, rect2.top - rect.top)
        cardState.isClickable = false
        // When onTable is false, the card becomes the top card of a pair, laid over a table card.
        if (onTable) {
            view?.addCard(cardState)
        } else {
            view?.addTopCard(cardState)
        }
        layoutCards(true)
    }

    /**
     * The listener fires before the flag changes. Only deselection starts an animation here.
     */
    fun setCardSelected(card: EmptyCard, selected: Boolean) {
        val cardState = findCardState(card) ?: return
        onSelectedCardListener()
        cardState.isSelected = selected
        if (!selected) {
            cardState.animateSelection(this, false).start()
        }
        invalidate()
    }

    /**
     * Cards that are already selected, and cards not in the hand, are skipped. Selection is never
     * cleared here.
     */
    fun setSelectedCards(selectedCards: List<EmptyCard>) {
        for (buraCard in selectedCards) {
            val cardState = findCardState(buraCard)
            if (cardState != null && !cardState.isSelected) {
                cardState.isSelected = true
                cardState.alpha = 1f
            }
        }
        layoutCards(false)
        invalidate()
    }

    private fun animateCardSelection(cardState: CardState, selected: Boolean) {
        cardState.animateSelection(this, selected).start()
    }

    /**
     * In landscape this is 40% of the card height, for example 60 for a card 150 high; in portrait
     * it is 0.
     */
    override val movingOffset: Int
        get() = if (isLand) 4 * cardHeight / 10 else 0

    override val defaultSpacing: Int get() {
        return AndroidUtils.dpToPx(context, 10f)
    }

    override fun createStateMapper(context: Context): CardStateFactory<EmptyCard, CardState> {
        return BuraCardsView.getInstance(context)
    }

    fun setOnMeasuredListener(onMeasuredListener: OnMeasuredListener) {
        this.onMeasuredListener = onMeasuredListener
    }

    fun setOnSelectedCardListener(listener: () -> Unit) {
        onSelectedCardListener = listener
    }
}
