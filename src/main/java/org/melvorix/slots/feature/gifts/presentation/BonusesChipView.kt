/*
 * Shows exactly one of three contents: a plain text, a countdown timer or a current/max progress
 * pair. Each public setter first calls setState, which hides all three children and then shows the
 * one for its mode, so the last setter called decides what is visible. Children are looked up by
 * id on every call, so they must exist in the view_bonuses_chip layout.
 */
package org.melvorix.slots.feature.gifts.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.reactivex.ObservableTransformer
import java.util.Locale
import org.melvorix.games.R
import org.melvorix.slots.feature.ui.view.TimerView
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout

class BonusesChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView(): Int = R.layout.view_bonuses_chip

    /**
     * Both numbers get two decimals with Locale.ENGLISH, so the separator is a dot on any device
     * locale; for example 3.456 shows as "3.46" and 10.0 as "10.00".
     */
    fun setProgressText(current: Double, max: Double) {
        setState(ChipState.PROGRESS_TEXT)
        findViewById<TextView>(R.id.current_text).text =
            String.format(Locale.ENGLISH, "%.2f", current)
        findViewById<TextView>(R.id.max_text).text =
            String.format(Locale.ENGLISH, "%.2f", max)
    }

    fun setTextSimply(
        text: String,
        color: Int = ContextCompat.getColor(context, R.color.white),
        trim: Boolean = false
    ) {
        setState(ChipState.SIMPLY_TEXT)
        findViewById<TextView>(R.id.text_simply).text =
            if (trim && text.length >= 15) "${text.substring(0, 12)}..." else text
        findViewById<TextView>(R.id.text_simply).setTextColor(color)
    }

    /**
     * The timer gets its time, full mode, compact mode off and white text before startCountdown
     * runs. The countdown is bound to the given lifecycle transformer, and timeOutListener
     * defaults to a no-op.
     */
    fun setTimer(
        timeInSecond: Long,
        lifecycle: ObservableTransformer<Any, Any>,
        timeOutListener: () -> Unit = {}
    ) {
        setState(ChipState.TIMER)
        findViewById<TimerView>(R.id.timer).apply {
            setTime(timeInSecond)
            fullMode = true
            compactMode = false
            val color = ContextCompat.getColor(this@BonusesChipView.context, R.color.white)
            setTimerTextColor(color)
        }.startCountdown(lifecycle, timeOutListener)
    }

    /**
     * Hiding every child first means a switch from any mode leaves no stale content visible.
     */
    private fun setState(state: ChipState) {
        with(findViewById<TextView>(R.id.text_simply)) { setVisibleOrGone(false) }
        with(findViewById<TimerView>(R.id.timer)) { setVisibleOrGone(false) }
        with(findViewById<LinearLayout>(R.id.progress_content)) { setVisibleOrGone(false) }

        when (state) {
            ChipState.TIMER -> with(findViewById<TimerView>(R.id.timer)) {
                setVisibleOrGone(true)
            }

            ChipState.SIMPLY_TEXT -> with(findViewById<TextView>(R.id.text_simply)) {
                setVisibleOrGone(true)
            }

            ChipState.PROGRESS_TEXT -> with(findViewById<LinearLayout>(R.id.progress_content)) {
                setVisibleOrGone(true)
            }
        }
    }

    enum class ChipState {
        TIMER,
        SIMPLY_TEXT,
        PROGRESS_TEXT
    }
}
