/*
 * Lays out six pickable user cards in two rows of three, with two dimmed sum cards in a column on
 * the right. Card size follows the view's measured width, and onLayout places children by their
 * index, which depends on the order in which setupCards adds them. Clicks on the six cards go to
 * an outside listener. fillSumCards writes each full row's digit sum to its sum card and calls the
 * full-filled listener once both rows are complete.
 */
package com.melvorix.torsaria.features.sattamatka.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import org.melvorix.ui_common.utils.AndroidUtils

import kotlin.random.Random

class SattaMatkaUserCards @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Indices 0 to 5 are the user cards in row order, and 6 and 7 are the sum cards for the first
     * and second row.
     */
    val cards: MutableList<SattaMatkaCard> = arrayListOf()
    private val spacing = AndroidUtils.dpToPx(context, 4f)
    private val cardCount = 6
    private val fixedCardCount = 2
    private var cardWidth = 0
    private var cardHeight = 0
    /**
     * Card height is cardWidth times this ratio.
     */
    private val aspectRatio = 1.35

    private var fullFilledListener: () -> Unit = DefaultFullFilledListener
    private var cardClickListener: (SattaMatkaCard) -> Unit = DefaultCardClickListener

    init {
        setupCards()
    }

    fun setCardClickListener(listener: (SattaMatkaCard) -> Unit) {
        cardClickListener = listener
    }

    fun setFullFilledListener(listener: () -> Unit) {
        fullFilledListener = listener
    }

    private fun setupCards() {
        for (i in 0 until cardCount) {
            val card = SattaMatkaCard(context).apply {
                setCardState(SattaMatkaCard.CardState.UNSELECTED)
                setOnClickListener { view -> onCardClick(this, view) }
            }
            cards.add(card)
            addView(card)
        }
        for (i in 0 until fixedCardCount) {
            cards.add(SattaMatkaCard(context).apply {
                setCardState(SattaMatkaCard.CardState.SELECTED)
                alpha = .35f
            })
            addView(cards.last())
        }
    }

    // Each filled row of three cards shows its digit sum modulo 10 on the matching sum card
    fun fillSumCards() {
        // A number of -1 marks an unfilled card, so a row counts only when all three of its cards
        // hold a number.
        val firstRowFilled = cards[0].number != -1 && cards[1].number != -1 && cards[2].number != -1
        val secondRowFilled = cards[3].number != -1 && cards[4].number != -1 && cards[5].number != -1
        if (firstRowFilled) {
            val sumCard = cards[6]
            sumCard.alpha = 1f
            // Example: 7 + 8 + 9 = 24, so the sum card shows 4.
            sumCard.number = (cards[0].number + cards[1].number + cards[2].number) % 10
        }
        if (secondRowFilled) {
            val sumCard = cards[7]
            sumCard.alpha = 1f
            sumCard.number = (cards[3].number + cards[4].number + cards[5].number) % 10
        }
        if (firstRowFilled && secondRowFilled) {
            fullFilledListener()
        }
    }

    /**
     * Gives each of the six user cards a random digit from 0 to 9. A card in SELECTED_ACTIVE keeps
     * its state, and the others switch to SELECTED.
     */
    fun randomizeCards() {
        cards.take(cardCount).forEach { card ->
            card.number = Random.nextInt(0, 10)
            if (card.currentState == SattaMatkaCard.CardState.SELECTED_ACTIVE) return@forEach
            card.setCardState(SattaMatkaCard.CardState.SELECTED)
        }
    }

    /**
     * Rebuilds every card, so the child order that onLayout relies on is restored.
     */
    fun reset() {
        cards.clear()
        removeAllViews()
        setupCards()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var nextLeft = 0
        var nextTop = 0
        var topPadding = 0
        var itemsInRow = 0
        for (i in 0 until cardCount) {
            // After three cards the row wraps, and the next row drops by one card height plus one
            // spacing.
            if (itemsInRow == 3) {
                nextTop += cardHeight
                topPadding += spacing
                itemsInRow = 0
                nextLeft = 0
            }
            getChildAt(i).layout(
                nextLeft,
                nextTop + topPadding,
                nextLeft + cardWidth,
                nextTop + cardHeight + topPadding
            )
            itemsInRow++
            nextLeft += cardWidth + spacing
        }
        val parentWidth = right - left
        // The two sum cards are aligned to the right edge, level with the first and second rows.
        getChildAt(cardCount).layout(
            parentWidth - cardWidth,
            0,
            parentWidth,
            cardHeight
        )
        getChildAt(cardCount + 1).layout(
            parentWidth - cardWidth,
            cardHeight + spacing,
            parentWidth,
            cardHeight + cardHeight + spacing
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val parentWidth = measuredWidth
        // The width fits five card slots after two spacings. Example: 508 px wide with 4 px
        // spacing gives cards 100 px wide and 135 px tall, and the view is 274 px tall.
        cardWidth = (parentWidth - spacing * 2) / 5
        cardHeight = (cardWidth * aspectRatio).toInt()
        val cardWidthMeasureSpec = MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY)
        val cardHeightMeasureSpec = MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.EXACTLY)
        (0 until childCount).map { getChildAt(it) }.forEach { view ->
            view.layoutParams.width = cardWidth
            view.layoutParams.height = cardHeight
            view.measure(cardWidthMeasureSpec, cardHeightMeasureSpec)
        }
        setMeasuredDimension(measuredWidth, cardHeight * 2 + spacing)
    }

    fun setEnable(enabled: Boolean) {
        cards.forEach {
            it.isEnabled = enabled
        }
    }

    private fun onCardClick(card: SattaMatkaCard, view: View) {
        cardClickListener(card)
    }

    private object DefaultCardClickListener : (SattaMatkaCard) -> Unit {
        override fun invoke(card: SattaMatkaCard) {
            // Default implementation (do nothing)
        }
    }

    private object DefaultFullFilledListener : () -> Unit {
        override fun invoke() {
            // Default implementation (do nothing)
        }
    }
}
