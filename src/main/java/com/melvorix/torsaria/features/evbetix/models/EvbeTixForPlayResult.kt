package com.melvorix.torsaria.features.evbetix.models

data class EvbeTixForPlayResult(
    val coef: Double,
    val jackPot: EvbeTixJackpotResult,
    val winSum: Float,
    val betSum: Float,
    val results: List<EvbeTixResult>,
    val balanceNew: Double,
    val accountId: Long
)
