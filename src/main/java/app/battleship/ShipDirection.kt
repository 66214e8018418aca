/*
 * Lists the two orientations a ship can take on the board.
 */
package app.battleship

enum class ShipDirection {
    HORIZONTAL_SHIP,
    VERTICAL_SHIP,
}
