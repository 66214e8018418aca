/*
 * Runs the lucky wheel game screen: it wires the spin button, the wheel's stop listener and the
 * result dialog's buttons to LuckyWheelPresenter, and draws whatever the presenter sends back. A
 * result reaches showBetResult, which waits until the wheel has a layout and then calls
 * showLoseDialog to show the wheel group and either spin to the won sector or load the section
 * coefficients. When the spin ends, the stop listener reveals the highlighted section and asks the
 * presenter to reload the wheel. showWinDialog picks between a free-spin label and a countdown
 * held in timerDisposable, which showStartScreen disposes. showBalance opens the prize dialog
 * after a short delay and tells the presenter which bonus to save.
 */
package com.melvorix.torsaria.features.luckywheel

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager

import app.factory.luckywheel.ZenviTraView
import app.di.providers.LuckyWheelGameConfig
import com.melvorix.torsaria.di.GamesComponent
import app.luckywheel.LuckyWheelResponse
import app.args.delegate.FragmentIntArgument
import app.rx.utils.DisposableProperty

import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.luckywheel.presenters.LuckyWheelPresenter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_lucky_wheel_x.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import mvp.findRouter

import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.Timeout
import common.model.defaultString
import org.melvorix.ui_common.utils.onNeutralResult
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog

import res.R

import java.util.Locale
import java.util.concurrent.TimeUnit
import wheel.WheelListener

class LuckyWheelFragment : BaseCasinoBonusFragment(), ZenviTraView {

    /**
     * Used by providePresenter, so injectDependencies must fill it before Moxy asks for the
     * presenter, or the lateinit access throws.
     */
    @Inject
    lateinit var luckyWheelPresenterFactory: GamesComponent.LuckyWheelPresenterFactory

    /**
     * Filled by the generated presenters binder with the instance from providePresenter, and also
     * returned as the bonus presenter.
     */
    @InjectPresenter
    override lateinit var presenter: LuckyWheelPresenter

    // Fractions of the screen width used for the wheel margins and the arrow size
    private val sideMarginRatio = 0.033
    private val arrowSizeRatio = 0.16

    /**
     * A non-null value means a countdown is running; showWinDialog checks this so repeated
     * responses never start a second timer.
     */
    private var timerDisposable: Disposable? by DisposableProperty(destroyDisposables)

