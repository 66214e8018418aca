/*
 * Drives the lucky-wheel game screen by turning presenter callbacks into wheel animation,
 * highlighted sections, a free-spin countdown and result dialogs. A spin runs startSpin and then
 * showLoseDialog, which either animates the wheel to the win section or only sets the sections.
 * When the animation ends, the wheel's stop listener asks the presenter to reload and clears the
 * spinning flag. That flag is shared by the stop listener, showLanmeNo and onResume. The countdown
 * subscription lives in timerDisposable and is cleared whenever free play becomes available or the
 * start screen returns.
 */
package com.melvorix.torsaria.features.luckywheel

import com.melvorix.torsaria.di.luckywheel.LuckyWheelModule
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.transition.TransitionManager

import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.luckywheel.presenters.LuckyWheelPresenter

import com.melvorix.torsaria.di.GamesComponent

import com.melvorix.kotlin.delegates.rx.ReDisposable

import io.reactivex.Completable

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_lucky_wheel_x.*

import wheel.WheelListener

import app.factory.luckywheel.ZenviTraView as BonusGameView
import app.luckywheel.LuckyWheelResponse
import com.melvorix.torsaria.features.luckywheel.models.LuckyWheelResponse as WheelModel
import androidx.core.view.ViewCompat
import android.view.View
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.games.R
import org.melvorix.ui_common.utils.SnackbarUtils


import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone

import resources.Drawables
import resources.LayoutIds
import resources.StringIds
import resources.StyleIds


class LuckyWheelActivity : NewBaseGameWithBonusActivity(), LuckyWheelView, BonusGameView {

    /**
     * Moxy fills this field through the generated binder, which casts the presenter it creates and
     * assigns it in bind.
     */
    @InjectPresenter override lateinit var presenter: LuckyWheelPresenter
    @ProvidePresenter fun providePresenter() = presenter

    /**
     * True from startSpin until the wheel's stop listener fires. onResume reads it to report
     * an interrupted spin.
     */
    private var spinning = false

