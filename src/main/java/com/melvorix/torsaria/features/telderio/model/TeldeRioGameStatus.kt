/*
 * Gson maps outcome codes "2" and "3" to WIN and LOSE; other codes yield null.
 */
package com.melvorix.torsaria.features.telderio.model

import com.google.gson.annotations.SerializedName

enum class TeldeRioGameStatus {

    @SerializedName("2")
    WIN,

    @SerializedName("3")
    LOSE
}
