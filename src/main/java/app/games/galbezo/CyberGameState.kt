package app.games.galbezo

/**
 * The state of one cyber wheel bet as BonusBetRepository and app.di.registry.ResponseMapper name
 * it: the same fields as GalbeZoModel.
 */
typealias CyberGameState = GalbeZoModel
