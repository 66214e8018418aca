/*
 * Gives a ship's two layouts: horizontal or vertical, nothing else.
 */
package com.melvorix.torsaria.features.zentalio.views.ship

enum class ShipOrientation {
  HORIZONTAL_SHIP, VERTICAL_SHIP
}
