package com.melvorix.torsaria.features.evbetix.models

data class EvbeTixMapResult(
    val fieldCoords: List<Int> = emptyList(),
    val cells: List<CellInfoResult> = emptyList()
)
