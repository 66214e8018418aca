package org.melvorix.more_less.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The round timer of the more/less screen (view id timer): a horizontal bar of the time left and
 * the seconds left as text over it. The presenter drives it through setSeconds/setProgress
 * (progress 0..100); start/stop run it with the screen's waiting progress, show/hide toggle it.
 */
class RoundTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = MAX_PROGRESS
        progress = MAX_PROGRESS
    }

    private val secondsText = TextView(context).apply {
        gravity = Gravity.CENTER
    }

    init {
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(secondsText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * Starts a run: the bar is full again and the timer shows.
     */
    fun start() {
        progressBar.progress = MAX_PROGRESS
        show()
    }

    /**
     * Ends the run and hides the timer; the last seconds and progress stay set.
     */
    fun stop() = hide()

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setSeconds(seconds: Int) {
        secondsText.text = seconds.toString()
    }

    fun setProgress(progress: Int) {
        progressBar.progress = progress.coerceIn(0, MAX_PROGRESS)
    }

    private companion object {
        const val MAX_PROGRESS = 100
    }
}
