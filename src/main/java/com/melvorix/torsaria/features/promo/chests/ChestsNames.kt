package com.melvorix.torsaria.features.promo.chests

import android.widget.ImageView
import app.treasure.PlayTreasureResult
import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter
import com.melvorix.torsaria.features.promo.common.views.NineChestsView
import imageloader.ImageLoader
import io.reactivex.Completable

/*
 * The names the chests screen (ChestsActivity) calls, joined to the chest field (NineChestsView),
 * the round's result (PlayTreasureResult), the treasure presenter and the image loader, as the
 * fragment twin (ChestsFragment) uses them.
 */

/** The points the opened chest gave (ChestsFragment opens the chest with winPoints). */
internal fun PlayTreasureResult.prize(): Int = winPoints

/** The points the round won, as the bought-games panel reports them. */
internal fun PlayTreasureResult.bonus(): Int = winPoints

/** Closes every chest again for a new round. */
internal fun NineChestsView.reset() = clearSelection()

internal fun NineChestsView.animateOpening(position: Int, prize: Int, onAnimEnd: () -> Unit) =
    openChest(position, prize, onAnimEnd)

/** The chest being opened is closed again (the round failed). */
internal fun NineChestsView.cancelOpening() = closeActiveChest()

/** The picked chest has finished opening with [result]: another pick may be made. */
internal fun TreasurePresenter.onChestOpened(result: PlayTreasureResult) = onItemOpened(result)

internal fun ImageLoader.loadBackground(url: String, into: ImageView): Completable =
    loadImageDisposable(url, into)
