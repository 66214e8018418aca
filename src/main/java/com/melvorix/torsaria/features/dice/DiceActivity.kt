/*
 * Runs the dice game screen. The roll control sends its value to DicePresenter, and the presenter
 * answers through showResult with a DicePlay. showResult draws both hands of dice and, after a
 * short delay, opens a result dialog with each side's total and either the win amount or a retry
 * line. Only the dialog's OK button closes it, and closing it tells the presenter to finish and
 * then reset the round. The dice layout's own state is stored in the activity's saved Bundle, so
 * recreating the screen keeps the dice on display.
 */
package com.melvorix.torsaria.features.dice

import com.melvorix.torsaria.di.dice.DiceModule
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.dice.presenters.DicePresenter
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_dice_x.*
import com.melvorix.torsaria.features.dice.models.DicePlay
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import resources.LayoutIds
import resources.StringIds
import resources.StyleIds
import io.reactivex.Completable
import org.melvorix.slots.util.TextFormatter
import java.util.concurrent.TimeUnit

class DiceActivity : NewBaseGameWithBonusActivity(), DiceView {

    @InjectPresenter
    lateinit var dicePresenter: DicePresenter

    /**
     * Moxy reaches this through the binder's providePresenter. It hands back the instance already
     * in the field, so the field must be set by then or the lateinit read throws.
     */
    @ProvidePresenter
    fun createDicePresenter(): DicePresenter {
        return dicePresenter
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = dicePresenter

    override fun initViews() {
        super.initViews()
        // Clicks on casinoMitaVia go to onRollClick, which passes the control's current value to
        // the presenter's play.
        casinoMitaVia.setOnButtonClick(this::onRollClick)
    }

    override fun getLayoutId() = LayoutIds.activity_dice_x

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Builds the dice component with a fresh DiceModule and injects this activity's fields
        // through it.
        gamesComponent.createDiceComponent(DiceModule()).inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The dice layout writes into the same Bundle after the base class has written.
        // onRestoreInstanceState reads it back in the same order.
        dice_layout.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        dice_layout.restoreState(savedInstanceState)
    }

    override fun showResult(params: DicePlay) {
        // While the presenter reports a restore, the layout already holds its dice from
        // restoreState, so they are not drawn again. The dialog is still scheduled in either case.
        if (!dicePresenter.isInRestoreState(this)) {
            dice_layout.showPlayerAndDealerDice(params.userDice ?: emptyList(), params.dealerDice ?: emptyList())
        }
        // The result waits DelayToShowDialog on the io scheduler and then moves to the main
        // thread, because the dialog must be built on the UI thread. Errors are only printed.
        val disposable = Observable.just(params)
            .delay(DelayToShowDialog.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> showResultDialog(result)}, Throwable::printStackTrace)
        disposable.addDisposable()
    }

    private fun showResultDialog(result: DicePlay) {
        lockControls()
        val dialogBuilder = AlertDialog.Builder(this, StyleIds.ThemeOverlay_AppTheme_MaterialAlertDialog)
        // 2 - win, 3 - draw, anything else - loss
        val title = when (result.winStatus) {
            2 -> StringIds.win_title
            3 -> StringIds.drow_title
            else -> StringIds.game_bad_luck
        }
        // Sums the faces: for example, [3, 5] gives 8. A null list gives 0.
        val yourTotal = result.userDice?.reduce { accumulator, i ->  accumulator + i} ?: 0
        val dealerTotal = result.dealerDice?.reduce { accumulator, i ->  accumulator + i} ?: 0
        // Builds HTML text with the player's total, a break, the dealer's total, a blank line, and
        // then the outcome line. fromHtml2 below turns this text into styled text.
        val message = StringBuilder().apply {
            append(getString(StringIds.one_x_dice_message_you, yourTotal))
            append("<br>")
            append(getString(StringIds.one_x_dice_message_dealer, dealerTotal))
            append("<br><br>")
            // Any positive winSum shows the bold amount with the currency symbol, whatever
            // winStatus says. A winSum of zero or below shows the retry text instead.
            if (result.winSum > 0.0) {
                append(getString(StringIds.one_x_dice_you_win_message))
                append(" <b>")
                append(formatAmount(result.winSum))
                append(' ')
                append(selectedBalance?.currencySymbol.orEmpty())
                append("</b>")
            } else {
                append(getString(StringIds.game_try_again))
            }
        }.toString()
        // Because the dialog is not cancelable, back presses and outside taps do nothing. Only OK
        // closes it, and the dismiss listener then runs.
        dialogBuilder
            .setTitle(title)
            .setMessage(TextFormatter.fromHtml2(message))
            .setCancelable(false)
            .setPositiveButton(
                StringIds.ok
            ) { dialog, which -> dismissResultDialog(dialog, which) }
            .setOnDismissListener { dialog -> onResultDialogDismissed(dialog) }
        dialogBuilder.show()
    }

    private fun dismissResultDialog(di: DialogInterface, which: Int) {
        di.dismiss()
    }

    private fun onResultDialogDismissed(di: DialogInterface) {
        // finishGame runs before resetGame.
        dicePresenter.finishGame()
        dicePresenter.resetGame()
    }

    private fun onRollClick(button: View) {
        dicePresenter.play(casinoMitaVia.value)
    }

    /**
     * Loads the dice background image from this path into background_image. The returned
     * Completable lets the caller wait for the load to finish.
     */
    override fun loadBackground(): Completable = imageManager.loadImageDisposable(
        "/static/img/android/games/background/dice/background.webp",
        background_image
    )

    companion object {
        // Milliseconds between drawing the dice and opening the result dialog.
        private const val DelayToShowDialog = 900
    }
}
