/*
 * Shows the user's game bonuses, or promo entries when there are none, in a pull-to-refresh list
 * with a progress indicator and an error animation. Dagger builds the presenter lazily and Moxy
 * obtains it through createPresenter, so presenterLazy must be injected first or the lateinit read
 * throws. The presenter drives the screen through the view callbacks. Each data or error callback
 * first stops the refresh spinner, then toggles between the list and the error view. Taps return
 * to the presenter or open a game directly.
 */
package com.drarorix.gamesui.features.bonuses.fragments

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName
import com.drarorix.gamesui.features.bonuses.TorsaRiaGetPromoItem
import com.drarorix.gamesui.features.bonuses.adapters.TorsaRiaBonusesAdapter
import com.drarorix.gamesui.features.bonuses.adapters.TorsaRiaGetBonusAdapter
import com.drarorix.gamesui.features.bonuses.presenters.OneXBonusesPresenter
import com.drarorix.gamesui.features.bonuses.views.TorsaRiaBonusesView
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import com.drarorix.gamesui.features.common.WalletForGame
import com.drarorix.gamesui.features.configs.TorsaRiaPromoItem
import com.drarorix.gamesui.features.webgames.activities.WebGameActivity
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.melvorix.viewcomponents.ReturnValueDialog
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_one_x_games_bonuses_fg.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.SnackbarUtils
import base.BaseOneXFragment
import resources.R
import theme.ThemeUtils

/**
 * The games bonuses screen ([TorsaRiaBonusesView]): the user's bonuses as game cards, or the
 * promo entries that give bonuses when there are none. A bonus of a native game opens that game
 * with the bonus; a web game goes through the presenter's wallet choice. Game images are the
 * games' preview images under the address the presenter gives.
 */
class TorsaRiaBonusesFragment : BaseOneXFragment(), TorsaRiaBonusesView {

    /**
     * Dagger.Lazy defers building the presenter until Moxy asks for it, and get returns the same
     * instance on every call.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<OneXBonusesPresenter>

    /**
     * Gives the preview path that is appended to each image base address.
     */
    @Inject
    lateinit var casinoUrlDataSource: CasinoUrlDataSource

    /**
     * Set by Moxy from createPresenter; reading it earlier throws because it is lateinit.
     */
    @InjectPresenter
    lateinit var presenter: OneXBonusesPresenter

    override val statusBarColor = R.attr.statusBarColorNew

    override fun injectDependencies() {
        // An application that does not implement FeatureGamesComponentProvider fails this cast
        // with ClassCastException.
        val app = requireActivity().application
        (app as FeatureGamesComponentProvider).getFeatureGamesComponent().injectBonuses(this)
    }

    @ProvidePresenter
    fun createPresenter(): OneXBonusesPresenter {
        return presenterLazy.get()
    }

    override fun getLayoutId(): Int = R.layout.fragment_one_x_games_bonuses_fg

    override fun initViews() {
        setupToolbar()
        setupBonusesList()
        setupSwipeRefresh()
    }

    override fun isLightStatusBar(): Boolean = false

    override fun isBottomNavigationVisible(): Boolean = false

    override fun initAdapter(imageBaseUrl: String) {
        // Replacing the adapter drops whatever the list showed before.
        recycler_view.adapter = TorsaRiaBonusesAdapter(::onBonusClicked, gamesImageUrl(imageBaseUrl))
    }

    override fun setBonuses(list: List<LuckyWheelZenviTraName>, imageBaseUrl: String) {
        hideSwipeRefresh()
        hideDataErrorView()
        // A fresh bonuses adapter is installed only when the current one is the promo adapter or
        // none. Otherwise the existing one is reused and keeps the image address it was built
        // with.
        val adapter = recycler_view.adapter as? TorsaRiaBonusesAdapter
            ?: TorsaRiaBonusesAdapter(::onBonusClicked, gamesImageUrl(imageBaseUrl)).also { recycler_view.adapter = it }
        // Clearing first makes the list show exactly this list, so an empty list leaves it blank.
        adapter.clearItems()
        adapter.addItems(list)
    }

