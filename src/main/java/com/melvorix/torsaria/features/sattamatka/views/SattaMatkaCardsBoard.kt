/*
 * Wraps the user card grid with a random button and a hint label, and maps game columns to card
 * indices. Columns 0-2 pair card i with card i+3, and column 3 pairs the last two cards.
 * setActiveColumns marks each column's state, getCardsNumbersLists reads the numbers out by
 * column, and highlightMatch later fades an active column's non-matching card down to SELECTED.
 */
package com.melvorix.torsaria.features.sattamatka.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlinx.android.synthetic.main.satta_matka_cards_board.view.*
import org.melvorix.ui_common.utils.setInvisible
import com.melvorix.viewcomponents.BaseFrameLayout
import res.LayoutIds

class SattaMatkaCardsBoard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    private var cardClickListener: (SattaMatkaCard) -> Unit = {}
    private var fullFilledListener: () -> Unit = {}

    override fun initViews() {
        super.initViews()
        btn_random.setOnClickListener(::onRandomClick)
    }

    /**
     * Randomizes the grid's numbers and then asks the grid to fill its sum cards.
     */
    private fun onRandomClick(v: View?) {
        user_cards.randomizeCards()
        user_cards.fillSumCards()
    }

    fun highlightMatch(position: Int, number: Int) {
        val cards = user_cards.cards
        // For example, position 1 maps to cards 1 and 4, while position 3 is redirected to cards
        // lastIndex-1 and lastIndex.
        var firstIndex = position
        var secondIndex = firstIndex + 3
        if (firstIndex == 3) {
            firstIndex = cards.lastIndex - 1
            secondIndex = cards.lastIndex
        }

        val firstCard = cards[firstIndex]
        val secondCard = cards[secondIndex]

        // Only a column whose first card is SELECTED_ACTIVE can be highlighted; otherwise nothing
        // changes.
        if (firstCard.currentState != SattaMatkaCard.CardState.SELECTED_ACTIVE) return

        // If neither card holds number, both keep their state. Otherwise, only a card whose number
        // differs is animated down to SELECTED.
        if (firstCard.number == number || secondCard.number == number) {
            if (firstCard.number != number) firstCard.setCardState(
                SattaMatkaCard.CardState.SELECTED,
                true,
                {}
            )
            if (secondCard.number != number) secondCard.setCardState(
                SattaMatkaCard.CardState.SELECTED,
                true,
                {}
            )
        }
    }

    /**
     * Each list holds one card per column in column order: the first list takes cards 0, 1, 2 and
     * 6, and the second takes cards 3, 4, 5 and 7.
     */
    fun getCardsNumbersLists(): Pair<List<Int>, List<Int>> {
        val cards = user_cards.cards
        return Pair(
            listOf(
                cards[0].number,
                cards[1].number,
                cards[2].number,
                cards[6].number
            ),
            listOf(
                cards[3].number,
                cards[4].number,
                cards[5].number,
                cards[7].number
            )
        )
    }

    /**
     * Each entry sets a whole column, where 0 means SELECTED and any other value means
     * SELECTED_ACTIVE, with no animation. Indices walk 0/3, 1/4 and so on, and the last entry is
     * always sent to the final two cards. For example, [0,1,1,0] makes cards 0 and 3 SELECTED,
     * cards 1, 4, 2 and 5 SELECTED_ACTIVE, and the last two cards SELECTED.
     */
    fun setActiveColumns(columnsPositions: List<Int>) {
        val cards = user_cards.cards
        var firstIndex = 0
        var secondIndex = 3

        columnsPositions.forEachIndexed { ind, state ->
            if (ind == columnsPositions.size - 1) {
                firstIndex = cards.lastIndex - 1
                secondIndex = cards.lastIndex
            }
            cards[firstIndex].setCardState(
                if (state == 0) SattaMatkaCard.CardState.SELECTED else SattaMatkaCard.CardState.SELECTED_ACTIVE
            )
            cards[secondIndex].setCardState(
                if (state == 0) SattaMatkaCard.CardState.SELECTED else SattaMatkaCard.CardState.SELECTED_ACTIVE
            )
            firstIndex++
            secondIndex++
        }
    }

    fun resetCards() {
        user_cards.fillSumCards()
    }

    fun completeCards() {
        user_cards.reset()
    }

    fun setCardClickListener(listener: (SattaMatkaCard) -> Unit) {
        user_cards.setCardClickListener(listener)
    }

    fun setFullFilledListener(listener: () -> Unit) {
        user_cards.setFullFilledListener(listener)
    }

    /**
     * The hint label gets the opposite flag from the button and the grid.
     */
    fun setEnable(enable: Boolean) {
        btn_random.isEnabled = enable
        user_cards.setEnable(enable)
        val visible = !enable
        tv_choose_numbers.setInvisible(visible)
    }

    override fun getLayoutView() = LayoutIds.satta_matka_cards_board
}
