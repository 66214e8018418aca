package com.melvorix.torsaria.features.promo.lottery

import android.widget.ImageView
import com.melvorix.torsaria.features.promo.lottery.models.PlayLotteryResult
import imageloader.ImageLoader
import io.reactivex.Completable

/*
 * The names the lottery screen (LotteryActivity) calls, joined to the round's result and the
 * image loader.
 */

/** The winnings the ticket shows. */
internal val PlayLotteryResult.prize: List<Int>
    get() = winnings

/** The points balance after the round. */
internal val PlayLotteryResult.balance: Int
    get() = bonusBalance

internal fun ImageLoader.load(url: String, imageView: ImageView): Completable =
    loadImageDisposable(url, imageView)
