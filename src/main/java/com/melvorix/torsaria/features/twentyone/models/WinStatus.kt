/*
 * Outcome codes of a game, read by Gson from the strings 0 to 4, with each code also held
 * privately.
 */
package com.melvorix.torsaria.features.twentyone.models

import com.google.gson.annotations.SerializedName

enum class WinStatus(private val value: Int) {
    @SerializedName("0")
    NO_RESULT(0),
    @SerializedName("1")
    LOSE(1), // lose
    @SerializedName("2")
    WIN(2), // win
    @SerializedName("3")
    DRAW(3), // draw
    @SerializedName("4")
    WIN_PRIZE(4) // игрок выйиграл приз
}
