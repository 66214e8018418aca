/*
 * Gson model of one round: a grid of crystal codes as nested integer lists, winning combinations
 * and per-column new items, any of which may be null.
 */
package com.melvorix.torsaria.features.crystal.models.responses

import com.google.gson.annotations.SerializedName

data class CrystalRoundResponse(
    @SerializedName("MAP") val gameField: List<List<Int>>?,
    @SerializedName("WS") val winCombos: List<CrystalWinComboResponse>?,
    @SerializedName("NC") val newItems: List<CrystalNewItemResponse>?
)
