package com.melvorix.torsaria.features.cases.presenters

import app.luckywheel.model.BonusType
import balance.Balance
import casino.cases.CasesInteractor
import casino.cases.models.BonusResult
import casino.cases2.CategoryItem
import casino.cases2.RaisingType
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import io.reactivex.Single

/*
 * The names CasesPresenter reads, over the cases models and interactor as they stand.
 */

/** The case's id (what the play request sends first in the case list). */
internal val CategoryItem.id: Int
    get() = idCase

/** The coin values of the case, the labels of the wheel (ViewCasesCurrentItem shows them). */
internal val CategoryItem.multipliers: List<Float>
    get() = setOfCoins

/** What opening the case costs (the open button shows openSum). */
internal val CategoryItem.price: Float
    get() = openSum

/** The surcharge of each raising step (CasesCheckBox labels raise n with costOfRaisingWinnings[n - 1]). */
internal val CategoryItem.raisePrices: List<Float>
    get() = costOfRaisingWinnings

/** The raising step as a count, 0 to 3 (RaisingType.toLevel). */
internal fun RaisingType.Companion.toCount(type: RaisingType): Int = RaisingType.toLevel(type)

/** The balance the game plays from. */
internal val NewBaseCasinoPresenter<*>.activeBalance: Single<Balance>
    get() = getActiveBalanceSingle()

internal val Balance.balanceId: Long
    get() = id

/**
 * One round: the stake, the account, the bonus and the chosen case with its raising step. The
 * interactor hands its third and fourth arguments to CasesRepository.playGames as playerId and
 * accountId: the account goes fourth, so that the request sends it as BAC, and the bonus third.
 */
internal fun CasesInteractor.play(
    token: String,
    sum: Float,
    balanceId: Long,
    bonusId: Long,
    bonusType: BonusType,
    list: List<Int>
): Single<BonusResult> = getBonusGames(token, sum, bonusId, balanceId, bonusType, list)

/** The account the round was played from (PlayCasesResponse.accountId). */
internal val BonusResult.accountId: Long
    get() = caseId

/** That account's balance after the round (PlayCasesResponse.balanceNew). */
internal val BonusResult.balanceNew: Double
    get() = uid

/** The coin the wheel stops on (the face value of the dropped coin). */
internal val BonusResult.winResult: Double
    get() = caseValue.toDouble()

/** The sum the round won, shown as the win text. */
internal val BonusResult.betResult: Double
    get() = sumWin.toDouble()
