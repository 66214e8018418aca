/*
 * Action request that adds a bet sum and an account id to the base request fields.
 */
package com.melvorix.torsaria.features.belvobex.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest

/**
 * countChoice is passed on as the base actionStep, and gameId is turned into a string, so 42 is
 * sent as "42".
 */
class BelvoBexGetMoneyZenviTraRequest(
    @SerializedName("BS")
    private val betSum: Float,
    @SerializedName("BAC")
    private val accountId: Long,
    gameId: Int,
    countChoice: Int,
    userChoice: List<Int>,
    language: String,
    whence: Int
) : BaseActionRequest(
    userChoice = userChoice,
    actionStep = countChoice,
    gameId = gameId.toString(),
    language = language,
    whence = whence
)
