/*
 * Holds a ship's area as from and to ranges on X and Y.
 */
package com.melvorix.torsaria.features.zentalio.models

data class ShipBorders(val fromX: Int, val toX: Int, val fromY: Int, val toY: Int)
