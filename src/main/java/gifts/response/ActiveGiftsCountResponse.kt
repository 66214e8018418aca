/*
 * Holds the active gift count read from the JSON count field.
 */
package gifts.response

import cashback3.CashbackResponse
import com.google.gson.annotations.SerializedName

data class ActiveGiftsCountResponse(
    @SerializedName("count") val count: Int = 0
) : CashbackResponse()
