/*
 * Shows a dice game screen and forwards the user's input to TordaLinPresenter, which calls back
 * through the view methods with round, result, bet and coefficient data. Moxy creates the
 * presenter through providePresenter, using the factory that injectDependencies fills. The screen
 * switches between three view groups: the bet controls, the dice container and the end-game
 * message, using setEndGameVisible, setBetControlsVisible and showNextRound. The play-again
 * button's click handler is shared mutable state, and both showState and showWinAmount overwrite
 * it.
 */
package com.melvorix.torsaria.features.tordalin

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.tordalin.presenters.TordaLinPresenter
import com.melvorix.torsaria.di.GamesComponent
import games.R
import tordalin.TordaLinActionResult
import tordalin.TordaLinGameState
import kotlinx.android.synthetic.main.activity_hot_dice.*
import app.di.service5.TordaLinGameProvider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.setThrottledClick
import io.reactivex.Completable
import javax.inject.Inject
import app.games.view.FenleliaView as TordaLinView

class TordaLinFragment : BaseCasinoBonusFragment(), TordaLinView {

    @Inject
    lateinit var tordaLinPresenterFactory: GamesComponent.TordaLinPresenterFactory

    @InjectPresenter
    override lateinit var presenter: TordaLinPresenter

    /**
     * Moxy calls this to create the presenter, so injectDependencies must have set
     * tordaLinPresenterFactory first.
     */
    @ProvidePresenter
    fun providePresenter(): TordaLinPresenter =
        tordaLinPresenterFactory.create(findRouter())

    override fun getLayoutResId(): Int = R.layout.activity_hot_dice

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Builds the game subcomponent around a new TordaLinGameProvider instance and injects
        // tordaLinPresenterFactory into this fragment.
        gamesComponent.tordaLinComponent(TordaLinGameProvider()).inject(this)
    }

    override fun showWinAmount(money: Float, currency: String) {
        // Acts only if a previous showState made the button visible with isCloseable true;
        // otherwise the win amount is ignored.
        if (btn_play_again.isVisible) {
            setPlayAgainText(money, currency)
            // Overwrites the handler set by showState, so a click re-bets this money rather than
            // the getBetOrDefault amount.
            btn_play_again.setThrottledClick {
                presenter.resetCurrentBonus()
                presenter.placeBet(money)
            }
        }
    }

    override fun showState(tordaLin: TordaLinActionResult, isCloseable: Boolean) {
        // Visibility is set before anything else, so a later showWinAmount call can tell whether
        // the button is usable.
        btn_play_again.isVisible = isCloseable
        // true shows the end-game message and hides both the dice container and the bet controls.
        setEndGameVisible(true)

        // Computed once, so the button label and the click handler below use the same amount.
        val money = presenter.getBetOrDefault(tordaLin.betSum.toFloat())
        when (tordaLin.stateGame) {
            TordaLinGameState.LOSE -> {
                end_game_text_message.text =
                    stringsManager.getString(R.string.game_lose_status)
                setPlayAgainText(money, currencySymbol)
            }
            TordaLinGameState.WIN -> {
                end_game_text_message.text =
                    stringsManager.getFormattedString(
                        R.string.new_year_end_game_win_status,
                        MoneyFormatter.formatWithCurrency(tordaLin.winSum, currencySymbol)
                    )
                setPlayAgainText(money, currencySymbol)
            }
            else -> presenter.resetGame()
        }

        btn_newbet.setThrottledClick {
            presenter.resetGame()
            presenter.checkOldGameBonus()
        }

        // The handler is replaced on every state. It places the getBetOrDefault amount shown
        // in the label above.
        btn_play_again.setThrottledClick {
            presenter.resetCurrentBonus()
            presenter.placeBet(money)
        }
    }

    /**
     * The container is told the round is finished only when stateGame is WIN or LOSE; any other
     * state passes false.
     */
    override fun showRules(tordaLinAction: TordaLinActionResult) {
        showNextRound()
        hot_dice_container_view.showAction(
            tordaLinAction.diceInformation,
            tordaLinAction.actionNumber,
            tordaLinAction.stateGame == TordaLinGameState.WIN || tordaLinAction.stateGame == TordaLinGameState.LOSE
        )
    }

    override fun showBet(betSum: Double) {
        // A positive bet selects the win-status text; zero or negative, for example 0.0, selects
        // your_win, and either way the amount is formatted with the currency symbol.
        val messageRes =
            if (betSum > 0) R.string.new_year_end_game_win_status else R.string.your_win

        hot_dice_info_text.text = stringsManager.getFormattedString(
            messageRes,
            MoneyFormatter.formatWithCurrency(betSum, currencySymbol)
        )
    }

    override fun showCards(coeffs: List<Int>) {
        coeffs_view.setCoeffs(coeffs)
    }

    override fun loadingSource(): Completable {
        return imageManager.loadImageDisposable(
            "/static/img/android/games/background/tordalin/background.webp",
            background_image
        )
    }

    override fun reset() {
        // Game views are restored before the base reset runs, which leaves the bet controls and
        // the bonus enabled again.
        resetGameViews()
        super.reset()
    }

    private fun resetGameViews() {
        hot_dice_container_view.isVisible = false
        setBetControlsVisible(true)
        end_game_message.isVisible = false
    }

    /**
     * The message and the container always take opposite states, and the bet controls follow the
     * container; for example, true gives message shown, container hidden, controls hidden.
     */
    private fun setEndGameVisible(isVisible: Boolean) {
        end_game_message.isVisible = isVisible
        hot_dice_container_view.isVisible = !isVisible
        setBetControlsVisible(!isVisible)
    }

    private fun setPlayAgainText(money: Float, currencyId: String) {
        btn_play_again.text = getString(
            R.string.play_more,
            MoneyFormatter.formatAmount(money.floatToDouble()),
            currencyId
        )
    }

    override fun onScreenReady() {
        // Callbacks are attached only after the base class reports the screen ready, so the views
        // they use already exist.
        super.onScreenReady()

        // The bet amount is read from the control at click time, not when the callback is
        // attached.
        casinoMitaVia.setOnButtonClick { presenter.placeBet(casinoMitaVia.value) }

        hot_dice_container_view.setGameCallBack { presenter.makeUserChoice(it) }

        hot_dice_container_view.setGetMoneyState { presenter.updatePotentialWin() }
    }

    /**
     * The same presenter instance also serves as the bonus presenter.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    // Shows a confirmation dialog; on confirm the presenter runs the pending action.
    override fun hideLoading() {
        ConfirmDialogs.newInstance({ presenter.invokePendingAction() })
            .show(childFragmentManager, ConfirmDialogs.TAG)
    }

    private fun showNextRound() {
        setEndGameVisible(false)
        // setEndGameVisible(false) has just enabled the bet controls, so this call must come after
        // it to hide them again while a round is running.
        setBetControlsVisible(false)
        hot_dice_container_view.isVisible = true
        hot_dice_info_text.text =
            stringsManager.getString(R.string.more_or_less_next_combination)
    }

    private fun setBetControlsVisible(isVisible: Boolean) {
        make_bet_for_start_game.isVisible = isVisible
        casinoMitaVia.isVisible = isVisible
        // The bonus is enabled only while the controls are shown.
        setBonusEnabled(isVisible)
    }

    companion object {
        /**
         * The bonus and the name are set on the new instance before it is returned to the caller.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment =
            TordaLinFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
    }

}
