/*
 * Pairs a color with its coefficient; the defaults mean no color with coefficient 1.
 */
package com.melvorix.torsaria.features.belvobex.models

data class BelvoBexColorElement(
    val type: BelvoBexColorType = BelvoBexColorType.NO_COLOR,
    val coef: Float = 1f
)
