/*
 * One round's player and banker scores and cards, read from PCS, DCS, PC and DC; the scores start
 * at 0 and have private setters, so callers can only read them.
 */
package com.melvorix.torsaria.features.zenlarel.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.calrilor.models.PokerCard

class ZenlarelGameRound {

    @SerializedName("PCS")
    var playerScore = 0
        private set

    @SerializedName("DCS")
    var bankerScore = 0
        private set

    @SerializedName("PC")
    val playerCards: MutableList<PokerCard> = arrayListOf()

    @SerializedName("DC")
    val bankerCards: MutableList<PokerCard> = arrayListOf()
}
