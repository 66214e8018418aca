/*
 * Gson maps the short JSON keys to named fields. Every parameter has a default, so missing keys
 * leave zero or null, and the balance comes from AccountBalance.
 */
package ixlatra.models

import com.google.gson.annotations.SerializedName

import org.melvorix.core.data.AccountBalance

data class IxlaTraDoublingResponse(
    @SerializedName("AN")
    var step: Int = 0,

    @SerializedName("GI")
    var betId: String? = null,

    @SerializedName("SB")
    var gameStatus: Int = 0,

    @SerializedName("SW")
    var sumWin: Float = 0f
) : AccountBalance()
