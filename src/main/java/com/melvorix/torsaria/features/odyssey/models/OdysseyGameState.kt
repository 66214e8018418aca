/*
 * Game states that Gson reads from the strings "1" to "4" in a response.
 */
package com.melvorix.torsaria.features.odyssey.models

import com.google.gson.annotations.SerializedName

enum class OdysseyGameState {
    @SerializedName("1") ACTIVE,
    @SerializedName("2") WIN,
    @SerializedName("3") LOSE,
    @SerializedName("4") RETURN;
}
