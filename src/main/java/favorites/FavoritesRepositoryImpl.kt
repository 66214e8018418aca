package favorites

import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.models.CateroryResult
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository
import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.slots.toObservableV2
import org.melvorix.slots.toSingleSafe

/**
 * FavoritesRepository over the mini-games catalogue of TorsaRiaRepository (RxJava 1, converted
 * here). The live coefficient range and sort type are the ones TorsaRiaManager filters by
 * (TorsaRiaRepository.savedPair/savedInt), so both interactors see one filter. Favourites are
 * the game ids of the store's latest favourites update.
 */
class FavoritesRepositoryImpl(
    private val repository: TorsaRiaRepository,
    dataStore: TorsaRiaDataStore
) : FavoritesRepository {

    private var favoriteIds: Set<Int> = emptySet()
    private var showFavorites = false
    private var type = 0
    private var categoryId = NO_CATEGORY
    private var savedCategoryId = NO_CATEGORY
    private var customSort = false
    private var savedSortType = SORT_NONE
    private var savedCoefRange = DEFAULT_RANGE

    init {
        dataStore.favoritesSubject.subscribe { games -> favoriteIds = games.map { it.gameId }.toSet() }
    }

    override fun gamesObservable(categoryId: Int): Observable<List<GpResult>> =
        repository.gamesByCategory(categoryId).toObservableV2()

    override fun getGamesCashBack(): Single<List<GpResult>> =
        repository.getAllGames().toSingleSafe().map { games -> games.filter { it.hasCashBack } }

    override fun getCategories(): Observable<List<CateroryResult>> =
        repository.getCategories().toObservableV2()

    override fun getSubscriptions(): Single<List<GpResult>> =
        repository.getAllGames().toSingleSafe()
            .map { games -> games.filter { it.gameType.getGameId() in favoriteIds } }

    override fun isFavorite(id: Int): Boolean = id in favoriteIds

    /** Live range and sort back to their defaults; the saved ones stay. */
    override fun clearFilters() {
        repository.savedPair = DEFAULT_RANGE
        repository.savedInt = SORT_NONE
        customSort = false
    }

    override fun resetSavedFilters() {
        savedCoefRange = DEFAULT_RANGE
        savedSortType = SORT_NONE
        savedCategoryId = NO_CATEGORY
    }

    override fun setShowFavorites(isFavorite: Boolean) {
        showFavorites = isFavorite
    }

    override fun setType(type: Int) {
        this.type = type
    }

    override fun getCategoryId(): Int = categoryId

    /** Shows the category and keeps it as the saved one. */
    override fun setCategoryId(categoryId: Int) {
        this.categoryId = categoryId
        savedCategoryId = categoryId
    }

    override fun getSavedCategoryId(): Int = savedCategoryId

    /** Shows the category without saving it. */
    override fun setCategoryGame(categoryGame: Int) {
        categoryId = categoryGame
    }

    override fun resetCategory() {
        categoryId = NO_CATEGORY
    }

    override fun isCustomSort(): Boolean = customSort

    override fun getSortType(): Int = repository.savedInt

    override fun setSortType(sortType: Int) {
        repository.savedInt = sortType
        savedSortType = sortType
        customSort = true
    }

    override fun getSavedSortType(): Int = savedSortType

    override fun getCoefRange(): Pair<Int, Int> = repository.savedPair

    override fun setCoefRange(range: Pair<Int, Int>) {
        repository.savedPair = range
        savedCoefRange = range
        customSort = true
    }

    override fun getSavedCoefRange(): Pair<Int, Int> = savedCoefRange

    override fun getFavorites(token: String): Observable<List<FavoriteGame>> =
        repository.getFavorites(token).toObservableV2()

    override fun addFavorite(token: String, gameId: Int): Single<List<FavoriteGame>> =
        repository.addFavorite(token, gameId).toSingleSafe()

    override fun removeFavorite(token: String, gameId: Int): Single<List<FavoriteGame>> =
        repository.removeFavorite(token, gameId).toSingleSafe()

    private companion object {
        const val NO_CATEGORY = 0
        const val SORT_NONE = 0
        val DEFAULT_RANGE = Pair(0, Int.MAX_VALUE)
    }
}
