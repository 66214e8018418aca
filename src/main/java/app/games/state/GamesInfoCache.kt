package app.games.state

import kotlin.Pair
import io.reactivex.subjects.PublishSubject
import io.reactivex.Maybe
import io.reactivex.Observable
import org.melvorix.core.data.GameCatalog
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame

/**
 * Holds caching state for game info responses.
 */
class GamesInfoCache {
    private val gamesSubject = PublishSubject.create<List<FavouriteGame>>()

    /**
     * Current games info, emitted by [getGamesInfoObservable].
     */
    var gamesInfo: GameCatalog? = null

    /**
     * Cached games info, emitted by [getLastGamesInfo].
     */
    var cachedGamesInfo: GameCatalog? = null

    var page = 0
    /** Stores [page] on [saveState]. */
    var savedPage = 0
    /** Stores [GamesInfoCache.limit] on [saveState]. */
    var savedLimit = 0

    var offset = 0
    var limit = 0
    var loading = false

    private var firstLoad = true

    /**
     * The default (0, Int.MAX_VALUE) is the same value that resetRange and saveState restore.
     */
    var range: Pair<Int, Int> = Pair(0, Int.MAX_VALUE)
    /** Stores [GamesInfoCache.range] on [saveState]. */
    var savedRange: Pair<Int, Int> = Pair(0, Int.MAX_VALUE)

    val gamesObservable: Observable<List<FavouriteGame>> = gamesSubject

    fun resetRange() {
        range = Pair(0, Int.MAX_VALUE)
        page = 0
    }

    /**
     * Returns false both when gamesInfo is unset and when no category has this id.
     */
    fun isEnabledById(gameId: Int): Boolean {
        return gamesInfo?.categories?.firstOrNull {
            it.id == gameId
        }?.enabled ?: false
    }

    /**
     * Emits [cachedGamesInfo] if it is set, otherwise nothing.
     */
    fun getLastGamesInfo(): Maybe<GameCatalog> {
        return cachedGamesInfo?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    /**
     * Emits [gamesInfo] if it is set, otherwise nothing.
     */
    fun getGamesInfoObservable(): Observable<GameCatalog> {
        return gamesInfo?.let { Observable.just(it) } ?: Observable.empty()
    }

    /**
     * Moves range, page and limit into their saved copies, then puts them back to their starting
     * values. Offset is reset to 0 but has no saved copy.
     */
    fun saveState() {
        savedRange = range
        savedPage = page
        savedLimit = limit

        range = Pair(0, Int.MAX_VALUE)
        page = 0
        limit = 0
        offset = 0
    }

    fun publishGames(list: List<FavouriteGame>) = gamesSubject.onNext(list)
}
