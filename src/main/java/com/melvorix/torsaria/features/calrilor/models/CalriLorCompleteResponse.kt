/*
 * Serialized by Gson as the request body of the complete-game call, each private field written
 * under its short key.
 */
package com.melvorix.torsaria.features.calrilor.models

import com.google.gson.annotations.SerializedName

class CalriLorCompleteResponse(
    @SerializedName("VU") private val typeBet: List<Int>,
    @SerializedName("GI") private val gameId: String,
    @SerializedName("LG") private val lng: String,
    @SerializedName("WH") private val whence: Int
)
