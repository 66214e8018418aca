package com.melvorix.torsaria.features.evbetix.models

/**
 * What a field shows of a prize cell: its current win sum, coefficient and type.
 */
data class EvbeTixCellInfo(
    val currentWS: Float,
    val winCoef: Double,
    val cellType: Int
)
