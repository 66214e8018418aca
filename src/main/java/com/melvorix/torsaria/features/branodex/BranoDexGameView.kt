/*
 * Declares the commands a Moxy presenter uses to drive the game screen. The abstract members do
 * the work, and the default methods below forward to them under other names, so an implementing
 * view only overrides the abstract ones.
 */
package com.melvorix.torsaria.features.branodex

import com.melvorix.torsaria.features.common.ZenviTraView
import gamemodel.UserInfoResponse
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With AddToEndSingleStrategy, each command is queued for replay to a reattached view, keeping
 * only its most recent call.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface BranoDexGameView : ZenviTraView {

    fun showWinAmount(winAmount: Double, isWin: Boolean)

    fun showFairnessData(dialogHash: UserInfoResponse, dialogKey: String)

    fun showSeedPair(serverSeed: String, clientSeed: String)

    fun showBetResult(userInfo: UserInfoResponse.UserInfo, coefView: String)
    fun hideContent()

    fun showEmptyState()
    fun hideEmptyState()

    fun setLoading(isLoading: Boolean)
    fun setButtonsEnabled(isEnabled: Boolean)

    fun showProgress(timer: Float)
    fun showCounter(timer: Int)

    /*
     * The names BranoDexPresenter drives this view by, each the member above that does it.
     */

    fun updateUserInfo(userInfo: UserInfoResponse.UserInfo?, currencyCode: String) {
        // A null userInfo sends nothing to the view, so the previous bet result stays on screen.
        userInfo?.let { showBetResult(it, currencyCode) }
    }

    fun showPayResult(response: UserInfoResponse, currencyCode: String) = showFairnessData(response, currencyCode)

    fun showWinSum(winSum: Double, isWin: Boolean) = showWinAmount(winSum, isWin)

    fun showResultHashes(resultMd5: String, resultString: String) = showSeedPair(resultMd5, resultString)

    fun showAutoPlayCount(count: Int) = showCounter(count)

    fun updateBetSum(betSum: Float) = showProgress(betSum)

    /**
     * This overloads the Float showProgress, and Kotlin picks between them by argument type:
     * showProgress(true) reaches setButtonsEnabled, while showProgress(0.5f) reaches the abstract
     * showProgress.
     */
    fun showProgress(show: Boolean) = setButtonsEnabled(show)

    fun enableControls(enabled: Boolean) = setLoading(enabled)

    fun onAutoPlayStep() = hideContent()

    fun onGameEnded() = hideEmptyState()

    fun resetView() = showEmptyState()
}
