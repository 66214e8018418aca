/*
 * Lists, filters, sorts, counts and searches games and reads or writes the filter settings kept in
 * a FavoritesRepository (category, sort type, coefficient range and the favourites flag). Each
 * game list is built the same way: the repository's list is flattened and filtered by the
 * favourites flag and a valid game id; some lists are then sorted and cut to a coefficient range
 * before being collected back into a list. The sort type and range come from the live values when
 * repository.isCustomSort() is true and from the saved values otherwise. They are read inside the
 * Rx lambdas, so they reflect repository state when the items flow, not when the method was
 * called.
 */
package app.di.factory

import favorites.FavoritesRepository
import com.drarorix.gamesmodel.common.models.GpResult as Game
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.configs.isValidGameId
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale

class TorsaRiaFilterInteractor(private val repository: FavoritesRepository) {

    /**
     * Sentinel that getGamesCount passes for start and typeOfSort when the caller gives none;
     * getTorsaRiaForFilter then leaves that repository setting as it is.
     */
    private val noSelection = -1

    fun resetFilters() {
        repository.clearFilters()
        repository.setShowFavorites(false)
    }

    /**
     * Rebuilds the repository's cashback list element by element, keeping the same games in the
     * same order.
     */
    fun getCashBackGamesFromRepository(): Single<List<Game>> =
        repository.getGamesCashBack()
            .flattenAsObservable { it }
            .toList()

    /**
     * Each category becomes an (id as text, name) pair; for example, id 5 named "Slots" gives
     * ("5", "Slots"). The saved category id is read only after the whole list has been collected.
     */
    fun getCategories(): Single<Pair<List<Pair<String, String>>, Int>> =
        repository.getCategories()
            .flatMapIterable { it }
            .map { it.id.toString() to it.name }
            .toList()
            .map { it to repository.getSavedCategoryId() }

    /**
     * Searches getGames() with its defaults (category 0, favourites off) and matches on game id,
     * so only valid ids can match; if nothing matches, it emits an empty string instead of
     * failing.
     */
    fun getGameName(type: GameType): Single<String> {
        return getGames()
            .map { games ->
                games
                    .firstOrNull { it.gameType.getGameId() == type.getGameId() }
                    ?.gameName
                    .orEmpty()
            }
    }

    /**
     * The id counts as available only if some valid game in category 0 has it. In that case it is
     * converted with GameType.fromGameId; otherwise a native GAME_UNAVAILABLE type is emitted.
     */
    fun getGameType(gameId: Int): Single<GameType> {
        return getGames()
            .map { games ->
                if (games.any { it.id() == gameId }) GameType.fromGameId(gameId)
                else GameType.TorsaRiaTypeNative(TorsaRiaType.GAME_UNAVAILABLE)
            }
    }

    /**
     * Unlike getTorsaRia, this neither sorts nor applies the coefficient range.
     */
    fun getGames(isFavorite: Boolean = false, categoryId: Int = 0): Single<List<Game>> {
        // When isFavorite is false, the first filter short-circuits, so repository.isFavorite is
        // never called.
        return repository.gamesObservable(categoryId)
            .flatMapIterable { it }
            .filter { !isFavorite || repository.isFavorite(it.gameType.getGameId()) }
            .filter { it.gameType.isValidGameId }
            .toList()
    }

    fun getCashBackGames(categoryId: Int): Single<List<Game>> =
        getCashBackGamesFromRepository().map { filterByCategory(categoryId, it) }

    /**
     * The default categoryId is read from the repository on every call. A start or typeOfSort
     * other than -1 is written into the repository before counting, so counting also changes the
     * stored filter.
     */
    fun getGamesCount(
        showFavorites: Boolean = false,
        categoryId: Int = repository.getCategoryId(),
        start: Int = noSelection,
        end: Int = Int.MAX_VALUE,
        typeOfSort: Int = noSelection
    ): Single<Long> {
        return getTorsaRiaForFilter(showFavorites, categoryId, start, end, typeOfSort)
            .flatMapIterable { it }
            .count()
    }

    /**
     * Read once per comparison while sorting, so a change to the custom-sort flag during a sort
     * would mix both sources.
     */
    private val currentSortType: Int
        get() {
            return if (repository.isCustomSort()) repository.getSortType() else repository.getSavedSortType()
        }

