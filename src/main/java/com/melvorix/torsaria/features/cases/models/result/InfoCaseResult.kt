/*
 * Null-free form of InfoCaseResponse: both lists and the name are required, so any nulls must be
 * replaced before building it.
 */
package com.melvorix.torsaria.features.cases.models.result

data class InfoCaseResult(
    val idCase: Int,
    val setOfCoins: List<Float>,
    val costOfRaisingWinnings: List<Float>,
    val maxWin: Float,
    val minWin: Float,
    val nameCase: String,
    val costCase: Float,
    val countOpenCase: Int,
    val countWimMoneyCase: Float
)
