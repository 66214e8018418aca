/*
 * Screen for the under-and-over-7 dice game. It sends check box choices and play taps with the
 * current bet to the presenter. The presenter calls showPlayResult, which sets the dice and builds
 * a win or loss dialog from the presenter's last response. That dialog appears 900 ms later on the
 * main thread. Closing it with OK or cancelling it resets the game through the presenter.
 */
package com.melvorix.torsaria.features.underandover

import com.melvorix.torsaria.di.underandover.UnderAndOverModule
import android.content.DialogInterface
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.underandover.presenters.UnderAndOverPresenter

import com.melvorix.torsaria.di.GamesComponent
import games.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_under_and_over_x.*
import app.errors2.StatusCodeError
import app.games.response.SpinResponse
import androidx.core.text.HtmlCompat
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import views.GamesView

import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UnderAndOverActivity : NewBaseGameWithBonusActivity(), GamesView {

    @Inject
    @InjectPresenter
    lateinit var underAndOverPresenter: UnderAndOverPresenter

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = underAndOverPresenter

    /**
     * Besides the base controls, this stops the player from changing the chosen option while a
     * round is running.
     */
    override fun lockControls() {
        super.lockControls()
        check_box_group.setViewEnabled(false)
    }

    override fun showProgress() {
        super.showProgress()
        check_box_group.setViewEnabled(true)
    }

    override fun initViews() {
        super.initViews()

        // Each selection is forwarded to the presenter. Errors are only printed, and the
        // subscription is registered through addDisposable.
        check_box_group.controlCheckBoxSubject.subscribe(
            { onCheckBoxSelected(it) },
            Throwable::printStackTrace
        ).addDisposable()

        casinoMitaVia.setOnButtonClick { onPlayButtonClick(it) }
    }

    private fun onCheckBoxSelected(checkBox: Int) {
        underAndOverPresenter.onCheckBoxChanged(checkBox)
    }

    private fun onPlayButtonClick(view: View) {
        // Plays with the bet amount currently held by the casinoMitaVia view.
        underAndOverPresenter.play(casinoMitaVia.value)
    }

    override fun getLayoutId(): Int = R.layout.activity_under_and_over_x

    /**
     * Moxy gets the presenter from here instead of building one, so injectDependencies must have
     * filled the lateinit field first, or this throws.
     */
    @ProvidePresenter
    fun createPresenter(): UnderAndOverPresenter = underAndOverPresenter

    override fun showPlayResult(underAndOverPlay: SpinResponse) {
        // rS carries the dice faces as strings.
        dice_layout.setNumbers(underAndOverPlay.rS)

        showResult(underAndOverPlay.sumWin)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createUnderAndOverComponent(UnderAndOverModule())
            .inject(this)
    }

    override fun showChooseValueMessage() {
        showError(StatusCodeError(R.string.under_and_over_7_choose_value))
    }

    override fun setCoefficients(coefficient: ArrayList<Float>) {
        check_box_group.setCoef(coefficient, stringsManager)
    }

    private fun showResult(sum: Float) {
        // When the presenter has no last response, no dialog is shown.
        underAndOverPresenter.getLastResponse()?.let {
            val builder = AlertDialog.Builder(this, R.style.ThemeOverlay_AppTheme_MaterialAlertDialog)
            // game status 2 means the bet was won
            val title = getString(if (it.gameState == 2) {
                R.string.win_title
            }
            else {
                R.string.game_bad_luck
            })
            val messageBuilder = StringBuilder()
            // Adds the first two dice. For example, ["3","5"] gives 8. A missing or non-numeric
            // entry counts as 0.
            val sumDice = (it.rS.getOrNull(0)?.toIntOrNull() ?: 0) + (it.rS.getOrNull(1)?.toIntOrNull() ?: 0)
            messageBuilder.append(getString(R.string.under_and_over_7_message, sumDice))
            // The message is rendered as HTML through HtmlCompat.fromHtml, so line breaks and bold
            // text must be written as tags.
            messageBuilder.append("<br><br>")

            if (it.gameState == 2) {
                messageBuilder.append(getString(R.string.one_x_dice_you_win_message))
                messageBuilder.append(" <b>")
                messageBuilder.append(MoneyFormatter.formatAmount(it.sumWin.floatToDouble()))
                messageBuilder.append(' ')
                messageBuilder.append(currencySymbol)
                messageBuilder.append("</b>")
            }
            else {
                messageBuilder.append(getString(R.string.game_try_again))
            }

            // The dialog cannot be dismissed by touching outside it, but both the OK button and
            // the cancel listener call resetGame.
            builder.setTitle(title)
                .setMessage(HtmlCompat.fromHtml(messageBuilder.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, ::dismissDialog)
                .setOnCancelListener(::onResultDialogCancelled)

            // The builder is emitted after 900 ms on the io scheduler, then shown on the main
            // thread, where dialogs must be created.
            Observable.just(builder)
                .delay(900, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showResultDialog, ::logError)
                .addDisposable()
        }
    }

    private fun dismissDialog(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        underAndOverPresenter.resetGame()
    }

    private fun onResultDialogCancelled(dialog: DialogInterface) {
        underAndOverPresenter.resetGame()
    }

    private fun showResultDialog(builder: AlertDialog.Builder) {
        // Turns the bonus off while the result dialog is on screen. This method does not turn it
        // back on.
        setBonusEnabled(false)
        builder.show()
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    override fun loadBackground(): Completable {
        // Loads the remote background image into background_image and exposes the load as a
        // Completable.
        return imageManager.loadImageDisposable(
            "/static/img/android/games/background/under7over/background.webp",
            background_image
        )
    }
}
