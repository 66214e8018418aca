/*
 * Hosts the under-and-over dice round on screen. It injects its presenter through the games
 * component and wires the three-way choice box and the play button to that presenter. When a play
 * result arrives, the dice view is filled first. After a 900 ms delay, a win or loss dialog built
 * from the presenter's last response appears, and confirming it under the key
 * "REQUEST_FINISH_GAME" calls resetGame. The progress and lock hooks enable or disable the choice
 * box, and the coefficient list supplies its labels.
 */
package com.melvorix.torsaria.features.underandover

import androidx.fragment.app.Fragment
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.underandover.presenters.UnderAndOverPresenter
import com.melvorix.torsaria.di.GamesComponent
import app.errors2.StatusCodeError
import kotlinx.android.synthetic.main.activity_under_and_over_x.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import io.reactivex.Observable
import mvp.findRouter
import network.UnderAndOverGame
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import app.games.response.SpinResponse
import views.GamesView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UnderAndOverFragment : BaseCasinoBonusFragment(), GamesView {

    @InjectPresenter lateinit var underAndOverPresenter: UnderAndOverPresenter
    /**
     * Must be injected by injectDependencies before Moxy calls providePresenter, which reads it;
     * otherwise the lateinit access throws.
     */
    @Inject lateinit var underAndOverPresenterFactory: GamesComponent.UnderAndOverPresenterFactory

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.underAndOverComponent(UnderAndOverGame()).inject(this)
    }

    override fun getLayoutResId() = R.layout.activity_under_and_over_x

    override fun showProgress() {
        super.showProgress()
        check_box_group.setViewEnabled(true)
    }

    override fun showPlayResult(underAndOverPlay: SpinResponse) {
        underAndOverPlay.rS.let {
            // post defers setNumbers to the view's message queue, and the safe calls turn it into
            // a no-op when the layout is gone.
            dice_layout?.post {
                dice_layout?.setNumbers(it)
            }
        }
        setBetAmount(underAndOverPlay.sumWin)
    }

    override fun lockControls() {
        super.lockControls()
        check_box_group.setViewEnabled(false)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Each selection code from the choice box (0, 1, 2 or 3) goes to the presenter;
        // addDisposable holds the subscription, and errors are only printed.
        addDisposable(check_box_group.controlCheckBoxSubject.subscribe({ underAndOverPresenter.onCheckBoxChanged(it) },{it.printStackTrace()}))
        casinoMitaVia.setOnButtonClick { underAndOverPresenter.play(casinoMitaVia.value) }
        // This key matches the request key passed to MessageDialog.show in setBetAmount, so
        // confirming the result dialog resets the game.
        onPositiveResult("REQUEST_FINISH_GAME") {
            underAndOverPresenter.resetGame()
        }
    }

    override fun setBetAmount(amount: Float) {
        // Does nothing when the presenter has no stored response; otherwise the dice and the
        // outcome are read from that response.
        underAndOverPresenter.getLastResponse()?.let { underAndOverPlay ->
            addDisposable(
                Observable.just(underAndOverPlay)
                    .delay(900, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        // Runs on the main thread after the 900 ms delay, before the dialog text
                        // is built.
                        underAndOverPresenter.onGameActionFinished()
                        // Missing or non-numeric entries count as 0; for example, entries "3" and
                        // "5" give diceSum 8, and a single "4" gives 4.
                        val firstDice = underAndOverPlay.rS.firstOrNull()?.toIntOrNull() ?: 0
                        val secondDice =  underAndOverPlay.rS.getOrNull(1)?.toIntOrNull()?: 0
                        val diceSum = firstDice + secondDice
                        // game state 2 means the bet won
                        val message = when (underAndOverPlay.gameState) {
                            2 -> {
                                getString(R.string.under_and_over_7_message_win, diceSum, MoneyFormatter.formatAmount(underAndOverPlay.sumWin.floatToDouble()), currencySymbol)
                            }
                            else -> getString(R.string.under_and_over_7_message_loss, diceSum)
                        }
                        // The title uses the same gameState test as the message, so both agree on
                        // win or loss.
                        val title = if (underAndOverPlay.gameState == 2) R.string.win_title else R.string.game_bad_luck
                        MessageDialog.show(getString(title), message, childFragmentManager, "REQUEST_FINISH_GAME", getString(R.string.ok))
                    }, { it.printStackTrace() })
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @ProvidePresenter
    fun providePresenter(): UnderAndOverPresenter {
        // Called through the presenters binder; builds the presenter from the injected factory
        // with the router returned by findRouter.
        return underAndOverPresenterFactory.create(findRouter())
    }

    /**
     * Returns the same instance as underAndOverPresenter, so the base class's bonus handling acts
     * on this game's presenter.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> {
        return underAndOverPresenter
    }

    override fun loadingSource(): Completable {
        val ivBackground = background_image
        // The returned Completable loads the background image into background_image; subscribing
        // to it is left to the caller.
        return imageManager.loadImageDisposable("/static/img/android/games/background/under7over/background.webp", ivBackground)
    }

    override fun setCoefficients(coefficient: ArrayList<Float>) {
        // Forwards the list unchanged; the choice box reads indexes 0 to 2, so the list needs at
        // least three entries.
        check_box_group.setCoef(coefficient, stringsManager)
    }

    override fun showChooseValueMessage() {
        showError(StatusCodeError(R.string.under_and_over_7_choose_value))
    }

    companion object {
        /**
         * Sets the bonus and the game name on the new instance before returning it.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            return UnderAndOverFragment().apply {
                this.luckyWheelBonus = gameBonus
                gameName = name
            }
        }
    }
}
