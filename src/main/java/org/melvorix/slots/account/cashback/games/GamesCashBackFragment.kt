/*
 * Fragment for the games cashback screen, driven by a Moxy CashbackPresenter through the BririZa
 * callbacks. The presenter pushes data in: setFirst, setSecond and setThird configure the game
 * cards, setCashBack fills sums, the timer and the title state, setDefaultImage resets them, and
 * cashOut offers the lucky wheel. User actions go back to the presenter: pay-out, opening a game,
 * the rules menu and the login banner. Every view is fetched through findViewCached, whose cache
 * is emptied in onDestroyView so a recreated view hierarchy is looked up afresh.
 */
package org.melvorix.slots.account.cashback.games

import android.graphics.Typeface
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import org.melvorix.slots.games.base.BaseGamesFragment
import org.melvorix.slots.games.base.BaseGamesPresenter
import com.google.android.material.button.MaterialButton
import dagger.Lazy
import javax.inject.Inject
import kotlin.math.roundToInt
import com.drarorix.gamesmodel.cashback.models.CashBackInfoResult as CashBackInfo
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import torsaria.GameIds
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as TorsaRiaType
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.account.cashback.CashbackCardTitleView
import org.melvorix.slots.account.cashback.games.presenters.CashbackPresenter
import org.melvorix.slots.account.cashback.games.ui.CashbackCardView
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.common.view.TimerView
import org.melvorix.slots.common.view.setCompactMode
import org.melvorix.slots.common.view.setFontFamily
import org.melvorix.slots.common.view.setFullMode
import org.melvorix.slots.common.view.startTimerWithDefaults
import org.melvorix.slots.common.view.UnauthBannerView
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.util.ContextColors
import org.melvorix.slots.util.DateFormatter
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.utils.debounceClick
import org.melvorix.slots.account.cashback.games.view.BririZa

class GamesCashBackFragment : BaseGamesFragment(), BririZa {

    /**
     * Filled by Moxy with the instance returned from providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: CashbackPresenter

    /**
     * Set by injectGamesCashBack. Lazy defers building the presenter until providePresenter calls
     * get().
     */
    @Inject
    lateinit var presenterLazy: Lazy<CashbackPresenter>

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun layoutResId(): Int = R.layout.fragment_games_cashback

    @ProvidePresenter
    fun providePresenter(): CashbackPresenter {
        // Injection must run before presenterLazy is read. Otherwise the lateinit field throws on
        // access.
        ForegroundComponentHelper.getComponent().injectGamesCashBack(this)
        return presenterLazy.get()
    }

    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    override fun initViews() {
        super.initViews()

        findViewCached<MaterialButton>(ViewIds.cash_back_pay_out).setOnClickListener {
            onPayOutClick(it)
        }
    }

    private fun onPayOutClick(view: View) {
        presenter.payOutCashBack()
    }

    /**
     * The options menu appears only when authorized, and the banner and the scroll root get
     * opposite visibility. The banner's auth button asks the presenter for the balance dialog.
     */
    override fun setupAuthViews(isAuthorized: Boolean) {
        setHasOptionsMenu(isAuthorized)
        with(findViewCached<UnauthBannerView>(ViewIds.cash_back_unauth_banner)) {
            this.setVisibleOrGone(!isAuthorized)
            setTextMessage(R.string.cash_back_unauth_message)
        }
        findViewCached<NestedScrollView>(ViewIds.cash_back_root).setVisibleOrGone(isAuthorized)
        findViewCached<UnauthBannerView>(ViewIds.cash_back_unauth_banner).setAuthButtonClick {
            presenter.showBalanceDialog()
        }
    }

    override fun cashOut(gameName: String) {
        // The result callback captures gameName, so a positive answer can open the lucky wheel
        // under that name.
        val dialog = CustomAlertDialog.newInstance(
            titleRes = getString(R.string.congratulations),
            messageText = getString(R.string.lucky_wheel_free_spin),
            postitiveButtonText = getString(R.string.move),
            negativeButtonText = getString(R.string.stay)
        ) { interactor, result -> onLuckyWheelDialogResult(interactor, result, gameName) }
        val tag = CustomAlertDialog.TAG

        dialog.show(childFragmentManager, tag)
    }

