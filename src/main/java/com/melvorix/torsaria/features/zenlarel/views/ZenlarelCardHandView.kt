package com.melvorix.torsaria.features.zenlarel.views

import android.content.Context
import android.util.AttributeSet
import app.cardviews.CardView
import app.cardviews.SortableCardView
import app.casino.cards.TableCard
import com.melvorix.torsaria.features.common.views.cards.BaseCardHandView
import com.melvorix.torsaria.features.common.views.cards.CardStateFactory
import com.melvorix.torsaria.features.common.views.cards.DeckView

/**
 * A hand of the zenlarel table (the player's or the banker's): cards dealt from the deck lie open
 * in one row.
 */
class ZenlarelCardHandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardHandView<TableCard, CardView>(context, attrs, defStyleAttr) {

    private var yOffsetDisabled = false

    override fun createStateMapper(context: Context): CardStateFactory<TableCard, CardView> =
        SortableCardView(context, cardBack)

    // With the offset disabled the row keeps to the edge of the view.
    override val movingOffset: Int
        get() = if (yOffsetDisabled) 0 else super.movingOffset

    fun setYOffsetDisabled(disabled: Boolean) {
        yOffsetDisabled = disabled
        requestLayout()
    }

    /** Deals [card] from [deckView] into this hand. */
    fun addCard(deckView: DeckView, card: TableCard) = takeCard(deckView, card)

    /** Where the row starts, in the parent's coordinates. */
    fun getOffsetStart(): Float = x + (cards.firstOrNull()?.rect?.left ?: 0)

    @get:JvmName("offsetStartValue")
    val offsetStart: Float get() = getOffsetStart()
}
