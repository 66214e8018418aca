/*
 * Lists four ship kinds, carrying no size or other data.
 */
package com.melvorix.torsaria.features.zentalio.views.ship

enum class ShipType {
  SUBMARINE, DESTROYER, CRUISER, BATTLESHIP
}
