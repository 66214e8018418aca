/*
 * Gson-mapped statistic response: the base response carries a Value whose bets list is null when
 * absent.
 */
package com.melvorix.torsaria.features.branodex.models.statistic

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse

class StatisticResponse(@SerializedName("Code") private val code: Long = 0) : GamesBaseResponse<StatisticResponse.Value>() {

    class Value(@SerializedName("Bets") val bets: List<Bet>? = null)
}
