package com.melvorix.torsaria.features.branodex.models.statistic

import com.google.gson.annotations.SerializedName

/**
 * One row of the provably fair statistics: who played, when (date in seconds), the range played,
 * the roll, the coefficient, the stake and the result.
 */
class Bet(
    @SerializedName("Id")
    val id: Long = 0,
    @SerializedName("NickName")
    val nickName: String = "",
    @SerializedName("Date")
    val date: Long = 0,
    @SerializedName("Coefficient")
    val coefficient: Double = 0.0,
    @SerializedName("MinRange")
    val minRange: Double = 0.0,
    @SerializedName("MaxRange")
    val maxRange: Double = 0.0,
    @SerializedName("Roll")
    val roll: Double = 0.0,
    @SerializedName("Result")
    val result: Double = 0.0,
    @SerializedName("BetSum")
    val betSum: Double = 0.0,
    @SerializedName("Win")
    val win: Boolean = false
)
