/*
 * Hosts a cell-picking game board and switches it between a waiting state and a move-allowed
 * state. The constructor passes the move callbacks to the board that matches gameType, wires the
 * take-money button and applies the starting state. allowMove opens the board for one move and
 * blocks cashing out. handleResult then locks the board again, redraws it, shows the new win sum
 * and re-enables cashing out. The win sum is taken from winSums, using the number of picks made so
 * far as the index.
 */
package com.melvorix.torsaria.features.cell.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.R
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import kotlinx.android.synthetic.main.activity_cell_game_x.view.*
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import games.pickgame.PickGameState

/**
 * The constructor has no (Context, AttributeSet) form, so this view can only be built from code
 * and not inflated from XML; the annotation silences that lint warning.
 */
@SuppressLint("ViewConstructor")
class CellGameWidget(
    context: Context,
    onTakeMoney: () -> Unit,
    onMakeMove: (position: Int) -> Unit,
    onStartMove: () -> Unit,
    gameResult: PickGameState,
    val states: Array<CellState>,
    val gameType: GameType
) : CellGameLayout(context) {

    init {
        // Each gameField read also re-applies visibility, showing the field for gameType and
        // hiding the rest.
        gameField.onMakeMove = onMakeMove
        gameField.onStartMove = onStartMove

        takeMoneyButton.setThrottledClick {
            onTakeMoney()
        }

        // Runs after the callbacks are set, so the board already has its handlers when it gets the
        // first state.
        setGameState(gameResult, states)
    }

    /**
     * Uses the last reached step, so there must be at least one player position; three picks read
     * winSums[2]. setGameState checks for an empty list before calling this.
     */
    private fun formatWinSum(gameResult: PickGameState) = context.getString(
        R.string.current_money_win,
        MoneyFormatter.formatAmount(gameResult.winSums[gameResult.playerPositions.size - 1])
    )

    // Shows only the field of the current game type and hides the others
    override val gameField: BaseCellFieldWidget get() = when (gameType) {
        GameType.KAMIKAZE -> {
            ixteTraGameField.setVisibleOrGone(false)
            soltaVexGameField.setVisibleOrGone(false)
            zalmeTiaGameField.setVisibleOrGone(false)
            swampLandGameField.setVisibleOrGone(false)
            islandGameField.setVisibleOrGone(false)
            kamikazeGameField.setVisibleOrGone(true)
            kamikazeGameField
        }
        GameType.SWAMP_LAND -> {
            ixteTraGameField.setVisibleOrGone(false)
            soltaVexGameField.setVisibleOrGone(false)
            zalmeTiaGameField.setVisibleOrGone(false)
            kamikazeGameField.setVisibleOrGone(false)
            islandGameField.setVisibleOrGone(false)
            swampLandGameField.setVisibleOrGone(true)
            swampLandGameField
        }
        GameType.ISLAND -> {
            ixteTraGameField.setVisibleOrGone(false)
            soltaVexGameField.setVisibleOrGone(false)
            zalmeTiaGameField.setVisibleOrGone(false)
            kamikazeGameField.setVisibleOrGone(false)
            swampLandGameField.setVisibleOrGone(false)
            islandGameField.setVisibleOrGone(true)
            islandGameField
        }
        GameType.GOLD_OF_WEST -> {
            swampLandGameField.setVisibleOrGone(false)
            ixteTraGameField.setVisibleOrGone(false)
            zalmeTiaGameField.setVisibleOrGone(false)
            kamikazeGameField.setVisibleOrGone(false)
            islandGameField.setVisibleOrGone(false)
            soltaVexGameField.setVisibleOrGone(true)
            soltaVexGameField
        }
        GameType.BATTLE_CITY -> {
            swampLandGameField.setVisibleOrGone(false)
            soltaVexGameField.setVisibleOrGone(false)
            ixteTraGameField.setVisibleOrGone(false)
            kamikazeGameField.setVisibleOrGone(false)
            islandGameField.setVisibleOrGone(false)
            zalmeTiaGameField.setVisibleOrGone(true)
            zalmeTiaGameField
        }
        else -> {
            swampLandGameField.setVisibleOrGone(false)
            soltaVexGameField.setVisibleOrGone(false)
            zalmeTiaGameField.setVisibleOrGone(false)
            kamikazeGameField.setVisibleOrGone(false)
            islandGameField.setVisibleOrGone(false)
            ixteTraGameField.setVisibleOrGone(true)
            ixteTraGameField
        }
    }

    override fun handleResult(result: PickGameState) {
        super.handleResult(result)

        // On the BATTLE_CITY board toMove is left as it was, so the player can keep moving after a
        // result. Every other type stays locked until allowMove is called again.
        if (gameType != GameType.BATTLE_CITY) {
            gameField.toMove = false
        }
        gameField.updateField(result)
        currentWinSum.text = formatWinSum(result)
        // Undoes the disabling done in allowMove once the move's result has arrived.
        takeMoneyButton.isEnabled = true
    }

    /**
     * Call before each move; handleResult reverses both flags.
     */
    fun allowMove() {
        gameField.toMove = true
        takeMoneyButton.isEnabled = false
    }

    fun disableTakeMoney() {
        takeMoneyButton.isEnabled = false
    }

    /**
     * The win sum and the take-money button appear only after at least one pick has been made.
     * With a null result or no picks, both are hidden.
     */
    override fun setGameState(result: PickGameState?, gameStates: Array<CellState>) {
        if (result != null && result.playerPositions.isNotEmpty()) {
            currentWinSum.apply {
                text = formatWinSum(result)
                visibility = View.VISIBLE
            }
            takeMoneyButton.visibility = View.VISIBLE
        } else {
            currentWinSum.visibility = View.GONE
            takeMoneyButton.visibility = View.GONE
        }

        // The board gets the state even when result is null, so it can draw its empty layout.
        gameField.setGameState(result, gameStates)
    }

    /**
     * Points the base class's abstract views at this layout's currentMoney and getMoney views.
     */
    override val currentWinSum: TextView get() = currentMoney

    override fun getLayoutView(): Int = R.layout.activity_cell_game_x

    override val takeMoneyButton: Button get() = getMoney
}
