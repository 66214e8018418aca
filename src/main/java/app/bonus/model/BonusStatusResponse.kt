/*
 * Gson-mapped bonus status answer with account id, bonus id and numeric status, typed as a
 * CashbackResponse.
 */
package app.bonus.model

import cashback3.CashbackResponse
import com.google.gson.annotations.SerializedName

class BonusStatusResponse(
    @SerializedName("accId") private val accId: String,
    @SerializedName("bonusId") private val bonusId: Int,
    @SerializedName("status") private val status: Int
) : CashbackResponse()
