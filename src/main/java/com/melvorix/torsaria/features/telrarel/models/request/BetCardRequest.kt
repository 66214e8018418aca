/*
 * Holds one suit's stake, serialized by Gson as "NM" and "BNM".
 */
package com.melvorix.torsaria.features.telrarel.models.request

import com.google.gson.annotations.SerializedName

class BetCardRequest(
    @SerializedName("NM")
    private var suitNumber: Int,
    @SerializedName("BNM")
    private var bet: Double
)
