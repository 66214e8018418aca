/*
 * Gson model of one RS list entry; absent OBJ, POS or WS keys give null, 0 and 0f.
 */
package com.melvorix.torsaria.features.stepbystep.muffins.models

import com.google.gson.annotations.SerializedName

data class GameDescriptionResponse(
    @SerializedName("OBJ")
    val objId: MuffinsGameObjectState? = null,
    @SerializedName("POS")
    val position: Int = 0,
    @SerializedName("WS")
    val sum: Float = 0f
)
