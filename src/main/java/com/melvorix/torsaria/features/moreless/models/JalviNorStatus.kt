/*
 * Maps the server's status codes 1 to 3 to game states. Gson matches them by SerializedName, not
 * by value.
 */
package com.melvorix.torsaria.features.moreless.models

import com.google.gson.annotations.SerializedName

enum class JalviNorStatus(private val value: Int) {
    @SerializedName(value = "1")
    IN_PROGRESS(1),

    @SerializedName(value = "2")
    WON(2),

    @SerializedName(value = "3")
    LOSE(3)
}
