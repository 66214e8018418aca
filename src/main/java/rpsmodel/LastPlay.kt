package rpsmodel

/**
 * The round result the rock-paper-scissors screen shows: the play response of the game.
 */
typealias LastPlay = com.melvorix.torsaria.features.common.models.UnderAndOverPlay
