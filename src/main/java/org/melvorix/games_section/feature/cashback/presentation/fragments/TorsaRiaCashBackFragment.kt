/*
 * Renders the cashback screen as the view side of CashBackPresenter: the presenter calls the
 * BetDetailsView methods to fill the progress bar, the three game cards, the wallet balance and
 * the error and loading states, and user taps are forwarded back to the presenter. Two dialogs
 * report back through fragment-result request keys. "SELECT_BALANCE_REQUEST_KEY" carries the
 * balance picked in ChangeBalanceDialog to presenter.updateBalance. "REQUEST_FREE_SPIN" turns the
 * positive button of the free-spin message into presenter.openGameDetails. injectDependencies has
 * to run before providePresenter, because the presenter is built from the injected factory.
 */
package org.melvorix.games_section.feature.cashback.presentation.fragments

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.ui.base.BaseMvpFragment
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.DateFormatter
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import common.model.GameInfo
import org.melvorix.games_section.feature.core.di.GamesSectionCoreDependencies
import cashback.binding.CashbackFragmentBinding
import cashback.di.CashBackComponent
import cashback.di.CashbackInjector
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import com.drarorix.gamesmodel.common.configs.getGameId
import javax.inject.Inject
import cashback.CashBackInfoModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.games_section.feature.cashback.presentation.custom_view.CasinoMiniCardView
import org.melvorix.games_section.feature.cashback.presentation.presenters.CashBackPresenter
import org.melvorix.ui_common.snackbar.SnackbarUtils
import org.melvorix.ui_common.utils.AppBarFadeHelper
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.debounceClick
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.throttledClick
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.viewBinding
import app.resources.AnimRes
import app.resources.AppStrings
import resources.ColorRes
import app.resources.LayoutIds
import app.resources.MenuRes
import app.ui.ids.ViewIds
import app.ui.StringResources
import veldetor.BetDetailsView

class TorsaRiaCashBackFragment : BaseMvpFragment(), BetDetailsView {
    /**
     * Loaded on the first tap of the update-balance button, not at construction, because it needs
     * requireContext. The NONE mode adds no locking, so it should only be touched from the main
     * thread.
     */
    private val animation by lazy(LazyThreadSafetyMode.NONE) {
        AnimationUtils.loadAnimation(requireContext(), AnimRes.header_refresh)
    }

    @Suppress("PrivatePropertyName")
    private val _statusBarColor = ColorRes.statusBarColorNew
    override fun statusBarColor(): Int = _statusBarColor

    @Inject
    lateinit var cashBackPresenterFactory: CashBackComponent.CashBackPresenterFactory

    @InjectPresenter
    lateinit var presenter: CashBackPresenter

    @Inject
    lateinit var appSettingsManager: GameInfo

    @Inject
    lateinit var stringsManager: StringResources

    @Inject
    lateinit var dateFormatter: DateFormatter

    private val viewBinding: CashbackFragmentBinding by viewBinding(CashbackFragmentBinding::bind)

    /**
     * Moxy calls this to build the presenter. The factory is lateinit, so calling this before
     * injectDependencies throws UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    fun providePresenter(): CashBackPresenter = cashBackPresenterFactory.create(findRouter())

    override fun getLayoutResId(): Int = LayoutIds.cashback_fragment

    /**
     * The application must implement ValueProvider, and its provide() result must be
     * GamesSectionCoreDependencies. Otherwise error() throws IllegalStateException and the screen
     * cannot start. provide() is called twice, once for the check and once for the cast.
     */
    override fun injectDependencies() {
        val componentFactory = CashbackInjector.factory()
        val dependenciesProvider = requireActivity().application as? ValueProvider
            ?: error("Can not find dependencies provider for $this")
        if (dependenciesProvider.provide() !is GamesSectionCoreDependencies) {
            error("Can not find dependencies provider for $this")
        }
        componentFactory
            .create(dependenciesProvider.provide() as GamesSectionCoreDependencies)
            .injectCashBackFragment(this)
    }

    override fun getActionBarTitleRes(): Int = AppStrings.cashback

    private fun setupToolbar() {
        with(viewBinding.torsaRiaCashBackToolbar) {
            inflateMenu(MenuRes.menu_cashback)
            setNavigationOnClickListener { presenter.goBack() }
            // Returns true only for the cashback_info item; for any other id it returns false, so
            // that click is left unhandled here.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    ViewIds.cashback_info -> presenter.openCashBackInfo()
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
        }
    }

