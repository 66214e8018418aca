/*
 * Shows 39 card views in three rows of thirteen and fills them with fixed cards, so their opacity
 * can mark a chosen set. The constructor adds the children and assigns their cards. onMeasure
 * sizes every child from the view width and the first card's aspect ratio. onLayout then places
 * each child by hand through layoutRows and layoutCard. Callers dim all cards with
 * setAllCardsDisabled and restore chosen ones with highlightCards.
 */
package org.melvorix.killer_clubs.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import casino.killer.IxviTecCard
import models.KillerClubsSuit

class CardsFieldView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Children in index order: 0–12 form the first row, 13–25 the second and 26–38 the third.
     */
    private val cards = mutableListOf<IxviTecCardView>()

    init {
        for (i in 0 until CARDS_COUNT) {
            cards.add(IxviTecCardView(context))
            addView(cards[i])
            gravity = Gravity.CENTER
        }
        initCards()
    }

    /**
     * Rows must be placed in index order. Rows two and three take their top from the bottoms of
     * cards[0] and cards[ROW_SIZE], which this loop has already laid out, plus one margin.
     */
    private fun layoutRows(margin: Int, compensation: Int, cardWidth: Int, cardHeight: Int,) {
        for (i in 0 until CARDS_COUNT) {
            when (i) {
                in 0 until ROW_SIZE ->
                    layoutCard(i, 0, margin, compensation, cardWidth, margin + cardHeight, margin)

                in ROW_SIZE until 2 * ROW_SIZE -> {
                    val top = margin + cards[0].bottom
                    layoutCard(i, ROW_SIZE, margin, compensation, cardWidth, top + cardHeight, top)
                }
                else -> {
                    val top = margin + cards[ROW_SIZE].bottom
                    layoutCard(i, 2 * ROW_SIZE, margin, compensation, cardWidth, top + cardHeight, top)
                }
            }
        }
    }

    private fun layoutCard(index: Int, rowFirstCard: Int, margin: Int, compensation: Int, cardWidth: Int, bottom: Int, top: Int) {
        // The first card of each row is shifted right by half the leftover pixels, which splits
        // the truncation remainder between both sides; compensation 6 moves it 3 pixels.
        if (index == rowFirstCard) {
            cards[index].layout(margin + compensation/2, top, cardWidth + margin + compensation/2, bottom)
        } else {
            // Left edge follows the previous column of the first row, right edge the previous card
            cards[index].layout(
                margin + cards[index - rowFirstCard - 1].right,
                top,
                cardWidth + margin + cards[index - 1].right,
                bottom
            )
        }
    }

    private fun initCards() {
        var i = 0
        // Suit with index 1 is skipped; the ace is stored with rank 14
        for (suit in 0 until SUITS_COUNT) {
            if (suit.toLong() == 1L) {
                continue
            }
            // Three suits of 13 ranks fill exactly the 39 slots; if either count changed without
            // CARDS_COUNT, i would run past the list.
            for (rank in 1 until 14) {
                if (rank == ACE_VALUE) {
                    cards[i++].card = IxviTecCard(KillerClubsSuit.fromIndex(suit), OTHER_ACE)
                } else {
                    cards[i++].card = IxviTecCard(KillerClubsSuit.fromIndex(suit), rank)
                }
            }
        }
    }

    /**
     * Matches by IxviTecCard equality and only raises matches to full opacity; the others keep
     * their alpha, so setAllCardsDisabled is what dims the rest.
     */
    fun highlightCards(cardList: List<IxviTecCard>) {
        for (i in 0 until CARDS_COUNT) {
            if (cardList.contains(cards[i].card)) cards[i].alpha = 1.0f
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // At width 1080: 1080 / 13 × 0.9 ≈ 74.77, truncated to 74; the cards span 962, the
        // fourteen gaps share 118 as margin 8, and compensation is 1080 − 962 − 112 = 6.
        val cardWidth = (measuredWidth / ROW_SIZE.toDouble() / 100 * SCALE_PRECENT).toInt()
        val cardsWidth = cardWidth * ROW_SIZE
        val margin = ((measuredWidth - cardsWidth) / ((ROW_SIZE + 1).toDouble())).toInt()
        val compensation = measuredWidth - cardsWidth - margin * (ROW_SIZE + 1)
        // The height follows the first card's drawable ratio, so all cards are assumed to share
        // it.
        val cardHeight = cards.first().calculateHeight(cardWidth)
        layoutRows(margin, compensation, cardWidth, cardHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val cardWidth = (measuredWidth / ROW_SIZE.toDouble() / 100 * SCALE_PRECENT).toInt()
        val cardWidthSpec = MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY)
        val cardHeight = cards.first().calculateHeight(cardWidth)
        val cardHeightSpec = MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.EXACTLY)
        // Three card rows plus four margins (one above, two between rows, one below), using the
        // same margin formula as onLayout.
        val viewHeight = 4 * (((measuredWidth - cardWidth * ROW_SIZE) / ((ROW_SIZE + 1).toDouble())).toInt()) + ROWS_COUNT * cardHeight
        for (card in cards) {
            card.measure(cardWidthSpec, cardHeightSpec)
        }
        setMeasuredDimension(measuredWidth, viewHeight)
    }

    fun setAllCardsDisabled() {
        for (card in cards) {
            card.alpha = 0.5f
        }
    }

    companion object {
        private const val ROWS_COUNT = 3
        private const val CARDS_COUNT = 39
        private const val ROW_SIZE = 13
        private const val SUITS_COUNT = 4
        private const val ACE_VALUE = 1
        private const val OTHER_ACE = 14
        private const val SCALE_PRECENT = 90
    }
}
