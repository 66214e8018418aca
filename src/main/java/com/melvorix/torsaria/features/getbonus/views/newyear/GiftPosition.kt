/*
 * Holds a gift's placement as percentage offsets used by the board view.
 */
package com.melvorix.torsaria.features.getbonus.views.newyear

data class GiftPosition(
    val leftPoint: Double,
    val topPoint: Double,
    val rightPoint: Double,
    val bottomPoint: Double
)
