/*
 * Crystal types that Gson reads from the strings "1" to "6" in response fields such as MAP and NC.
 */
package com.melvorix.torsaria.features.odyssey.models

import com.google.gson.annotations.SerializedName

enum class OdysseyCrystalType {
    @SerializedName("1") RED,
    @SerializedName("2") BLUE,
    @SerializedName("3") YELLOW,
    @SerializedName("4") PURPLE,
    @SerializedName("5") GREEN,
    @SerializedName("6") PINK;
}
