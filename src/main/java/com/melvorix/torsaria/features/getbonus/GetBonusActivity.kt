/*
 * Hosts a bonus game whose board is a GetBonusWidget built for each result. The play button sends
 * a bet to the presenter, and the presenter answers through the view callbacks below.
 * onBonusResult swaps the preview group for the game container holding a new widget, and
 * hideContent swaps them back. The win, animation, auto-result and dismissal callbacks pass
 * straight to that widget, so they need onBonusResult to have run first. When the end animation
 * finishes, a dialog offers one more attempt, and closing it resets the game and reloads it
 * through the presenter.
 */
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
import app.bonus7.GetBonusResult
import io.reactivex.Completable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.bet2.Bonus
import org.melvorix.ui_common.utils.setVisibleOrGone

class GetBonusActivity : NewBaseGameWithBonusActivity(), NewYearBonusView {

    @InjectPresenter
    override lateinit var presenter: GetBonusPresenter

    /**
     * Assigned only in onBonusResult. The widget calls below throw before that, because the
     * property is lateinit.
     */
    private lateinit var gameWidget: GetBonusWidget

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun initViews() {
        super.initViews()
        // The bet control's button is the only thing in this class that starts a round.
        casinoMitaVia.setOnButtonClick(::onPlayButtonClick)
    }

    override fun getLayoutId(): Int = R.layout.activity_getbonus

    @ProvidePresenter
    fun providePresenter(): GetBonusPresenter {
        return presenter
    }

    override fun onBonusResult(result: GetBonusResult) {
        // A new widget is built each time, so hideContent must clear the container first or
        // widgets would stack.
        gameWidget = GetBonusWidget(this,
            onMakeAction = { index -> presenter.makeAction(index) },
            onEndGame = presenter::updateBonusAmount,
            result = result
        )
        // The preview is hidden and the container is shown before the widget is added, so the two
        // are never visible together.
        findViewById<Group>(R.id.getBonusPreviewGroup).setVisibleOrGone(false)
        findViewById<FrameLayout>(R.id.gameContainer).setVisibleOrGone(true)
        findViewById<FrameLayout>(R.id.gameContainer).addView(gameWidget)
    }

    override fun hideContent() {
        findViewById<FrameLayout>(R.id.gameContainer).removeAllViews()
        // This reverses the three steps of onBonusResult, leaving an empty, hidden container
        // behind the preview.
        findViewById<FrameLayout>(R.id.gameContainer).setVisibleOrGone(false)
        findViewById<Group>(R.id.getBonusPreviewGroup).setVisibleOrGone(true)
    }

    override fun showBonusWin(winSum: Float, bet: Float, gameResult: Int, bonus: Bonus, isLastZenviTra: Boolean) {
        // Only winSum and gameResult reach the widget, and the bet, bonus and flag are ignored
        // here.
        gameWidget.finishCheckBall(winSum, gameResult)
    }

    override fun playEndAnimation() {
        // The finish callback is registered before the animation is applied, so its end is not
        // missed.
        gameWidget.onCheckBallAnimationFinish = { showOneMoreAttemptDialog() }
        gameWidget.applyCheckBallAnimationFinish()
    }

    override fun showAutoGameResult(winSum: Float, bonus: Bonus, isLastZenviTra: Boolean) {
        // An automatic result only resets the widget's finish animation and shows no sum on this
        // screen.
        gameWidget.resetCheckBallAnimationFinish()
    }

    override fun onBonusDismissed(result: GetBonusResult) {
        gameWidget.showCheckBall(result)
    }

    /**
     * Each bet change passes the bet and null to showFinishDialog, with onGameActionFinished as
     * its callback.
     */
    override fun onBetChanged(bet: Float) = showFinishDialog(bet, null) { presenter.onGameActionFinished() }

    override fun showProgress(show: Boolean) {
        findViewById<FrameLayout>(R.id.progress).setVisibleOrGone(show)
    }

    override fun showCancelDialog() {
        // The presenter's cancelPending runs only if the user confirms, and the dialog is added
        // under ConfirmDialogs.TAG.
        ConfirmDialogs.newInstance { presenter.cancelPending() }
            .show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    // The ball board draws from its own resources, so there are no images to load, no gifts to
    // pick and nothing to say when the choices run out.
    override fun bindImageLoader() = Unit

    override fun onNotifyEmpty() = Unit

    override fun setSelectedGift(position: Int) = Unit

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createGetBonusComponent(GetBonusModule())
            .inject(this)
    }

    override fun loadBackground(): Completable {
        // Completes at once, since this screen loads no remote background.
        return Completable.complete()
    }

    private fun onPlayButtonClick(view: View) {
        presenter.makeBet(casinoMitaVia.value)
    }

    private fun showOneMoreAttemptDialog() {
        // The animation callback can arrive after the activity has begun finishing, when a new
        // dialog would have no usable window.
        if (isFinishing) {
            return
        }

        AlertDialog.Builder(this, R.style.ThemeOverlay_AppTheme_MaterialAlertDialog).apply {
            setMessage(R.string.one_more_attempt)
            // Back and outside taps can't close it, so OK is the only way out, and that path
            // always reaches the dismiss listener.
            setCancelable(false)
            setPositiveButton(R.string.ok, ::onDialogOkClick)
            setOnDismissListener(::onOneMoreAttemptDismiss)
            show()
        }
    }

    private fun onDialogOkClick(dialog: DialogInterface, which: Int) {
        // Dismissing here is what fires onOneMoreAttemptDismiss, which sets up the next attempt.
        dialog.dismiss()
    }

    private fun onOneMoreAttemptDismiss(dialogInterface: DialogInterface) {
        // The game state is reset before the active game is reloaded for the extra attempt.
        presenter.resetGame()
        presenter.loadActiveGame(true)
        // The presenter hears that the action finished only after the reload has been requested.
        presenter.onGameActionFinished()
    }
}
