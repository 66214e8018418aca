package promo

/**
 * The promo rotations of a game (its points balance and buying rotations), as the bought-games shop
 * names it: the games repository of the newer generation (DalvoToViewModel uses it for the same job).
 */
typealias PromoRepository = app.bet2.GamesRepository
