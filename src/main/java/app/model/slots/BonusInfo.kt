/*
 * Extends the bet request with a bonus type and bonus id, which Gson writes under the keys BC and
 * BN.
 */
package app.model.slots

import com.google.gson.annotations.SerializedName
import games.BetRequest
import org.melvorix.core.data.BonusTypeResponse

class BonusInfo(@SerializedName("BC") private val bonusType: BonusTypeResponse, @SerializedName("BN") private val bonusId: Long, betAmount: Float, accountId: Long, lng: String, numberOfAction: Int) : BetRequest(betAmount, accountId, lng, numberOfAction)
