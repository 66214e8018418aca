/*
 * Holds the row and column of one cell on the game field.
 */
package com.melvorix.torsaria.features.cell.base.views

class CellFieldState(
    val row: Int,
    val column: Int
)
