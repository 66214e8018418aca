package com.melvorix.torsaria.features.talritec.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import app.casino.cards.TableCard
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.twentyone.models.CardSuit
import com.melvorix.torsaria.utils.CasinoCardUtils

/**
 * The row of the four face-down cards of the four-aces screen (TalriTecActivity's cardsView),
 * written from what the screen calls: the cards are dealt face down, a tap on a card reports its
 * position (1 to 4) once, the card at that position is then turned face up, and a reset puts the
 * row back to its empty start.
 */
class TalriTecCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val cards = List(CARDS_COUNT) { ImageView(context) }
    private var cardSelectClick: (Int) -> Unit = {}
    private var dealt = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        cards.forEachIndexed { index, card ->
            addView(card, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            card.setOnClickListener { onCardClick(index + 1) }
        }
        resetCards()
    }

    fun setCardSelectClick(listener: (Int) -> Unit) {
        cardSelectClick = listener
    }

    /**
     * Deals the cards face down and lets one be picked. A game resumed in progress gets the same
     * row, as its card has not been opened yet.
     */
    fun initCards(restore: Boolean) {
        cards.forEach {
            it.setImageResource(R.drawable.card_back)
            it.alpha = 1f
        }
        dealt = true
        isEnabled = true
    }

    /** Turns the card at [position] (1 to 4) face up; the others are dimmed. */
    fun openCard(position: Int, card: TableCard) {
        val suit = card.cardSuit?.let { CardSuit.valueOf(it.name) }
        cards.forEachIndexed { index, view ->
            if (index + 1 == position) {
                view.setImageDrawable(CasinoCardUtils.drawableForSuitAndValue(context, suit, card.cardValue))
            } else {
                view.alpha = DIMMED_ALPHA
            }
        }
        dealt = false
    }

    /** Back to the start: no cards on the table and nothing to pick. */
    fun resetCards() {
        cards.forEach {
            it.setImageDrawable(null)
            it.alpha = 1f
        }
        dealt = false
    }

    private fun onCardClick(position: Int) {
        if (!isEnabled || !dealt) return
        // One pick per deal: the row waits for openCard or a reset.
        dealt = false
        cardSelectClick(position)
    }

    private companion object {
        const val CARDS_COUNT = 4
        const val DIMMED_ALPHA = 0.5f
    }
}
