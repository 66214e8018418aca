/*
 * Holds one parsed game step in non-null form, built by toGameData from the server response.
 */
package com.melvorix.torsaria.features.odyssey.models

import kotlin.Pair

data class OdysseyGame(
    val actionNumber: Int,
    val result: StepInfo,
    val state: OdysseyGameState,
    val betSum: Float,
    val sumWin: Float,
    val accountId: Long,
    val balanceNew: Double
) {
    /**
     * Each win is a list of coordinate pairs, and new crystals are keyed by column.
     */
    data class StepInfo(
        val coefInfo: Map<OdysseyCrystalType, List<Float>>,
        val gameField: List<List<OdysseyCrystalType>>,
        val newCrystals: Map<Int, List<OdysseyCrystalType>>,
        val wins: List<List<Pair<Int, Int>>>
    )
}
