/*
 * Holds the possibly null game list that getGame reduces to its first entry.
 */
package com.melvorix.torsaria.features.calrilor.models

import com.google.gson.annotations.SerializedName

data class CalriLorGamesResponse constructor(
    @SerializedName("Games") var games: List<CalriLorGame>?
)
