package com.melvorix.torsaria.features.twentyone.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melvorix.torsaria.features.twentyone.models.CardTOne
import com.melvorix.torsaria.features.twentyone.models.CardValue
import com.melvorix.torsaria.features.twentyone.models.WinStatus
import com.melvorix.torsaria.features.twentyone.toTwentyOneCard
import com.melvorix.torsaria.features.twentyone.toTwentyOneStatus
import com.melvorix.torsaria.utils.CasinoCardUtils
import com.melvorix.torsaria.utils.TwentyOneUtils

/**
 * One hand of the twenty-one table (the dealer's or the player's), written from the screens that
 * use it: its title, the cards dealt so far (at most the slot count given to [setup]) and their
 * points. After each deal the update interface hears the hand's points and card count with the
 * round's status.
 */
class TwentyOneCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface UpdateInterface {
        fun onPointsChanged(points: Int, status: WinStatus, roundState: Int)
        fun onCardsCountChanged(count: Int, status: WinStatus)
    }

    private val title = TextView(context)
    private val cardsRow = LinearLayout(context).apply { gravity = Gravity.CENTER }
    private val pointsText = TextView(context).apply { gravity = Gravity.CENTER }
    private val cards = mutableListOf<CardTOne>()
    private var slotCount = 0
    private var updateInterface: UpdateInterface? = null

    init {
        orientation = VERTICAL
        addView(title)
        addView(cardsRow)
        addView(pointsText)
    }

    fun setup(titleText: String, slots: Int) {
        title.text = titleText
        slotCount = slots
    }

    fun setUpdateInterface(updateInterface: UpdateInterface) {
        this.updateInterface = updateInterface
    }

    /**
     * Deals the cards of [hand] that the view does not show yet, so a whole hand or only its new
     * cards may be given.
     */
    fun setCards(hand: List<CardTOne>, status: WinStatus, roundState: Int) {
        hand.filter { it !in cards }.forEach { card ->
            if (cards.size >= slotCount) return@forEach
            cards.add(card)
            cardsRow.addView(ImageView(context).apply {
                setImageDrawable(CasinoCardUtils.drawableForTwentyOneCard(context, card))
            })
        }
        val points = points()
        pointsText.text = points.toString()
        updateInterface?.onPointsChanged(points, status, roundState)
        updateInterface?.onCardsCountChanged(cards.size, status)
    }

    fun showCards(hand: List<CardTOne>, status: WinStatus, roundState: Int) = setCards(hand, status, roundState)

    /** The same for a hand of core cards with the game-action status (TwentyOneFragment). */
    fun showCards(hand: List<org.melvorix.core.data.models.cards.CardTOne>, status: solitaire.model.WinStatus, roundState: Int) =
        setCards(hand.map { it.toTwentyOneCard() }, status.toTwentyOneStatus(), roundState)

    fun clearCards() {
        cards.clear()
        cardsRow.removeAllViews()
        pointsText.text = ""
    }

    // Two aces make 21; otherwise the cards' points are added up.
    private fun points(): Int =
        if (cards.size == 2 && cards.all { it.cardValue == CardValue.ACE }) 21
        else cards.sumOf { TwentyOneUtils.getCardPoints(it) }
}
