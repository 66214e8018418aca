/*
 * Shared base for promo game screens that forwards round results and errors to a
 * PromoTorsaRiaPresenter supplied by the subclass. It also hosts a bought-games panel in a child
 * container. onViewCreated finds that container before the base setup runs, and onScreenReady
 * later fills it with a BoughtBonusGamesFragment for the game's id. Finished rounds go to the
 * presenter first and then to the panel. Dialog states queued in mDialogsList are shown and
 * removed in showLoading2.
 */
package com.melvorix.torsaria.features.promo.common.activities.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.balance2.ZenviTraResult
import com.melvorix.torsaria.features.dalvoto.ui.BoughtBonusGamesFragment
import com.melvorix.torsaria.features.common.activities.base.BaseOldGameCasinoFragment
import com.melvorix.torsaria.features.common.dialogs.DialogState
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.promo.common.presenters.base.PromoTorsaRiaPresenter
import app.errors2.CodeError
import javax.inject.Inject
import app.menu.PointsMenuItem
import networkstatus.NetworkStatusChecker
import org.melvorix.core.data.BalanceResult
import org.melvorix.core.data.PayRotationResult
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import resources.R
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.view.CommonGameView
import balance.Balance

/*
* Utilities for all promo games
* */
abstract class BasePromoFragment : BaseOldGameCasinoFragment(), CommonGameView {

    abstract val gameType: GameType

    /**
     * Runs when loading is hidden; the default does nothing, and subclasses override it to reset
     * their game view.
     */
    open val completeCallback = {}

    protected abstract fun getPresenter(): PromoTorsaRiaPresenter<*>

    @Inject
    lateinit var commonConfig: NetworkStatusChecker

    /**
     * The as? cast yields null when the container holds no BoughtBonusGamesFragment, and in that
     * case only the presenter is told.
     */
    protected fun sendResultToPresenter(result: ZenviTraResult) {
        getPresenter().onGameFinished(result)
        // The bought-games panel shows the round's result and counts the rotations left.
        (childFragmentManager.findFragmentById(boughtGamesContainer.id) as? BoughtBonusGamesFragment)?.showBonusInfo(result)
    }

    protected fun notifyPresenterError() {
        getPresenter().onGameError()
    }

    /**
     * Adds a points entry that always shows in the toolbar; for example, money 250 is labelled 250
     * followed by the pts symbol. invalidateOptionsMenu makes the activity rebuild the menu.
     */
    override fun showWinAmount(money: Int) {
        contextMenuManager.addItem(
            PointsMenuItem(requireContext(), "$money ${getString(R.string.pts_symbol)}") {
                it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            })
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Set in onViewCreated; because it is lateinit, reading it before then throws.
     */
    protected lateinit var boughtGamesContainer: ViewGroup

    /**
     * Gives the base fragment the subclass presenter under its broader type.
     */
    override val presenter: NewBaseCasinoPresenter<*>
        get() = getPresenter()

    /**
     * lockControls runs before completeCallback, so the subclass reset happens with controls
     * already locked.
     */
    override fun hideLoading() {
        lockControls()
        completeCallback()
    }

    override fun showProgress() {
        super.showProgress()
        setBonusEnabled(false)
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // CodeError failures get only the base handling; any other throwable also calls
        // onGameError on the presenter.
        if (throwable !is CodeError)
            notifyPresenterError()
    }

    override fun showGameState(result: PayRotationResult?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The container is looked up before the base setup runs, so it is set for the lifecycle
        // steps that use it later.
        initBoughtContainer(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        findCachedView(R.id.progress)?.visibility = View.GONE
        setBonusEnabled(false)

        // replace removes any panel already in the container, so repeated calls do not stack
        // panels.
        childFragmentManager
            .beginTransaction()
            .replace(boughtGamesContainer.id, BoughtBonusGamesFragment.newInstance(gameType.getGameId()))
            .commit()

        // The toolbar's back arrow takes the same exit path as the system back action.
        findToolbar()?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Notifies the presenter of the action, then asks it to exit the game.
     */
    override fun onBackPressed(): Boolean {
        presenter.onGameActionRequested()
        getPresenter().exitGame()
        return false
    }

    override fun showGameInfo(balance: Balance) {
        balanceView.updateBalance(balance)
    }

    override fun reset() {

    }

    private fun initBoughtContainer(view: View) {
        boughtGamesContainer = view.findViewById<FrameLayout>(R.id.boughtContainer)
    }

    override fun showBalance(balance: BalanceResult?) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Dialog states added here stay pending until showLoading2 runs.
     */
    var mDialogsList = arrayListOf<DialogState>()

    override fun showLoading2() {
        // Items are taken from the front, so dialogs appear in the order they were queued and the
        // list ends empty.
        while (mDialogsList.isNotEmpty()) {
            val state = mDialogsList.removeAt(0)
            MessageDialog.show(
                state.title,
                state.message,
                childFragmentManager,
                positiveText = getString(R.string.ok)
            )
        }
    }
}
