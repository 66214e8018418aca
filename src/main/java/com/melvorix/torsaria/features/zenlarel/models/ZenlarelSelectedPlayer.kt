/*
 * Side a bet is placed on, decoded from "1", "2" or "3".
 */
package com.melvorix.torsaria.features.zenlarel.models

import com.google.gson.annotations.SerializedName

enum class ZenlarelSelectedPlayer {
    @SerializedName("1")
    PLAYER,

    @SerializedName("2")
    BANKER,

    @SerializedName("3")
    TIE
}
