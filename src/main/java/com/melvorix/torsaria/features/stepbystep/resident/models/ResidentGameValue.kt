/*
 * Top-level payload that pairs the optional game with its optional info block. Either part may be
 * null.
 */
package com.melvorix.torsaria.features.stepbystep.resident.models

import com.google.gson.annotations.SerializedName

class ResidentGameValue(
    @SerializedName("BT_INFO")
    val gameInfo: ResidentGameInfo? = null,

    @SerializedName("GAME")
    val game: ResidentGameResponse? = null
)
