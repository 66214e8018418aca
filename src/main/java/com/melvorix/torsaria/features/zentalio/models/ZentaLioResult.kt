package com.melvorix.torsaria.features.zentalio.models

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a round's outcome under short keys. The game state stays null when "SB" is absent.
 */
data class ZentaLioResult(@SerializedName("SW")
                           val winSum: Float = 0F,
                           @SerializedName("NB")
                           private val newBalance: Float = 0F,
                           @SerializedName("SB")
                           val gameState: ZentaLioGameState? = null)
