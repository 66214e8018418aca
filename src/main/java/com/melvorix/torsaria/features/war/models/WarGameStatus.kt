/*
 * Round outcome states that Gson reads from the string codes "1" to "3".
 */
package com.melvorix.torsaria.features.war.models

import com.google.gson.annotations.SerializedName

enum class WarGameStatus {@SerializedName("1")
    IN_PROGRESS, @SerializedName("2")
    VICTORY, @SerializedName("3")
    DEFEAT
}
