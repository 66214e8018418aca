package promomodels

/** The promo balance of an account for a game (its rotation price and points). */
typealias AccountBalance = org.melvorix.core.data.BalanceResult

/** A bought (paid) rotation: the new balances and the rotation count. */
typealias GetBonusView = org.melvorix.core.data.PayRotationResult
