package com.melvorix.torsaria.features.getbonus

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.getbonus.GetBonusModule
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter
import com.melvorix.torsaria.features.getbonus.views.simple.GetBonusWidget
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.getbonus.models.GameResult
import io.reactivex.Completable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.bet2.Bonus as BonusData
import org.melvorix.ui_common.utils.setVisibleOrGone

/**
 * Get-bonus game screen. The game widget is built per result and swapped in place of the preview
 * group.
 */
class GetBonusActivity : NewBaseGameWithBonusActivity(), GetBonusView {

    @InjectPresenter
    override lateinit var presenter: GetBonusPresenter

    /**
     * Assigned only in showGameWidget. Calling startAnimation, updateGameWidget, onGameLost or
     * onGameWon before that throws, because the property is lateinit.
     */
    private lateinit var gameWidget: GetBonusWidget

    override fun onRestartClick() {
        restartGame()
    }

    override fun startAnimation() {
        // The finish callback is registered before checkBall starts, so the end of the animation
        // is not missed.
        gameWidget.setOnCheckBallAnimationFinish { showOneMoreAttemptDialog() }
        gameWidget.checkBall()
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun initViews() {
        super.initViews()
        casinoMitaVia.setOnButtonClick(::onPlayButtonClick)
    }

    override fun getLayoutId(): Int = R.layout.activity_getbonus

    @ProvidePresenter
    fun providePresenter(): GetBonusPresenter {
        return presenter
    }


    override fun showGameWidget(result: GameResult) {
        // A new widget is built each time, so hideGameWidget must clear the container first or
        // widgets would stack.
        gameWidget =
            GetBonusWidget(this, { presenter.onBallSelected(it) }, presenter::endGame, result)
        findViewById<Group>(R.id.getBonusPreviewGroup).setVisibleOrGone(false)
        findViewById<FrameLayout>(R.id.gameContainer).setVisibleOrGone(true)
        findViewById<FrameLayout>(R.id.gameContainer).addView(gameWidget)
    }

    override fun resetBonusState() {
        // Both supertypes declare this member, so the qualified super picks the GetBonusView
        // version.
        super<GetBonusView>.resetBonusState()
    }

    override fun showProgress(show: Boolean) {
        findViewById<FrameLayout>(R.id.progress).setVisibleOrGone(show)
    }

    override fun showRetryDialog() {
        ConfirmDialogs.newInstance { presenter.onRetryConfirmed() }
            .show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createGetBonusComponent(GetBonusModule())
            .inject(this)
    }

    override fun showBonusAmount(amount: Int) {
        super<GetBonusView>.showBonusAmount(amount)
    }

    override fun hideGameWidget() {
        findViewById<FrameLayout>(R.id.gameContainer).removeAllViews()
        findViewById<FrameLayout>(R.id.gameContainer).setVisibleOrGone(false)
        findViewById<Group>(R.id.getBonusPreviewGroup).setVisibleOrGone(true)
    }

    override fun loadBackground(): Completable {
        return Completable.complete()
    }

    override fun updateGameWidget(result: GameResult) {
        gameWidget.update(result)
    }

    private fun onPlayButtonClick(view: View) {
        val bet = casinoMitaVia.value
        presenter.onPlayClick(bet)
    }

    private fun showOneMoreAttemptDialog() {
        // The animation callback can arrive after the activity started finishing. No dialog is
        // built then.
        if (isFinishing) {
            return
        }

        AlertDialog.Builder(this, R.style.ThemeOverlay_AppTheme_MaterialAlertDialog).apply {
            g(R.string.one_more_attempt)
            d(false)
            p(R.string.ok, ::onDialogOkClick)
            n(::onOneMoreAttemptDismiss)
            v()
        }
    }

    /**
     * OK only dismisses the dialog. The follow-up work runs in onOneMoreAttemptDismiss.
     */
    private fun onDialogOkClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onOneMoreAttemptDismiss(dialogInterface: DialogInterface) {
        // Order matters: the extra-attempt flag is already set when resetGame runs.
        presenter.onGameActionFinished()
        presenter.setOneMoreAttempt(true)
        presenter.resetGame()
    }

    override fun onGameLost(bet: Float, bonus: BonusData) {
        gameWidget.showLose()
    }

    override fun onGameWon(bet: Float, winningPercent: Float, bonus: BonusData) {
        gameWidget.showWin(bet)
    }

    override fun onBonusAmount(amount: Float) {
        // No extra data is passed. The game resets once the result is shown.
        showGameResult(amount, null) { presenter.resetGame() }
    }
}