    /**
     * These are fractions of the display width used by adjustWheelLayout. On a display 1080 pixels
     * wide, the cover margin is 35 pixels (35.64 truncated) and the arrow is 172 pixels square.
     */
    private val coverMarginRatio = 0.033
    private val arrowSizeRatio = 0.16
    /**
     * A null value means no countdown is running; showFreeSpinState checks this so that repeated
     * timer updates do not start a second interval.
     */
    private var timerDisposable by ReDisposable(destroyDisposable())

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createLuckyWheelComponent(LuckyWheelModule()).inject(this)
    }

    override fun getLayoutId() = LayoutIds.activity_lucky_wheel_x

    override fun initViews() {
        super.initViews()

        // Clicks are debounced by 500 ms. A click does nothing until the wheel reports that it is
        // ready, so no game request is sent before setup ends.
        spinButton.debounceClick(500L) {
            if (luckyWheel?.isReady() == true) presenter.playGame()
        }

        // When a spin animation ends, the highlighted section reappears and the presenter reloads
        // the wheel. Spinning is cleared so that showLanmeNo may update the button again.
        luckyWheel.setOnStopListener(object : WheelListener {
            override fun stop() {
                luckyWheelActiveSection.setInvisible(false)
                presenter.reloadWheel()
                spinning = false
            }
        })

        // The countdown views stay hidden until startCountdown runs, and the wheel group stays
        // gone until setWheel or showLoseDialog shows it. Margins are set once here.
        timerLabel.setInvisible(true)
        timerLuckyWheel.setInvisible(true)
        adjustWheelLayout()
        wheelGroup.setVisibleOrGone(false)

    }

    /**
     * The spin button is enabled again when the controls unlock, and disabled while they are
     * locked.
     */
    override fun showProgress() {
        super.showProgress()
        spinButton.isEnabled = true
    }

    override fun lockControls() {
        super.lockControls()
        spinButton.isEnabled = false
    }

    override fun startSpin() {
        luckyWheelActiveSection.setInvisible(true)
        luckyWheel.reset()
        spinning = true
    }

    /**
     * A spin result: the wheel starts turning once it has been laid out (it has no size before),
     * then stops at the result's section.
     */
    override fun showBetResult(game: LuckyWheelResponse, windows: Boolean) {
        if (!ViewCompat.isLaidOut(luckyWheel) || luckyWheel.isLayoutRequested) {
            luckyWheel.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so the spin starts only on the first
                    // layout pass and not on every later resize.
                    v.removeOnLayoutChangeListener(this)
                    startSpin()
                    showLoseDialog(game, windows)
                }
            })
        } else {
            startSpin()
            showLoseDialog(game, windows)
        }
    }

    override fun loadBackground(): Completable =
            imageManager.loadImageDisposable(
                    "/static/img/android/games/background/luckywheel/background.webp",
                    backgroundImageView
            )

    override fun showError(error: String) {
        // The error string is passed to the image loader as the background image address. The
        // resulting load is handed to the presenter to track with its loading views.
        presenter.putLoadingViews(imageManager.loadImageDisposable(error, backgroundImageView))
    }

    override fun showLoseDialog(game: LuckyWheelResponse, isFullLoose: Boolean) {
        val response = game

        // The layout change is animated only for a live result; restored state is applied without
        // a transition.
        if (!presenter.isInRestoreState(this))
            TransitionManager.beginDelayedTransition(contentLayout)

        wheelGroup.setVisibleOrGone(true)
        if (response.winSector != 0 && !response.sections.isNullOrEmpty())
            // winSector is one-based and 0 means no winning section. For example, winSector 3
            // with five sections highlights sections[2] and passes size 5.
            response.sections!![response.winSector - 1].let { coef -> luckyWheelActiveSection.setCoefs(response.sections!!.size, coef) }

        // A spinning wheel is stopped at the zero-based win section, with 0 when winSector is 0.
        // A wheel at rest only receives the sections and does not animate.
        when (luckyWheel.isSpinning()) {
            true -> luckyWheel.spinTo(if (response.winSector == 0) 0 else response.winSector - 1)
            false -> luckyWheel.setCoefs(response.sections.orEmpty())
        }
    }

    /**
     * Only the timer and the free-spin count of the response are used; isMoreThanZero is ignored.
     */
    override fun showWinDialog(game: LuckyWheelResponse, isMoreThanZero: Boolean) =
            showFreeSpinState(game.freeBonusTimer, game.freeBonusCount)

    /**
     * A wait of zero means a free spin is available now: fast play is enabled, any countdown is
     * stopped, and the button shows the free-spin count. Any other wait disables fast play and
     * starts a countdown unless one is already running, so a running timer keeps counting from its
     * own start value.
     */
    private fun showFreeSpinState(timeToWait: Long, freeSpins: Int) {
        if (timeToWait == 0L) {
            presenter.isFastPlay = true
            timerDisposable?.dispose()
            timerDisposable = null
            showLanmeNo(freeSpins)
        } else {
            presenter.isFastPlay = false
            if (timerDisposable == null) startCountdown(timeToWait)
        }

    }

    /**
     * The wheel model of this screen's own service carries no drawable sections, so only the
     * group and the free-spin state are shown from it.
     */
    override fun setWheel(response: WheelModel) {
        wheelGroup.setVisibleOrGone(true)
        showFreeSpinState(response.freeBonusTimer, response.freeBonusCount)
    }

    /**
     * This turns the wheel back to the first section; hardStopView uses the same reset.
     */
    override fun resetGame() {
        luckyWheel.spinTo(0)
    }

    override fun hardStopView() = resetGame()

    override fun showStartScreen() {
        // This stops the countdown, but the timer views keep their current visibility.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    override fun closeGame() {
        // This only shows a balance error snackbar; the activity is not finished here.
        SnackbarUtils.showSnackbarRes(this, R.string.get_balance_list_error)
    }

    override fun setButtonEnabled(isEnable: Boolean) {
        // The flag (a bonus is active) picks the halloween arrow and cover.
        if (isEnable) {
            wheelArrow.setImageResource(R.drawable.wheel_arrow_halloween)
            wheelCover.setImageResource(R.drawable.wheel_cover_halloween)
        } else {
            setNormalMode()
        }
    }

    /**
     * Sizes the wheel parts from the display width. The wheel and the active-section overlay get
     * one pixel more margin than the cover, so they sit just inside it.
     */
    private fun adjustWheelLayout() {

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val coverMargin = (displayMetrics.widthPixels * coverMarginRatio).toInt()

        wheelCover.layoutParams.let { it as FrameLayout.LayoutParams }.let {
            it.leftMargin = coverMargin
            it.rightMargin = coverMargin
            wheelCover.requestLayout()
            wheelCover.layoutParams = it
        }

        luckyWheel.layoutParams.let { it as FrameLayout.LayoutParams }.let {
            it.leftMargin = coverMargin + 1
            it.rightMargin = coverMargin + 1
            luckyWheel.requestLayout()
            luckyWheel.layoutParams = it
        }

        luckyWheelActiveSection.layoutParams.let { it as FrameLayout.LayoutParams }.let {
            it.leftMargin = coverMargin + 1
            it.rightMargin = coverMargin + 1
            luckyWheelActiveSection.requestLayout()
            luckyWheelActiveSection.layoutParams = it
        }

        val wheelArrowSize = (displayMetrics.widthPixels * arrowSizeRatio).toInt()

        // The arrow's params are edited in place after requestLayout, so the new size applies on
        // the pending layout pass.
        wheelArrow.apply {
            requestLayout()
            layoutParams.height = wheelArrowSize
            layoutParams.width = wheelArrowSize
        }

    }

    override fun setNormalMode() {
        wheelArrow.setImageResource(Drawables.wheel_arrow)
        wheelCover.setImageResource(Drawables.wheel_cover)
    }

    private fun startCountdown(timeToWait: Long) {

        timerLabel.setInvisible(false)
        timerLuckyWheel.setInvisible(false)

        // The interval ticks every second on the main thread, starting at once, and is limited to
        // timeToWait + 2 ticks (elapsed 0 through timeToWait + 1). With timeToWait 3, the label
        // shows 3, 2, 1 and 0 seconds left. At elapsed 4 the remainder is -1, so fast play turns
        // on, one free spin is offered and the timer is disposed.
        timerDisposable = io.reactivex.Flowable
                .interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .limit(timeToWait + 2)
                .subscribe({ elapsedTime ->
                    val leftTimeToWait = timeToWait - elapsedTime

                    if (leftTimeToWait < 0) {
                        presenter.isFastPlay = true
                        showLanmeNo(1)
                        timerDisposable?.dispose()
                        timerDisposable = null
                    } else {
                        // The remaining seconds are split into hours, minutes and seconds; for
                        // example, 3725 shows as 01 : 02 : 05.
                        val seconds = (leftTimeToWait % 60).toInt()
                        val minutes = (leftTimeToWait / 60 % 60).toInt()
                        val hours = (leftTimeToWait / 3600 % 60).toInt()
                        val timeToWaitString =
                                String.format(Locale.ENGLISH, "%02d : %02d : %02d", hours, minutes, seconds)
                        timerLuckyWheel.text = timeToWaitString
                    }
                }) {
                    // Errors are only printed.
                    it.printStackTrace()
                }

        // The paid-spin label stays until showLanmeNo replaces it.
        spinButton.setText(StringIds.lucky_wheel_spin_for_money)

    }

    private fun showLanmeNo(spins: Int) {
        // This check is skipped during a spin, so the button label and timer views do not change
        // while the wheel turns.
        if (!spinning) {
            timerLabel.setInvisible(true)
            timerLuckyWheel.setInvisible(true)
            spinButton.text = getString(StringIds.lucky_wheel_free_spin_with_count, spins)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The wheel reads its own state from the same bundle that onSaveInstanceState wrote it
        // into.
        luckyWheel.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // If a spin is still marked in progress on resume, the controls are locked and the play
        // action is sent to the presenter again.
        if (spinning) {
            lockControls()
            presenter.onPlayClicked()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        luckyWheel.saveState(outState)
    }

    /**
     * Both kinds of response carry a bonus, which is shown through the same delayed dialog.
     */
    override fun showBalance(luckyWheelResponse: LuckyWheelResponse) = showLastResult(luckyWheelResponse.luckyWheelBonus)

    override fun showAlert(response: WheelModel) = showLastResult(response.luckyWheelBonus)

    private fun showLastResult(bonus: LuckyWheelBonus?) {
        // A missing bonus becomes LuckyWheelBonus.EMPTY. The dialog opens 600 ms later on the main
        // thread. The subscription is added to destroyDisposable so that it is disposed together
        // with the activity's other subscriptions.
        destroyDisposable().add(io.reactivex.Observable.just(bonus ?: LuckyWheelBonus.EMPTY)
                .delay(600, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                        showResultDialog(this, it)
                }, Throwable::printStackTrace))
    }

    companion object {
        private fun showResultDialog(
                activity: LuckyWheelActivity,
                bonus: LuckyWheelBonus?
        ) {

            // The title defaults to a congratulations text and the message to the bonus
            // description. A NOTHING bonus switches both to the bad-luck texts.
            var resultText = activity.getString(StringIds.congratulations)
            var messageText = bonus?.bonusDescription.orEmpty()

            if (bonus?.bonusType == BonusTypeResponse.NOTHING) {
                resultText = activity.getString(StringIds.game_bad_luck)
                messageText = activity.getString(StringIds.game_try_again)
            }

            // The message is rendered as HTML. The dialog can only be closed with its button, and
            // closing it makes the presenter retry its load.
            AlertDialog.Builder(activity, StyleIds.ThemeOverlay_AppTheme_MaterialAlertDialog)
                    .setTitle(resultText)
                    .setMessage(activity.toSpannedHtml(messageText))
                    .setCancelable(false)
                    .setPositiveButton(StringIds.ok, DialogInterface.OnClickListener(::dismissDialog))
                    .setOnDismissListener(DialogInterface.OnDismissListener { onResultDismissed(activity, it) })
                    .show()
        }

        private fun dismissDialog(di: DialogInterface, which: Int) {
            di.dismiss()
        }

        /**
         * This runs on any dismissal; the dialog interface parameter is not used.
         */
        private fun onResultDismissed(activity: LuckyWheelActivity, di: DialogInterface) {
            activity.presenter.retryLoad()
        }
    }

    private fun toSpannedHtml(s: String?): Spanned {
        return when {
            // From API 24 on, the overload that takes a mode is used with legacy mode; older
            // versions use the single-argument call.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
            else -> Html.fromHtml(s)
        }
    }

}
