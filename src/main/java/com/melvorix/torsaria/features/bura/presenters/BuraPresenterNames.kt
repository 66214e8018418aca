package com.melvorix.torsaria.features.bura.presenters

import app.bura.BuraRepository
import app.bura.events.BuraEndGameEvent
import app.bura.events.BuraEvent
import app.bura2.BuraGameController
import balance.Balance
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import games.fenlelia.EmptyCard
import games.fenlelia.FenleliaGameResponse
import games.fenlelia.GameStatus
import io.reactivex.Observable
import io.reactivex.Single

/*
 * The names BuraPresenter reads on the game controller, the models and the repository, over the
 * members those classes hold.
 */

val BuraGameController.events: Observable<BuraEvent>
    get() = getEvents()

/** The cards the player has chosen for the next move. */
val BuraGameController.history: MutableList<EmptyCard>
    get() = getHistory()

val BuraGameController.currentState: FenleliaGameResponse?
    get() = getCurrentState()

val BuraGameController.isWaitingForPlayer: Boolean
    get() = isWaitingForPlayer()

val FenleliaGameResponse.isBotMove: Boolean
    get() = botMove

/** Gives the current game up (the close-game request). */
fun BuraRepository.concede(token: String): Single<FenleliaGameResponse> = closeGame2(token)

/** The server has no game in progress for the player. */
fun GamesServerException.isNoActiveGame(): Boolean = isGameNotFound()

/** The end of a game as BuraPresenter rebuilds it from a finished state. */
fun BuraEndGameEvent(
    playerOpens: Boolean,
    gameStatus: GameStatus?,
    cards: List<EmptyCard>,
    points: Int,
    newBalance: Double
) = BuraEndGameEvent(
    isPlayerOpens = playerOpens,
    status = gameStatus,
    cards = cards,
    points = points,
    winSum = newBalance
)

/** The balance after a bet: the old balance less the bet, then the balance the server gave. */
fun NewLuckyWheelBonusPresenter<*>.updateBalanceWithBonus(
    oldBalance: Balance,
    betSum: Float,
    newBalanceId: Long,
    newBalanceAmount: Double
) = updateBalanceWithBonus(oldBalance, betSum, newBalanceId, newBalanceAmount)

/** Whether the player opened the cards (and so ended the game). */
val BuraEndGameEvent.playerOpens: Boolean
    get() = isPlayerOpens
