/*
 * Gson reads the game outcome codes "2" and "3" as WIN or LOSE.
 */
package com.melvorix.torsaria.features.garterix.models

import com.google.gson.annotations.SerializedName

enum class GarteRixGameState {
    @SerializedName("2")
    WIN,
    @SerializedName("3")
    LOSE
}
