/*
 * Renders a small chip that shows one of three contents at a time: plain text, a countdown timer,
 * or a current and max pair of numbers. Each public setter first calls setState, which shows its
 * own child view and hides the other two, and then fills that child. The chip therefore shows
 * whatever the last setter called asked for.
 */
package org.melvorix.slots.account.gifts.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import io.reactivex.ObservableTransformer
import java.util.Locale
import kotlinx.android.synthetic.main.view_bonuses_chip.view.*
import org.melvorix.games.R
import org.melvorix.slots.util.ContextColors
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout

class BonusesChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView() = R.layout.view_bonuses_chip

    private fun setState(state: ChipState) {
        when (state) {
            ChipState.TIMER -> {
                text_simply.setVisibleOrGone(false)
                timer.setVisibleOrGone(true)
                progress_content.setVisibleOrGone(false)
            }
            ChipState.SIMPLY_TEXT -> {
                text_simply.setVisibleOrGone(true)
                timer.setVisibleOrGone(false)
                progress_content.setVisibleOrGone(false)
            }
            ChipState.PROGRESS_TEXT -> {
                text_simply.setVisibleOrGone(false)
                timer.setVisibleOrGone(false)
                progress_content.setVisibleOrGone(true)
            }
        }
    }

    fun setProgressText(current: Double, max: Double) {
        setState(ChipState.PROGRESS_TEXT)

        // Locale.ENGLISH keeps a dot as the decimal separator on any device locale, so 3.456 shows
        // as 3.46 and 10 shows as 10.00.
        current_text.text = String.format(Locale.ENGLISH, "%.2f", current)
        max_text.text = String.format(Locale.ENGLISH, "%.2f", max)
    }

    fun setTextSimply(
        text: String,
        @ColorInt textColor: Int = ContextColors.getColor(context, R.color.white),
        flagWithExpand: Boolean = false
    ) {
        setState(ChipState.SIMPLY_TEXT)
        // Only when flagWithExpand is set are texts of 15 or more characters cut to their first 12
        // plus an ellipsis. For example, a 20-character text shows as 15 characters, while a
        // 14-character text stays whole.
        text_simply.text = if (flagWithExpand && text.length >= 15) {
            text.take(12) + "..."
        } else text

        text_simply.setTextColor(textColor)
    }

    fun setTimer(
        time: Long,
        lifecycle: ObservableTransformer<Any, Any>,
        timeOutListener: () -> Unit = {}
    ) {
        setState(ChipState.TIMER)

        // The timer is switched to full, non-compact mode with white text before it starts. The
        // lifecycle transformer and timeOutListener, which does nothing by default, are handed on
        // to startTimer.
        timer.setTime(time)
        timer.setFullMode(true)
        timer.setCompactMode(false)
        timer.setTimerTextColor(ContextColors.getColor(context, R.color.white))

        timer.startTimer(lifecycle, timeOutListener)
    }

    enum class ChipState {
        TIMER,
        SIMPLY_TEXT,
        PROGRESS_TEXT
    }
}