    // The wheel id the screen was opened with (LuckyWheelScreen passes it).
    private var gameType: Int by FragmentIntArgument("lucky_wheel_game_type")

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    @ProvidePresenter
    fun providePresenter(): LuckyWheelPresenter = luckyWheelPresenterFactory.create(findRouter())

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent
                .plus(LuckyWheelGameConfig())
                .inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_lucky_wheel_x

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On first creation the bundle is null and there is no saved wheel state to restore.
        if (savedInstanceState == null) return
        luckyWheel.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The synthetic view can be null once the view is gone, and then no wheel state is saved.
        luckyWheel?.saveState(outState)
    }

    override fun resetGame() {
        luckyWheel.spinTo(0)
    }

    /**
     * Starts the background image through the presenter but completes at once, so loading never
     * waits for the image.
     */
    override fun loadingSource(): Completable {
        presenter.setBackgroundImage()
        return Completable.complete()
    }

    override fun onResume() {
        super.onResume()
        presenter.onPlayClicked()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        gameBalanceView.start()

        // Taps closer than 500 ms apart are throttled, and a play request goes out only when the
        // wheel reports ready, so a null wheel or a wheel that is not ready ignores the tap.
        spinButton.setThrottledClick(Timeout.TIMEOUT_500) {
            if (luckyWheel?.isReady() == true) {
                presenter.playGame()
            }
        }

        // showActiveSection hides the highlight before each result, and this is where it becomes
        // visible again once the spin animation stops.
        luckyWheel.setOnStopListener(object : WheelListener {
            override fun stop() {
                luckyWheelActiveSection.visibility = View.VISIBLE
                presenter.reloadWheel()
            }
        })
        // The timer views stay hidden until startTimer runs, and the wheel group stays gone until
        // showLoseDialog; the margins are sized while it is hidden.
        timerLabel.visibility = View.INVISIBLE
        timerLuckyWheel.visibility = View.INVISIBLE
        adjustWheelMargins()
        wheelGroup.visibility = View.GONE

        // The result dialog from showBalance uses this request key: its neutral button (OK or
        // Continue) retries the load, and its positive button (Activate) loads the game type.
        onNeutralResult(REQUEST_TRY_AGAIN) {
            presenter.retryLoad()
        }

        onPositiveResult(REQUEST_TRY_AGAIN) {
            presenter.loadGameType()
        }
    }

    override fun lockControls() {
        super.lockControls()
        spinButton.isEnabled = false
    }

    override fun showProgress() {
        super.showProgress()
        // Turns the spin button back on after lockControls disabled it.
        spinButton.isEnabled = true
    }

    override fun showError(url: String) {
        // The presenter keeps the image-load disposable so it can be tracked together with the
        // other loading views.
        presenter.putLoadingViews(imageManager.loadImageDisposable(url, backgroundImageView))
    }

    override fun setButtonEnabled(isHalloween: Boolean) {
        // Only the arrow and cover drawables change; the flag picks the halloween variant or the
        // regular one.
        wheelArrow.setImageResource(if (isHalloween) R.drawable.wheel_arrow_halloween else R.drawable.wheel_arrow)
        wheelCover.setImageResource(if (isHalloween) R.drawable.wheel_cover_halloween else R.drawable.wheel_cover)
    }

    override fun showBalance(lastResponse: LuckyWheelResponse) {
        // The dialog appears 600 ms after the call, on the main thread, and addDisposable owns the
        // subscription.
        Observable.just(lastResponse.luckyWheelBonus)
                .delay(600L, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ gameBonus ->
                    var title = getString(R.string.congratulations)
                    // These defaults cover any other bonus type: a congratulations title, the
                    // bonus description, no positive button and an OK neutral button.
                    var message: String? = gameBonus?.bonusDescription
                    var dialogButton = String.defaultString()
                    var otherButton = getString(R.string.ok)

                    when(gameBonus?.bonusType) {
                        // These three bonus types get Activate and Continue buttons, and the bonus
                        // is saved under its own gameTypeId.
                        BonusTypeResponse.FREE_BET,
                        BonusTypeResponse.RETURN_HALF,
                        BonusTypeResponse.DOUBLE_BONUS -> {
                            dialogButton = getString(R.string.activate)
                            otherButton = getString(R.string.continue_action)
                            lastResponse.luckyWheelBonus?.let { bonus ->
                                presenter.saveGameBonus(bonus.gameTypeId, bonus)
                            }
                        }
                        BonusTypeResponse.NOTHING -> {
                            title = getString(R.string.game_bad_luck)
                            message = getString(R.string.game_try_again)

                            // Every result that is not one of the bonus types above saves -1 in
                            // place of a game type id.
                            presenter.saveGameBonus(-1)
                        }
                        else -> presenter.saveGameBonus(-1)
                    }

                    // Converting the HTML and calling toString drops the markup, and a null
                    // message becomes an empty string.
                    MessageDialog.show(title,
                                       fromHtml(message.orEmpty()).toString(),
                                       childFragmentManager,
                                       REQUEST_TRY_AGAIN,
                                       dialogButton,
                                       neutralText = otherButton)
                }, Throwable::printStackTrace)
                .also(::addDisposable)
    }

    override fun showWinDialog(response: LuckyWheelResponse, isRestored: Boolean) {
        // A zero timer turns on fast play and shows the free-spin count. Any other value turns
        // fast play off and counts down that many seconds, unless a countdown is already running.
        if (response.freeBonusTimer == 0L) {
            presenter.isFastPlay = true
            if (!isRestored) {
                showStartScreen()
            }
            updateSpinButton(response.freeBonusCount, isRestored)
        } else {
            presenter.isFastPlay = false
            if (timerDisposable == null) startTimer(response.freeBonusTimer, isRestored)
            spinButton.setText(R.string.lucky_wheel_spin_for_money)
        }
    }

    override fun showLoseDialog(response: LuckyWheelResponse, isRestored: Boolean) {
        // The visibility change is animated only outside a restore, so a restored screen appears
        // without a transition.
        if (!presenter.isInRestoreState(this)) {
            TransitionManager.beginDelayedTransition(contentLayout)
        }
        wheelGroup.visibility = View.VISIBLE

        // winSector is 1-based, and 0 means no sector won. For example, winSector 3 with eight
        // sections highlights sections[2] and spins to index 2.
        if (response.winSector != 0) {
            val coefs = response.sections

            if (!coefs.isNullOrEmpty()) {
                val selectedSector = coefs[response.winSector - 1]
                luckyWheelActiveSection.setCoefs(coefs.size, selectedSector)
            }
        }

        // A spinning wheel is stopped at the won index, or at 0; a wheel that is not spinning only
        // gets its sections, with an empty list when they are null.
        if(luckyWheel.isSpinning()){
            luckyWheel.spinTo(if (response.winSector != 0) response.winSector - 1 else 0)
        } else{
            luckyWheel.setCoefs(response.sections ?: emptyList())
        }
    }

    override fun showBetResult(response: LuckyWheelResponse, isRestored: Boolean) {
        // The wheel needs its size before it can draw a result. Without a layout, or with one
        // pending, the work waits for the next layout change, and the listener removes itself so
        // it runs only once.
        if (!ViewCompat.isLaidOut(luckyWheel) || luckyWheel.isLayoutRequested) {
            luckyWheel.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    showActiveSection()
                    showLoseDialog(response, isRestored)
                }
            })
        } else{
            showActiveSection()
            showLoseDialog(response, isRestored)
        }
    }

    fun showActiveSection() {
        // Hides the highlight and resets the wheel before a new result; the stop listener shows
        // the highlight again.
        luckyWheelActiveSection.setInvisible(true)
        luckyWheel.reset()
    }

    override fun showStartScreen() {
        // Clearing the field lets showWinDialog start a new countdown later.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    override fun closeGame() {
        SnackbarUtils.showSnackbarRes(requireActivity(), R.string.get_balance_list_error)
    }

    /**
     * During a restore the timer views keep their current visibility. A count of 2 yields the
     * free-spin string with 2, and a count of 0 or less yields spin for money.
     */
    private fun updateSpinButton(freeBetCount: Int, isRestored: Boolean) {
        if (!isRestored) {
            timerLabel.visibility = View.INVISIBLE
            timerLuckyWheel.visibility = View.INVISIBLE
        }
        if (freeBetCount > 0) {
            spinButton.text = getString(R.string.lucky_wheel_free_spin_with_count, freeBetCount)
        } else {
            spinButton.setText(R.string.lucky_wheel_spin_for_money)
        }
    }

    private fun fromHtml(value: String?): Spanned = when {
        // Uses FROM_HTML_MODE_LEGACY from API 24 (N) onward and the one-argument overload on older
        // versions.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
        else -> Html.fromHtml(value)
    }

    /**
     * For a 1080 px wide screen the cover margin is 35 (1080 × 0.033 = 35.64, truncated), the
     * wheel and active section margins are 36 (one pixel further in), and the arrow is 172 px
     * square. With no activity the metrics stay zero, and so do all these sizes.
     */
    private fun adjustWheelMargins() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val margin = (sideMarginRatio * screenWidth).toInt()

        val coverParams = (wheelCover.layoutParams as FrameLayout.LayoutParams).apply {
            leftMargin = margin
            rightMargin = margin
        }

        wheelCover.requestLayout()
        wheelCover.layoutParams = coverParams

        val wheelParams = (luckyWheel.layoutParams as FrameLayout.LayoutParams).apply {
            leftMargin = margin + 1
            rightMargin = margin + 1
        }

        luckyWheel.requestLayout()
        luckyWheel.layoutParams = wheelParams

        val activeSectionParams = (luckyWheelActiveSection.layoutParams as FrameLayout.LayoutParams).apply {
            leftMargin = margin + 1
            rightMargin = margin + 1
        }

        luckyWheelActiveSection.requestLayout()
        luckyWheelActiveSection.layoutParams = activeSectionParams

        val arrowSize = (arrowSizeRatio * screenWidth).toInt()
        wheelArrow.requestLayout()

        wheelArrow.layoutParams.height = arrowSize
        wheelArrow.layoutParams.width = arrowSize
    }

    // Timer settings
    private fun startTimer(seconds: Long, isRestored: Boolean) {
        timerLabel.visibility = View.VISIBLE
        timerLuckyWheel.visibility = View.VISIBLE

        timerDisposable = Flowable
                .interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .onBackpressureBuffer(10000)
                .subscribe(
                        { elapsedSeconds ->
                            val seconsLeftLong = seconds - elapsedSeconds
                            // Time is up: the free spin is available again
                            if (seconsLeftLong < 0L) {
                                presenter.isFastPlay = true
                                updateSpinButton(1, isRestored)
                                showStartScreen()
                                return@subscribe
                            }
                            val sec = (seconsLeftLong % 60).toInt()
                            val min = (seconsLeftLong / 60 % 60).toInt()
                            val hr = (seconsLeftLong / 3600 % 60).toInt()

                            timerLuckyWheel.text = String.format(Locale.ENGLISH, "%02d : %02d : %02d", hr, min, sec)
                        },
                        Throwable::printStackTrace)
    }

    companion object Factory {
        /**
         * The same key links the dialog shown in showBalance to the result handlers registered in
         * onScreenReady.
         */
        private const val REQUEST_TRY_AGAIN = "REQUEST_TRY_AGAIN"

        fun newInstance(gameName: String, gameType: Int, gameBonus: LuckyWheelBonus): Fragment =
            LuckyWheelFragment().apply {
                luckyWheelBonus = gameBonus
                this.gameName = gameName
                this.gameType = gameType
            }
    }
}
