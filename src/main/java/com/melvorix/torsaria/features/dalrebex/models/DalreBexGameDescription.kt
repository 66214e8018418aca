/*
 * Holds one game field of casino cards read from the "GF" key; an absent key leaves it null.
 */
package com.melvorix.torsaria.features.dalrebex.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.CasinoCard

class DalreBexGameDescription(
    @SerializedName("GF")
    val gameField: List<CasinoCard>? = null
)
