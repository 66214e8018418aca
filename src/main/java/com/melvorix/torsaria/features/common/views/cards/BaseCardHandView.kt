/*
 * Draws a hand of cards straight onto one canvas rather than as child views: each CardItem holds
 * its own bounds and drawable, and this view computes those bounds and paints the cards in list
 * order. The methods that change the hand clear or extend the card list, re-sort it by trump when
 * the hand is the player's, and then call layoutCards, which spreads the cards horizontally and
 * can animate them sliding from their old spots. takeCard also plays a deal animation from a
 * DeckView and reveals the new card only when that ends. The player's hand sits on the bottom
 * edge, and other hands sit at the top showing card backs.
 */
package com.melvorix.torsaria.features.common.views.cards

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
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
import org.melvorix.core.data.models.cards.CardSuit
import org.melvorix.ui_common.utils.AndroidUtils
import resources.AppResources
import resources.StyleableRes

/**
 * Base view that lays out and draws a hand of cards.
 */
abstract class BaseCardHandView<Card: TableCard, CardState: CardItem<Card>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    protected var cards = arrayListOf<CardState>()
    val cardSize get() = cards.size

    protected var you = false
    protected var cardWidth = 0
    protected var cardHeight = 0
    /**
     * Top y of every card, recomputed by each layoutCards call.
     */
    protected var movingLine = 0
    /**
     * Intended gap between cards, taken from defaultSpacing.
     */
    protected var maxSpace = 0
    protected var isLand = false
    var enableAction: Boolean = false

    protected lateinit var cardBack: Drawable


    protected abstract fun createStateMapper(context: Context): CardStateFactory<Card, CardState>

    protected lateinit var cardStateMapper: CardStateFactory<Card, CardState>

    val cardsCount: Int
        get() = cards.size


    protected open val defaultSpacing: Int get() = AndroidUtils.dpToPx(context, 16f)
    protected open val movingOffset: Int get() = 0

    /**
     * Used by sortByTrump to order the player's hand.
     */
    var trumpSuit: CardSuit? = null

    init {
        initialize(context, attrs)
    }

    /**
     * Checks cards in list order and returns the first hit, so where cards overlap it returns the
     * one onDraw painted earlier.
     */
    protected fun findCardAt(x: Float, y: Float): CardState? {
        if (cards.isEmpty()) return null

        for (i in cards.indices) {
            val card = cards[i]
            if (card.rect.contains(x.toInt(), y.toInt()))
                return card
        }
        return null
    }

    fun initialize(context: Context, attrs: AttributeSet?) {
        // you is still false at this point, so this first assignment always picks card_back; the
        // attribute read below may replace it.
        cardBack = if (you) DrawableUtils.getDrawable(context, AppResources.ic_1k)!! else DrawableUtils.getDrawable(context, AppResources.card_back)!!

        cardStateMapper = createStateMapper(context)

        repeat(cards.size) {
            cards.add(cardStateMapper.createState(null))
        }

        maxSpace = defaultSpacing
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableRes.Cards,
            0, 0
        ).apply {
            try {
                you = getBoolean(StyleableRes.Cards_card_hand_you, false)
                cardBack = if (you) DrawableUtils.getDrawable(context, AppResources.ic_1k)!! else DrawableUtils.getDrawable(context, AppResources.card_back)!!
                cardHeight = getDimensionPixelSize(StyleableRes.Cards_card_height, 400)
                // Keeps the card back's aspect ratio, e.g. height 400 with a 200x300 drawable
                // gives width 266.
                cardWidth = ((cardHeight * cardBack.intrinsicWidth).toFloat() / cardBack.intrinsicHeight).toInt()

                if (you)
                    isClickable = true

            } finally {
                recycle()
            }
        }

        isLand = AndroidUtils.isLandscape(context)
    }

    private fun invalidateOnUpdate(view: BaseCardHandView<Card, CardState>, animation: ValueAnimator?) {
        view.invalidate()
    }


    /**
     * Centres each card at startX + movingDelta * i. With width 1000, cardWidth 100, maxSpace 48
     * and 3 cards, totalWidth is 396, so the cards fit: movingDelta is 132, startX is 302 - 50 =
     * 252, and the centres fall at 384, 516 and 648. If the hand is too wide, the cards overlap
     * evenly instead. For example, width 400 with 5 cards gives movingDelta 50, startX 50 and
     * centres 100 to 300.
     */
    protected open fun layoutCards(animated: Boolean) {
        val halfCardWidth = cardWidth shr 1

        val size = cards.size
        val totalWidth = cardWidth * size + maxSpace * (size - 1)
        val movingDelta: Int
        val startX: Int
        // The size != 0 check keeps the first branch from dividing by zero; an empty hand takes
        // the else branch and its loop never runs.
        if (totalWidth + halfCardWidth + halfCardWidth < measuredWidth && size != 0) {
            movingDelta = totalWidth / size

            startX = (measuredWidth - totalWidth shr 1) - cardWidth + halfCardWidth
        } else {
            movingDelta = (measuredWidth - cardWidth) / (size + 1)
            startX = halfCardWidth
        }

        val setAnimation: AnimatorSet? = if (animated) AnimatorSet() else null

        val space = movingOffset
        movingLine = if (you) measuredHeight - cardHeight + space
        else -space

        var lastAnimator: AnimatorSet.Builder? = null

        for (i in 1..size) {
            val card = cards[i - 1]
            val oldLeft = card.rect.left
            val newLeft = startX + movingDelta * i

            card.setBounds(newLeft - halfCardWidth, movingLine, newLeft + halfCardWidth, movingLine + cardHeight)
            // Stores the x of the card's right edge.
            card.position = card.rect.centerX() + halfCardWidth

            if (animated) {
                // Animates offsetX through the item's setter from the old-to-new left difference
                // down to 0, so the card slides in from where it was.
                val allAnimators = ObjectAnimator.ofFloat(card, "offsetX", (oldLeft - card.rect.left).toFloat(), 0f)
                lastAnimator = if (lastAnimator == null) setAnimation?.play(allAnimators)
                else lastAnimator?.with(allAnimators)
            }
        }

        // Cards are not views, so their offsets only show up if this view invalidates on every
        // frame.
        if (animated) {
            // Redraws the view on every frame while the cards slide
            lastAnimator?.let {
                val redrawAnimator = ValueAnimator.ofFloat(0f, 1f)
                redrawAnimator.addUpdateListener { animation -> invalidateOnUpdate(this, animation) }
                redrawAnimator.setTarget(this)
                it.with(redrawAnimator)
            }
            setAnimation?.setDuration(300)?.start()
        }
    }

    /**
     * Builds a fresh state from the given state's card rather than adding the passed instance, and
     * returns that new state.
     */
    fun addCard(cardState: CardState): CardState {
        val item = cardStateMapper.createState(cardState.card)
        if (!you) {
            item.drawable = cardBack
        }
        cards.add(item)

        if (you) cardStateMapper.sortByTrump(cards, trumpSuit)

        layoutCards(true)
        return item
    }

    /**
     * Fills the hand with count placeholder states that have no card, with no animation;
     * postInvalidate may be called off the main thread.
     */
    fun setCards(count: Int) {
        cards.clear()

        repeat(count) {
            cards.add(cardStateMapper.createState(null))
        }

        layoutCards(false)
        postInvalidate()
    }

    /**
     * Opponent hands only: any change in count rebuilds every card as a placeholder, and an
     * unchanged count does nothing.
     */
    fun resizeCards(newSize: Int) {
        if (you) return

        val oldSize = cards.size

        if (oldSize != newSize) {
            cards.clear()
            for (i in 0 until newSize) {
                cards.add(cardStateMapper.createState(null))
            }
            layoutCards(true)
            invalidate()
        }
    }

    /**
     * Player hand only: adds each card in the list that no held state equals, using the cards'
     * equals and hashCode, then sorts and lays out. Duplicates in the input collapse to one card,
     * and a list with nothing new changes nothing.
     */
    fun addNewCards(playerCads: List<Card>) {
        if (you) {
            val set = HashSet<Card>()
            set.addAll(playerCads)
            for (cardState in this.cards) {
                set.remove(cardState.card)
            }

            if (!set.isEmpty()) {
                for (card in set) {
                    this.cards.add(cardStateMapper.createState(card))
                }
                cardStateMapper.sortByTrump(this.cards, trumpSuit)
                layoutCards(true)
                invalidate()
            }
        }
    }

    /**
     * A null list leaves the hand empty.
     */
    fun setCards(playerCards: List<Card>?) {
        cards.clear()
        playerCards?.forEach { cards.add(cardStateMapper.createState(it)) }


        if (you) cardStateMapper.sortByTrump(cards, trumpSuit)

        layoutCards(false)
        postInvalidate()
    }

    fun clearCards() {
        cards.clear()
        invalidate()
    }

    /**
     * Inserts a hidden state at index, which defaults to the end, and lays out so the state gets
     * its final bounds. It then converts that card centre into the deck view's coordinates from
     * the two views' global top-left corners. For example, centre (200, 50), view origin (0, 1500)
     * and deck origin (400, 800) give (-200, 750).
     */
    fun takeCard(
        deckView: DeckView,
        newCard: Card? = null,
        index: Int = cards.size
    ) {
        val cs = cardStateMapper.createState(newCard)
        cs.isVisible = false
        cards.add(index, cs)


        if (you) cardStateMapper.sortByTrump(cards, trumpSuit)

        layoutCards(true)
        invalidate()

        val deckBounds = Rect()
        deckView.getGlobalVisibleRect(deckBounds)

        val viewBounds = Rect()
        getGlobalVisibleRect(viewBounds)

        deckView.dealCard(
            cs.rect.centerX() + (viewBounds.left - deckBounds.left),
            cs.rect.centerY() + (viewBounds.top - deckBounds.top),
            AnimatorCallbacks(onEndAction = {
                cs.isVisible = true
                invalidate()
            })
        )
    }

    /**
     * Expects every state to hold a card; a placeholder with a null card throws
     * NullPointerException at the !! call.
     */
    fun containsCard(card: Card): Boolean {
        for (cardState in cards) {
            val cs = cardState.card
            if (card.isSameCard(cs!!)) {
                return true
            }
        }
        return false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        cards.forEach {
            it.draw(canvas)
        }
    }

    /**
     * Lays out again on every measure so the card positions follow the new measuredWidth.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        layoutCards(false)
    }
}
