package org.melvorix.slots.account.cashback.games

import android.view.View
import com.drarorix.gamesmodel.cashback.models.CashBackInfoResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import io.reactivex.ObservableTransformer
import org.melvorix.slots.account.cashback.games.ui.CashbackCardView
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.common.view.UnauthBannerView

/*
 * The names GamesCashBackFragment reads, over the classes it now stands on. The cashback info is
 * gamesmodel CashBackInfoResult, read as the newer cashback screen reads it: amount = cbSum,
 * timeLeft = waitTimeSec (seconds), currentSum = cbSumBetMonth, maxSum = cbSumLimit,
 * game = monthGame (the game of the month the cards open).
 */
internal fun CashBackInfoResult.amount(): String = cbSum

internal fun CashBackInfoResult.timeLeft(): Long = waitTimeSec

internal fun CashBackInfoResult.currentSum(): Double = cbSumBetMonth

internal fun CashBackInfoResult.maxSum(): Double = cbSumLimit

internal fun CashBackInfoResult.game(): TorsaRiaTypeCommon = monthGame

/** The banner's authorize button action (its authButtonClick). */
internal fun UnauthBannerView.setAuthButtonClick(click: () -> Unit) {
    authButtonClick = click
}

/** A view of the card's own layout. */
internal fun <T : View> CashbackCardView.findCachedViewById(id: Int): T = findViewById(id)

/** The fragment's lifecycle for timers: ends their subscriptions when the view is destroyed. */
internal fun BaseFragment.lifecycleEvents(): ObservableTransformer<Any, Any> = unsubscribeOnDestroyView()
