package model

// The African roulette bet under the name the game fragment imports.
typealias AfricanRouletteBet = models.AfricanRouletteBet
