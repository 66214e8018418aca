/*
 * A splash overlay that fills a progress bar by one step per START state and hides itself once
 * loading is done. Each START shows the view and adds progressStep to the bar. When the bar
 * reaches 100, a one-second RxJava interval starts, and its first tick hides the view if the bar
 * is determinate. END hides the view immediately, and the timer is disposed on detach so ticks
 * stop once the view leaves the window.
 */
package org.melvorix.games.presentation.main

import android.content.Context
import android.os.Build
import android.util.AttributeSet

import app.rx.utils.applyObservableSchedulers

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.splash_screen_games.view.*

import org.melvorix.games.R
import org.melvorix.slots.presentation.main.MainStateListener
import org.melvorix.slots.presentation.main.MainStateType
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout

import java.util.concurrent.TimeUnit

class SplashScreenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr), MainStateListener {

    private var timer: Disposable? = null
    private var stepCount = 2
    private var progressStep = 25

    override fun getLayoutView(): Int = R.layout.splash_screen_games

    override fun setStateView(state: MainStateType) {
        when (state) {
            MainStateType.START -> {
                setState(MainStateType.START)
                incrementProgress()

                // Disposing any existing timer first means repeated START calls past 100 restart
                // the countdown instead of running several intervals at once.
                if (progress.progress >= 100) {
                    timer?.dispose()
                    timer = Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .applyObservableSchedulers()
                        .subscribe(this::onTimerTick)
                }
            }
            MainStateType.END -> {
                setState(MainStateType.END)
            }
            else -> {}
        }
    }

    private fun onTimerTick(second: Long?) {
        with(progress) {
            // If the bar is indeterminate, nothing happens and the interval keeps ticking every
            // second until detach or a later tick finds the bar determinate.
            if (!isIndeterminate) {
                timer?.dispose()

                setState(MainStateType.END)
            }
        }
    }

    private fun incrementProgress() {
        // The animated setProgress(int, boolean) overload exists only from API 24 (Nougat). Older
        // devices jump straight to the new value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progress.setProgress(progress.progress + progressStep, true)
        } else {
            progress.progress = progress.progress + progressStep
        }
    }

    private fun setState(state: MainStateType) {
        when (state) {
            MainStateType.START -> {
                setVisibleOrGone(true)
            }
            MainStateType.END -> {
                setVisibleOrGone(false)
            }
            else -> {}
        }
    }

    fun setStep(step: Int) {
        stepCount = step
        // Uses integer division rounded up, and a step of 0 throws ArithmeticException.
        progressStep = (100 + stepCount - 1) / stepCount
    }

    fun getStep(): Int {
        return stepCount
    }

    override fun onDetachedFromWindow() {
        timer?.dispose()
        super.onDetachedFromWindow()
    }
}
