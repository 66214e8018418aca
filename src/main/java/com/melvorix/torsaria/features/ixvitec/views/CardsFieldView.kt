package com.melvorix.torsaria.features.ixvitec.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.casino.cards.TableCard
import org.melvorix.core.data.models.cards.CardSuit

/**
 * Every card that can be drawn without losing: one row per suit other than clubs, values 2 to
 * ace. Cards already drawn are shown at full alpha, the others dimmed.
 */
class CardsFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val cells = mutableMapOf<Pair<CardSuit, Int>, AppCompatTextView>()

    init {
        orientation = VERTICAL
        for (suit in SUITS) {
            val row = LinearLayout(context).apply { orientation = HORIZONTAL }
            for (value in VALUES) {
                val cell = AppCompatTextView(context).apply {
                    gravity = Gravity.CENTER
                    text = TableCard(suit, value).faceText()
                }
                cells[suit to value] = cell
                row.addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        setAllCardsDisabled()
    }

    fun setAllCardsDisabled() {
        cells.values.forEach { it.alpha = DISABLED_ALPHA }
    }

    fun openCards(cards: List<TableCard>) {
        setAllCardsDisabled()
        cards.forEach(::addCard)
    }

    fun addCard(card: TableCard) {
        val suit = card.cardSuit ?: return
        val value = if (card.cardValue == 1) 14 else card.cardValue
        cells[suit to value]?.alpha = 1f
    }

    private companion object {
        val SUITS = listOf(CardSuit.SPADES, CardSuit.DIAMONDS, CardSuit.HEARTS)
        val VALUES = (2..14).toList()
        const val DISABLED_ALPHA = 0.3f
    }
}
