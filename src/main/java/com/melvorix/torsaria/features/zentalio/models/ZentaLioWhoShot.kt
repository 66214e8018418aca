package com.melvorix.torsaria.features.zentalio.models

import com.google.gson.annotations.SerializedName

/**
 * Who fired a shot: Gson reads "1" as the player and "2" as the bot.
 */
enum class ZentaLioWhoShot {
    @SerializedName("1")
    PLAYER,
    @SerializedName("2")
    BOT
}
