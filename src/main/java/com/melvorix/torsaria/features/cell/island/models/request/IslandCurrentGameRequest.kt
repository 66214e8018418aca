/*
 * Request for the Island game in progress, sending the game type as GT and the game id as GI along
 * with BaseRequest's lng and whence.
 */
package com.melvorix.torsaria.features.cell.island.models.request

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseRequest

class IslandCurrentGameRequest(
    @SerializedName("GT") private val gameType: Int,
    @SerializedName("GI") private val gameId: Int,
    lng: String,
    whence: Int
) : BaseRequest(
    lng = lng,
    whence = whence
)
