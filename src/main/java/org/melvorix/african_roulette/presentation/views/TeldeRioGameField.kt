/*
 * Hosts the twenty cells of the roulette table. init binds each cell once to its fixed BetType and
 * keeps the cells in a list for bulk updates. Highlighting, chip display and click wiring all loop
 * over that list. They match cells by the betType each cell parses from its own label. Callers
 * pass click handling in through setCellClickListeners, and each cell then invokes it with its own
 * type.
 */
package org.melvorix.african_roulette.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import models.BetType
import org.melvorix.african_roulette.databinding.TeldeRioGameFieldBinding

class TeldeRioGameField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        TeldeRioGameFieldBinding.inflate(LayoutInflater.from(context), this, true)
    private val cells = mutableListOf<TeldeRioCell>()

    init {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        binding.cell0.bind(BetType.ZERO)
        binding.cell1.bind(BetType.ONE)
        binding.cell2.bind(BetType.TWO)
        binding.cell3.bind(BetType.THREE)
        binding.cell4.bind(BetType.FOUR)
        binding.cell5.bind(BetType.FIVE)
        binding.cell6.bind(BetType.SIX)
        binding.cell7.bind(BetType.SEVEN)
        binding.cell8.bind(BetType.EIGHT)
        binding.cell9.bind(BetType.NINE)
        binding.cell10.bind(BetType.TEN)
        binding.cell11.bind(BetType.ELEVEN)
        binding.cell12.bind(BetType.TWELVE)
        binding.cell16.bind(BetType.FIRST_HALF)
        binding.cell712.bind(BetType.LAST_HALF)
        binding.cellLo.bind(BetType.LOW)
        binding.cellMid.bind(BetType.MIDDLE)
        binding.cellHi.bind(BetType.HIGH)
        binding.cellRed.bind(BetType.RED)
        binding.cellBlack.bind(BetType.BLACK)

        bindCells()
    }

    /**
     * Called once from init. A second call would add every cell again, so each loop below would
     * touch every cell twice.
     */
    private fun bindCells() {
        cells.apply {
            add(binding.cell0)
            add(binding.cell1)
            add(binding.cell2)
            add(binding.cell3)
            add(binding.cell4)
            add(binding.cell5)
            add(binding.cell6)
            add(binding.cell7)
            add(binding.cell8)
            add(binding.cell9)
            add(binding.cell10)
            add(binding.cell11)
            add(binding.cell12)
            add(binding.cell16)
            add(binding.cell712)
            add(binding.cellLo)
            add(binding.cellMid)
            add(binding.cellHi)
            add(binding.cellRed)
            add(binding.cellBlack)
        }
    }

    /**
     * Gives every cell setDimmed(true), the same state that highlightBet gives only to the
     * matching cell.
     */
    fun highlightAll() {
        cells.forEach {
            it.setDimmed(true)
        }
    }

    /**
     * Only cells whose type equals bet get setDimmed(true), and all others get false. For example,
     * bet RED sets cellRed to true and the other nineteen cells to false.
     */
    fun highlightBet(bet: BetType) {
        cells.forEach {
            if (it.betType == bet) {
                it.setDimmed(true)
            } else {
                it.setDimmed(false)
            }
        }
    }

    /**
     * Shows the chip on each cell whose type is in betsList and hides it on the rest. Duplicates
     * in the list change nothing, and an empty list hides every chip.
     */
    fun showBetChips(betsList: List<BetType>) {
        cells.forEach {
            if(betsList.contains(it.betType)) {
                it.setChipVisible(true)
            }
            else {
                it.setChipVisible(false)
            }
        }
    }

    /**
     * Overwrites each cell's listener, replacing the no-op default or any earlier action. Cells
     * read it at tap time, so calling this after init takes effect at once.
     */
    internal fun setCellClickListeners(action: (BetType) -> Unit) {
        cells.forEach {
            it.cellClickListener = action
        }
    }
}
