/*
 * Request body for one solitaire move, serialized by Gson.
 */
package com.melvorix.torsaria.features.solitaire.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest

/**
 * FR, TO, CV and CS carry the move's endpoints and optional card value and suit. Callers can fill
 * them from a MoveCard. The last four arguments pass straight through to BaseActionRequest's named
 * parameters.
 */
class SolitaireMakeActionRequest(
        @SerializedName("FR") private val startingPosition: Int,
        @SerializedName("TO") private val endPosition: Int,
        @SerializedName("CV") private val cardValue: Int?,
        @SerializedName("CS") private val cardSuit: Int?,
        token: String?,
        accountId: Int,
        language: String,
        gameType: Int
) : BaseActionRequest(
        gameId = token,
        actionStep = accountId,
        language = language,
        whence = gameType
)