    /**
     * Read twice per game by getTorsaRia's range filter.
     */
    private val currentCoefficientRange: Pair<Int, Int>
        get() {
            return if (repository.isCustomSort()) repository.getCoefRange() else repository.getSavedCoefRange()
        }

    /**
     * An empty search string keeps every cashback game.
     */
    fun searchCashBackGames(searchString: String): Single<List<Game>> =
        getCashBackGamesFromRepository().map { filterBySearch(searchString, it) }

    /**
     * Always searches the saved category with favourites off, after getTorsaRia has sorted the
     * games and applied the range.
     */
    fun searchTorsaRia(searchString: String): Observable<List<Game>> =
        getTorsaRia(categoryId = repository.getSavedCategoryId()).map { filterBySearchAll(searchString, it) }

    /**
     * Single.just takes the value when this method is called, not when it is subscribed to.
     */
    fun getSavedCategoryId(): Single<Int> = Single.just(repository.getSavedCategoryId())

    /**
     * Computed eagerly, when the method is called. Outside custom sort, a saved range other than
     * DEFAULT_RANGE is first copied into the live range; for example, saved (2, 10) becomes the
     * live range, and (2, 10) is emitted. If the saved range is still (0, Int.MAX_VALUE), the live
     * range is emitted unchanged.
     */
    fun getCoefficientRange(): Observable<Pair<Int, Int>> =
        Observable.just(
            if (repository.isCustomSort()) repository.getCoefRange()
            else {
                if (repository.getSavedCoefRange() == DEFAULT_RANGE) repository.getCoefRange()
                else {
                    repository.setCoefRange(repository.getSavedCoefRange())
                    repository.getCoefRange()
                }
            }
        )

    /**
     * Same pattern as getCoefficientRange: outside custom sort, a saved sort type other than 0
     * overwrites the live one before it is emitted; a saved 0 leaves the live value as it is.
     */
    fun getTypeOfSort(): Observable<Int> =
        Observable.just(
            if (repository.isCustomSort()) repository.getSortType()
            else {
                if (repository.getSavedSortType() == NO_CATEGORY) repository.getSortType()
                else {
                    repository.setSortType(repository.getSavedSortType())
                    repository.getSortType()
                }
            }
        )

    /**
     * sorted() must collect every game before it emits, so the range filter runs on games already
     * in order. Both bounds are inclusive: with range (2, 10), a game with maxCoef 10 is kept and
     * one with 10.5 is dropped.
     */
    fun getTorsaRia(
        showFavorites: Boolean = false,
        categoryId: Int = 0,
    ): Observable<List<Game>> =
        repository.gamesObservable(categoryId)
            .flatMapIterable { it }
            .filter { !showFavorites || repository.isFavorite(it.gameType.getGameId()) }
            .filter { it.gameType.isValidGameId }
            .sorted { o1, o2 -> compareGames(o1, o2) }
            .filter { it.maxCoef.toDouble() >= currentCoefficientRange.first && it.maxCoef.toDouble() <= currentCoefficientRange.second }
            .toList()
            .toObservable()

    /**
     * Any sort type other than the three known ones makes every pair compare as equal.
     */
    private fun compareGames(o1: Game, o2: Game): Int {
        return when (currentSortType) {
            SORT_BY_ODDS_ASC -> java.lang.Double.compare(
                o1.maxCoef.toDouble(),
                o2.maxCoef.toDouble()
            )

            SORT_BY_ODDS_DESC -> java.lang.Double.compare(
                o2.maxCoef.toDouble(),
                o1.maxCoef.toDouble()
            )

            // A plain String.compareTo, so the comparison is case-sensitive: "Zeta" sorts before
            // "alpha".
            SORT_BY_NAME -> o1.gameName.compareTo(o2.gameName)

            else -> 0
        }
    }

