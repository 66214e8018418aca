/*
 * Turns a parsed GetBonusResponse into a result whose fields are all non-null, so later code needs
 * no null checks. The secondary constructor copies each field. It throws ParsingServerException
 * when bonusInfo, gameId or status is missing, and uses an empty list when the selected items are
 * absent. accountId and newBalance come from the inherited response fields accountId and
 * balanceNew. equals and hashCode handle the floating values with compareTo and their own
 * hashCode, so the two stay consistent.
 */
package com.melvorix.torsaria.features.getbonus.models.results

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.data.exceptions.ParsingServerException
import com.melvorix.torsaria.features.getbonus.models.GetZenviTraStatus
import com.melvorix.torsaria.features.getbonus.models.responses.GetBonusResponse

class GetBonusResult (
        val accountId: Long,
        val newBalance: Double,
        val bonusInfo: LuckyWheelBonus,
        val actionNumber: Int,
        val betSum: Float,
        val coeff: Int,
        val gameId: String,
        val status: GetZenviTraStatus,
        val winSum: Float,
        val selectedItems: List<Int>
) {
    /**
     * Example: a reply with no GS key has a null status, so this throws before any result exists.
     * A reply with no OC key gets selectedItems equal to emptyList().
     */
    constructor(response: GetBonusResponse) : this(
            response.accountId,
            response.balanceNew,
            response.bonusInfo ?: throw ParsingServerException(),
            response.actionNumber,
            response.betSum,
            response.coeff,
            response.gameId ?: throw ParsingServerException(),
            response.status ?: throw ParsingServerException(),
            response.winSum,
            response.selectedItems ?: emptyList())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetBonusResult) return false

        if (accountId != other.accountId) return false
        // Double compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode below.
        if (newBalance.compareTo(other.newBalance) != 0) return false
        if (bonusInfo != other.bonusInfo) return false
        if (actionNumber != other.actionNumber) return false
        if (betSum.compareTo(other.betSum) != 0) return false
        if (coeff != other.coeff) return false
        if (gameId != other.gameId) return false
        if (status != other.status) return false
        if (winSum.compareTo(other.winSum) != 0) return false
        if (selectedItems != other.selectedItems) return false

        return true
    }

    override fun hashCode(): Int {
        // accountId is a Long, so its hashCode folds its upper and lower 32 bits into one Int.
        var result = accountId.hashCode()
        result = 31 * result + newBalance.hashCode()
        result = 31 * result + bonusInfo.hashCode()
        result = 31 * result + actionNumber
        result = 31 * result + betSum.hashCode()
        result = 31 * result + coeff
        result = 31 * result + gameId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + winSum.hashCode()
        result = 31 * result + selectedItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetBonusResult(accountId=$accountId, newBalance=$newBalance, bonusInfo=$bonusInfo, actionNumber=$actionNumber, betSum=$betSum, coeff=$coeff, gameId=$gameId, status=$status, winSum=$winSum, selectedItems=$selectedItems)"
    }
}
