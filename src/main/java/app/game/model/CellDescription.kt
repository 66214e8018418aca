/*
 * Plain holder for one cell: game state, position, sum and active flag.
 */
package app.game.model

import app.game2.GameState

class CellDescription (val objId: GameState, val position : Int, val sum: Float, val active: Boolean)
