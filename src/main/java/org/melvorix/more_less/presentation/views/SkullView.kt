/*
 * Drives the skull shown during a round. Random numbers tick in one text view until the result
 * arrives, and a second text runs a short sequence that ends on a given number. At the end a win
 * or lose skull fades in and then pulses. show starts the 50 ms ticker, and showResult stops it
 * and plays the number background's frame animation. playWinAnimation or playLoseAnimation record
 * the outcome, pick the skull image and run the fade-in; its end listener colours the number
 * background and starts the endless pulse. reset clears the texts and images and stops the pulse.
 */
package org.melvorix.more_less.presentation.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import i70.R
import app.rx.utils.applyObservableSchedulers
import io.reactivex.Observable
import n70.SkullBinding
import common.model.defaultString
import io.reactivex.disposables.Disposable
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class SkullView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val random = Random(GregorianCalendar.getInstance().timeInMillis)

    private val binding =
        SkullBinding.inflate(LayoutInflater.from(context), this, true)

    private val fadeInAnimator =  ObjectAnimator.ofFloat(binding.skull, ALPHA, 0f, 1f)

    private val pulseAnimator =  ObjectAnimator
        .ofFloat(binding.skull, ALPHA, 1f, 0f, 1f)
        .apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
        }

    /**
     * The set's one-second duration replaces the fade-in's own. The end listener reads isWin when
     * the fade finishes, so that flag has to be set before start, as both play methods do.
     */
    private val firstAppearanceAnimator by lazy(LazyThreadSafetyMode.NONE) {
        AnimatorSet().apply {
            duration = 1000
            interpolator = LinearInterpolator()

            addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animator: Animator) = Unit

                override fun onAnimationEnd(animator: Animator) {
                    setColoredSkull(isWin)
                    pulseAnimator.start()
                }

                override fun onAnimationCancel(animator: Animator) = Unit

                override fun onAnimationRepeat(animator: Animator) = Unit
            })

            play(fadeInAnimator)
        }
    }

    private var isWin = false

    private var timerDisposable: Disposable? = null

    private fun startNumberAnimation() {
        binding.firstNumberBackground.background = null
        // Clearing the background first makes setBackgroundResource load the drawable again even
        // when the same resource was set before, so a fresh AnimationDrawable starts at its first
        // frame. The cast requires that resource to be a frame animation.
        binding.firstNumberBackground.setBackgroundResource(R.drawable.first_number_bg_animation)
        (binding.firstNumberBackground.background as AnimationDrawable).start()
    }

    private fun setColoredSkull(green: Boolean) {
        if (green) {
            binding
                .numberBackground
                .setImageResource(R.drawable.more_less_skull_green)
        } else {
            binding
                .numberBackground
                .setImageResource(R.drawable.more_less_skull_red)
        }
    }

    private fun setEndAnimationSkull(win: Boolean) {
        if (win) {
            binding
                .skull
                .setImageResource(R.drawable.more_less_skull_win)
        } else {
            binding
                .skull
                .setImageResource(R.drawable.more_less_skull_lose)
        }
    }

    fun reset() {
        binding.firstNumber.text = String.defaultString()
        binding.randomNumbers.text = String.defaultString()
        binding
            .numberBackground
            .setImageResource(R.drawable.more_less_skull_default)
        // Leaves the skull invisible at alpha 0, ready for the next fade-in. Cancelling the pulse
        // stops it from driving alpha back up.
        binding.skull.alpha = 0f
        pulseAnimator.cancel()
    }

    /**
     * Shows the skull while a round's result is awaited, with the random numbers ticking.
     */
    fun show() {
        visibility = VISIBLE
        timerDisposable?.dispose()
        startTicker()
    }

    /**
     * Stops the ticking and hides the skull.
     */
    fun hide() {
        timerDisposable?.dispose()
        visibility = GONE
    }

    fun startTicker() {
        // Emits every 50 ms until disposed. Each tick shows a number from 1 to 99, since the upper
        // bound is exclusive, and errors are ignored.
        timerDisposable = Observable.interval(50L, TimeUnit.MILLISECONDS)
            .applyObservableSchedulers()
            .subscribe(
                { binding.randomNumbers.text = random.nextInt(1, 100).toString() },
                { }
            )
    }

    fun showResult(result: Int) {
        timerDisposable?.dispose()
        startNumberAnimation()
        binding.randomNumbers.text = result.toString()
    }

    fun playLoseAnimation() {
        isWin = false
        setEndAnimationSkull(win = false)
        firstAppearanceAnimator.start()
    }

    override fun onDetachedFromWindow() {
        timerDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    fun startNumberSequence(result: Int) {
        // Emits 0 through 16 at 50 ms steps starting at once, so the sequence shows 17 values over
        // about 800 ms.
        Observable.intervalRange(0, 17, 0, 50, TimeUnit.MILLISECONDS)
            .applyObservableSchedulers()
            .subscribe(
                {
                    val randomNumber = random.nextInt(1, 100)
                    // The last tick shows the result, the earlier ones random numbers.
                    binding.firstNumber.text = when (it) {
                        16L -> result.toString()
                        else -> randomNumber.toString()
                    }
                },
                { }
            )
    }

    fun playWinAnimation() {
        isWin = true
        setEndAnimationSkull(win = true)
        firstAppearanceAnimator.start()
    }
}
