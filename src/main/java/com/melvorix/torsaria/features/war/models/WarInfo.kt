/*
 * Open base class holding a bet sum, a game status and a win sum; WarState extends it.
 */
package com.melvorix.torsaria.features.war.models

import com.google.gson.annotations.SerializedName

open class WarInfo(
    @SerializedName("BS")
    private val betSum: Float = 0f,
    @SerializedName("SB")
    private val gameStatus: WarGameStatus? = null,
    @SerializedName("WS")
    val winSum: Float = 0f
)
