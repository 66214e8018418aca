/*
 * Maps integer status codes 0 through 4 to game states, and any other code, including negative
 * ones, becomes UNKNOWN.
 */
package com.melvorix.torsaria.features.domino.models

enum class DominoGameStatus {
    EMPTY, WIN, LOSE, PLAYER_GAVE_UP, ACTIVE_GAME, UNKNOWN;

    companion object {
        fun fromCode(code: Int) =
            when (code) {
                0 -> EMPTY
                1 -> WIN
                2 -> LOSE
                3 -> PLAYER_GAVE_UP
                4 -> ACTIVE_GAME
                else -> UNKNOWN
            }
    }
}