    private fun setCashBackVisible(isVisible: Boolean) {
        viewBinding.viewCashback.isVisible = isVisible
    }

    /**
     * Only the balance-selection key is acted on, and only when the bundle holds the selected-item
     * entry. A missing entry is ignored. A stored value that is not a Balance makes the cast throw
     * ClassCastException.
     */
    private fun handleBalanceResult(key: String, result: Bundle) {
        when (key) {
            "SELECT_BALANCE_REQUEST_KEY" -> {
                if (result.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
                    val model = result.getSerializable(
                        "RESULT_ON_ITEM_SELECTED_LISTENER_KEY"
                    ) as Balance
                    presenter.updateBalance(model)
                }
            }
        }
    }

    override fun onScreenReady() {
        setupToolbar()
        // The cashback view stays hidden until showBet binds the first card and reveals it.
        setCashBackVisible(false)

        AppBarFadeHelper().attachFadeViews(
            viewBinding.appBar,
            viewLifecycleOwner,
            viewBinding.toolbarContentLayout
        )

        viewBinding.viewCashback.setButtonClick(presenter::payOutCashBack)

        // This key matches the requestKey used by showLoading, so pressing that dialog's OK opens
        // the lucky-wheel game details.
        onPositiveResult("REQUEST_FREE_SPIN") {
            presenter.openGameDetails(AppStrings.promo_lucky_wheel)
        }
    }

    /**
     * Shows the free-spin congratulation dialog rather than a progress indicator. Its result is
     * handled by the listener registered in onScreenReady.
     */
    override fun showLoading() {
        val title = stringsManager.getString(AppStrings.congratulations)
        val message = stringsManager.getString(AppStrings.lucky_wheel_free_spin_message)
        val positiveButton = getString(AppStrings.ok)
        MessageDialog.show(
            title = title,
            message = message,
            fm = childFragmentManager,
            requestKey = "REQUEST_FREE_SPIN",
            posBtnText = positiveButton,
        )
    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        with(viewBinding.torsaRiaCashBackToolbar) {
            // Toggles the info menu item. If the inflated menu has no such item, the call does
            // nothing.
            menu.findItem(ViewIds.cashback_info)?.isVisible = isEnabled
        }
    }

    override fun setVisible(isVisible: Boolean) {
        viewBinding.layoutNoGameSelected.isVisible = isVisible
    }

    /**
     * The error animation and the content frame are shown exclusively. isAuthorized picks which
     * text and animation pair is shown; it does not decide whether the error is visible.
     */
    override fun setErrorVisibility(isError: Boolean, isAuthorized: Boolean) {
        with(viewBinding) {
            lottieError.isVisible = isError
            frame.isVisible = !isError
            if (isAuthorized) {
                lottieError.setText(AppStrings.unauthorized_cachback_desc)
                lottieError.setJson(AppStrings.lottie_favorites_empty)
            } else {
                lottieError.setText(AppStrings.data_retrieval_error)
                lottieError.setJson(AppStrings.lottie_data_error)
            }
        }
    }

    override fun setProgressVisible14(visible: Boolean) {
        viewBinding.progressContainer.isVisible = visible
    }

    /**
     * Listeners and colours are set up only when enabled. Passing false just hides the balance
     * block and leaves earlier listeners attached. Registering again for the same key replaces the
     * previous result listener.
     */
    override fun setEnabled(isEnabled: Boolean) {
        with(viewBinding) {
            clBalance.isVisible = isEnabled

            if (isEnabled) {
                childFragmentManager.setFragmentResultListener("SELECT_BALANCE_REQUEST_KEY", this@TorsaRiaCashBackFragment) { key, result ->
                    handleBalanceResult(key, result)
                }
                ivUpdateBalance.apply {
                    setImageColorByAttr(ColorRes.primaryColorNew)
                    setExternalBorderColorByAttr(ColorRes.backgroundNew)
                    setInternalBorderColorByAttr(ColorRes.backgroundNew)
                }
                clWallet.throttledClick { presenter.refreshView() }
                btnPay.throttledClick { presenter.openBalanceScreen() }
                // Within each 1000 ms window only one refresh goes through. The spin animation
                // starts before the presenter reloads the balance text.
                flUpdateBalance.debounceClick(Timeout.TIMEOUT_1000) {
                    ivUpdateBalance.startAnimation(animation)
                    presenter.loadBalanceText()
                }
                ivUpdateBalance.apply {
                    setImageColorByAttr(ColorRes.primaryColorNew)
                    setExternalBorderColorByAttr(ColorRes.backgroundNew)
                    setInternalBorderColorByAttr(ColorRes.backgroundNew)
                }
            }
        }
    }

