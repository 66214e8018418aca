/*
 * An Android view that keeps a list of card states, draws them, and animates them off the table or
 * into a hand view. Subclasses turn cards into states and position them in layoutCards. That runs
 * after each measure, after the list is rebuilt, and with animation after addCard. A card that
 * leaves the table is dropped from `cards` at once and held in `animatableCards` until its
 * animator ends, so onDraw still paints it on top while it moves. Card height comes from a styled
 * attribute, and width is scaled to the card-back drawable's aspect ratio.
 */
package com.melvorix.torsaria.features.common.views.cards

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.casino.cards.TableCard
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import drawables.DrawableUtils
import resources.AppResources
import resources.StyleableRes

abstract class BaseCardTableView<Card : TableCard, CardState : CardItem<Card>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Cards currently resting on the table; rebuilt or cleared by the public methods and
     * positioned by layoutCards.
     */
    var cards: MutableList<CardState> = mutableListOf()

    /**
     * Cards in flight: added when a move animation is set up and removed in its end callback;
     * drawn last so they stay on top.
     */
    var animatableCards: MutableList<CardState> = mutableListOf()

    var cardWidth: Int = 0
    var cardHeight: Int = 0

    private lateinit var cardBack: Drawable

    init {
        initAttributes(context, attrs)
    }

    protected abstract fun createCardState(context: Context, card: Card): CardState

    protected abstract fun layoutCards(animate: Boolean)

    private fun createMoveAnimator(cardState: CardState): Animator {
        // dx carries the card's left edge to the view's right edge; dy brings its vertical center
        // to the view's middle (shr 1 halves the height).
        val dx = width - cardState.rect.left
        val dy = (measuredHeight shr 1) - cardState.rect.centerY()

        // Snapshot of the start rect; each frame resets to it and then offsets by a fraction, so
        // offsets never add up across frames.
        val cardRect = Rect(cardState.rect)

        this.animatableCards.add(cardState)

        return ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { anim ->
                applyMoveFrame(cardState, cardRect, dx, dy, anim)
            }
            addListener(AnimatorCallbacks(onEndAction = {
                this@BaseCardTableView.animatableCards.remove(cardState)
            }))
        }
    }

    private fun applyMoveFrame(
        cardState: CardState,
        cardRect: Rect,
        dx: Int,
        dy: Int,
        animation: ValueAnimator
    ) {
        val animValue = animation.animatedValue as Float
        cardState.rect.set(cardRect)
        // Example: dx = 300 and animValue = 0.5 put the card 150 px right of where it started.
        cardState.rect.offset((dx * animValue).toInt(), (dy * animValue).toInt())
    }

    /**
     * The animation argument is ignored; the view simply redraws on each frame.
     */
    private fun invalidateOnAnimate(view: BaseCardTableView<Card, CardState>, animation: ValueAnimator) = view.invalidate()

    fun animateOutCards() {
        if (cards.isEmpty()) return

        val anim = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { invalidateOnAnimate(this@BaseCardTableView, it) }
        }
        val animSet = AnimatorSet()
        // The redraw animator is played together with every card's move animator via with(), so
        // all share the set's 700 ms duration.
        animSet.play(anim).apply {
            for (cardState in cards) {
                with(createMoveAnimator(cardState))
            }
        }

        // Cleared at once because each moving card already sits in animatableCards and is drawn
        // from there.
        cards.clear()

        animSet.apply {
            duration = 700L
            start()
        }
    }

    private fun replaceCards(currentCards: List<Card>) {
        cards.clear()
        currentCards.forEach {
            cards.add(createCardState(context, it))
        }
        layoutCards(false)
        invalidate()
    }

    open fun clearCards() {
        cards.clear()
        animatableCards.clear()
        invalidate()
    }

    /**
     * Compares each state with the item at the same index using equals; a size difference or the
     * first mismatch rebuilds the whole list without animation, otherwise existing states keep
     * their positions.
     */
    fun updateCards(currentCards: List<Card>) {
        if (cards.size != currentCards.size) {
            replaceCards(currentCards)
            return
        }

        for (i in cards.indices) {
            if (cards[i] != currentCards[i]) {
                replaceCards(currentCards)
                break
            }
        }
    }

    open fun addCard(state: CardState) {
        this.cards.add(state)
        layoutCards(true)
        invalidate()
    }

    protected fun findCard(cards: List<CardState>?, card: Card): CardState? {
        // A null list yields null; the !! means every searched state must carry a card, and the
        // first isSameCard match wins.
        for (cardState in cards ?: return null) {
            if (card.isSameCard(cardState.card!!)) {
                return cardState
            }
        }
        return null
    }

    protected fun findTableCard(card: Card) = findCard(cards, card)

    protected fun findAnimatableCard(card: Card) = findCard(animatableCards, card)

    protected fun moveCardToHand(handView: BaseCardHandView<Card, CardState>, cardState: CardState) {
        val cardHandRect = Rect()
        val cardTableRect = Rect()
        this@BaseCardTableView.getGlobalVisibleRect(cardTableRect)
        handView.getGlobalVisibleRect(cardHandRect)

        this@BaseCardTableView.animatableCards.add(cardState)

        // Moves the rect by the offset between the two views' on-screen origins, converting table
        // coordinates to hand coordinates before the hand adds the card.
        cardState.rect.offset(cardTableRect.left - cardHandRect.left, cardTableRect.top - cardHandRect.top)
        val handCard = handView.addCard(cardState)
        // The hand's copy stays hidden until the end callback, so only the flying card is seen
        // during the move.
        handCard.isVisible = false

        val anim = cardState.animateToRect(this@BaseCardTableView, handCard.rect).apply {
            addListener(AnimatorCallbacks(onEndAction = {
                this@BaseCardTableView.animatableCards.remove(cardState)
                handCard.isVisible = true
            }))
        }
        anim.start()
    }

    open fun moveCardsToHand(cardHandView: BaseCardHandView<Card, CardState>) {
        for (cardState in cards) {
            moveCardToHand(cardHandView, cardState)
        }

        cards.clear()
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Layout follows every measure pass, so positions track the measured size.
        layoutCards(false)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        cardBack = DrawableUtils.getDrawable(context, AppResources.card_back)!!

        val a = context.theme.obtainStyledAttributes(attrs, StyleableRes.Cards, 0, 0)

        try {
            // Falls back to 400 px when the attribute is absent.
            cardHeight = a.getDimensionPixelSize(StyleableRes.Cards_card_height, 400)
            // Example: height 400 with a 250×350 card back gives width 285.
            cardWidth = (cardHeight * cardBack.intrinsicWidth / cardBack.intrinsicHeight.toFloat()).toInt()
        } finally {
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val count = cards.size
        var i = 0
        // Even indices are drawn first and odd ones second, so the second card of each pair lies
        // over the first.
        while (i < count) {
            cards[i].draw(canvas)
            i += 2
        }
        i = 1
        while (i < count) {
            cards[i].draw(canvas)
            i += 2
        }
        for (card in animatableCards) {
            card.draw(canvas)
        }
    }

    fun setGameCards(currentCards: List<Card>?) {
        // A null list just clears the table before the layout and redraw.
        cards.clear()
        if (currentCards != null) {
            for (card in currentCards) {
                cards.add(createCardState(context, card))
            }
        }
        layoutCards(false)
        invalidate()
    }
}
