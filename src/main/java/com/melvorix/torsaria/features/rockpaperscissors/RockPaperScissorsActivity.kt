/*
 * Runs the rock-paper-scissors screen by wiring the bet control, the radio group of choices and
 * the animated game view to RockPaperScissorsPresenter. Whatever the presenter reports back
 * arrives through the RockPaperScissorsView callbacks and is drawn here. A play click reads the
 * checked button, turns it into a numeric choice and passes it with the bet control's value to
 * playGame. Later presenter callbacks update the game view, and showResult opens the finish dialog
 * with onAnimationEnd as its follow-up. setCoefficients reveals the coefficients button and fills
 * the list that its dialog reads.
 */
package com.melvorix.torsaria.features.rockpaperscissors

import com.melvorix.torsaria.di.rockpaperscissors.RockPaperScissorsModule
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.rockpaperscissors.presenters.RockPaperScissorsPresenter
import com.melvorix.torsaria.features.rockpaperscissors.views.RockPaperScissorsGameView
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState as GameResult
import io.reactivex.Completable
import com.melvorix.torsaria.di.GamesComponent
import kotlinx.android.synthetic.main.activity_rock_paper_scissors_x.*
import messages.ResourceMessage
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import res.LayoutIds
import res.StringIds
import res.StyleIds
import app.ui.ids.ViewIds
import rpsmodel.LastPlay
import com.melvorix.torsaria.features.rockpaperscissors.RockPaperScissorsView
import textutils.HtmlUtils

class RockPaperScissorsActivity : NewBaseGameWithBonusActivity(), RockPaperScissorsView{
    /**
     * Moxy fills this through the presenter binder, but providePresenter returns this same field,
     * so Dagger injection has to have set it before Moxy asks for the presenter.
     */
    @InjectPresenter lateinit var rockPaperScissorsPresenter: RockPaperScissorsPresenter
    /**
     * Holds the latest coefficients in win, draw, lose order, matching how showCoefficientsDialog
     * reads indexes 0, 1 and 2. It stays empty until the presenter sends values.
     */
    private val coefficientList: ArrayList<Float> = ArrayList()

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createRockPaperScissorsComponent(RockPaperScissorsModule()).inject(this)
    }

    override fun initViews() {
        super.initViews()
        // Stays hidden until setCoefficients delivers values, so the dialog is not offered before
        // any arrive.
        coefButton.visibility = View.GONE
        coefButton.setOnClickListener { showCoefficientsDialog() }
        casinoMitaVia.setOnButtonClick { onPlayClick() }
        // Actions from the game view are passed straight to the presenter, with no handling in the
        // activity.
        game_view.setListener(object : RockPaperScissorsGameView.Listener {
            override fun onAction()
            {
                rockPaperScissorsPresenter.onAction()
            }
        })
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*>
    {
        return rockPaperScissorsPresenter
    }

    @ProvidePresenter
    fun providePresenter(): RockPaperScissorsPresenter {
        return rockPaperScissorsPresenter
    }

    override fun stopImmediate(lastPlayerChoice: Int, lastCompChoice: Int) {
        // Puts the game view directly into the final state for both choices, whereas stopPlaying
        // calls showResult on the game view.
        game_view.updateState(lastPlayerChoice, lastCompChoice)
    }

    override fun showProgress() {
        super.showProgress()
        setRadioGroupEnabled(true)
    }

    override fun lockControls() {
        super.lockControls()
        // Locking also disables every choice button, so the pick cannot change while a round is
        // running.
        setRadioGroupEnabled(false)
    }

    override fun stopPlaying(lastPlayerChoice: Int, lastCompChoice: Int) {
        game_view.showResult(lastPlayerChoice, lastCompChoice)
    }

    override fun setCoefficients(coefficients: ArrayList<Float>) {
        coefButton.visibility = View.VISIBLE
        // Clearing first makes each call replace the list rather than append to it, so only the
        // newest set is kept.
        coefficientList.clear()
        coefficientList.addAll(coefficients)
    }

    override fun showResult(lastPlayerChoice: Int, lastCompChoice: Int, lastPlay: LastPlay) {
        game_view.updateState(lastPlayerChoice, lastCompChoice)
        // Status 2 maps to a win and 3 to a loss. Any other value, for example 1, is shown as a
        // draw.
        showFinishDialog(lastPlay.winSum, when {
            lastPlay.gameStatus == 2 -> GameResult.WIN
            lastPlay.gameStatus == 3 -> GameResult.LOSE
            else -> GameResult.DRAW
        }) { rockPaperScissorsPresenter.onAnimationEnd() }
    }

    override fun startPlaying() {
        game_view.reset()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_rock_paper_scissors_x
    }

    override fun loadBackground(): Completable {
        // There is no background to load, so the Completable finishes at once.
        return Completable.complete()
    }

    private fun onPlayClick() {
        // The bet control's current value is sent to playGame as the balance bill id.
        val balanceBillId = casinoMitaVia.value
        val playerChoice = getChoiceFromButton(findViewById<RadioGroup>(ViewIds.radioGroup).checkedRadioButtonId)
        // A choice of -1 means no button is checked, so the user gets a prompt instead of a bet.
        if (playerChoice > 0)
            rockPaperScissorsPresenter.playGame(balanceBillId, playerChoice)
        else
            showMessage(ResourceMessage(StringIds.rock_paper_scissors_choose_value))
    }

    // Maps the checked radio button to the choice code sent to the presenter, -1 if none is checked
    private fun getChoiceFromButton(buttonId: Int): Int = when (buttonId) {
        ViewIds.stone -> 1
        ViewIds.scissors -> 2
        ViewIds.paper -> 3
        else -> -1
    }

    private fun setRadioGroupEnabled(isEnabled: Boolean) {
        // The loop toggles every child of the group, so all choice buttons follow the same enabled
        // state.
        for (i in 0 until findViewById<RadioGroup>(ViewIds.radioGroup).childCount) {
            findViewById<RadioGroup>(ViewIds.radioGroup).getChildAt(i).isEnabled = isEnabled
        }
    }

    private fun showCoefficientsDialog() {
        // All three entries are needed; with fewer, the click does nothing.
        if (coefficientList.size < 3) {
            return
        }
        // Example: with [1.9, 1.0, 0.0], the dialog shows three lines: the win, drow and lose
        // labels followed by bold x1.9, x1.0 and x0.0.
        val message = "${getString(StringIds.win)} " + "<b>x${coefficientList[0]}</b>" + "<br>" + "${getString(StringIds.drow)} " +
                "<b>x${coefficientList[1]}</b>" + "<br>" + "${getString(StringIds.lose)} " + "<b>x${coefficientList[2]}</b>"
        // The HTML string is converted to styled text so the bold tags and line breaks render; the
        // OK button only dismisses the dialog.
        AlertDialog.Builder(this, StyleIds.ThemeOverlay_AppTheme_MaterialAlertDialog)
            .setTitle(getString(StringIds.coefficients))
            .setMessage(HtmlUtils.fromHtml(message))
            .setPositiveButton(StringIds.ok) { di, _ -> di.dismiss()  }
            .show()
    }
}