    override fun showEmpty(list: List<TorsaRiaGetPromoItem>, imageBaseUrl: String) {
        hideSwipeRefresh()
        hideDataErrorView()
        // A new promo adapter is built on every call, with its items fixed at construction.
        recycler_view.adapter = TorsaRiaGetBonusAdapter(list, ::onPromoClicked, gamesImageUrl(imageBaseUrl))
    }

    override fun showNoBalancesError() {
        SnackbarUtils.showSnackbarRes(
            requireActivity(),
            R.string.get_balance_list_error,
            color = ThemeUtils.getThemeAttrColor(requireContext(), R.attr.primaryColorLight)
        )
    }

    /**
     * The wallet picked in the dialog starts the web game [gameId] (as the quest screens do).
     */
    override fun showBalancesListDialog(balances: List<WalletForGame>, gameId: Int) {
        ReturnValueDialog.show(
            childFragmentManager,
            R.string.choose_type_account,
            balances,
            { startWebGameActivity(it.walletId, gameId) }
        )
    }

    /** [walletId] is the account the game [gameId] is played on. */
    override fun startWebGameActivity(walletId: Long, gameId: Int) {
        WebGameActivity.start(requireContext(), gameId, walletId)
    }

    override fun showProgress(show: Boolean) {
        progress_view.isVisible = show
    }

    override fun showError(throwable: Throwable) {
        hideSwipeRefresh()
        // The list stays hidden after this until setBonuses or showEmpty calls hideDataErrorView.
        showDataError()
        super.showError(throwable)
    }

    private fun onBonusClicked(item: LuckyWheelZenviTraName) {
        // A native type opens the game at once with this bonus; a web type is handed to the
        // presenter.
        when (val type = TorsaRiaTypeCommon.fromGameId(item.luckyWheelBonus.gameTypeId)) {
            is TorsaRiaTypeCommon.TorsaRiaTypeNative ->
                TorsaRiaUtils.openGame(requireContext(), type.gameType, item.gameName, item.luckyWheelBonus)
            is TorsaRiaTypeCommon.TorsaRiaTypeWeb -> presenter.loadGamesForBonus(type)
        }
    }

    private fun onPromoClicked(item: TorsaRiaPromoItem) {
        // LUCKY_WHEEL is opened here without a bonus; every other promo goes to the presenter.
        if (item == TorsaRiaPromoItem.LUCKY_WHEEL) openLuckyWheel() else presenter.openGame(item)
    }

    /**
     * Plain concatenation with no separator added: base "A/" and path "p/" give "A/p/".
     */
    private fun gamesImageUrl(imageBaseUrl: String): String = imageBaseUrl + casinoUrlDataSource.getPreviewPath()

    private fun openLuckyWheel() {
        TorsaRiaUtils.openGame(requireContext(), GameType.LUCKY_WHEEL, getString(R.string.promo_lucky_wheel))
    }

    private fun hideSwipeRefresh() {
        // Refreshing is re-enabled and stopped, each only when its state differs.
        if (!swipe_refresh_view.isEnabled)
            swipe_refresh_view.isEnabled = true
        if (swipe_refresh_view.isRefreshing)
            swipe_refresh_view.isRefreshing = false
    }

    private fun hideDataErrorView() {
        error_view.isGone = true
        recycler_view.isVisible = true
    }

    private fun showDataError() {
        // Loads the error animation named by this string resource.
        error_view.setJson(R.string.lottie_data_error)
        error_view.isVisible = true
        recycler_view.isGone = true
    }

    private fun setupBonusesList() {
        with(recycler_view) {
            // The fragment's context is used here because inside with, this is the RecyclerView.
            layoutManager = LinearLayoutManager(this@TorsaRiaBonusesFragment.context)
        }
    }

    private fun setupSwipeRefresh() {
        swipe_refresh_view.setOnRefreshListener {
            // Every pull asks the presenter to update the bonuses with true.
            presenter.updateBonuses(true)
        }
    }

    private fun setupToolbar() {
        // Toolbar back navigation goes through the presenter, not straight to the activity.
        bonus_toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
    }
}
