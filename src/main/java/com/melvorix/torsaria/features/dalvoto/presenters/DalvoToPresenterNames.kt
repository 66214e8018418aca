package com.melvorix.torsaria.features.dalvoto.presenters

import balancemodels.BalanceItem
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import io.reactivex.Single
import promo.PromoRepository
import promomodels.AccountBalance
import promomodels.GetBonusView

/*
 * The names DalvoToPresenter (the shop generation) calls, over the classes the tree has for the same
 * jobs (as the newer DalvoToViewModel calls them).
 */

/** The balances of a type; currency = refresh the currency data too (BalanceManager.getBalances). */
internal fun balances.ScreenBalanceInteractor.getBalancesByType(type: BalanceType, currency: Boolean): Single<List<BalanceItem>> =
    getBalances(type, currency)

/** A balance's account is the balance itself (its id). */
internal val BalanceItem.accountId: Long
    get() = id

internal val BalanceItem.isActive: Boolean
    get() = isAvailable

/** The promo balance of an account for the game. */
internal fun PromoRepository.getBalance(token: String, gameId: Int, accountId: Long): Single<AccountBalance> =
    loadHistory(token, gameId, accountId)

/** Buys count rotations of the game, paid from the account (promo = the points balance). */
internal fun PromoRepository.buyBonus(token: String, gameId: Int, count: Int, promo: Boolean, accountId: Long): Single<GetBonusView> =
    payRotation(token, gameId, count, promo, accountId)

/** The price of one rotation for the account (DalvoToViewModel's rate). */
internal val AccountBalance.balance: Float
    get() = priceRotation

/** The promo balance is the user's own (DalvoToViewModel lists it under the user id). */
internal val AccountBalance.id: Long
    get() = userId
