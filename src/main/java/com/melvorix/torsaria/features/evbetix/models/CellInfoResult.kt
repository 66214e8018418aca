package com.melvorix.torsaria.features.evbetix.models

/**
 * One prize cell of a map.
 */
data class CellInfoResult(
    val bonusIdCell: Int,
    val idCell: Int,
    val informationCell: Int,
    val cellType: Int,
    val winCoef: Double,
    val currentWS: Float
)
