package com.melvorix.torsaria.features.promo.memories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import app.rx.utils.applySingleSchedulers
import com.melvorix.torsaria.features.common.activities.base.BaseActivity
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.promo.memories.models.GameMemory
import com.melvorix.torsaria.features.promo.memories.models.MemoryBaseGameResult
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter
import imageloader.ImageLoader
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.ui_common.utils.NetworkStateChecker

/*
 * The names the memory screens (MemoriesActivity, MemoriesFragment, MemoriesGameActivity) call,
 * joined to the image loader, the round's result, the casino presenter and the rules presenter.
 */

internal fun ImageLoader.load(url: String, imageView: ImageView): Completable =
    loadImageDisposable(url, imageView)

/** Fetches the image at [url]; emits its path once it is cached. */
internal fun ImageLoader.downloadImage(context: Context, url: String): Observable<String> =
    loadBitmapSingle(context, url)

internal val ImageLoader.baseUrl: String
    get() = getBaseUrl()

/** The single (first) item of a fetch, on the io and main schedulers. */
internal fun <T> Observable<T>.applySingleSchedulers(): Single<T> =
    firstOrError().applySingleSchedulers()

/** The points the round won. */
internal val MemoryBaseGameResult.winPoints: Int
    get() = gameMemory.winPoints

/** The round's result, as the picker screen reads its balance from it. */
internal val MemoryBaseGameResult.gameInfo: MemoryBaseGameResult
    get() = this

/** The points balance after the round. */
internal val MemoryBaseGameResult.balance: Int
    get() = bonusBalance

/** The round's board and winnings. */
internal val MemoryBaseGameResult.betResult: GameMemory
    get() = gameMemory

internal val GameMemory.winAmount: Int
    get() = winPoints

/** Starts [screen] from [activity] for a result under [requestCode], its intent filled by [fill]. */
internal fun BaseActivity.Companion.startForResult(
    activity: Activity,
    screen: Class<out Activity>,
    requestCode: Int,
    fill: (Intent) -> Unit
) {
    activity.startActivityForResult(Intent(activity, screen).also(fill), requestCode)
}

/** The title the picker screen shows (the game's name). */
internal fun MemoriesActivity.titleResString(): String =
    supportActionBar?.title?.toString().orEmpty()

/** The game screen closed without a result: the round failed. */
internal fun MemoriesFragment.onGameError() = memoriesPresenter.onGameError()

internal fun NewBaseCasinoPresenter<*>.bindLoadingViews(loadingViews: Completable) =
    putLoadingViews(loadingViews)

internal fun NewBaseCasinoPresenter<*>.onGameNotFinishedDialogResult(allowed: Boolean) =
    onNotFinishedDialogAnswered(allowed)

internal fun MenuRulesPresenter.showRules() = openRules()

internal fun NetworkStateChecker.isNetworkAvailable(): Boolean = isConnected()
