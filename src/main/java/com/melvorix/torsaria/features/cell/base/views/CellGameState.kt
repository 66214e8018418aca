/*
 * Lists the possible outcomes of a cell game.
 */
package com.melvorix.torsaria.features.cell.base.views

enum class CellGameState {
    ACTIVE,
    WIN,
    LOSE;

    companion object {

        /**
         * Maps 1 to ACTIVE and 2 to WIN; any other value, including 0 or a negative, gives LOSE.
         */
        fun fromValue(value: Int): CellGameState {
            return when(value) {
                1 -> ACTIVE
                2 -> WIN
                else -> LOSE
            }
        }
    }
}
