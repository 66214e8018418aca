/*
 * Shows the cash-back screen as the view of CashBackPresenter. The presenter pushes in cash-back
 * totals, the chosen games and errors through the view methods, and the fragment turns them into
 * card states, visibility toggles, dialogs and toasts. Dependencies arrive in injectDependencies,
 * and Moxy later gets the presenter from createPresenter, so injection has to happen first. Taps
 * on the cards, the rules icon and the toolbar go back to the presenter, or straight to the game
 * navigator or WebGameActivity.
 */
package com.drarorix.gamesui.features.cashback.fragments

import androidx.core.view.isVisible
import base.BaseFragment
import casino.CasinoUrlDataSource
import colors.ColorProvider
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.features.cashback.presenters.CashBackPresenter
import com.drarorix.gamesui.features.common.views.CasinoMiniCardView
import com.drarorix.gamesui.features.webgames.activities.WebGameActivity
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import torsaria.GameIds
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as TorsaRiaType
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.one_x_games_cash_back_fg.*
import com.drarorix.gamesmodel.cashback.models.CashBackInfoResult as CashBackInfo
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import navigation.GamesNavigator
import org.melvorix.ui_common.utils.AppBarFadeHelper as AppBarCollapseHelper
import com.drarorix.gamesui.utils.DialogUtils
import org.melvorix.slots.util.ToastUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import res.ColorRes
import res.LayoutRes
import res.StringRes
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesStringsManager as StringsManager
import com.drarorix.gamesui.features.cashback.views.TorsaRiaBririZa
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.viewcomponents.ReturnValueDialog
import org.melvorix.ui_common.utils.SnackbarUtils

/**
 * Used as the view of CashBackPresenter. Whichever of setCashBack or bindCard runs last sets a
 * card's click listener.
 */
class TorsaRiaCashBackFragment : BaseFragment(), TorsaRiaBririZa {

    /**
     * Kept lazy so the presenter is built only when Moxy calls createPresenter, not at injection
     * time.
     */
    @Inject
    lateinit var presenterLazy: Lazy<CashBackPresenter>

    @Inject
    lateinit var appSettingsManager: AppSettingsManager

    @Inject
    lateinit var stringsManager: StringsManager

    @Inject
    lateinit var casinoUrlDataSource: CasinoUrlDataSource

    override fun getLayoutId(): Int = LayoutRes.one_x_games_cash_back_fg
    override val titleId = StringRes.cashback
    override val statusBarColor = ColorRes.statusBarColorNew
    override val onlyMainGamesForAggregator: Boolean get() = false
    override val restored = false

    /**
     * Assigned by the presenters binder, never by this class itself, so it is usable only after
     * Moxy has bound it.
     */
    @InjectPresenter
    lateinit var presenter: CashBackPresenter

    @ProvidePresenter
    fun createPresenter(): CashBackPresenter {
        // Reads presenterLazy, so injectDependencies must already have run; otherwise the lateinit
        // access throws UninitializedPropertyAccessException.
        return presenterLazy.get()
    }

    /**
     * The application must implement FeatureGamesComponentProvider; any other application class
     * makes this cast throw ClassCastException.
     */
    override fun injectDependencies() {
        (requireActivity().application as FeatureGamesComponentProvider).getFeatureGamesComponent().injectCashBack(this)
    }

    override fun initViews() {
        setupListeners()
        // The cashback view starts hidden and only setSecond (the first chosen game) reveals it.
        setCashBackVisible()
        // Fades toolbar_content_layout as app_bar collapses, with viewLifecycleOwner passed as the
        // lifecycle for that binding.
        AppBarCollapseHelper().bind(
            appBar = app_bar,
            lifecycleOwner = viewLifecycleOwner,
            collapseViews = *arrayOf(toolbar_content_layout)
        )
    }

    private fun setupListeners() {
        // The navigation icon does not leave the screen here; it asks the presenter to
        // refreshGames.
        toolbar.setNavigationOnClickListener {
            presenter.refreshGames()
        }
        iv_rules.setOnClickListener {
            presenter.showCashBackRules()
        }
    }

