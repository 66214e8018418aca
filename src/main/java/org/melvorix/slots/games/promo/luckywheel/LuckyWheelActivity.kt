/*
 * Runs the lucky-wheel bonus screen. It sizes the wheel, its cover and its arrow from the screen
 * width, turns spin-button clicks into presenter spins, and draws each wheel response the
 * presenter sends back. setWheel either stops a spinning wheel on the won sector or just loads the
 * sectors, and then either allows the free bonus or starts a one-second countdown. When the wheel
 * stops, its listener hides the highlighted section and asks the presenter to restore state.
 * showAlert shows one dialog per bonus, and closing a dialog asks the presenter to refresh the
 * wheel.
 */
package org.melvorix.slots.games.promo.luckywheel

import android.os.Bundle
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.jakewharton.rxbinding.view.RxView
import com.garretia.utilities.rx.toRxJava1Completable
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.luckywheel.LuckyWheelModule
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.luckywheel.models.LuckyWheelResponse
import com.melvorix.torsaria.features.mivevan.views.MiveVanEngineListener
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.setVisibleOrInvisible
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_lucky_wheel_slot.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.di.luckywheel.DaggerLuckyWheelComponent
import org.melvorix.slots.util.ColorUtils
import org.melvorix.slots.util.StringUtils
import rx.Completable
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Moxy view for the wheel. providePresenter returns the presenter field itself, so that field must
 * be assigned before Moxy asks for it, or the lateinit read throws.
 */
class LuckyWheelActivity : NewBaseGameWithBonusActivity(), LuckyWheelView {
    override fun getLayoutId(): Int = R.layout.activity_lucky_wheel_slot

    @Suppress("MemberVisibilityCanPrivate")
    @InjectPresenter
    override lateinit var presenter: LuckyWheelPresenter

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    /**
     * Both values are fractions of the screen width. On a 1080 px screen, 1080 × 0.033 = 35.64
     * truncates to a 35 px cover margin, the wheel margin becomes 36 px, and 1080 × 0.16 = 172.8
     * gives a 172 px arrow.
     */
    private val coverMarginRatio = 0.033
    private val arrowSizeRatio = 0.16

    /**
     * A non-null value means a countdown is running, and setWheel checks this so it doesn't start
     * a second timer.
     */
    private var timerSubscription: Disposable? = null
    private var alertSubscription: Disposable? = null

    override fun initViews() {
        super.initViews()
        applyBackgroundColor()

        // throttleFirst keeps only the first tap in each 500 ms window. canSpin also blocks taps
        // while the wheel is already turning.
        RxView.clicks(spin_button)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { if (luckyWheel.canSpin()) presenter.spin() },
                { it.printStackTrace() }
            )

        // Called when the spin animation ends. The highlighted sector shown by startSpin is hidden
        // again here.
        luckyWheel.setOnStopListener(object : MiveVanEngineListener {
            override fun stop() {
                luckyWheelActiveSection.setVisibleOrInvisible(false)
                presenter.restoreState()
            }
        })

        // The container stays visible until timerTo hides it for a countdown, and
        // showFreeSpinCount shows it again.
        timer_container.setVisibleOrInvisible(true)

        adjustWheelLayout()

