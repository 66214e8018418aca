/*
 * Stage of a game, from BEGINNING to END_GAME in declared order, decoded from "1" to "4".
 */
package com.melvorix.torsaria.features.zenlarel.models

import com.google.gson.annotations.SerializedName

enum class ZenlarelGameState {
    @SerializedName("1")
    BEGINNING,

    @SerializedName("2")
    TWO_RECEIVED,

    @SerializedName("3")
    THREE_RECEIVED,

    @SerializedName("4")
    END_GAME
}