    override fun setCashBack(value: CashBackInfo, currencySymbol: String) {
        // Cash-back info arrived: the error placeholder gives way to the content.
        showEmptyView(isEmpty = false, isAuthorization = false)
        val maxLimit = value.limit()
        val currentSum = value.current()
        // The payout stays enabled up to and including the limit. With a limit of 100, a sum of 40
        // or 100 enables it, and a sum of 120 disables it.
        val isButtonEnabled = currentSum <= maxLimit
        // The payout click is routed to presenter.payOutCashBack through a method reference.
        view_cashback.bind(value, stringsManager, presenter::payOutCashBack)
        // Both game cards get false for the second flag, the same value bindCard gives every card
        // except one_x_bet_choice.
        first_cash_back.setCashBack(isButtonEnabled, false)
        second_cash_back.setCashBack(isButtonEnabled, false)
        cash_back_progress.setCashBackValues(currentSum, maxLimit, currencySymbol)

        // These listeners replace any set by bindCard. The first card opens the month's game and
        // the second selects it, both by the id GameIds maps from monthGame.
        first_cash_back.setOnClickListener { presenter.onGameOpened(GameIds.idOf(value.gameType())) }
        second_cash_back.setOnClickListener { presenter.onGameSelected(GameIds.idOf(value.gameType())) }
    }

    private fun setCashBackVisible(isVisible: Boolean = false) {
        view_cashback.isVisible = isVisible
    }

    private fun openGame(gameId: Long, balanceId: Int) = WebGameActivity.start(
        context = requireContext(),
        balanceId = balanceId,
        gameId = gameId
    )

    private fun bindCard(
        card: CasinoMiniCardView,
        type: TorsaRiaType,
        cashBackEnabled: Boolean,
        gameName: String
    ) {
        // The preview base is the settings service address joined directly to the casino preview
        // path, with no separator added.
        card.setType(
            type,
            appSettingsManager.service() + casinoUrlDataSource.getPreviewPath()
        )
        // The second argument is true only for one_x_bet_choice, the card filled by setFirst.
        card.setCashBack(
            cashBackEnabled,
            card == one_x_bet_choice,
            gameName
        )
        card.setOnClickListener {
            // Native games open directly through GamesNavigator by id and name; web games go back
            // to the presenter to load the games of that type.
            when (type) {
                is TorsaRiaType.TorsaRiaTypeNative -> GamesNavigator.open(requireContext(), type.getGameId(), gameName)
                is TorsaRiaType.TorsaRiaTypeWeb -> presenter.loadGamesByType(type)
            }
        }
    }

    override fun setSecond(type: TorsaRiaType, cashBackEnabled: Boolean, gameName: String) {
        // setSecond fills first_cash_back and setThird fills second_cash_back; clearSecond and
        // clearThird reset the same pairs.
        bindCard(first_cash_back, type, cashBackEnabled, gameName)
        // A chosen game is shown, so the "no game chosen" note hides.
        showNotify(false)
        setCashBackVisible(true)
    }

    override fun setThird(type: TorsaRiaType, cashBackEnabled: Boolean, gameName: String) {
        bindCard(second_cash_back, type, cashBackEnabled, gameName)
    }

    override fun setFirst(type: TorsaRiaType, gameName: String) {
        // The base-choice card is always bound with cash back enabled, whatever the presenter
        // knows.
        bindCard(one_x_bet_choice, type, true, gameName)
    }

    override fun showProgress(isLoading: Boolean) {
        // The loader and the three content containers are toggled inversely, so either the loader
        // or the content is visible.
        cash_back_loader.isVisible = isLoading
        scroll_content.isVisible = !isLoading
        scroll_view.isVisible = !isLoading
        toolbar_content_layout.isVisible = !isLoading
    }

    override fun clearThird() {
        second_cash_back.resetView()
    }

