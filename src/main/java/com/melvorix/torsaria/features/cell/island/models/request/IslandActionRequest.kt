/*
 * Builds the request body for an Island action. It adds the game type, serialized by Gson as GT,
 * and hands the rest to BaseActionRequest, mapping step to actionStep and pick to choicePosition.
 */
package com.melvorix.torsaria.features.cell.island.models.request

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest

class IslandActionRequest(
    @SerializedName("GT") private val typeGame: Int,
    userChoice: List<Int> = listOf(0),
    step: Int = 0,
    pick: Int = 0,
    gameId: String = "0",
    language: String,
    whence: Int
) : BaseActionRequest(
    userChoice = userChoice,
    actionStep = step,
    choicePosition = pick,
    gameId = gameId,
    language = language,
    whence = whence,
)
