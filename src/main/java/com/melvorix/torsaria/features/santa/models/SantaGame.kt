/*
 * Snapshot that joins the available game count, the user rating and the current game state, with
 * value equality written by hand. gameState is compared with its own equals, and SantaGameState
 * does not override it, so two snapshots match only when they hold the same state instance.
 */
package com.melvorix.torsaria.features.santa.models

class SantaGame(val availableGames: Long, val userRate: Long, val gameState: SantaGameState) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SantaGame) return false

        if (availableGames != other.availableGames) return false
        if (userRate != other.userRate) return false
        if (gameState != other.gameState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = availableGames.hashCode()
        result = 31 * result + userRate.hashCode()
        result = 31 * result + gameState.hashCode()
        return result
    }

    override fun toString(): String {
        return "SantaGame(availableGames=$availableGames, userRate=$userRate, gameState=$gameState)"
    }

}
