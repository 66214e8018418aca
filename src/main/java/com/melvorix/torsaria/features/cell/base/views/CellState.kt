/*
 * Holds one cell's status code and value; both are set once.
 */
package com.melvorix.torsaria.features.cell.base.views

class CellState(
    val code: Int,
    val value: Int
)
