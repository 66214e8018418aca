package com.melvorix.torsaria.features.branodex

import com.melvorix.torsaria.features.common.ZenviTraViewState
import gamemodel.UserInfoResponse
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The view state of BranoDexGameView (the view BranoDexPresenter drives): one command per view
 * method with the interface strategy (AddToEndSingle). The presenter's names on the view reach
 * these members through the view's own defaults.
 */
class `BranoDexGameView$$State` : ZenviTraViewState<BranoDexGameView>(), BranoDexGameView {

    override fun showWinAmount(winAmount: Double, isWin: Boolean) =
        command("showWinAmount") { it.showWinAmount(winAmount, isWin) }

    override fun showFairnessData(dialogHash: UserInfoResponse, dialogKey: String) =
        command("showFairnessData") { it.showFairnessData(dialogHash, dialogKey) }

    override fun showSeedPair(serverSeed: String, clientSeed: String) =
        command("showSeedPair") { it.showSeedPair(serverSeed, clientSeed) }

    override fun showBetResult(userInfo: UserInfoResponse.UserInfo, coefView: String) =
        command("showBetResult") { it.showBetResult(userInfo, coefView) }

    override fun hideContent() = command("hideContent") { it.hideContent() }

    override fun showEmptyState() = command("showEmptyState") { it.showEmptyState() }

    override fun hideEmptyState() = command("hideEmptyState") { it.hideEmptyState() }

    override fun setLoading(isLoading: Boolean) = command("setLoading") { it.setLoading(isLoading) }

    override fun setButtonsEnabled(isEnabled: Boolean) =
        command("setButtonsEnabled") { it.setButtonsEnabled(isEnabled) }

    override fun showProgress(timer: Float) = command("showProgressSum") { it.showProgress(timer) }

    override fun showCounter(timer: Int) = command("showCounter") { it.showCounter(timer) }

    override fun reset() = command("reset") { it.reset() }

    override fun showError(throwable: Throwable) =
        command("showError", OneExecutionStateStrategy::class) { it.showError(throwable) }
}