    /**
     * The range filter here reads repository.getCoefRange() directly rather than
     * currentCoefficientRange. The sort still goes through currentSortType, so a sort type written
     * here changes the order only while custom sort is on.
     */
    private fun getTorsaRiaForFilter(
        showFavorites: Boolean,
        categoryId: Int,
        start: Int,
        end: Int,
        typeOfSort: Int
    ): Observable<List<Game>> {
        // end is stored only together with start; start 3 with the default end stores (3,
        // Int.MAX_VALUE).
        if (start != noSelection) repository.setCoefRange(Pair(start, end))
        if (typeOfSort != noSelection) repository.setSortType(typeOfSort)

        return repository.gamesObservable(categoryId)
            .flatMapIterable { it }
            .filter { !showFavorites || repository.isFavorite(it.gameType.getGameId()) }
            .filter { it.gameType.isValidGameId }
            .sorted { o1, o2 -> compareGames(o1, o2) }
            .filter { it.maxCoef.toDouble() >= repository.getCoefRange().first && it.maxCoef.toDouble() <= repository.getCoefRange().second }
            .toList()
            .toObservable()
    }


    fun setCategoryGame(categoryGame: Int) = repository.setCategoryGame(categoryGame)

    fun resetCategory() {
        repository.resetCategory()
    }

    fun resetSavedFilters() {
        repository.resetSavedFilters()
    }

    fun setShowFavorites(isFavorite: Boolean) = repository.setShowFavorites(isFavorite)

    fun getSubscriptions(): Single<List<Game>> = repository.getSubscriptions()

    fun setType(type: Int) = repository.setType(type)

    fun setCategoryId(categoryId: Int) {
        repository.setCategoryId(categoryId)
    }

    fun isFavorite(id: Int): Boolean = repository.isFavorite(id)

    /**
     * Native games run on the app's own games account, so they count as played on the primary
     * account; web games (ids with no native type) are played on the provider's side.
     */
    fun isPrimaryAccount(gameId: Int): Boolean =
        GameType.fromGameId(gameId) is GameType.TorsaRiaTypeNative

    // Drops the games of the given type; a non-positive value keeps all games
    private fun filterByCategory(filterCategory: Int, games: List<Game>): List<Game> {
        if (filterCategory <= 0) return games
        return games.filter { it.gameType.getGameId() != filterCategory }
    }

    /**
     * Keeps games whose name contains the search text, ignoring case under the default locale; for
     * example, "ro" matches "Roulette". An empty string keeps every game.
     */
    private fun filterBySearch(
        searchString: String,
        games: List<Game>
    ): List<Game> {
        return games
            .filter {
                var result = true
                if (searchString.isNotEmpty()) {
                    result = it.gameName
                        .lowercase(Locale.getDefault())
                        .contains(
                            searchString.lowercase(Locale.getDefault())
                        )
                }
                result
            }
    }

    /**
     * Used by searchTorsaRia. Same rule: a case-insensitive substring match under the default
     * locale, and an empty string keeps all games.
     */
    private fun filterBySearchAll(
        searchString: String,
        games: List<Game>
    ): List<Game> {
        return games
            .filter {
                var result = true
                if (searchString.isNotEmpty()) {
                    result = it.gameName
                        .lowercase(Locale.getDefault())
                        .contains(
                            searchString.lowercase(Locale.getDefault())
                        )
                }
                result
            }
    }

    /**
     * The values are private and exposed only through getters. DEFAULT_RANGE is the value
     * getCoefficientRange treats as "no saved range".
     */
    companion object Constants {
        private val SORT_NONE = 0
        private val NO_CATEGORY = 0
        private val SORT_BY_ODDS_ASC = 1
        private val SORT_BY_ODDS_DESC = 2
        private val SORT_BY_NAME = 3
        private val TAB_ALL = 1
        private val TAB_CASHBACK = 2
        private val TAB_FAVORITES = 3
        private val TAB_SPECIAL = 4
        private val DEFAULT_RANGE = Pair(0, Int.MAX_VALUE)

        fun getTabCashback(): Int = TAB_CASHBACK
        fun getTabFavorites(): Int = TAB_FAVORITES
        fun getSortNone(): Int = SORT_NONE
        fun getTabAll(): Int = TAB_ALL
        fun getTabSpecial(): Int = TAB_SPECIAL
        fun getSortByOddsAsc(): Int = SORT_BY_ODDS_ASC
        fun getSortByName(): Int = SORT_BY_NAME
        fun getSortByOddsDesc(): Int = SORT_BY_ODDS_DESC
    }

}
