package com.melvorix.torsaria.features.slots.threerow.dradavo

import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.torsaria.features.slots.threerow.dradavo.repositories.DradaVoRepository
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import pandoramodel.DradaVoGameModel
import pandoraresponse.ActiveGameResponse

/**
 * Names DradaVoPresenter calls, joined to the repository, base presenter and view members that do
 * those jobs.
 */

/** A new game (MakeBetGame) on the balance balanceId: bet amount, the sent values, the bonus. */
fun DradaVoRepository.createGame(
    token: String,
    balanceId: Long,
    amount: Float,
    params: List<Int>,
    bonusId: Long,
    bonusType: BonusTypeResponse
): Single<DradaVoGameModel> =
    playGame(token, balanceId, amount, params, bonusId, bonusType).map { it.toGameModel() }

/** The game in progress (GetActiveGameOrCoins). */
fun DradaVoRepository.getCurrentGame(token: String): Single<DradaVoGameModel> =
    getGame(token).map { it.toGameModel() }

/** The bonus coins of all games (GetBTC). */
fun DradaVoRepository.getGameInfo(token: String): Single<ActiveGameResponse> =
    getCoins(token).map { ActiveGameResponse(it.coins) }

/**
 * The current-game check fails with game-not-found when there is no round to restore; the
 * presenter then starts a new game (createGame) for a pending spin.
 */
fun GamesServerException.isBadToken(): Boolean = isGameNotFound()

/** The start state of the screen (nine lines, bet view and line chooser shown). */
fun DradaVoPresenter.refreshState() = viewState.setStartState()

/** Loads the balance the game was played on and shows it as the screen's balance. */
fun DradaVoPresenter.selectBalanceById(balanceId: Long) = loadBalanceById(balanceId)
