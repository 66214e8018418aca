/*
 * One rating row of points, user id and place, each defaulting to zero.
 */
package com.melvorix.torsaria.features.santa.models

import com.google.gson.annotations.SerializedName

data class RateInfo(
    @SerializedName("PT")
    val rate: Long = 0,
    @SerializedName("UI")
    val user: Long = 0,
    @SerializedName("PL")
    val place: Long = 0
) {
    /**
     * Declared in the body, so the data-class equals, hashCode and copy ignore it.
     */
    var rateText = "---"

    companion object {
        fun empty(): RateInfo = RateInfo(0, 0, 0)
    }
}
