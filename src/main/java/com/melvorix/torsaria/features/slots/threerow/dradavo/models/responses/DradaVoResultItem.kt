package com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Result item: main game and bonus game
 * */
data class DradaVoResultItem(
    @SerializedName("MG")
    val mainGame: DradaVoMainGame?,

    @SerializedName("BG")
    val zenviTra: DradaVoZenviTra?,
)
