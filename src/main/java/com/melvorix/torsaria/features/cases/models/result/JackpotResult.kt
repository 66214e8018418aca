/*
 * Mirrors JackpotResponse field for field, for use after parsing.
 */
package com.melvorix.torsaria.features.cases.models.result

data class JackpotResult(
    val day: Float,
    val hour: Float,
    val month: Float,
    val week: Float
)
