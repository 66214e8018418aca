/*
 * Runs the screen of a wheel game: the player picks a choice button, stakes an amount from
 * casinoMitaVia on it, and spins a wheel. GarteRixPresenter does the game logic. The activity
 * wires the clicks in onContentReady and passes bets and spin requests to the presenter. All
 * screen changes go through showCurrentState, and each of its four states toggles a fixed set of
 * views. The GarteRixView overrides start the wheel and show the round result. Bonus handling
 * extends the base activity's by marking bets as free or swapping a free bet for the minimum
 * stake.
 */
package com.melvorix.torsaria.features.garterix

import com.melvorix.torsaria.di.garterix.GarteRixModule
import android.view.View
import android.widget.Button
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.garterix.presenters.GarteRixPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import app.bet2.Bonus
import kotlinx.android.synthetic.main.activity_spin_and_win.*
import io.reactivex.Completable
import io.reactivex.Single
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import app.games.view4.SymeMexView
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.garterix.views.enums.GarteRixScreenState as GarteRixScreen
import com.melvorix.torsaria.features.garterix.models.GarteRixResult as GarteRixResponse
import com.melvorix.torsaria.features.garterix.models.GarteRixGameState as GarteRixResult
import r8.LayoutIds
import r8.StringRes
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import java.util.concurrent.TimeUnit

class GarteRixActivity : NewBaseGameWithBonusActivity(), GarteRixView {

