package wk

/*
 * The promo (points) games' results under the names their screens (BasePromoTorsaRiaActivity and
 * its games) use: a paid rotation bought in the bought-games panel, and the promo balance.
 */

/** A bought (paid) rotation: the account charged and the points and rotations left. */
typealias PaidRotationResult = com.melvorix.torsaria.features.promo.common.models.PayRotationResult

/** The promo balance of a game: points, rotations and their price. */
typealias PromoBalance = com.melvorix.torsaria.features.promo.common.models.GetBalanceResult

/** The round of a treasure game (chests, safes): the points won and the points and rotations left. */
typealias MarioView = app.treasure.PlayTreasureResult
