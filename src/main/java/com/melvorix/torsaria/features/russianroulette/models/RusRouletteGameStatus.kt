/*
 * Game statuses that Gson decodes from the string codes "0" to "4". RusRouletteGameState falls
 * back to NO_GAME when none arrives.
 */
package com.melvorix.torsaria.features.russianroulette.models

import com.google.gson.annotations.SerializedName

enum class RusRouletteGameStatus {
    @SerializedName("0")
    NO_GAME,
    @SerializedName("1")
    PLAYER_SHOT,
    @SerializedName("2")
    BOT_SHOT,
    @SerializedName("3")
    WON,
    @SerializedName("4")
    LOSE
}
