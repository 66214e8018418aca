package games.twentyone

import app.twentyone.data.TwentyOneRepository
import app.twentyone.model.RoundStateModel
import app.twentyone.model.TwentyOneModel
import io.reactivex.Single

/**
 * The TwentyOneRepository calls under the names TwentyOneInteractor uses: the game in play
 * (getCurrentGame), the stored hands (getRoundState/setRoundState) and a drawn card (openCard2,
 * the MakeAction call).
 */
internal val TwentyOneRepository.currentGame: Single<TwentyOneModel>
    get() = getCurrentGame()

internal var TwentyOneRepository.roundState: RoundStateModel
    get() = getRoundState()
    set(value) = setRoundState(value)

internal fun TwentyOneRepository.openCard(
    gameId: String,
    actionNumber: Int,
    accountId: Long
): Single<TwentyOneModel> = openCard2(gameId, actionNumber, accountId)
