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
import messages.WarningMessage
import models.UnderAndOverPlay
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import utils.HtmlUtils
import views.UnderAndOverView

import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UnderAndOverActivity : NewBaseGameWithBonusActivity(), UnderAndOverView {

    @Inject
    @InjectPresenter
    lateinit var underAndOverPresenter: UnderAndOverPresenter

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = underAndOverPresenter

    override fun lockInput() {
        super.lockInput()
        // The check boxes are locked and unlocked together with the base class inputs.
        check_box_group.viewEnabled = false
    }

    override fun unlockInput() {
        super.unlockInput()
        check_box_group.viewEnabled = true
    }

    override fun initViews() {
        super.initViews()

        // Errors are only printed, and an error ends this subscription, so later selections stop
        // reaching the presenter.
        addDisposable(
            check_box_group.controlCheckBoxSubject.subscribe(
                { onCheckBoxSelected(it) },
                Throwable::printStackTrace
            )
        )

        casinoMitaVia.setOnButtonClick { onPlayButtonClick(it) }
    }

    private fun onCheckBoxSelected(checkBox: Int) {
        underAndOverPresenter.makeChoice(checkBox)
    }

    private fun onPlayButtonClick(view: View) {
        underAndOverPresenter.makeBet(casinoMitaVia.value)
    }

    override fun getLayoutId(): Int = R.layout.activity_under_and_over_x

    @ProvidePresenter
    fun createPresenter(): UnderAndOverPresenter = underAndOverPresenter

    override fun showPlay(underAndOverPlay: UnderAndOverPlay) {
        // Dice are redrawn only when the play carries them. A null list leaves the previous faces.
        underAndOverPlay.dice?.let {
            dice_layout.setNumbers(it)
        }

        showResult(underAndOverPlay.winSum)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createUnderAndOverComponent(UnderAndOverModule())
            .inject(this)
    }

    override fun showChooseValueMessage() {
        showWarning(WarningMessage(R.string.under_and_over_7_choose_value))
    }

    override fun setCoefficients(coefficient: ArrayList<Float>) {
        check_box_group.setCoef(coefficient, getCoefFormatter())
    }

    /**
     * The sum argument is not read. The dialog is built from the presenter's current play, and
     * nothing is shown when there is none.
     */
    override fun showResult(sum: Float) {
        underAndOverPresenter.getCurrentPlay()?.let {
            val builder = AlertDialog.Builder(this, R.style.ThemeOverlay_AppTheme_MaterialAlertDialog)
            // game status 2 means the bet was won
            val title = getString(if (it.gameStatus == 2) {
                R.string.win_title
            }
            else {
                R.string.game_bad_luck
            })
            val messageBuilder = StringBuilder()
            // A missing or unparseable die counts as 0, so dice ["3", "4"] give 7 and ["5"] gives
            // 5.
            val sumDice = (it.dice?.getOrNull(0)?.toIntOrNull() ?: 0) + (it.dice?.getOrNull(1)?.toIntOrNull() ?: 0)
            messageBuilder.append(getString(R.string.under_and_over_7_message, sumDice))
            // The message is rendered as HTML through HtmlUtils.fromHtml, so line breaks and bold
            // text must be written as tags.
            messageBuilder.append("<br><br>")

            if (it.gameStatus == 2) {
                messageBuilder.append(getString(R.string.one_x_dice_you_win_message))
                messageBuilder.append(" <b>")
                messageBuilder.append(formatSum(it.winSum))
                messageBuilder.append(' ')
                messageBuilder.append(getCurrency())
                messageBuilder.append("</b>")
            }
            else {
                messageBuilder.append(getString(R.string.game_try_again))
            }

            builder.setTitle(title)
                .setMessage(HtmlUtils.fromHtml(messageBuilder.toString()))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, ::dismissDialog)
                .setOnCancelListener(::onResultDialogCancelled)

            // The dialog appears 900 ms after the result. The delay runs on the io scheduler, and
            // the dialog is shown back on the main thread, which Android dialogs require.
            addDisposable(
                Observable.just(builder)
                .delay(900, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showResultDialog, ::logError)
            )
        }
    }

    private fun dismissDialog(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }

    private fun onResultDialogCancelled(dialog: DialogInterface) {
        underAndOverPresenter.onResultDialogDismissed()
    }

    private fun showResultDialog(builder: AlertDialog.Builder) {
        bonusView.setBonusEnabled(false)
        builder.show()
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    override fun loadBackground(): Completable {
        return imageLoader.loadImage(
            "/static/img/android/games/background/under7over/background.webp",
            background_image
        )
    }
}