    override fun clearSecond() {
        // Only the card is reset; view_cashback keeps whatever visibility setSecond last gave it.
        first_cash_back.resetView()
        // No game is chosen.
        showNotify(true)
    }

    override fun cashOut(gameName: String) {
        // Only the positive button acts: it opens the lucky wheel game by its id under the passed
        // name.
        ConfirmDialogs.showConfirm(
            context = requireContext(),
            message = stringsManager.getString(StringRes.lucky_wheel_free_spin)
        ) { _, _ ->
            GamesNavigator.open(requireContext(), GameType.LUCKY_WHEEL.getGameId(), gameName)
        }
    }

    override fun startWebGameActivity(id: Long, balanceId: Int) {
        openGame(id, balanceId)
    }

    private fun showEmptyView(isEmpty: Boolean, isAuthorization: Boolean) {
        // lottie_error and frame are toggled opposite each other, and the text and animation below
        // are set even when the error view is hidden.
        lottie_error.isVisible = isEmpty
        frame.isVisible = !isEmpty
        // Authorization picks the unauthorized text with the favorites-empty animation; otherwise
        // it shows the empty-slots text with the data-error animation.
        if (isAuthorization) {
            lottie_error.setText(StringRes.unauthorized_cachback_desc)
            lottie_error.setJson(StringRes.lottie_favorites_empty)
        } else {
            lottie_error.setText(StringRes.empty_favorites_slots)
            lottie_error.setJson(StringRes.lottie_data_error)
        }
    }

    private fun showNotify(show: Boolean) {
        layout_no_game_selected.setVisibleOrGone(show)
    }

    override fun showNoBalancesError() {
        // Goes through the local DialogUtils.showMessage extension below, so the message appears
        // as a snackbar rather than a dialog.
        DialogUtils.showMessage(
            activity = requireActivity(),
            messageId = StringRes.get_balance_list_error,
            color = ColorProvider.getColor(requireContext(), ColorRes.primaryColorLight)
        )
    }

    override fun showError(throwable: Throwable) {
        // Only a ServerException with a non-null message shows its own text; every other case
        // shows the generic request_error string.
        val message = if (throwable is ServerException) {
            throwable.message ?: getString(StringRes.request_error)
        } else
            getString(StringRes.request_error)
        ToastUtils.showToastMessage(requireContext(), message)
    }

    /**
     * Several wallets: the one picked in the dialog starts the web game [gameId] (as the quest
     * screens do).
     */
    override fun showBalancesListDialog(wallets: List<WalletForGame>, gameId: Int) {
        // The picked wallet's walletId goes in as startWebGameActivity's first argument and gameId
        // as its second.
        ReturnValueDialog.show(
            childFragmentManager,
            R.string.choose_type_account,
            wallets,
            { startWebGameActivity(it.walletId, gameId) }
        )
    }

    // The names this screen calls, handed on to the tree's helpers: the card values of the
    // cash-back info, the app bar fade, the balance message as a snackbar and the web game start
    // (its Int is the game id, its Long the account).
    private fun CashBackInfo.limit(): Double = cbSumLimit

    /**
     * The month's bet sum, which setCashBack compares against limit().
     */
    private fun CashBackInfo.current(): Double = cbSumBetMonth

    private fun CashBackInfo.gameType(): TorsaRiaType = monthGame

    /**
     * Spreads the vararg again so each view reaches attachFadeViews as a separate argument.
     */
    private fun AppBarCollapseHelper.bind(appBar: AppBarLayout, lifecycleOwner: LifecycleOwner, vararg collapseViews: View) =
        attachFadeViews(appBar, lifecycleOwner, *collapseViews)

    private fun DialogUtils.showMessage(activity: Activity, messageId: Int, color: Int) {
        // The DialogUtils receiver is unused; only a snackbar is shown, tinted with the passed
        // color.
        SnackbarUtils.showSnackbarRes(activity, messageId, color = color)
    }

    private fun WebGameActivity.Companion.start(context: Context, balanceId: Int, gameId: Long) =
        start(context, balanceId, gameId)
}
