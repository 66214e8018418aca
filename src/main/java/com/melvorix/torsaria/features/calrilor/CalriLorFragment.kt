/*
 * Runs a card-guessing round on top of the casino bonus screen: the player bets, sees a first
 * card, then picks more, less or equal against coefficients shown on three buttons. Control goes
 * from the play button to the presenter's startGame and comes back through showBonusResult with
 * the first card and coefficients. It then goes out again through onClick to makeChoice and
 * returns through showBetResult, which reveals the second card and ends in a finish dialog.
 * setStartScreenVisible switches between the start screen with its play button and the choice
 * buttons, and reset returns to the start screen unless the presenter is restoring state.
 */
package com.melvorix.torsaria.features.calrilor

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import app.casino.cards.CardDto
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.calrilor.presenters.CalriLorPresenter
import com.melvorix.torsaria.di.GamesComponent
import app.injection.calrilor.ChestGameView
import calrilor.data.CalriLorGameResult
import kotlinx.android.synthetic.main.activity_guess_card_x.*
import app.calrilor.CalriLorGameProvider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.setVisibleOrGone
import res.LayoutIds
import res.StringRes
import java.util.Locale

class CalriLorFragment : BaseCasinoBonusFragment(), ChestGameView, View.OnClickListener {

    /**
     * Read by createCalriLorPresenter, so it must be set before Moxy asks for the presenter, or
     * the lateinit read throws UninitializedPropertyAccessException.
     */
    lateinit var calriLorPresenterFactory: GamesComponent.CalriLorComponent

    @InjectPresenter
    lateinit var gcpresenter: CalriLorPresenter

    @ProvidePresenter
    fun createCalriLorPresenter(): CalriLorPresenter {
        return calriLorPresenterFactory.createPresenter(findRouter())
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.calriLorComponent(CalriLorGameProvider()).inject(this)
    }

    override fun onClick(v: View) {
        // The buttons are disabled before the choice goes out so a second tap cannot send another
        // one, and showCoefficients turns them back on.
        setButtonsEnabled(false)
        // The tag set in onScreenReady is the choice value, so any view given this listener
        // without an Int tag would make this cast throw.
        val rate = v.tag as Int
        gcpresenter.makeChoice(rate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.activity_guess_card_x
    }

    override fun reset() {
        super.reset()
        // While the presenter is restoring state, the current screen is kept as it is instead of
        // being cleared back to the start screen.
        if (gcpresenter.isInRestoreState(this)) return
        TransitionManager.beginDelayedTransition(root as ViewGroup)
        card_view.clear()
        setStartScreenVisible(true)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        card_view.clear()
        setStartScreenVisible(true)
        button_play.setOnButtonClick {
            gcpresenter.startGame(button_play.value)
        }
        // Tag of each button: 1 = more, -1 = less, 0 = equal
        bt_more.tag = 1
        bt_less.tag = -1
        bt_equals.tag = 0
        bt_more.setOnClickListener(this)
        bt_less.setOnClickListener(this)
        bt_equals.setOnClickListener(this)
    }

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> {
        return gcpresenter
    }

    override fun showCoefficients(equal: Float, less: Float, more: Float) {
        // The switch to the choice screen is animated only when restoring, and otherwise happens
        // at once.
        if (gcpresenter.isInRestoreState(this)) {
            TransitionManager.beginDelayedTransition(root as ViewGroup)
        }
        setStartScreenVisible(false)
        setButtonsEnabled(true)
        bt_equals.text = String.format(Locale.ENGLISH, getString(StringRes.guess_card_equals), equal.toString())
        // setButtonsEnabled(true) above is narrowed for each button: a coefficient of 0 or below
        // disables that choice, so equal = 0f leaves bt_equals off while more = 1.9f leaves
        // bt_more on.
        bt_equals.isEnabled = equal > 0f
        bt_less.text = String.format(Locale.ENGLISH, getString(StringRes.guess_card_less), less.toString())
        bt_less.isEnabled = less > 0f
        bt_more.text = String.format(Locale.ENGLISH, getString(StringRes.guess_card_more), more.toString())
        bt_more.isEnabled = more > 0f
    }

    override fun showWinResult(max: Float, min: Float, currency: String, type: TorsaRiaType) {
        super.showWinResult(max, min, currency, type)
        // The game's own bet view takes the limits as the base screen's does.
        button_play.setLimits(max, min)
    }

    private fun setStartScreenVisible(visible: Boolean) {
        buttons_layout.setVisibleOrGone(!visible)
        button_play.setVisibleOrGone(visible)
        start_screen.setVisibleOrGone(visible)
    }

    override fun showBetResult(game: CalriLorGameResult) {
        setStartScreenVisible(false)
        setButtonsEnabled(false)
        // A missing second card is shown as an empty CardDto. Once its reveal callback fires, the
        // bonus is reset and the win dialog opens, and onGameActionFinished runs from that
        // dialog's own callback.
        card_view.setRightCardCard(game.secondCard ?: CardDto()) {
            gcpresenter.resetCurrentBonus()
            showFinishDialog(game.winSum, null) {
                gcpresenter.onGameActionFinished()
            }
        }
    }

    override fun showBonusResult(game: CalriLorGameResult) {
        card_view.setLeftCard(game.firstCard ?: CardDto()) {
            gcpresenter.onGameActionFinished()
        }
        // The coefficients are shown at once, without waiting for the first card's callback to
        // run.
        showCoefficients(game.equal, game.less, game.more)
    }

    override fun loadingSource() =
        imageManager.loadImageDisposable(
            "/static/img/android/games/background/calrilor/background.webp",
            background_image)

    override fun setInputEnabled(enabled: Boolean) {
        super.setInputEnabled(enabled)
        // The card view is enabled exactly when input is enabled.
        card_view.isEnabled = enabled
    }

    override fun setButtonsEnabled(enabled: Boolean) {
        bt_more.isEnabled = enabled
        bt_less.isEnabled = enabled
        bt_equals.isEnabled = enabled
    }

    override fun showCancelDialog() {
        ConfirmDialogs.newInstance({
            gcpresenter.onDialogConfirmed()
        }).show(childFragmentManager, ConfirmDialogs.TAG)
    }

    companion object {
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            // The bonus and game name are set on the new instance before it is attached, so they
            // are in place when the screen is built.
            return CalriLorFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
        }
    }
}
