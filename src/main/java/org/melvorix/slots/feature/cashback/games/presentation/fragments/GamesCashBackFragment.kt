/*
 * Shows the cashback screen: an unauthorized banner or the scrolling content, the accumulated
 * cashback sum, a countdown until pay-out is enabled, a progress bar of monthly bets against the
 * limit, and three game cards. The fragment is a passive view. Moxy builds the CashbackPresenter
 * through the Dagger-injected factory, the presenter drives the screen through the GameView
 * methods, and every click is sent back to the presenter. Injection in onPreCreate has to run
 * before providePresenter, because the factory is a lateinit field. Views are looked up with
 * requireView on each call, so these methods only work while the fragment's view exists.
 */
package org.melvorix.slots.feature.cashback.games.presentation.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import games.base.GamesBaseFragment
import cashback.CashBackInfoModel
import javax.inject.Inject
import kotlin.math.roundToInt
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.feature.cashback.games.presentation.presenters.CashbackPresenter
import org.melvorix.slots.feature.cashback.games.presentation.views.CashbackCardView
import org.melvorix.slots.feature.cashback.presentation.CashbackCardTitleView
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.ui.view.TimerView
import org.melvorix.slots.feature.ui.view.UnauthBannerView
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.DateFormatter
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import app.luckywheel.model.LuckyWheelBonusModel
import app.cashback.injection.GameView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import com.drarorix.gamesmodel.common.configs.getGameId
class GamesCashBackFragment : GamesBaseFragment(), GameView {

    /**
     * Filled in by onPreCreate; providePresenter reads it, so any earlier access throws for an
     * uninitialized lateinit.
     */
    @Inject
    @Suppress("unused")
    lateinit var cashbackPresenterFactory: DiComponent.CashbackGamesPresenterInjector

    @Suppress("unused")
    @InjectPresenter
    lateinit var presenter: CashbackPresenter

    /**
     * Moxy calls this to create the presenter, passing the router found for this fragment into the
     * injected factory.
     */
    @ProvidePresenter
    fun providePresenter(): CashbackPresenter =
        cashbackPresenterFactory.createPresenter(findRouter())

    override fun getPresenter(): BaseGamesPresenter<*> {
        return presenter
    }

    override val layoutResId get() = R.layout.fragment_games_cashback

    /**
     * Builds a component that depends on the application component, then injects this fragment's
     * fields.
     */
    override fun onPreCreate() {
        DaggerAppComponent.builder().dependencies(ApplicationLoader.instance.appComponent)
            .build().injectGamesCashBackFragment(this)
    }

    /**
     * Looked up on every access, so it is null before the view is created and after it is
     * destroyed.
     */
    override val toolbar: Toolbar? get() {
        return view?.findViewById(R.id.toolbar_games_cashback)
    }

    override fun updateAuthorizedState(isAvailable: Boolean) {
        setUnauthState(isAvailable)
    }

    /**
     * The bottom navigation is shown only when the presenter reports cashback as available.
     */
    override val isBottomNavVisible get() = presenter.isCashbackAvailable()

    /**
     * Only wires the pay-out button here; all other content is filled in later by calls from the
     * presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<MaterialButton>(R.id.cash_back_pay_out)
            .setOnClickListener {
                presenter.payOutCashBack()
            }
    }

    /**
     * An authorized user gets the options menu and the scroll content, with the banner hidden; an
     * unauthorized user gets the reverse. The banner's button is bound to the presenter's
     * openCashbackHistory.
     */
    private fun setUnauthState(isAuth: Boolean) {
        setHasOptionsMenu(isAuth)
        requireView().findViewById<UnauthBannerView>(R.id.cash_back_unauth_banner).apply {
            isVisible = isAuth.not()
            setTextMessage(R.string.cash_back_unauth_message)
        }
        requireView().findViewById<NestedScrollView>(R.id.cash_back_root)
            .isVisible = isAuth
        requireView().findViewById<UnauthBannerView>(R.id.cash_back_unauth_banner)
            .setAuthButtonClick {
                presenter.openCashbackHistory()
            }
    }

    override fun showProgress(visible: Boolean) {
        setProgressVisible(visible)
    }

    /** The cashback cards show only to an authorized user, as in setUnauthState. */
    override fun showCashbackContent(show: Boolean) {
        requireView().findViewById<NestedScrollView>(R.id.cash_back_root).isVisible = show
    }

