/*
 * Gson maps each bullet state to and from the string codes in SerializedName.
 */
package com.melvorix.torsaria.features.russianroulette.models

import com.google.gson.annotations.SerializedName

enum class RusRouletteBulletState {
    @SerializedName("0")
    UNKNOWN,
    @SerializedName("1")
    EMPTY,
    @SerializedName("2")
    BATTLE
}
