package com.melvorix.torsaria.features.evbetix.models

data class EvbeTixJackpotResult(
    val day: String = "",
    val hour: String = "",
    val month: String = "",
    val week: String = ""
)
