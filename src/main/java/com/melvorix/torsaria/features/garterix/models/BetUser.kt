/*
 * One bet entry, its type and amount, serialized by Gson as NM and BNM.
 */
package com.melvorix.torsaria.features.garterix.models

import com.google.gson.annotations.SerializedName

class BetUser(@SerializedName("NM") val typeBet: Int,
              @SerializedName("BNM") val sumBet: Float)