    /**
     * Toolbar visibility follows cashback availability, not the isFavorite argument; isFavorite
     * only gates the menu inflation below.
     */
    override fun setFavoriteState(isFavorite: Boolean) {
        toolbar?.isVisible = presenter.isCashbackAvailable()
        requireView().findViewById<AppCompatImageView>(R.id.toolbar_logo).setOnClickListener {
            presenter.onInfoClicked()
        }
        // The rules menu is inflated only while the toolbar has no visible items yet
        if (isFavorite && toolbar?.menu?.hasVisibleItems() == false) {
            toolbar?.inflateMenu(R.menu.menu_rule)
            with(toolbar) {
                // Every menu click is consumed by returning true, but only open_rule triggers an
                // action.
                this?.setOnMenuItemClickListener {
                    if (it.itemId == R.id.open_rule) {
                        presenter.openRules()
                    }
                    true
                }
            }
        }
    }

    /**
     * isPayOutDone is true only when the monthly bets strictly exceed the limit, for example 150
     * against 100. The same flag goes to both game cards.
     */
    override fun showGameInfo(value: CashBackInfoModel, currencySymbol: String) {
        requireView().findViewById<TextView>(R.id.cash_back_sum).text =
            getString(R.string.euro_sign, value.cbSum)
        val isPayOutDone: Boolean = value.cbSumBetMonth > value.cbSumLimit
        val timeLeftFormatted = value.waitTimeSec
        // A positive wait time starts a countdown and switches the title to PAY_OUT_ENABLED when
        // it finishes. A zero or negative wait enables pay-out at once.
        if (timeLeftFormatted > 0) {
            requireView().findViewById<TimerView>(R.id.tvTimer).apply {
                val timeLong = timeLeftFormatted
                // The end moment in Unix seconds is the current seconds plus the wait, for example
                // 1,000,000 plus 3,600 gives 1,003,600.
                val formattedTime = System.currentTimeMillis().div(1000).plus(timeLong)
                setTime(DateFormatter.parseUnixSeconds(formattedTime))
                setTimerTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                fullMode = false
                compactMode = true
                fontFamily = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                startCountdown(visibilityTransformer(), {
                    requireView().findViewById<CashbackCardTitleView>(R.id.card_cashback_title)
                        .setState(CashbackCardTitleView.State.PAY_OUT_ENABLED)
                })
            }
            // Runs right after startCountdown returns, so the title reads not available until the
            // finish callback replaces it.
            requireView().findViewById<CashbackCardTitleView>(R.id.card_cashback_title)
                .setState(CashbackCardTitleView.State.PAY_OUT_NOT_AVAILABLE)
        } else {
            requireView().findViewById<CashbackCardTitleView>(R.id.card_cashback_title)
                .setState(CashbackCardTitleView.State.PAY_OUT_ENABLED)
        }

        updateCashbackSums(value.cbSumBetMonth, value.cbSumLimit, currencySymbol)

        requireView().findViewById<CashbackCardView>(R.id.cashback_first)
            .setCashBack(isPayOutDone, false)
        requireView().findViewById<CashbackCardView>(R.id.cashback_second)
            .setCashBack(isPayOutDone, false)

        // Both game cards open the month's game by its id, with clicks throttled by TIMEOUT_2000.
        with(requireView().findViewById<CashbackCardView>(R.id.cashback_first)) {
            this.findViewById<ConstraintLayout>(R.id.cashback_select_game)
                .setGlobalThrottledClick(Timeout.TIMEOUT_2000) {
                    selectGame(value.monthGame.getGameId())
                }
        }
        with(requireView().findViewById<CashbackCardView>(R.id.cashback_second)) {
            this.findViewById<ConstraintLayout>(R.id.cashback_select_game)
                .setGlobalThrottledClick(Timeout.TIMEOUT_2000) {
                    selectGame(value.monthGame.getGameId())
                }
        }
    }

