/*
 * Extends the base cell state with two integer lists and accessors that turn a missing list into
 * an empty one.
 */
package com.melvorix.torsaria.features.party.base.models

import com.google.gson.annotations.SerializedName

data class BrareRixState(

    @SerializedName("UV")
    val userPosition: List<Int>? = null,

    @SerializedName("DV")
    private val cellValues: List<Int>? = null

) : CellGameState() {

    val cellValuesOrEmpty: List<Int>
        get() = cellValues ?: emptyList()

    val userPositionOrEmpty: List<Int>
        get() = userPosition ?: emptyList()

}
