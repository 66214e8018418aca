/*
 * Lists the round outcomes, which Gson reads from the string codes "1" to "3".
 */
package com.melvorix.torsaria.features.lordavex.models

import com.google.gson.annotations.SerializedName

enum class LordaVexGameStatus {

    @SerializedName("1")
    GAME_IS_ACTIVE,
    @SerializedName("2")
    WIN_GAME,
    @SerializedName("3")
    LOSE_GAME

}
