/*
 * Holds the player's answer to the question. Gson reads it from "1" or "2", and getChoiceValue
 * returns those same numbers as Ints.
 */
package com.melvorix.torsaria.features.lordavex.models

import com.google.gson.annotations.SerializedName

enum class LordaVexUserChoice {
    @SerializedName("1")
    BELIEVE,
    @SerializedName("2")
    NOT_BELIEVE;

    companion object {
        fun getChoiceValue(lordaVexUserChoice: LordaVexUserChoice) = when (lordaVexUserChoice) {
            BELIEVE -> 1
            NOT_BELIEVE -> 2
        }
    }
}
