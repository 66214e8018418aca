/*
 * Holds the latest games preview, a bingo table list and filter state in memory. updateGamesInfo
 * stores the preview and pushes to luckyWheelEnabledSubject whether any native game in it is the
 * lucky wheel. getGamesInfoObservable emits nothing until updateGamesInfo has been called.
 */
package com.drarorix.gamesmodel.common.stores

import com.drarorix.gamesmodel.bingo.models.BingoTableResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.models.TorsaRiaPreviewResult
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class TorsaRiaDataStore {

    private var previewResult: TorsaRiaPreviewResult? = null
    val favoritesSubject: PublishSubject<List<FavoriteGame>> = PublishSubject.create()
    /**
     * Starts at false, so subscribers get false before any preview arrives.
     */
    val luckyWheelEnabledSubject = BehaviorSubject.create<Boolean>(false)
    var currentIndex = 0
    var currentFilter = ""

    private val bingoTables = ArrayList<BingoTableResult>()
    var idRange: Pair<Int, Int> = Pair(0, Int.MAX_VALUE)

    fun updateGamesInfo(gamesInfo: TorsaRiaPreviewResult) {
        previewResult = gamesInfo

        luckyWheelEnabledSubject.onNext(
            gamesInfo.games
                .map { it.gameType }
                .filterIsInstance<TorsaRiaTypeCommon.TorsaRiaTypeNative>()
                .map { it.gameType }
                .contains(TorsaRiaType.LUCKY_WHEEL)
        )
    }

    /**
     * Returns a copy, so callers cannot change the stored list.
     */
    fun getBingoTables(): List<BingoTableResult> {
        return bingoTables.toList()
    }

    fun setBingoTables(tables: List<BingoTableResult>) {
        bingoTables.clear()
        bingoTables.addAll(tables)
    }

    /**
     * Reads previewResult at call time, so a later update does not reach an Observable that was
     * already returned.
     */
    fun getGamesInfoObservable(): Observable<TorsaRiaPreviewResult> =
        previewResult?.let { Observable.just(it) } ?: Observable.empty()
}
