/*
 * Holds one server snapshot of a game, which Gson reads from short JSON keys. The repository keeps
 * this snapshot's controlTry and sends it with the next move.
 */
package com.melvorix.torsaria.features.bura.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these values.
 */
class BuraGameState(
    @SerializedName("BT")
    private val betSum: Double = 0.0,

    @SerializedName("BF")
    val botMove: Boolean = false,

    @SerializedName("WS")
    val winSum: Double = 0.0,

    @SerializedName("BS")
    val botPoints: Int = 0,

    @SerializedName("CR")
    val round: BuraRound? = null,

    @SerializedName("CT")
    val controlTry: Int = 0,

    @SerializedName("GS")
    val gameStatus: BuraGameStatus? = null,

    @SerializedName("PR")
    val previousRound: BuraRound? = null,

    @SerializedName("PS")
    val playerPoints: Int = 0,

    @SerializedName("TC")
    val trumpCard: BuraCard? = null
) : BaseBonusResponse()
