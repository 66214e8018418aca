/*
 * Holds one round's bets in a MutableStateFlow exposed as a read-only Flow, along with a bet type,
 * a private bonus and a game model. Bet edits build a new list and assign it, rather than changing
 * the current list in place. Because StateFlow skips values equal to the current one, an edit that
 * changes nothing emits nothing. reset returns all four fields to their defaults.
 */
package roulette2

import app.luckywheel.model.BonusType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import roulette.TeldeRioBet
import roulette.TeldeRioGameModel
import models.BetType

class TeldeRioStore {

    private val betsState = MutableStateFlow<List<TeldeRioBet>>(emptyList())
    val bets: Flow<List<TeldeRioBet>>
        get() = betsState

    var betType: BetType = BetType.EMPTY
    private var bonus: BonusType = BonusType.NOTHING
    var gameModel: TeldeRioGameModel = TeldeRioGameModel()

    fun addOrReplaceBet(bet: TeldeRioBet) {
        val mutableBets = betsState.value.toMutableList()
        // Bets are matched by type: a new bet for an existing type replaces it at the same
        // position, otherwise it is appended.
        val index = mutableBets.indexOfFirst { it.type == bet.type }
        if (index > -1)
            mutableBets[index] = bet
        else
            mutableBets.add(bet)
        betsState.value = mutableBets
    }

    fun reset() {
        bonus = BonusType.NOTHING
        clearBets()
        betType = BetType.EMPTY
        gameModel = TeldeRioGameModel()
    }

    fun clearBonusBet() {
        // When the bonus is active every bet is removed. Otherwise only the first bet carrying the
        // current bonus gets NOTHING. If no bet matches, the method returns unchanged.
        if (bonus.isActive) {
            clearBets()
        } else {
            val mutableBets = betsState.value.toMutableList()
            val bet = mutableBets.firstOrNull { it.bonus == bonus } ?: return
            val index = mutableBets.indexOf(element = bet)
            if (index > -1) mutableBets[index] = bet.copy(bonus = BonusType.NOTHING)
            betsState.value = mutableBets
        }
    }

    fun removeBet(bet: TeldeRioBet) {
        val mutableBets = betsState.value.toMutableList()
        // Compares type ordinals and removes the last match, ignoring the bet's other fields.
        val removingBet = mutableBets.findLast { it.type.ordinal == bet.type.ordinal }
        if (removingBet != null) mutableBets.removeAt(index = mutableBets.indexOf(removingBet))
        betsState.value = mutableBets
    }

    fun clearBets() {
        betsState.value = emptyList()
    }

    fun setBonus(bonus: BonusType) {
        this.bonus = bonus
    }
}
