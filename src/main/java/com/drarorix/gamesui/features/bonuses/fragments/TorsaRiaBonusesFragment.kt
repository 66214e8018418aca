package com.drarorix.gamesui.features.bonuses.fragments

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.features.bonuses.model.BonusModel
import com.drarorix.gamesui.features.bonuses.model.BonusType
import org.melvorix.core.data.BonusTypeMapper
import com.drarorix.gamesui.features.bonuses.presenters.OneXBonusesPresenter
import com.drarorix.gamesui.features.webgames.activities.WebGameActivity
import images.ImageManagerProvider
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import org.melvorix.slots.games.promo.bonus.BonusesAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_one_x_games_bonuses_fg.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import views.BonusesView
import app.bet2.Bonus as BonusData
import org.melvorix.ui_common.utils.SnackbarUtils
import chips.ChipsAdapter
import base.BaseOneXFragment
import com.drarorix.gamesui.features.games.fragments.TorsaRiaFilterFragment.SpacingItemDecoration
import resources.R
import interactors.FilterHistoryInteractor
import theme.ThemeUtils

class TorsaRiaBonusesFragment : BaseOneXFragment(), BonusesView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<OneXBonusesPresenter>

    @Inject
    lateinit var imageManagerProvider: ImageManagerProvider

    @InjectPresenter
    lateinit var presenter: OneXBonusesPresenter

    /**
     * Lazy, so the presenter is only read on first use in initViews(), after Moxy has assigned it;
     * building this eagerly at construction would read the uninitialized lateinit.
     */
    private val bonusesAdapter by lazy { BonusesAdapter(presenter::onBonusClicked, imageManagerProvider) }
    /**
     * The chip key is converted back with toInt(), so it must hold the numeric id produced by
     * BonusTypeMapper.getId in showBonusTypes.
     */
    private val chipsAdapter by lazy { ChipsAdapter { presenter.setBonusFilter(it.toInt()) } }

    override val statusBarColor = R.attr.statusBarColorNew

    override fun injectDependencies() {
        // The cast throws ClassCastException if the application does not implement
        // FeatureGamesComponentProvider.
        val app = requireActivity().application
        (app as FeatureGamesComponentProvider).getFeatureGamesComponent().injectBonuses(this)
    }

    @ProvidePresenter
    fun createPresenter(): OneXBonusesPresenter {
        // The dagger.Lazy is resolved only when Moxy asks for a presenter, so injectDependencies()
        // must have run before this point.
        return presenterLazy.get()
    }

    override fun getLayoutId(): Int = R.layout.fragment_one_x_games_bonuses_fg

    override fun initViews() {
        setupToolbar()
        setupChips()
        setupBonusesList()
        setupSwipeRefresh()
    }

    override fun isLightStatusBar(): Boolean = false

    override fun isBottomNavigationVisible(): Boolean = false

    override fun openWebGameWithBonus(balanceId: Long, gameId: Int, bonus: BonusData) {
        WebGameActivity.startWithBonus(requireContext(), gameId, balanceId, bonus)
    }

    override fun openGameWithBonus(gameId: Int, gameName: String, bonus: BonusData) {
        FilterHistoryInteractor.openGame(requireContext(), gameId, gameName, bonus)
    }

    /**
     * Error view and list are mutually exclusive; hideDataErrorView() reverses this swap.
     */
    override fun showUniversalError() {
        error_view.setJson(R.string.lottie_universal_error)
        error_view.isVisible = true
        recycler_view.isGone = true
    }

    override fun hideSwipeRefresh() {
        // Re-enables pull-to-refresh and stops the spinner; each property is written only when it
        // differs from the target state.
        if (!swipe_refresh_view.isEnabled)
            swipe_refresh_view.isEnabled = true
        if (swipe_refresh_view.isRefreshing)
            swipe_refresh_view.isRefreshing = false
    }

    override fun showBonuses(list: List<BonusModel>) {
        bonusesAdapter.setItems(list)
    }

    override fun openLuckyWheel() {
        FilterHistoryInteractor.openGame(requireContext(), GameType.LUCKY_WHEEL.getGameId(), getString(R.string.promo_lucky_wheel))
    }

    override fun showProgress(show: Boolean) {
        progress_view.isVisible = show
    }

    override fun hideDataErrorView() {
        error_view.isGone = true
        recycler_view.isVisible = true
    }

    override fun showGetBalanceListError() {
        SnackbarUtils.showSnackbar(
            requireActivity(),
            R.string.get_balance_list_error,
            backgroundColor = ThemeUtils.getThemeColor(requireContext(), R.attr.primaryColorLight)
        )
    }

    override fun showBonusTypes(bonusTypes: List<BonusType>) {
        // Each chip is a pair of bonus type id and localized name; the id is what comes back
        // through the chip click as the filter.
        val bonuses = bonusTypes.map { Pair(BonusTypeMapper.getId(it), resources.getString(BonusTypeMapper.getNameRes(it))) }
        chipsAdapter.setItems(bonuses)
    }

    override fun showDataError() {
        error_view.setJson(R.string.lottie_data_error)
        error_view.isVisible = true
        recycler_view.isGone = true
    }

    private fun setupChips() {
        with(rv_chips) {
            addItemDecoration(SpacingItemDecoration(R.dimen.padding_half, true))
            adapter = chipsAdapter
        }
    }

    private fun setupBonusesList() {
        with(recycler_view) {
            layoutManager = LinearLayoutManager(this@TorsaRiaBonusesFragment.context)
            adapter = bonusesAdapter
        }
    }

    private fun setupSwipeRefresh() {
        swipe_refresh_view.setOnRefreshListener {
            presenter.updateBonuses(true)
        }
    }

    private fun setupToolbar() {
        bonus_toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
    }
}
