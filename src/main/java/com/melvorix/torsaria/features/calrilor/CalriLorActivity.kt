/*
 * Runs a card-guessing game screen. The player stakes an amount, and a first card is shown with
 * coefficients for whether the next card will be higher, lower or equal. The player's chosen
 * comparison goes to the presenter, and the second card is then revealed along with the win. The
 * activity only renders: user actions go to gcpresenter, which answers through the view methods.
 * Card animation callbacks call onGameActionFinished so the presenter can move on.
 */
package com.melvorix.torsaria.features.calrilor

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.calrilor.CalriLorModule
import android.view.View
import androidx.transition.TransitionManager
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.calrilor.presenters.CalriLorPresenter
import com.melvorix.torsaria.features.calrilor.views.CalriLorViewWidget
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import kotlinx.android.synthetic.main.activity_guess_card_x.*
import app.casino.cards.CardDto
import calrilor.data.CalriLorGameResult
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.setVisibleOrGone
import app.injection.calrilor.ChestGameView
import java.util.Locale

class CalriLorActivity : NewBaseGameWithBonusActivity(), ChestGameView, View.OnClickListener {

    @InjectPresenter
    lateinit var gcpresenter: CalriLorPresenter

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = gcpresenter

    override fun initViews() {
        super.initViews()
        card_view.clear()
        setControlsVisible(true)
        casinoMitaVia.setOnButtonClick {
            // The stake is read from the widget when the button is clicked and handed to the
            // presenter to start a round.
            gcpresenter.startGame(casinoMitaVia.value)
        }

        // Tags hold the chosen comparison: 1 more, -1 less, 0 equals
        bt_more.tag = 1
        bt_less.tag = -1
        bt_equals.tag = 0

        bt_more.setOnClickListener(this)
        bt_less.setOnClickListener(this)
        bt_equals.setOnClickListener(this)
    }

    @ProvidePresenter
    fun providePresenter() = gcpresenter

    override fun getLayoutId() = R.layout.activity_guess_card_x

    override fun showCancelDialog() {
        // Confirming the dialog calls back into the presenter, and the dialog is registered under
        // its TAG with the fragment manager.
        ConfirmDialogs.newInstance { gcpresenter.onDialogConfirmed() }.show(
            supportFragmentManager, ConfirmDialogs.TAG
        )
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createCalriLorComponent(CalriLorModule()).inject(this)
    }

    override fun showBonusResult(game: CalriLorGameResult) {
        // A missing card is drawn as a default card so the animation callback still fires.
        card_view.setLeftCard(game.firstCard ?: CardDto()) {
            gcpresenter.onGameActionFinished()
        }
        showCoefficients(game.equal, game.less, game.more)
    }

    override fun showCoefficients(equals: Float, less: Float, more: Float) {
        if (gcpresenter.isInRestoreState(this)) {
            TransitionManager.beginDelayedTransition(root)
        }
        setControlsVisible(false)
        // All buttons are enabled first so that the checks below can disable each one separately;
        // reversing this order would re-enable a button whose coefficient is zero.
        setButtonsEnabled(true)
        bt_equals.text = String.format(Locale.ENGLISH, getString(R.string.guess_card_equals), equals.toString())
        // A coefficient of zero or less disables its button. For example, equals 0.0 leaves
        // bt_equals disabled while less and more stay usable.
        bt_equals.isEnabled = equals > 0f
        bt_less.text = String.format(Locale.ENGLISH, getString(R.string.guess_card_less), less.toString())
        bt_less.isEnabled = less > 0f
        bt_more.text = String.format(Locale.ENGLISH, getString(R.string.guess_card_more), more.toString())
        bt_more.isEnabled = more > 0f
    }

    override fun showBetResult(game: CalriLorGameResult) {
        setControlsVisible(false)
        // The choice buttons stay disabled while the second card animates and the finish dialog is
        // open.
        setButtonsEnabled(false)
        card_view.setRightCardCard(game.secondCard ?: CardDto()) {
            // The result carries the payout only (its bet is not exposed), as on the fragment
            // screen: a used bonus is dropped and the win shown.
            gcpresenter.resetCurrentBonus()
            // No bet value is passed, only winSum, and the presenter hears that the action is
            // finished once the dialog is done.
            showFinishDialog(game.winSum, null) {
                gcpresenter.onGameActionFinished()
            }
        }
    }

    override fun setButtonsEnabled(enabled: Boolean) {
        bt_more.isEnabled = enabled
        bt_less.isEnabled = enabled
        bt_equals.isEnabled = enabled
    }

    override fun loadBackground(): Completable {
        return imageManager
            .loadImageDisposable(BACKGROUND_IMAGE, background_image)
    }

    override fun onClick(v: View) {
        // Disabling all buttons before the presenter call blocks a second choice while this one is
        // being processed.
        setButtonsEnabled(false)
        // The cast assumes the tag set in initViews is an Int, so every button wired to this
        // listener needs such a tag.
        gcpresenter.makeChoice(v.tag as Int)
    }

    private fun setControlsVisible(visible: Boolean) {
        // The choice buttons are shown exactly when the stake widget and start screen are hidden,
        // and the reverse.
        buttons_layout.setVisibleOrGone(!visible)
        casinoMitaVia.setVisibleOrGone(visible)
        start_screen.setVisibleOrGone(visible)
    }

    override fun reset() {
        super.reset()

        // In restore state the cards and controls on screen are kept rather than cleared back to
        // the start screen.
        if (gcpresenter.isInRestoreState(this)) {
            return
        }

        TransitionManager.beginDelayedTransition(root)
        card_view.clear()
        setControlsVisible(true)
    }

    override fun setInputEnabled(counting: Boolean) {
        super.setInputEnabled(counting)
        // The card view's enabled state follows the same flag that the base class applies to
        // input.
        card_view.isEnabled = counting
    }

    companion object {
        private const val BACKGROUND_IMAGE = "/static/img/android/games/background/calrilor/background.webp"
    }
}