        // The wheel stays hidden until the first setWheel call makes it visible.
        wheelGroup.setVisibleOrGone(false)
    }

    private fun adjustWheelLayout() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        var cover = (metrics.widthPixels * coverMarginRatio).toInt()
        val coverLayoutParams = wheelCover.layoutParams as FrameLayout.LayoutParams
        coverLayoutParams.leftMargin = cover
        coverLayoutParams.rightMargin = cover
        wheelCover.requestLayout()
        wheelCover.layoutParams = coverLayoutParams

        // the wheel and its active section sit one pixel further inside than the cover
        cover += 1

        val wheelLayoutParams = luckyWheel.layoutParams as FrameLayout.LayoutParams
        wheelLayoutParams.leftMargin = cover
        wheelLayoutParams.rightMargin = cover
        luckyWheel.requestLayout()
        luckyWheel.layoutParams = wheelLayoutParams

        val activeSectionLayoutParams = luckyWheelActiveSection.layoutParams as FrameLayout.LayoutParams
        activeSectionLayoutParams.leftMargin = cover
        activeSectionLayoutParams.rightMargin = cover
        luckyWheelActiveSection.requestLayout()
        luckyWheelActiveSection.layoutParams = activeSectionLayoutParams

        val arrowSize = (metrics.widthPixels * arrowSizeRatio).toInt()

        wheelArrow.requestLayout()
        wheelArrow.layoutParams.height = arrowSize
        wheelArrow.layoutParams.width = arrowSize
    }

    @Suppress("RedundantVisibilityModifier")
    @ProvidePresenter
    public fun providePresenter(): LuckyWheelPresenter = presenter

    override fun setWheel(response: LuckyWheelResponse) {
        // Appearance changes are animated only outside a state restore, so a restored screen
        // doesn't replay the transition.
        if (!presenter.isInRestoreState(this)) {
            TransitionManager
                .beginDelayedTransition(contentLayout)
        }
        wheelGroup.setVisibleOrGone(true)
        val sections = response.sections
        // winSector is 1-based and 0 means no winning sector. For example, winSector 3 with 8
        // sections picks sections[2] and highlights it out of 8.
        if (response.winSector != 0 && !sections.isNullOrEmpty()) {
            val bonus = sections[response.winSector - 1]
            luckyWheelActiveSection
                .setCoefs(sections.size, bonus)
        }
        // A spinning wheel is brought to rest on the won index, or on index 0 when there is no
        // win. An idle wheel only gets its sectors replaced.
        if (luckyWheel.isSpinning()) {
            luckyWheel.stopAt(if (response.winSector == 0) 0 else response.winSector - 1)
        } else {
            luckyWheel.setCoefs(response.sections ?: emptyList())
        }

        // A timer of 0 means the free bonus is available. Any other value is the number of seconds
        // left, one per interval tick.
        if (response.freeBonusTimer == 0L) {
            presenter.setBonusAllowed(true)
            timerSubscription?.dispose()
            timerSubscription = null
            showFreeSpinCount(response.freeBonusCount)
        } else {
            presenter.setBonusAllowed(false)
            // A countdown that is already running is kept, so repeated responses don't restart it.
            if (timerSubscription == null) {
                timerTo(response.freeBonusTimer)
            }
        }
    }

    private fun timerTo(timeLeft: Long) {
        timer_container.setVisibleOrInvisible(false)
        // Tick 0 fires at once and then once per second on the main thread. take(timeLeft + 2)
        // lets the tick count reach -1 left. With timeLeft 3, ticks 0 to 3 show 3, 2, 1, 0, and
        // tick 4 gives -1, which allows the bonus and shows a count of 1.
        timerSubscription = Flowable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .onBackpressureDrop()
            .take(timeLeft + 2)
            .subscribe({ tick ->
                val calcTimeLeft = timeLeft - tick
                if (calcTimeLeft < 0) {
                    presenter.setBonusAllowed(true)
                    showFreeSpinCount(1)
                    timerSubscription?.dispose()
                    timerSubscription = null
                    return@subscribe
                }
                // For example, 3725 seconds left displays as "01 : 02 : 05".
                val sec = (calcTimeLeft % 60).toInt()
                val min = (calcTimeLeft / 60 % 60).toInt()
                val hour = (calcTimeLeft / 3600 % 60).toInt()
                val timerText = timerLuckyWheel
                timerText.text = String.format(Locale.ENGLISH, "%02d : %02d : %02d", hour, min, sec)
            }, Throwable::printStackTrace)

        // The button offers a paid spin while the countdown runs. showFreeSpinCount puts the
        // free-spin text back.
        spin_button.setText(R.string.lucky_wheel_spin_for_money)
    }

    private fun showFreeSpinCount(i: Int) {
        timer_container.setVisibleOrInvisible(true)
        spin_button.text = getString(R.string.lucky_wheel_free_spin_with_count, i)
    }

    override fun startSpin() {
        // The highlighted sector is visible only during a spin, and the stop listener hides it.
        luckyWheelActiveSection.setVisibleOrInvisible(true)
        luckyWheel.spin()
    }

    override fun startGame() {
        super.startGame()
        // The button stays disabled between startGame and finishGame, so no second spin can be
        // started in that time.
        spin_button.isEnabled = false
    }

    override fun finishGame() {
        super.finishGame()
        spin_button.isEnabled = true
    }

    override fun hardStopView() {
        // Stops the wheel on the first sector whatever the result.
        luckyWheel.stopAt(0)
    }

    override fun showAlert(lastResponse: LuckyWheelResponse) {
        // Every bonus is delayed by the same 600 ms, so their dialogs arrive together rather than
        // spaced out. Each dialog is shown on the main thread.
        alertSubscription = Observable.fromIterable(lastResponse.luckyWheelBonus)
            .delay(600, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bonus ->
                var isWin = true

                var title = getString(R.string.congratulations)
                // A null bonus gets an empty message and is still shown as a win.
                var message: String? = bonus?.bonusDescription.orEmpty()

                // A NOTHING bonus turns the dialog into a try-again message with the WRONG image.
                if (bonus?.bonusType == LuckyWheelBonusType.NOTHING) {
                    isWin = false
                    title = getString(R.string.lucky_wheel_unfortune)
                    message = getString(R.string.one_x_dice_try_again)
                }

                MessageDialog.newInstance(
                    headerText = title,
                    contentText = StringUtils.toSpanned(message),
                    positiveButtonText = getString(R.string.close_window),
                    statusImage = if (isWin) MessageDialog.StatusImage.DONE else MessageDialog.StatusImage.WRONG,
                    closeClick = { presenter.refreshWheel() }
                ).show(supportFragmentManager, MessageDialog.TAG)
            }, Throwable::printStackTrace)
    }

    override fun showInsufficientFundsDialog(message: String) {
        MessageDialog.newInstance(
            contentText = StringUtils.toSpanned(message),
            positiveButtonText = getString(R.string.replenish),
            cancelable = true,
            statusImage = MessageDialog.StatusImage.WRONG,
            registrationClick = {
                paymentNavigator().openPaymentActivity(this)
            }).show(supportFragmentManager, MessageDialog.TAG)
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the wheel when the screen comes back, unless a spin is in progress, so a running
        // spin isn't overwritten by fresh sectors.
        if (!luckyWheel.isSpinning()) presenter.loadWheel()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The wheel view keeps its own state in the bundle, written by onSaveInstanceState below.
        luckyWheel.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        luckyWheel.saveState(outState)
    }

    /**
     * Loads the background image into backgroundImageView and converts the result to an RxJava 1
     * Completable, which is the type this override returns.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    override fun loadBackground(): Completable =
        imageManager()
            .loadImageRx(BACKGROUND_IMAGE_URL, backgroundImageView)
            .toRxJava1Completable()

    private fun applyBackgroundColor() {
        // The same secondary background color is applied to the game container, if present, and to
        // the status bar.
        val color = ColorUtils.getAppColor(R.color.backgroundSecondary)
        gameContainer()?.setBackgroundColor(color)
        window.statusBarColor = color
    }

    override fun showBonusesWithSelection(
        bonuses: MutableList<LuckyWheelBonus>,
        luckyWheelBonus: LuckyWheelBonus,
        type: TorsaRiaType
    ) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing both streams stops pending dialogs and timer ticks from touching views after
        // the activity is destroyed.
        alertSubscription?.dispose()
        timerSubscription?.dispose()
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Builds a lucky-wheel component from a new module and the application's app module, then
        // injects this activity.
        DaggerLuckyWheelComponent.builder()
            .luckyWheelModule(LuckyWheelModule())
            .gamesModule(ApplicationLoader.instance.appModule())
            .build()
            .injectLuckyWheelActivity(this)
    }

    companion object {
        /**
         * A relative path that imageManager loads into the background view.
         */
        private const val BACKGROUND_IMAGE_URL = "/static/img/android/games/background/luckywheel/background.webp"
    }

}
