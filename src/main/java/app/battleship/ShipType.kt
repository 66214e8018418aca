/*
 * Lists the four ship kinds, from submarine up to battleship.
 */
package app.battleship

enum class ShipType {
    SUBMARINE, DESTROYER, CRUISER, BATTLESHIP
}
