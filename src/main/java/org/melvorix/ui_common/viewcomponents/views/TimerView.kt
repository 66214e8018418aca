/*
 * Counts down to a deadline as day, hour, minute and second cells. During construction, styling
 * attributes from XML are applied to the cells, labels and delimiters. setTime stores the deadline
 * and draws once. startTimer then redraws once a second on the main thread, computing the
 * remaining time from the wall clock on each tick. Its subscription is held in timerDisposable, so
 * a second start while running is ignored and detaching from the window stops the ticks.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.view_timer_new.view.*
import org.melvorix.ui_common.R
import org.melvorix.ui_common.viewcomponents.layouts.constraint.BaseConstraintLayout

class TimerView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    @AttrRes attrRes: Int = 0
) : BaseConstraintLayout(context, set, attrRes) {

    /**
     * Defaults to construction time, so ticking before setTime counts as already finished.
     */
    private var deadline: Date = Date()

    /**
     * Live subscription of the ticker. startTimer checks it to avoid running twice, and
     * onDetachedFromWindow disposes it.
     */
    private var timerDisposable: Disposable? = null
    private var showSeconds = true

    init {
        showSeconds = true

        // All attributes are read before recycle at the end of init.
        val styleable = context.obtainStyledAttributes(set, R.styleable.TimerView)

        val isBold = styleable.getBoolean(R.styleable.TimerView_timerBold, false)
        val isShowLabels = styleable.getBoolean(R.styleable.TimerView_timerShowLabels, false)
        val fontStyle = styleable.getString(R.styleable.TimerView_timerFontStyle) ?: ""
        val timerColor = styleable.getColor(R.styleable.TimerView_timeTextColor, 0)
        val timerDelimiterColor = styleable.getColor(R.styleable.TimerView_timeDelimiterTextColor, 0)
        val textSize = styleable.getDimension(R.styleable.TimerView_timeTextSize, 10f)
        val isCompactMode = styleable.getBoolean(R.styleable.TimerView_timerCompact, true)

        showSeconds = styleable.getBoolean(R.styleable.TimerView_timerShowSec, true)

        // With no family given the typeface stays null, and setTypeface(null, style) falls back to
        // the default family in the chosen style.
        val typeFace = if (fontStyle.isEmpty()) {
            null
        } else {
            Typeface.create(fontStyle, Typeface.NORMAL)
        }

        val style = if (isBold) {
            Typeface.BOLD
        } else {
            Typeface.NORMAL
        }

        allTextViews().forEach { view ->
            view.setTypeface(typeFace, style)
            // getDimension already returns pixels, so the size is set in px to avoid scaling it
            // twice.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            view.setTextColor(timerColor)
        }

        getLabelViews().forEach { view ->
            view.isVisible = isShowLabels
        }

        getDelimiterViews().forEach { view ->
            view.text = ":"
            // Zero is treated as no delimiter colour set, leaving the delimiters in the timer
            // colour applied above.
            if (timerDelimiterColor != 0) {
                view.setTextColor(timerDelimiterColor)
            }
        }

        // Hiding seconds also hides the last delimiter. The seconds label shows only when both
        // seconds and labels are enabled.
        minutesDelimiter.isVisible = showSeconds
        seconds.isVisible = showSeconds
        secondsText.isVisible = showSeconds && isShowLabels

        setCompactMode(isCompactMode)
        // Shown in place of the timer when setTime receives null.
        placeHolder.text = "-"

        styleable.recycle()
    }

    /**
     * Covers labels, delimiters and the placeholder too, so font, size and colour are applied to
     * all of them.
     */
    private fun allTextViews(): List<TextView> {
        return listOf(
            days,
            hours,
            minutes,
            seconds,
            daysText,
            hoursText,
            minutesText,
            secondsText,
            daysDelimiter,
            hoursDelimiter,
            minutesDelimiter,
            placeHolder
        )
    }

    /**
     * Used when the deadline has passed and hideOnFinish is false. The labels keep whatever text
     * they last had.
     */
    private fun resetTime() {
        days.text = "00"
        hours.text = "00"
        minutes.text = "00"
        seconds.text = "00"
    }

    private fun getDelimiterViews() = listOf(daysDelimiter, hoursDelimiter, minutesDelimiter)

    private fun getLabelViews() = listOf(daysText, hoursText, minutesText, secondsText)

    /**
     * Remaining time is taken from the current clock rather than from the tick's value, so setTime
     * and the ticks draw the same way.
     */
    private fun updateDisplay(hideOnFinish: Boolean) {
        val timeLeft = (deadline.time - Date().time)

        // Only a negative remainder counts as finished; exactly zero still draws 00 cells.
        if (timeLeft < 0) {
            if (hideOnFinish) clTimerLayout.visibility = View.GONE else resetTime()
            return
        } else {
            clTimerLayout.visibility = View.VISIBLE
        }

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        // Example: 93,784,000 ms gives 1 day, 26 % 24 = 2 hours, 1563 % 60 = 3 minutes and 93784 %
        // 60 = 4 seconds.
        val elapsedDays = timeLeft / daysInMilli
        val elapsedHours = timeLeft / hoursInMilli % 24
        val elapsedMinutes = timeLeft / minutesInMilli % 60
        val elapsedSeconds = timeLeft / secondsInMilli % 60

        // Values are padded to two digits only, so 100 or more days shows three.
        val days = elapsedDays.toString().padStart(2, '0')
        val hours = elapsedHours.toString().padStart(2, '0')
        val minutes = elapsedMinutes.toString().padStart(2, '0')
        val seconds = elapsedSeconds.toString().padStart(2, '0')

        if (showSeconds) {
            this.days.text = days
            this.hours.text = hours
            this.minutes.text = minutes
            this.seconds.text = seconds
        } else {
            // Only three cells are shown: days/hours/minutes, or hours/minutes/seconds under a day
            if (elapsedDays > 0) {
                this.days.text = days
                this.hours.text = hours
                this.minutes.text = minutes

                // Labels are rewritten on each tick because the cells change meaning at the
                // one-day boundary. For example, 1 day 2 h 3 min shows 01/02/03 as
                // days/hours/mins.
                daysText.text = context.getString(R.string.timer_days)
                hoursText.text = context.getString(R.string.timer_hours)
                minutesText.text = context.getString(R.string.timer_mins)

            } else {
                // Under a day the values shift left one cell. For example, 5 h 3 min 4 s shows
                // 05/03/04 labelled hours/mins/secs.
                this.days.text = hours
                this.hours.text = minutes
                this.minutes.text = seconds

                daysText.text = context.getString(R.string.timer_hours)
                hoursText.text = context.getString(R.string.timer_mins)
                minutesText.text = context.getString(R.string.timer_secs)
            }
        }
    }

    /**
     * Compact mode uses space_0 and otherwise space_4 as margin around the number cells. Hours
     * gets only horizontal margins.
     */
    private fun setCompactMode(isCompactMode: Boolean) {
        val marginItemsRes = if (isCompactMode) {
            R.dimen.space_0
        } else {
            R.dimen.space_4
        }

        val margin = resources.getDimensionPixelSize(marginItemsRes)

        // The cast requires the cells to sit directly in a ConstraintLayout. Reassigning the
        // edited params requests a new layout so the margins take effect.
        val daysLayoutParams = days.layoutParams as ConstraintLayout.LayoutParams
        daysLayoutParams.setMargins(margin, margin, margin, margin)
        days.layoutParams = daysLayoutParams

        val hoursLayoutParams = hours.layoutParams as ConstraintLayout.LayoutParams
        hoursLayoutParams.setMargins(margin, 0, margin, 0)
        hours.layoutParams = hoursLayoutParams

        val minutesLayoutParams = minutes.layoutParams as ConstraintLayout.LayoutParams
        minutesLayoutParams.setMargins(margin, margin, margin, margin)
        minutes.layoutParams = minutesLayoutParams

        val secondsLayoutParams = seconds.layoutParams as ConstraintLayout.LayoutParams
        secondsLayoutParams.setMargins(margin, margin, margin, margin)
        seconds.layoutParams = secondsLayoutParams
    }

    /**
     * The first tick arrives after one second, so call setTime first to draw an initial value.
     * hideOnFinish is passed to every redraw.
     */
    fun startTimer(timeOutListener: () -> Unit = {}, hideOnFinish: Boolean = true) {
        // While a timer is running, the new listener and hideOnFinish are ignored.
        timerDisposable?.let { if (!it.isDisposed) return }

        timerDisposable = Observable
            .interval(1, TimeUnit.SECONDS)
            .map { deadline.time - Date().time }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The interval keeps running after the deadline, so the listener fires on every
                // tick once the remainder is zero or less.
                if (it <= 0) {
                    timeOutListener.invoke()
                }
                updateDisplay(hideOnFinish)
            }, Throwable::printStackTrace)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A later startTimer sees the disposed subscription and starts a new one.
        timerDisposable?.dispose()
    }

    /**
     * background is a drawable resource applied to the four number cells, with space_8 horizontal
     * and space_4 vertical padding.
     */
    fun setBackground(background: Int) {
        val paddingVertical = resources.getDimensionPixelSize(R.dimen.space_4)
        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.space_8)

        days.setBackgroundResource(background)
        days.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        hours.setBackgroundResource(background)
        hours.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        minutes.setBackgroundResource(background)
        minutes.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        seconds.setBackgroundResource(background)
        seconds.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    /**
     * null shows the placeholder and hides the layout. A later date hides the placeholder, but the
     * layout becomes visible again only when updateDisplay finds time left.
     */
    fun setTime(date: Date?, hideOnFinish: Boolean = true) {
        if (date == null) {
            placeHolder.isVisible = true
            clTimerLayout.isVisible = false
            return
        }

        placeHolder.isVisible = false
        deadline = date
        // Draws immediately instead of waiting for the next tick.
        updateDisplay(hideOnFinish)
    }

    /**
     * Layout that supplies the cells, labels, delimiters, placeholder and clTimerLayout used
     * through the synthetic import.
     */
    override fun getLayoutView(): Int
        = R.layout.view_timer_new

    companion object
}
