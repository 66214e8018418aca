/*
 * Casino favourites logic on top of the games repository. Several calls first fetch the user's
 * country and id pair and feed it into a repository search or lookup. The favourites list mirrors
 * server state locally: loadCategoryGamesList replaces it, addFavourite and removeFavourite update
 * it only after their server call completes, and deleteAllFavorites walks it. Nothing runs until
 * the caller subscribes to the returned Rx stream.
 */
package casino.favourites

import api.catalog.responses.BaseResponse
import app.casino2.CasinoGamesRepository
import app.content.Banner
import app.games.filter.CategoryKind
import app.jackpot.CurrencyAmount
import casino.games.AggregatorGame
import casino.games.FavoriteGame
import casino.games.GameCategory
import com.garretia.domain.info.banners.BannersInteractor
import aggregator.AggregatorWebResult as GameOpenResult
import io.reactivex.Completable
import io.reactivex.Single
import org.melvorix.slots.feature.dialogs.presentation.PlayOption

class CasinoFavouritesInteractor(
    private val casinoRepository: CasinoGamesRepository,
    private val bannersManager: BannersInteractor
) {

    /**
     * Public and mutable; it stays empty until loadCategoryGamesList succeeds or a game is added.
     */
    val favourites = mutableListOf<FavoriteGame>()

    fun getUserIdCountry(): Single<Pair<String, Long>> = casinoRepository.getUserIdCountry2()

    /**
     * The flag and list change only on success. Adding the same game twice leaves two entries, and
     * a later removal drops only one of them.
     */
    fun addFavourite(favourite: FavoriteGame): Completable =
        casinoRepository.addFavorite2(favourite.id)
            .doOnComplete {
                favourite.isSelected = true
                favourites.add(favourite)
            }

    /**
     * searchGames takes limit before offset, the reverse of this signature. The fetched pair
     * destructures as country, then uuid.
     */
    fun getCategoryGames(
        offset: Int = 0,
        limit: Int = 50,
        category: GameCategory,
        categoryKind: CategoryKind? = null,
        queryText: String = ""
    ): Single<List<FavoriteGame>> = casinoRepository.getUserIdCountry2().flatMap { (country, uuid) ->
        casinoRepository.searchGames(limit, offset, category, categoryKind, country, uuid, queryText)
    }

    fun loadCategoryGamesList(category: GameCategory): Single<List<FavoriteGame>> =
        casinoRepository.getUserIdCountry2().flatMap { (country, uuid) ->
            casinoRepository.getFavoriteGames(country, uuid, category)
        }.doOnSuccess {
            // On error this block never runs, so the previous list stays as it was.
            favourites.clear()
            favourites.addAll(it)
        }

    fun removeFavourite(favourite: FavoriteGame): Completable =
        casinoRepository.removeFavorite2(favourite.id)
            .doOnComplete {
                // Removal matches by FavoriteGame equality; isSelected is cleared.
                favourite.isSelected = false
                favourites.remove(favourite)
            }

    /**
     * Removes every game of the local mirror one by one (the server has no delete-all call);
     * stops at the first failure.
     */
    fun deleteAllFavorites(): Completable =
        Completable.concat(favourites.toList().map { removeFavourite(it) })

    fun getPlayerInfo(
        nickname: String,
        accountId: Long,
        gameId: Long
    ): Single<BaseResponse> =
        casinoRepository.createNick2(gameId, accountId, nickname)

    fun clearCasinoCache(): Completable = casinoRepository.openGameByToken()

    /**
     * Same search as getCategoryGames, but the caller supplies the country and uuid, so no lookup
     * is made.
     */
    fun getCasinoGames(
        offset: Int = 0,
        limit: Int = 50,
        category: GameCategory,
        categoryKind: CategoryKind? = null,
        countryCode: String,
        uuid: Long,
        queryText: String = ""
    ): Single<List<FavoriteGame>> = casinoRepository.searchGames(limit, offset, category, categoryKind,
        countryCode, uuid, queryText)

    /**
     * it.second is the Long uuid from the pair, narrowed with toInt, which keeps only its low 32
     * bits.
     */
    fun getUserBanners(banner: Int): Single<Banner> = getUserIdCountry()
        .flatMap { bannersManager.getBanner(banner, it.second.toInt()) }

    fun getProviders(): Single<CurrencyAmount> = casinoRepository.getJackpot()

    /**
     * Only PlayOption.FREE passes true; every other option passes false.
     */
    fun createGame(
        mode: PlayOption,
        game: AggregatorGame,
        accountId: Long
    ): Single<GameOpenResult> = casinoRepository.openGameWithCountry(
        mode == PlayOption.FREE,
        game,
        accountId
    )
}
