/*
 * Gson request body for one player action: the chosen suit and high/low pick go under key RVU, and
 * the other arguments pass to the base class as actionStep, language and whence.
 */
package com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.request

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest

class HiLoRoyalMakeActionRequest(
    @SerializedName("RVU") private val rate: Rate,
    accountId: Int,
    language: String,
    walletId: Int
) : BaseActionRequest(
    actionStep = accountId,
    language = language,
    whence = walletId
) {

    /**
     * Serialized as S and H; both fields are private, so only serialization reads them.
     */
    class Rate(
        @SerializedName("S") private val suit: Int,
        @SerializedName("H") private val hilo: Int
    )
}
