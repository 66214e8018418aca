package hotdicemodels

/**
 * The hot dice screen's names of the round result and its state (the game's own models).
 */
typealias TordaLinAction = tordalin.TordaLinActionResult

typealias TordaLinStatus = tordalin.TordaLinGameState
