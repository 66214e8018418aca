package org.melvorix.slots.games.main.search.presenters

import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.slots.toObservableV2
import org.melvorix.slots.toSingleSafe

/**
 * The game lookups of the search presenters under their names, in the RxJava 2 types they chain:
 * a category's games once, and the search results of a query as the manager emits them.
 */
fun TorsaRiaManager.getGamesByCategory(cashBack: Boolean, categoryId: Int): Single<List<GpResult>> =
    getGames(cashBack, categoryId).toSingleSafe()

fun TorsaRiaManager.searchGames(searchString: String, categoryId: Int): Observable<List<GpResult>> =
    getGamesSearch(searchString, categoryId).toObservableV2()
