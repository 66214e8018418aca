/*
 * Gson reply holding the new balance and account id, plus a private win sum that outside code
 * cannot read.
 */
package com.melvorix.torsaria.features.belvobex.models

import com.google.gson.annotations.SerializedName

data class BelvoBexGetMoneyResponse(
    @SerializedName("SW")
    private val sumWin: Float,
    @SerializedName("AI")
    val accountId: Long,
    @SerializedName("NB")
    val newBalance: Double
)
