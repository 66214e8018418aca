/*
 * Gson model of a game in progress: bot and user ships, shots fired, shot count, status and total
 * bet. Every property has a default, so absent keys leave nulls or zeros.
 */
package com.melvorix.torsaria.features.zentalio.models

import com.google.gson.annotations.SerializedName

data class ZentaLioGame(@SerializedName("BotShips")
                         val botShips: List<ZentaLioShips>? = null,
                         @SerializedName("Status")
                         private val status: Int = 0,
                         @SerializedName("SumBet")
                         private val sumBet: Float = 0F,
                         @SerializedName("CountShot")
                         val countShot: Int = 0,
                         @SerializedName("Shots")
                         val shots: List<ZentaLioShots>? = null,
                         @SerializedName("UserShips")
                         val ships: List<ZentaLioShips>? = null)
