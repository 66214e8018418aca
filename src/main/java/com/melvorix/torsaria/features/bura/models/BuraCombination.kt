/*
 * Lists the hand combinations the server can report. Gson maps the JSON strings "0" to "5" onto
 * these constants.
 */
package com.melvorix.torsaria.features.bura.models

import com.google.gson.annotations.SerializedName

enum class BuraCombination(private val id: Int) {
    @SerializedName("0")
    NO_COMBO(0),

    @SerializedName("1")
    MOLODKA(1),

    @SerializedName("2")
    BURA(2),

    @SerializedName("3")
    MOSCOW(3),

    @SerializedName("4")
    LITTLE_MOSCOW(4),

    @SerializedName("5")
    FOUR_ENDS(5);
}