    /**
     * The percent labels are fixed at 5 and 3. The total is shown as an integer with the currency,
     * so 250.7 and "€" give "/250 €".
     */
    private fun updateCashbackSums(userSum: Double, totalSum: Double, currencySymbol: String) {
        requireView().findViewById<TextView>(R.id.cash_back_5).text =
            getString(R.string.percent_value, "5")
        requireView().findViewById<TextView>(R.id.cash_back_3).text =
            getString(R.string.percent_value, "3")
        requireView().findViewById<TextView>(R.id.tvTotalSum).text =
            String.format("/%s %s", totalSum.toInt().toString(), currencySymbol)
        // The user figure is capped at the total, so a bet of 300 against 250 shows 250, and toInt
        // truncates 99.9 to 99. The progress bar uses the uncapped ratio: 120 of 250 gives 48.
        val userSumNotFormatted = if (userSum > totalSum) totalSum else userSum
        requireView().findViewById<TextView>(R.id.tvUserSum).text =
            String.format("%s", userSumNotFormatted.toInt().toString())
        requireView().findViewById<ProgressBar>(R.id.pbHorizontal)
            .progress = ((userSum / totalSum) * 100).roundToInt()
    }

    /**
     * The company bonus card is always set up with its element enabled.
     */
    override fun showBonusInfo(torsaRiaType: GameType2, gameName: String, url: String) {
        requireView().findViewById<CashbackCardView>(R.id.cash_back_by_company)
            .apply {
                setupCashbackCard(this, torsaRiaType, true, gameName, url)
            }
    }

    /**
     * Puts both game cards into their progress state and resets the title card.
     */
    override fun showWaiting() {
        requireView().findViewById<CashbackCardView>(R.id.cashback_second).showProgress()
        requireView().findViewById<CashbackCardView>(R.id.cashback_first).showProgress()
        requireView().findViewById<CashbackCardTitleView>(R.id.card_cashback_title).reset()

    }

    /**
     * Offers a lucky-wheel free spin; the button the user picks is handled by onLuckyWheelResult.
     */
    override fun showBonusDialog() {
        CustomAlertDialog.newInstance(
            getString(R.string.congratulations),
            getString(R.string.lucky_wheel_free_spin),
            getString(R.string.move),
            getString(R.string.stay)
        ) { dialog, result ->
            onLuckyWheelResult(dialog, result)
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    /**
     * The positive button opens the lucky wheel as a native game type, named after its enum
     * constant and given an empty bonus. Any button dismisses the dialog. Allowing state loss
     * keeps the dismissal from throwing after the fragment's state has been saved.
     */
    private fun onLuckyWheelResult(dialog: CustomAlertDialog, result: CustomAlertDialog.DialogButton) {
        if (result == CustomAlertDialog.DialogButton.POSITIVE) {
            val type = GameType2.TorsaRiaTypeNative(GameType.LUCKY_WHEEL)
            presenter.onGameClicked(type, type.gameType.name, LuckyWheelBonusModel.empty)
        }
        dialog.dismissAllowingStateLoss()
    }

    /**
     * showGameStatus fills the first card and showGameState the second; both go through
     * setupCashbackCard.
     */
    override fun showGameStatus(torsaRiaType: GameType2, canRefresh: Boolean, gameName: String, url: String) {
        requireView().findViewById<CashbackCardView>(R.id.cashback_first)
            .apply {
                setupCashbackCard(this, torsaRiaType, canRefresh, gameName, url)
            }
    }

    override fun showGameState(torsaRiaType: GameType2, canRefresh: Boolean, gameName: String, url: String) {
        requireView().findViewById<CashbackCardView>(R.id.cashback_second)
            .apply {
                setupCashbackCard(this, torsaRiaType, canRefresh, gameName, url)
            }
    }

    private fun setupCashbackCard(
        view: CashbackCardView,
        type: GameType2,
        isElementEnabled: Boolean,
        gameName: String,
        imagePath: String
    ) {
        view.apply {
            setType(type, imagePath)
            // Bonus mode is decided by which view this is. Only the cash_back_by_company card
            // passes true, so cards set up by showGameStatus and showGameState get false.
            val isBonusMode = view == requireView().findViewById<CashbackCardView>(R.id.cash_back_by_company)
            setCashBack(isElementEnabled, isBonusMode, gameName)
            // A click on the card sends its type and name to the presenter, with an empty
            // lucky-wheel bonus.
            setGlobalThrottledClick(Timeout.TIMEOUT_2000) {
                presenter.onGameClicked(type, gameName, LuckyWheelBonusModel.empty)
            }
        }
    }

    /**
     * Forwards the month game's id to the presenter.
     */
    private fun selectGame(gameId: Int) {
        presenter.openCashbackGame(gameId)
    }
}
