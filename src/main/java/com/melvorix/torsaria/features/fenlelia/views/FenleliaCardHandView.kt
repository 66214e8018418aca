package com.melvorix.torsaria.features.fenlelia.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.cardviews.CardView
import app.cardviews.SortableCardView
import app.casino.cards.TableCard
import cards.FenleliaState
import com.melvorix.torsaria.features.common.views.cards.BaseCardHandView
import com.melvorix.torsaria.features.common.views.cards.CardStateFactory
import com.melvorix.torsaria.features.common.views.cards.CardTableView
import com.melvorix.torsaria.features.common.views.cards.DeckView

/**
 * A fenlelia hand. The player's hand plays a tapped card to the table while actions are enabled
 * and tells the listener; the opponent's hand gives up one closed card for each card it plays.
 */
class FenleliaCardHandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardHandView<TableCard, CardView>(context, attrs, defStyleAttr) {

    interface Listener {
        fun onCardSelected(c: TableCard?)
        fun getState(): FenleliaState
    }

    private var listener: Listener? = null
    private var cardTableView: CardTableView? = null

    override fun createStateMapper(context: Context): CardStateFactory<TableCard, CardView> =
        SortableCardView(context, cardBack)

    fun setCardTableView(cardTableView: CardTableView) {
        this.cardTableView = cardTableView
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun dealCardFromDeck(deckView: DeckView, card: TableCard? = null) = takeCard(deckView, card)

    /**
     * The opponent plays [card]: one closed card leaves the hand and the card goes to the table.
     */
    fun addOpponentCard(card: TableCard) {
        if (cards.isNotEmpty()) cards.removeAt(cards.size - 1)
        layoutCards(true)
        invalidate()
        cardTableView?.addTableCard(CardView(context, card))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!you || !enableAction) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            val cardState = findCardAt(event.x, event.y) ?: return true
            cards.remove(cardState)
            layoutCards(true)
            invalidate()
            cardTableView?.addTableCard(cardState)
            listener?.onCardSelected(cardState.card)
        }
        return true
    }
}