    /**
     * Opens the balance picker. Its result comes back under the key that setEnabled listens for,
     * and from there goes to handleBalanceResult.
     */
    override fun hideKeyboard() {
        ChangeBalanceDialog.show(
            type = BalanceType.GAMES,
            fm = childFragmentManager,
            requestKey = "SELECT_BALANCE_REQUEST_KEY"
        )
    }

    override fun showSuccess() {
        with(viewBinding) {
            firstCashBack.clearView()
        }
    }

    override fun clearInput() {
        with(viewBinding) {
            secondCashBack.clearView()
        }
    }

    /**
     * Server-side exceptions show their own message and fall back to the generic request error
     * when it is null. Every other throwable shows the generic text.
     */
    override fun showError(throwable: Throwable) {
        val message = when (throwable) {
            is GamesServerException, is ServerException ->
                throwable.message ?: getString(AppStrings.request_error)
            else -> getString(AppStrings.request_error)
        }
        SnackbarUtils.showForFragmentText(this, message = message)
    }

    override fun showMessage(balance: String) {
        viewBinding.tvWallet.text = balance
    }

    /**
     * Only shows the balance-list error snackbar; it does not leave the screen.
     */
    override fun close() {
        SnackbarUtils.showForFragment(this, messageId = AppStrings.get_balance_list_error)
    }

    override fun showDetails(torsaRiaType: GameType2, isFreeBet: Boolean, gameName: String) {
        // The card's isSetFreeBet argument is fixed to true here, and isFreeBet is passed in
        // bindCard's isCashBackEnable position.
        bindCard(viewBinding.oneXBetChoice, torsaRiaType, true, isFreeBet, gameName)
    }

    override fun showBet(torsaRiaType: GameType2, isFreeBet: Boolean, isCashBackEnable: Boolean, gameName: String) {
        bindCard(viewBinding.firstCashBack, torsaRiaType, isFreeBet, isCashBackEnable, gameName)
        // Reveals the cashback view that onScreenReady hid.
        setCashBackVisible(true)
    }

    override fun showDetailsWithFlag(torsaRiaType: GameType2, isSetFreeBet: Boolean, isCashBackEnable: Boolean, gameName: String) {
        bindCard(viewBinding.secondCashBack, torsaRiaType, isSetFreeBet, isCashBackEnable, gameName)
    }

    override fun showOperation(value: CashBackInfoModel, currencySymbol: String, isAuthorized: Boolean) {
        val cash = value.maxSum
        // Cash back becomes available once the collected sum reaches the limit
        val active = cash <= value.currentSum

        viewBinding.viewCashback.setModel(value, dateFormatter)

        // Both cards get the same active state. The second argument is always false here, while
        // bindCard passes true only for oneXBetChoice.
        viewBinding.firstCashBack.setCashBack(active, false, isAuthorized)
        viewBinding.secondCashBack.setCashBack(active, false, isAuthorized)

        viewBinding.cashBackProgress.setProgress(
            value.currentSum,
            cash,
            currencySymbol
        )

        // Each call replaces these listeners, so a tap reports the game id of the most recent
        // model. The first card goes to showCashBackError and the second to showError.
        viewBinding.firstCashBack.setOnClickListener {
            presenter.showCashBackError(value.gameType.getGameId())
        }

        viewBinding.secondCashBack.setOnClickListener {
            presenter.showError(value.gameType.getGameId())
        }
    }

    private fun bindCard(
        view: CasinoMiniCardView,
        torsaRiaType: GameType2,
        isSetFreeBet: Boolean,
        isCashBackEnable: Boolean,
        gameName: String
    ) {
        // The preview image path is built by prefixing the fixed game_preview/square folder with
        // appSettingsManager.sportName.
        view.setType(torsaRiaType, "${appSettingsManager.sportName}/static/img/android/games/game_preview/square/")
        // The second flag is true only when this view is the oneXBetChoice card.
        view.setCashBack(isSetFreeBet, view == viewBinding.oneXBetChoice, isCashBackEnable, gameName)
        view.setOnClickListener { presenter.onGameClick(torsaRiaType, gameName) }
    }

    /**
     * Empty companion object.
     */
    companion object
}
