package games.favorites

import app.di.factory.TorsaRiaFilterInteractor
import favorites.FavoritesRepository
import gamesdomain.GameLastActionsInteractor
import io.reactivex.Completable

/**
 * The games favourites source the games screens are built with (TorsaRiaComponent builds it from
 * the favourites repository, the games filter and the last-actions interactor). getLastActions
 * records a game as last played before it opens (CashBackPresenter).
 */
class FavoriteGamesProvider(
    private val favoritesRepository: FavoritesRepository,
    private val filterInteractor: TorsaRiaFilterInteractor,
    private val lastActionsInteractor: GameLastActionsInteractor
) {

    fun getLastActions(gameId: Long): Completable = lastActionsInteractor.fetchLastAction(gameId)
}