    @InjectPresenter
    override lateinit var presenter: GarteRixPresenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createGarteRixComponent(GarteRixModule()).inject(this)
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.activity_spin_and_win
    }

    /**
     * After a bonus, the presenter's bet and the selected choice button both fall back to
     * casinoMitaVia's minimum, so the two stay in step.
     */
    override fun updateLastBetAfterBonus() {
        presenter.setBetSumValue(casinoMitaVia.minValue)
        spin_button_choice_view.setMinimalBetToSelectedButton(casinoMitaVia.minValue)
    }

    override fun onContentReady() {
        super.onContentReady()
        // Staking stays disabled until a choice button is picked. Starting a new bet disables it
        // again.
        casinoMitaVia.isEnabled = false
        // TIMEOUT_0 lets every stake click through at once. The play buttons use a 1000 ms
        // throttle instead.
        casinoMitaVia.setOnButtonClick({ onChoiceButtonClick(it) }, Timeout.TIMEOUT_0)
        spin_button_choice_view.setChoiceClick {
            showCurrentState(GarteRixScreen.DEFAULT)
            casinoMitaVia.isEnabled = true
        }
        // Screen states reported by the bet view go through the same switch as the activity's own.
        spin_and_win_bet_view.setScreenState {
            showCurrentState(it)
        }
        new_bet.setThrottledClick {
            showCurrentState(GarteRixScreen.NEW_BET)
            casinoMitaVia.isEnabled = false
            presenter.makeNewFakeBet()
        }
        // A true flag shows the after-round buttons and asks the presenter for an extra bet. A
        // false flag keeps those buttons hidden and makes all three play buttons unclickable.
        spin_wheel_view.setEndSpinWheel {
            play_again.setInvisible(!it)
            new_bet.setInvisible(!it)
            if (it) {
                presenter.addExtraBet()
            } else if (!it) {
                setButtonsClickable(it)
            }
        }
        // Both play buttons share one handler. Only the againGame flag chooses between a fresh
        // round and a repeat.
        bindPlayClick(play, false)
        bindPlayClick(play_again, true)
    }

    private fun bindPlayClick(view: Button, againGame: Boolean) {
        // The 1000 ms throttle drops repeated taps. The 200 ms timer is observed on the main
        // thread because its handler touches views.
        view.setThrottledClick(Timeout.TIMEOUT_1000) {
            Single.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Nothing happens when the bet view is gone or holds no bets. Otherwise
                        // the spin screen is shown first. A new round then passes the current bet
                        // list to the presenter, while a repeat passes none.
                        spin_and_win_bet_view?.playerBets?.takeIf { it.isNotEmpty() }?.let {
                            showSpinScreen()
                            if (againGame) {
                                presenter.spinWheelAgain()
                            } else {
                                presenter.play(it)
                            }
                        }
                    },
                    {
                        // Timer errors are only printed, and the tap then has no effect.
                        it.printStackTrace()
                    }
                )
        }
    }

    private fun onChoiceButtonClick(view: View?) {
        // Ignores the click when no choice button is selected.
        val choiceView = spin_button_choice_view.getCurrentButton() ?: return
        // In free play the button reads 1 whatever stake is entered; a stake of 50, for example,
        // still shows 1.
        choiceView.setText(if (casinoMitaVia.freePlay) 1f else casinoMitaVia.value)
        // An empty symbol is used when no balance is selected.
        spin_and_win_bet_view.placeBet(choiceView, balanceView?.selectedBalance?.currencySymbol ?: "")
        showCurrentState(GarteRixScreen.BET_SCREEN)
    }

    /**
     * visible=true gives the bet screen: play and the bet view are shown, and the stake input and
     * hint are removed. false gives the reverse. Either way the buttons are made clickable, which
     * undoes any lock left by the wheel.
     */
    private fun setBetScreenVisible(visible: Boolean) {
        play.setInvisible(!visible)
        setButtonsClickable(true)
        casinoMitaVia.setVisibleOrGone(!visible)
        make_bet_text_view.setVisibleOrGone(!visible)
        spin_and_win_bet_view.setVisibleOrGone(visible)
        // Copies the last round's status text into the hint so it stays readable.
        if (current_state_text_view.text.isNotEmpty())
            make_bet_text_view.text = current_state_text_view.text
    }

    /**
     * Resets to an empty round: no bets, no selected choice button, and the wheel and after-round
     * buttons hidden. The hint is set last, so any status text copied by setBetScreenVisible is
     * overwritten.
     */
    private fun showNewBetScreen() {
        setBetScreenVisible(false)
        spin_and_win_bet_view.clearBets()
        spin_button_choice_view.setDefaultButtonState()
        spin_button_choice_view.setCurrentButton(null)
        spin_button_choice_view.setInvisible(false)
        new_bet.setInvisible(true)
        play_again.setInvisible(true)
        current_state_text_view.text = ""
        spin_wheel_view.setInvisible(true)
        make_bet_text_view.text = getString(StringRes.mario_bet_hint)
        // This uses the override below, so the play buttons become clickable again.
        showProgress()
    }

    private fun setButtonsClickable(clickable: Boolean) {
        play.isClickable = clickable
        new_bet.isClickable = clickable
        play_again.isClickable = clickable
    }

    private fun showSpinScreen() {
        // The bet view stays on screen while the wheel turns, with only its close view hidden.
        spin_and_win_bet_view.setInvisibleCloseView()
        casinoMitaVia.setVisibleOrGone(false)
        play.setInvisible(true)
        spin_button_choice_view.setInvisible(true)
        spin_wheel_view.setInvisible(false)
        spin_and_win_bet_view.setInvisible(false)
    }

    override fun setScreenState(screenState: GarteRixScreen) = showCurrentState(screenState)

    /**
     * DEFAULT and BET_SCREEN differ only in the flag passed to setBetScreenVisible.
     */
    fun showCurrentState(screenState: GarteRixScreen) {
        when (screenState) {
            GarteRixScreen.BET_SCREEN -> setBetScreenVisible(true)
            GarteRixScreen.SPIN_SCREEN -> showSpinScreen()
            GarteRixScreen.NEW_BET -> showNewBetScreen()
            GarteRixScreen.DEFAULT -> setBetScreenVisible(false)
        }
    }

    override fun resetFreePlay() {
        super.resetFreePlay()
        // Also drops the free-bet mark from the bet view after the base reset.
        spin_and_win_bet_view.setFreeBet(false)
    }

    override fun showProgress() {
        super.showProgress()
        setButtonsClickable(true)
    }

    override fun replaceFreeBetToMinimal() {
        // The minimum stake is converted to Double and labelled with the balance currency, or with
        // an empty symbol when no balance is selected.
        spin_and_win_bet_view.replaceFreeBetToMinimal(floatToDouble(casinoMitaVia.minValue), balanceView?.selectedBalance?.currencySymbol ?: "")
    }

    override fun getGameInfo(): Completable {
        return imageManager.loadImageDisposable("/static/img/android/games/background/garterix/background.png", background_image)
    }

    override fun startSpin(factor: Float, sector: Int) {
        spin_wheel_view.spin(factor, sector)
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return presenter
    }

    override fun setBonus(bonus: Bonus) {
        super.setBonus(bonus)
        // A bet counts as free only for a non-default bonus whose type is a free-bet bonus.
        spin_and_win_bet_view.setFreeBet(!bonus.isDefault && bonus.bonusType.isFreeBetBonus())
    }

    /**
     * If combinationResult is true, the next stake is the minimum, which is also written to
     * bet_sum_view_x. Otherwise it is the current casinoMitaVia value. For example, a value of 2.5
     * makes play_again show 2.5 formatted by MoneyFormatter, followed by currencySymbol.
     */
    override fun showGameState(response: GarteRixResponse, combinationResult: Boolean) {
        play_again.setInvisible(false)
        new_bet.setInvisible(false)
        spin_and_win_bet_view.onRoundFinished(response.result)
        val themBet = if (combinationResult) {
            val minStakeValue = floatToDouble(casinoMitaVia.minValue)
            bet_sum_view_x.value = casinoMitaVia.minValue
            minStakeValue
        } else {
            floatToDouble(casinoMitaVia.value)
        }
        play_again.text =
            getString(StringRes.play_more, MoneyFormatter.formatAmount(themBet), currencySymbol)
        setBetAmount(response.winSum)
        // WIN shows the formatted win sum. LOSE shows the fixed lose text.
        when (response.gameState) {
            GarteRixResult.WIN -> current_state_text_view.text = getString(
                StringRes.current_money_win,
                MoneyFormatter.formatAmount(response.winSum.toDouble())
            )
            GarteRixResult.LOSE -> current_state_text_view.text =
                getString(StringRes.game_lose_status)
        }
    }

    /**
     * Returns the field itself, so presenter must already be assigned when this runs; reading an
     * unset lateinit throws.
     */
    @ProvidePresenter
    fun providePresenter() = presenter

    companion object
}
