/*
 * Gson maps each JSON value to a state by its SerializedName string, so "-2" becomes BONUS_LOSS.
 * CLOSED has no annotation, so it only matches its own name.
 */
package com.melvorix.torsaria.features.stepbystep.muffins.models

import com.google.gson.annotations.SerializedName

enum class MuffinsGameObjectState {
    @SerializedName("-2")
    BONUS_LOSS,

    @SerializedName("-1")
    BONUS_WIN,

    @SerializedName("0")
    EMPTY,

    @SerializedName("1")
    SMOKE,

    @SerializedName("2")
    BONES,

    @SerializedName("3")
    ASH,

    @SerializedName("4")
    BOB,

    @SerializedName("5")
    CAKE,

    @SerializedName("6")
    POT,

    @SerializedName("7")
    CHICK,

    @SerializedName("8")
    FISH,

    CLOSED
}
