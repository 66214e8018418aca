/*
 * Shows a splash overlay whose progress bar moves forward by a fixed amount on each
 * setRunning(false) call. Once the bar reaches 100, a one-second interval starts, and the first
 * tick with a determinate bar hides the view. setRunning(true) hides the view at once, and
 * onDetachedFromWindow disposes the shared subscription.
 */
package org.melvorix.games.main.ui

import android.content.Context
import android.util.AttributeSet
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.splash_screen_games.view.progress
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout
import com.melvorix.rx.applySchedulers

class SplashScreenView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    var step: Int = 2
        set(value) {
            field = value
            // Rounded-up division: step 4 gives 25 and step 3 gives 34, so the given number of
            // increments always reaches 100. A step of 0 or less reaches 100 in one increment.
            progressStep = if (value > 0) (100 + value - 1) / value else 100
        }

    // The initializer of step does not run its setter, so this stays 25 until step is assigned,
    // and four setRunning(false) calls reach 100.
    private var progressStep: Int = 25
    private var subscription: Disposable? = null

    // If the bar is indeterminate, the timer keeps ticking every second without hiding the view.
    private fun onTimerTick(aLong: Long) {
        if (!progress.isIndeterminate) {
            subscription?.dispose()
            setState(SplashState.FINISH)
        }
    }

    private fun incrementProgress() {
        // Animated setProgress exists only from API 24 (N); older versions set the value directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            progress.setProgress(progress.progress + progressStep, true)
        } else progress.progress = progress.progress + progressStep
    }

    private fun setState(state: SplashState) {
        when (state) {
            SplashState.START -> this.setVisibleOrGone(true)
            SplashState.FINISH -> this.setVisibleOrGone(false)
        }
    }

    fun setRunning(running: Boolean) {
        if (!running) {
            setState(SplashState.START)
            incrementProgress()
            if (progress.progress >= 100) {
                // Disposing first keeps a single timer when later calls find progress still at or
                // above 100.
                subscription?.dispose()
                subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)

                    .applySchedulers()
                    .subscribe { aLong: Long -> this.onTimerTick(aLong) }
            }
        } else setState(SplashState.FINISH)
    }

    enum class SplashState {
        START,
        FINISH
    }

    override fun getLayoutView(): Int =
        R.layout.splash_screen_games

    override fun onDetachedFromWindow() {
        subscription?.dispose()
        super.onDetachedFromWindow()
    }
}
