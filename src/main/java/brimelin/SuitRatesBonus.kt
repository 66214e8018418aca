/*
 * Bonus bet request that sends per-suit stakes under "BV", passes an empty list as
 * BonusBetRequest's first argument and forwards the other fields, with sum placed after bonusType.
 */
package brimelin

import com.google.gson.annotations.SerializedName
import games.BonusBetRequest
import org.melvorix.core.data.BonusTypeResponse

class SuitRatesBonus(
    @SerializedName("BV") private val suitRates: List<SuitBet>,
    sum: Float,
    accountId: Long,
    bonusType: BonusTypeResponse,
    gameId: Long,
    language: String,
    gameTypeId: Int
) : BonusBetRequest(
    emptyList(),
    accountId,
    bonusType,
    sum,
    gameId,
    language,
    gameTypeId
)
