/*
 * Extends BetRequest with a bonus type, bonus id and up value, which Gson writes under the JSON
 * keys BC, BN and UP.
 */
package app.bonus4

import com.google.gson.annotations.SerializedName
import games.BetRequest
import org.melvorix.core.data.BonusTypeResponse

class BonusItem(
    @SerializedName("BC") private val bonusType: BonusTypeResponse,
    @SerializedName("BN") private val bonusId: Long,
    @SerializedName("UP") private val up: Int,
    coef: Float,
    accountId: Long,
    lng: String,
    groupId: Int,
) : BetRequest(coef, accountId, lng, groupId)
