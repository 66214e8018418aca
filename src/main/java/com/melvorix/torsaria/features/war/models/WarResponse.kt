/*
 * Server reply for one War round, filled by Gson, carrying both cards, the status, the win sum and
 * nested bet records. WarRepository reads its public fields to build a War. Equality, hashing and
 * the string form cover all eleven fields declared here, including the private ones, but none of
 * the fields inherited from BaseBonusResponse.
 */
package com.melvorix.torsaria.features.war.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

class WarResponse : BaseBonusResponse() {
    @SerializedName("AN")
    val actionName = 0

    @SerializedName("CF")
    private val cf = 0f

    @SerializedName("GI")
    private val gameId: String? = null

    @SerializedName("SB")
    val gameStatus: WarGameStatus? = null

    @SerializedName("SW")
    val winSum = 0f

    @SerializedName("BD")
    private val betDraw: WarInfo? = null

    @SerializedName("BW")
    private val betWin: WarInfo? = null

    /**
     * When this is present, WarRepository takes the cards and the win sum from this nested state
     * instead of from the top-level fields.
     */
    @SerializedName("BWR")
    val betWar: WarState? = null

    @SerializedName("DC")
    val dealerCard: CasinoCard? = null

    @SerializedName("UC")
    val userCard: CasinoCard? = null

    @SerializedName("VU")
    private val userChoice = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WarResponse

        if (actionName != other.actionName) return false
        // Float.compare keeps equals consistent with Float.hashCode: NaN equals NaN, while 0.0f
        // and -0.0f are not equal.
        if (java.lang.Float.compare(cf, other.cf) != 0) return false
        if (gameId != other.gameId) return false
        if (gameStatus != other.gameStatus) return false
        if (java.lang.Float.compare(winSum, other.winSum) != 0) return false
        if (betDraw != other.betDraw) return false
        if (betWin != other.betWin) return false
        if (betWar != other.betWar) return false
        if (dealerCard != other.dealerCard) return false
        if (userCard != other.userCard) return false
        if (userChoice != other.userChoice) return false

        return true
    }

    /**
     * Folds each field in with a multiplier of 31, starting from actionName and counting nulls as
     * 0. A fully default instance hashes to 0 because 0f also hashes to 0.
     */
    override fun hashCode(): Int {
        var result = actionName
        result = 31 * result + cf.hashCode()
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (gameStatus?.hashCode() ?: 0)
        result = 31 * result + winSum.hashCode()
        result = 31 * result + (betDraw?.hashCode() ?: 0)
        result = 31 * result + (betWin?.hashCode() ?: 0)
        result = 31 * result + (betWar?.hashCode() ?: 0)
        result = 31 * result + (dealerCard?.hashCode() ?: 0)
        result = 31 * result + (userCard?.hashCode() ?: 0)
        result = 31 * result + userChoice
        return result
    }

    override fun toString(): String {
        return "WarResponse(actionName=$actionName, cf=$cf, gameId=$gameId, gameStatus=$gameStatus, winSum=$winSum, betDraw=$betDraw, betWin=$betWin, betWar=$betWar, dealerCard=$dealerCard, userCard=$userCard, userChoice=$userChoice)"
    }
}
