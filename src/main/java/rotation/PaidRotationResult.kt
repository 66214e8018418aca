package rotation

/** A bought (paid) rotation, as the bought-games panel (BoughtBonusGamesDialog) names it. */
typealias PaidRotationResult = com.melvorix.torsaria.features.promo.common.models.PayRotationResult
