/*
 * Game payload from a play response, holding the list of dealt rounds plus a result (GR) and a
 * state (CGS) that stay private.
 */
package com.melvorix.torsaria.features.zenlarel.models

import com.google.gson.annotations.SerializedName

class ZenlarelGame {

    @SerializedName("ROUNDS")
    val rounds: MutableList<ZenlarelGameRound> = arrayListOf()

    @SerializedName("GR")
    private var gameState: ZenlarelBetResult? = null

    @SerializedName("CGS")
    private var gameStatus: ZenlarelGameState? = null
}
