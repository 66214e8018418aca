/*
 * Round winner, decoded by Gson from the strings "1", "2" and "3".
 */
package com.melvorix.torsaria.features.zenlarel.models

import com.google.gson.annotations.SerializedName

enum class ZenlarelBetResult {
    @SerializedName("1")
    PLAYER_WIN,

    @SerializedName("2")
    BANKER_WIN,

    @SerializedName("3")
    TIE
}
