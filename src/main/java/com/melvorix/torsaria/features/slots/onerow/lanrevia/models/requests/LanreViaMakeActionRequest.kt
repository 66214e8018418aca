package com.melvorix.torsaria.features.slots.onerow.lanrevia.models.requests

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest

/**
 * HiLoTriple move: the chosen column and choice travel together under RVU, as in the sibling
 * HiLoRoyalMakeActionRequest; the account id goes out as the action step.
 */
class LanreViaMakeActionRequest(
    @SerializedName("RVU") private val betSum: Rate,
    accountId: Int,
    userAgent: String,
    whence: Int
) : BaseActionRequest(
    actionStep = accountId,
    language = userAgent,
    whence = whence
) {

    class Rate(
        @SerializedName("S") private val bet: Int,
        @SerializedName("H") private val coef: Int
    )
}
