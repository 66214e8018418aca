/*
 * Result of one play call: Gson fills the id, bets and status into private fields, and only game
 * and sumWin can be read, with sumWin staying 0 when SW is missing.
 */
package com.melvorix.torsaria.features.zenlarel.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class ZenlarelPlayResponse : BaseCasinoResponse() {

    @SerializedName("GI")
    private val gameId: String? = null

    @SerializedName("BETS")
    private val bets: List<ZenlarelBet>? = null

    @SerializedName("GAME")
    val game: ZenlarelGame? = null

    @SerializedName("SB")
    private val gameStatus: ZenlarelGameStatus? = null

    @SerializedName("SW")
    val sumWin = 0f
}
