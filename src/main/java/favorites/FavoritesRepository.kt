package favorites

import com.drarorix.gamesmodel.common.models.CateroryResult
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The mini-games list with its filter state (category, coefficient range, sort type) as
 * TorsaRiaFilterInteractor reads it. "Saved" values are the last ones chosen; they outlive
 * clearFilters. A custom sort means the live values were set since the last clear.
 */
interface FavoritesRepository {

    /** Catalogue games of a category; 0 means every category. */
    fun gamesObservable(categoryId: Int): Observable<List<GpResult>>

    fun getGamesCashBack(): Single<List<GpResult>>

    fun getCategories(): Observable<List<CateroryResult>>

    /** The catalogue games the user marked as favourites. */
    fun getSubscriptions(): Single<List<GpResult>>

    fun isFavorite(id: Int): Boolean

    fun clearFilters()

    fun resetSavedFilters()

    fun setShowFavorites(isFavorite: Boolean)

    fun setType(type: Int)

    fun getCategoryId(): Int

    fun setCategoryId(categoryId: Int)

    fun getSavedCategoryId(): Int

    fun setCategoryGame(categoryGame: Int)

    fun resetCategory()

    fun isCustomSort(): Boolean

    fun getSortType(): Int

    fun setSortType(sortType: Int)

    fun getSavedSortType(): Int

    fun getCoefRange(): Pair<Int, Int>

    fun setCoefRange(range: Pair<Int, Int>)

    fun getSavedCoefRange(): Pair<Int, Int>

    /** The user's favourite mini-games, then each later change of that list. */
    fun getFavorites(token: String): Observable<List<FavoriteGame>>

    /** Adds a game to the favourites; emits the new favourites list. */
    fun addFavorite(token: String, gameId: Int): Single<List<FavoriteGame>>

    /** Removes a game from the favourites; emits the new favourites list. */
    fun removeFavorite(token: String, gameId: Int): Single<List<FavoriteGame>>
}
