package app.telderio.model

/**
 * A bet placed on the African roulette table (stake, field as models.BetType, currency, bonus),
 * as TeldeRioBetMapper maps it to the request's RouletteBet; the game screen's qx.TeldeRioBet is
 * the same class.
 */
typealias TeldeRioBet = models.AfricanRouletteBet