    /**
     * Only POSITIVE opens the native lucky wheel game, but the dialog is dismissed for every
     * result. dismissAllowingStateLoss avoids an exception when the state has already been saved.
     */
    private fun onLuckyWheelDialogResult(dialog: CustomAlertDialog, result: CustomAlertDialog.Result, gameName: String) {
        if (result == CustomAlertDialog.Result.POSITIVE) {
            presenter.openGame(TorsaRiaType.TorsaRiaTypeNative(GameType.LUCKY_WHEEL), gameName)
        }
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Worked example: sum 30 and cashBackSum 50 give "/50 €" with a € symbol, user text "30" and
     * progress 60. With sum 70, the user text is capped at "50" and the computed progress of 140
     * is clamped by ProgressBar to its max.
     */
    private fun updateSumViews(sum: Double, cashBackSum: Double, currencySymbol: String) {
        findViewCached<TextView>(ViewIds.cash_back_5).text = getString(R.string.percent_value, "5")
        findViewCached<TextView>(ViewIds.cash_back_3).text = getString(R.string.percent_value, "3")

        // toInt truncates, so 49.9 shows as 49.
        findViewCached<TextView>(ViewIds.tvTotalSum).text = String.format("/%s %s", cashBackSum.toInt().toString(), currencySymbol)
        findViewCached<TextView>(ViewIds.tvUserSum).text = String.format("%s", (if (sum > cashBackSum) cashBackSum else sum).toInt().toString())
        findViewCached<ProgressBar>(ViewIds.pbHorizontal).progress = (sum / cashBackSum * 100).roundToInt()
    }

    override fun setCashBack(value: CashBackInfo, currencySymbol: String) {
        findViewCached<TextView>(ViewIds.cash_back_sum).text = getString(R.string.euro_sign, value.amount())
        val timerValue = value.timeLeft()
        val sum = value.currentSum()
        val cashBackSum = value.maxSum()
        // True only when the current sum is strictly above the max. For example, 50 against 50
        // gives false. The flag is passed to both game cards below.
        val isVisible = cashBackSum < sum

        // timeLeft is treated as seconds and added to the current Unix second. For example, now
        // 1000 plus 300 gives 1300, which is parsed as the timer's start time. A value of zero or
        // less skips the timer and enables pay-out at once.
        if (timerValue > 0) {
            val fullTime = System.currentTimeMillis() / 1000 + timerValue
            val startTime = DateFormatter.parseUnixSeconds(fullTime)
            val timerView = findViewCached<TimerView>(ViewIds.tvTimer)
            timerView.setTime(startTime)
            timerView.setTimerTextColor(ContextColors.getColor(requireContext(), R.color.white))
            timerView.setFullMode(false)
            timerView.setCompactMode(true)
            timerView.setFontFamily(Typeface.create("sans-serif-medium", Typeface.NORMAL))

            // The timer runs under the fragment's lifecycle events, and its end callback switches
            // the title to PAY_OUT_ENABLED. Until then, the next call keeps pay-out unavailable.
            findViewCached<TimerView>(ViewIds.tvTimer).startTimerWithDefaults(lifecycleEvents(), {
                findViewCached<CashbackCardTitleView>(ViewIds.card_cashback_title).setState(
                    CashbackCardTitleView.CashbackState.PAY_OUT_ENABLED
                )
            })
            findViewCached<CashbackCardTitleView>(ViewIds.card_cashback_title).setState(
                CashbackCardTitleView.CashbackState.PAY_OUT_NOT_AVAILABLE
            )
        } else findViewCached<CashbackCardTitleView>(ViewIds.card_cashback_title).setState(
            CashbackCardTitleView.CashbackState.PAY_OUT_ENABLED
        )
        // Sums and cards are updated in both timer branches.
        updateSumViews(sum, cashBackSum, currencySymbol)
        findViewCached<CashbackCardView>(ViewIds.cashback_first).setCashBack(isVisible, false)
        findViewCached<CashbackCardView>(ViewIds.cashback_second).setCashBack(isVisible, false)

        // Both cards' select-game areas open the same game id, derived from value.game(). Taps are
        // debounced to one per 2000 ms.
        findViewCached<CashbackCardView>(ViewIds.cashback_first).findCachedViewById<ConstraintLayout>(ViewIds.cashback_select_game)
                .debounceClick(debounceInterval = 2000L) {
                    selectGame(GameIds.idOf(value.game()))
                }
        findViewCached<CashbackCardView>(ViewIds.cashback_second).findCachedViewById<ConstraintLayout>(ViewIds.cashback_select_game)
                .debounceClick(debounceInterval = 2000L) {
                    selectGame(GameIds.idOf(value.game()))
                }
    }

    private fun selectGame(gameId: Int) {
        presenter.openGame(gameId)
    }

    /**
     * setState() with no argument uses NO_SELECTEED_GAME, which shows only the no-cashback text.
     */
    override fun setDefaultImage() {
        findViewCached<CashbackCardView>(ViewIds.cashback_second).resetToDefault()
        findViewCached<CashbackCardView>(ViewIds.cashback_first).resetToDefault()
        findViewCached<CashbackCardTitleView>(ViewIds.card_cashback_title).setState()
    }

    /**
     * setThird fills cashback_second, setSecond fills cashback_first, and setFirst fills
     * cash_back_by_company, which is always enabled.
     */
    override fun setThird(torsaRiaType: TorsaRiaType, isHaveBonus: Boolean, gameName: String, url: String) {
        setupCardView(findViewCached(ViewIds.cashback_second), torsaRiaType = torsaRiaType, isEnable = isHaveBonus, name = gameName, url = url)
    }

    override fun setSecond(torsaRiaType: TorsaRiaType, isHaveBonus: Boolean, gameName: String, url: String) {
        setupCardView(findViewCached(ViewIds.cashback_first), torsaRiaType = torsaRiaType, isEnable = isHaveBonus, name = gameName, url = url)
    }

    override fun setFirst(torsaRiaType: TorsaRiaType, gameName: String, url: String) {
        setupCardView(findViewCached(ViewIds.cash_back_by_company), torsaRiaType = torsaRiaType, isEnable = true, name = gameName, url = url)
    }

    /**
     * The second setCashBack argument is true only for the by-company card, compared by View
     * identity. A tap on the whole card opens the game by type and name, debounced to 2 s.
     */
    private fun setupCardView(view: CashbackCardView, torsaRiaType: TorsaRiaType, isEnable: Boolean, name: String, url: String) {
        view.setType(torsaRiaType, url)
        view.setCashBack(isEnable, view == findViewCached<CashbackCardView>(ViewIds.cash_back_by_company), gameName = name)

        view.debounceClick(debounceInterval = 2000L) {
            presenter.openGame(torsaRiaType, name)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rule, menu)
    }

    /**
     * open_rule is consumed by returning true. Every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.open_rule -> {
            presenter.showRules()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // Looks a view of the fragment up once and keeps it until the view is destroyed.
    private fun <T : View> findViewCached(id: Int): T {
        // Before the view exists or after it is destroyed, view is null and nothing is cached.
        val cached = viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
        @Suppress("UNCHECKED_CAST")
        return cached as T
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the base teardown keeps views from the destroyed hierarchy from being
        // served to the next one.
        viewCache.clear()
    }

    companion object
}
