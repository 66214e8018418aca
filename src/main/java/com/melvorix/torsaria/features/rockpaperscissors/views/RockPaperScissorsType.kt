/*
 * Maps ids to hand shapes: 1 rock, 2 scissors, 3 paper, anything else rock.
 */
package com.melvorix.torsaria.features.rockpaperscissors.views

enum class RockPaperScissorsType {
    ROCK,
    PAPER,
    SCISSORS;

    companion object {
        fun fromId(id: Int) = when (id) {
            1 -> ROCK
            2 -> SCISSORS
            3 -> PAPER
            else -> ROCK
        }
    }
}
