/*
 * Drives the navigation screen: it asks its view to open the game on the first attach only, then
 * maps the game activity's result code to a router action. shouldOpenGame starts true, is cleared
 * once the game is shown, and is set back by handleResult, so a reattach while the game is running
 * does not launch it again, while the next attach after a result does.
 */
package com.melvorix.torsaria.features

import android.app.Activity
import androidx.activity.result.ActivityResult
import moxy.InjectViewState
import app.games.di.GamesStateView
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.payment.router.PaymentRouter

@InjectViewState
class GamesNavigationPresenter(
    private val appScreensProvider: RouterApi,
    private val router: NavigationRouter,
    private val blockPaymentNavigator: PaymentRouter,
    errorHandler: ErrorHandler
) : BasePresenter<GamesStateView>(errorHandler) {

    companion object

    /**
     * Read and written only by attachView and handleResult.
     */
    private var shouldOpenGame = true

    override fun attachView(view: GamesStateView) {
        super.attachView(view)
        if (shouldOpenGame) {
            viewState.showGameScreen()
            shouldOpenGame = false
        }
    }

    fun handleResult(result: ActivityResult, balanceId: Long) {
        // Result codes above 10000 are set by the game activity on exit
        when (result.resultCode) {
            // RESULT_CANCELED (0) and RESULT_OK (-1) both close all screens; a game leaving with
            // 10004 opens payment with the lock flag true and the returned balanceId, and any code
            // not listed here triggers no navigation.
            Activity.RESULT_CANCELED, Activity.RESULT_OK -> router.closeAll()
            10001 -> router.navigateTo(appScreensProvider.openPromoScreen())
            10002 -> router.navigateTo(appScreensProvider.backToRoot())
            10003 -> router.navigateTo(appScreensProvider.openHomeScreen())
            10004 -> blockPaymentNavigator.openPaymentWithLock(router, true, balanceId)
        }
        // Reset for every code, handled or not, so the next attachView opens the game again.
        shouldOpenGame = true
    }
}
