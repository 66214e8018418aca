/*
 * Holds the jackpot amount and currency that Gson reads from the "JackpotSumm" and "Currency" JSON
 * keys; either stays null when its key is absent.
 */
package org.melvorix.slots.casino.jackpot.model

import com.google.gson.annotations.SerializedName

import org.melvorix.slots.casino.base.model.response.BaseAggregatorsResponse

class JackpotCasinoResponse : BaseAggregatorsResponse() {
    @SerializedName("JackpotSumm")
    val jackpotSumm: Double? = null

    @SerializedName("Currency")
    val currency: String? = null
}
