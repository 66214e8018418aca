/*
 * Builds display lists of games from the repository's per-category results. Each list query
 * fetches a category, moves the lucky wheel game, flattens the list to items, drops non-cash-back
 * games when asked and drops invalid game ids, then collects the rest again. getTorsaRia also
 * sorts and applies a coefficient range. The sort mode (savedInt) and range (savedPair) live in
 * the repository and persist across calls: getTorsaRia and resetFilters write them, while
 * compareGames, the range filter, minMax and sortBy read them.
 */
package com.drarorix.gamesmodel.games.managers

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.configs.isValidGameId
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository
import rx.Observable

class TorsaRiaManager(private val repository: TorsaRiaRepository) {

    // Moves the lucky wheel game to the second position when it occurs exactly once.
    private fun replaceLuckyWheelNew(list: List<GpResult>): List<GpResult> {
        // A list of one game is returned unchanged, even if it is the lucky wheel.
        return if (list.size >= 2) {
            // singleOrNull gives null for both zero and several matches, so duplicates leave the
            // order alone.
            val resultLoc = list.singleOrNull { it.gameType.getGameId() == TorsaRiaType.LUCKY_WHEEL.getGameId() }
            if (resultLoc != null) {
                val r = list.toMutableList()
                r.remove(resultLoc)
                r.add(1, resultLoc)
                r
            } else {
                list
            }
        } else {
            list
        }
    }

    /**
     * Sentinel meaning "keep the saved value", so -1 can never itself be saved as a minimum or
     * sort mode.
     */
    private val unsetValue: Int = -1

    /**
     * Sort 0 matches no case in compareGames, and the range becomes 0..Int.MAX_VALUE.
     */
    fun resetFilters() {
        repository.savedInt = 0
        repository.savedPair = 0 to Int.MAX_VALUE
    }

    val allGames: Observable<List<GpResult>>
        get() = repository.getAllGames()

    /**
     * Looks only at category 0 without cash-back filtering; gives an empty string when no game has
     * the type's id.
     */
    fun getGameName(type: TorsaRiaTypeCommon): Observable<String> = getGames().map {
        it.firstOrNull { result ->
            result.gameType.getGameId() == type.getGameId()
        }?.gameName ?: ""
    }

    /**
     * Same pipeline as getTorsaRia minus sorting and range, and it leaves saved filters untouched.
     */
    fun getGames(
        cashBack: Boolean = false, byCategory: Int = 0
    ): Observable<List<GpResult>> = repository.gamesByCategory(byCategory)
        .map(::replaceLuckyWheelNew)
        .flatMapIterable {
            it
        }.filter {
            !cashBack || it.hasCashBack
        }.filter {
            it.gameType.isValidGameId
        }.toList()

    /**
     * outTypeId of 0 or below disables exclusion, so gameId 0 returns every game.
     */
    private fun filterOutType(list: List<GpResult>, outTypeId: Int): List<GpResult> {
        return if (outTypeId > 0) {
            list.filter {
                !(outTypeId == it.gameType.getGameId())
            }
        } else {
            list
        }
    }

    fun getGamesByType(cashBack: Boolean, gameId: Int): Observable<List<GpResult>> = getGames(cashBack).map {
        filterOutType(it, gameId)
    }

    /**
     * Case-insensitive substring match, and an empty query matches everything. The filters saved
     * by getTorsaRia still apply.
     */
    fun getGamesSearch(searchString: String, byCategory: Int): Observable<List<GpResult>> =
        getTorsaRia(byCategory = byCategory).map {
            it.filter { result ->
                if (searchString.isNotEmpty()) {
                    // Both sides use toLowerCase with the default locale.
                    result.gameName.toLowerCase().contains(searchString.toLowerCase())
                } else {
                    true
                }
            }
        }

    /**
     * Games with cash back whose name contains searchString, ignoring case; an empty query matches
     * every cash-back game.
     */
    fun getCashBackGames(searchString: String): Observable<List<GpResult>> =
        getGames(cashBack = true).map {
            it.filter { result -> result.gameName.contains(searchString, ignoreCase = true) }
        }

    /**
     * Pairs one categories emission with one games emission and keeps only categories that some
     * game lists, as id string to name.
     */
    fun getCategories(): Observable<List<Pair<String, String>>> {
        return repository.getCategories().zipWith(getGames()) { categories, games ->
            categories.filter { e -> games.any { it.categories.contains(e.id) } }
        }.flatMapIterable {
            it
        }.map { it.id.toString() to it.name }.toList()
    }

    fun getTorsaRia(
        cashBack: Boolean = false,
        byCategory: Int = 0,
        minValue: Int = unsetValue,
        maxValue: Int = Int.MAX_VALUE,
        sortBy: Int = unsetValue
    ): Observable<List<GpResult>> {
        // maxValue is saved only together with minValue: getTorsaRia(maxValue = 10) leaves the
        // range as it was.
        if (minValue != unsetValue) {
            repository.savedPair = minValue to maxValue
        }
        if (sortBy != unsetValue) {
            repository.savedInt = sortBy
        }
        // The range check reads savedPair per item, inclusive at both ends: with 2 to 5, maxCoef
        // 2.0 and 5.0 both pass.
        return repository.gamesByCategory(byCategory)
            .map(::replaceLuckyWheelNew)
            .flatMapIterable {
                it
            }.filter {
                !cashBack || it.hasCashBack
            }.filter {
                it.gameType.isValidGameId
            }.sorted { game1, game2 ->
                compareGames(game1, game2)
            }.filter {
                (it.maxCoef.toDouble() >= repository.savedPair.first.toDouble() && it.maxCoef.toDouble() <= repository.savedPair.second.toDouble())
            }.toList()
    }

    /**
     * Emits the number of games left, and saves filters just like getTorsaRia.
     */
    fun getTorsaRiaFilter(
        cashBack: Boolean = false,
        byCategory: Int = 0,
        minValue: Int = unsetValue,
        maxValue: Int = Int.MAX_VALUE,
        sortBy: Int = unsetValue
    ) = getTorsaRia(
        cashBack, byCategory, minValue, maxValue, sortBy
    ).flatMapIterable {
        it
    }.count()

    /**
     * Name sorting uses String.compareTo, so it is case-sensitive; defaultSort and unknown modes
     * make all games compare equal.
     */
    private fun compareGames(a: GpResult, b: GpResult) = when (repository.savedInt) {
        sortByValueAsc -> a.maxCoef.toDouble().compareTo(b.maxCoef.toDouble())
        sortByValueDesc -> b.maxCoef.toDouble().compareTo(a.maxCoef.toDouble())
        sortByName -> a.gameName.compareTo(b.gameName)
        else -> 0
    }

    /**
     * Wraps the value current when the property is read; later changes are not emitted.
     */
    val minMax: Observable<Pair<Int, Int>>
        get() = Observable.just(repository.savedPair)

    val sortBy: Observable<Int>
        get() = Observable.just(repository.savedInt)

    companion object {
        val groupFirst = 1
        val groupSecond = 2
        val groupThird = 3
        val groupFourth = 4

        // These codes are what savedInt holds and compareGames matches.
        val sortByName = 3
        val sortByValueDesc = 2
        val sortByValueAsc = 1
        val defaultSort = 0
    }
}
