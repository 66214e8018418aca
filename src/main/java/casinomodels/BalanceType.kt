package casinomodels

import org.melvorix.slots.casino.base.model.CategoryCasinoGames

/** The casino section under the name the old-twin by-product screen gives it. */
typealias BalanceType = CategoryCasinoGames
