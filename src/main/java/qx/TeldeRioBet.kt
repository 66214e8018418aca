package qx

/**
 * The African roulette game screen names its bet TeldeRioBet; it is models.AfricanRouletteBet.
 */
typealias TeldeRioBet = models.AfricanRouletteBet
