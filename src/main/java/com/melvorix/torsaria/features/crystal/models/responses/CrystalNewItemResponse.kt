/*
 * Gson model pairing a column number, sent as a string, with the integer crystal codes listed for
 * that column.
 */
package com.melvorix.torsaria.features.crystal.models.responses

import com.google.gson.annotations.SerializedName

data class CrystalNewItemResponse(
    @SerializedName("Key") val columnNumber: String?,
    @SerializedName("Value") val crystals: List<Int>?
)
