/*
 * Game state that Gson parses from the JSON strings "1" through "4".
 */
package com.melvorix.torsaria.features.dorretro.models

import com.google.gson.annotations.SerializedName

enum class DorreTroGameState {
    @SerializedName("1")
    ACTIVE,
    @SerializedName("2")
    WIN,
    @SerializedName("3")
    LOSE,
    @SerializedName("4")
    RETURN
}
