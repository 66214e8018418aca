/*
 * Gson response model for jackpot data. Each field stays null when its JSON key is absent.
 */
package app.jackpot

import api.catalog.responses.BaseResponse
import com.google.gson.annotations.SerializedName

class JackpotSummary : BaseResponse() {
    @SerializedName("Currency")
    val currency: String? = null

    @SerializedName("JackpotSumm")
    val jackpotSumm: Double? = null
}
