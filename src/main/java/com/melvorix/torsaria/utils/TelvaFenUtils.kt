/*
 * Converts a TelvaFen slot network response into its result model, rejecting responses that lack
 * the slot data or a game id.
 */
package com.melvorix.torsaria.utils

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.slots.threerow.telvafen.models.TelvaFenResult
import com.melvorix.torsaria.features.slots.threerow.telvafen.models.responses.TelvaFenResponse

object TelvaFenUtils {
    /**
     * Throws BadDataResponseException when slots or gameId is null; a null winLines becomes an
     * empty list, and the remaining fields are copied across directly.
     */
    fun TelvaFenResponse.toTelvaFenResult(): TelvaFenResult {
        return TelvaFenResult(
            sumWin = this.sumWin,
            slots = this.slots ?: throw BadDataResponseException(),
            gameId = this.gameId ?: throw BadDataResponseException(),
            gameStatus = this.gameStatus,
            jackPotValue = this.jackpotValue,
            winLines = this.winLines ?: listOf(),
            winSum = this.winSum,
            accountId = this.accountId,
            balanceNew = this.balanceNew
        )
    }
}
