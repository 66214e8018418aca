/*
 * Shows a countdown to a target time as days, hours, minutes and seconds, refreshed once a second
 * on the main thread. setTime sets the target and redraws at once. startTimer subscribes to a
 * one-second interval whose ticks go to onTimerTick, which runs the time-out callback and stops
 * the subscription when the target is reached, then redraws through updateTimerText. The target is
 * endTimeMillis when it is nonzero, otherwise the time Date. fullMode, compactMode and fontFamily
 * change the child views as soon as they are set, and compactMode also changes how updateTimerText
 * fills the three main slots.
 */
package org.melvorix.slots.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.viewcomponents.layouts.constraint.BaseConstraintLayout

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Milliseconds per day, hour and minute, used to split the remaining time into units.
     */
    private val dayIn = 86400000
    private val hourIn = 3600000
    private val minuteIn = 60000

    /**
     * Only one subscription is kept; setDisposable disposes the previous one before storing a new
     * one.
     */
    private var disposable: Disposable? = null
    private var time: Date = Date()
    /**
     * 0 means unset; any other value takes precedence over time.
     */
    private var endTimeMillis: Long = 0

    private val totalTextMedium = AndroidUtils.spToPx(context, 10f)

    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    // full mode also shows the seconds and the unit labels
    var fullMode: Boolean = false
        set(value) {
            // The seconds slot, its delimiter and all four unit labels share one visibility, so
            // turning full mode off leaves only the days, hours and minutes digits of these views.
            field = value
            val visibility = if (value) View.VISIBLE else View.GONE
            (findCachedView(ViewIds.daysText) as TextView).visibility = visibility
            (findCachedView(ViewIds.hoursText) as TextView).visibility = visibility
            (findCachedView(ViewIds.minutesText) as TextView).visibility = visibility
            (findCachedView(ViewIds.secondsText) as TextView).visibility = visibility
            (findCachedView(ViewIds.seconds) as TextView).visibility = visibility
            (findCachedView(ViewIds.secondsDelimiters) as TextView).visibility = visibility
        }

    var compactMode: Boolean = false
        set(value) {
            field = value
            // Compact mode removes the margins around the three main slots; hours gets only left
            // and right margins, while days and minutes get all four.
            val padding = if (value) R.dimen.padding_zero else R.dimen.padding_4
            val p = resources.getDimensionPixelSize(padding)

            ((findCachedView(ViewIds.days) as TextView).layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(p, p, p, p)
                (findCachedView(ViewIds.days) as TextView).layoutParams = this
            }

            ((findCachedView(ViewIds.hours) as TextView).layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(p, 0, p, 0)
                (findCachedView(ViewIds.hours) as TextView).layoutParams = this
            }

            ((findCachedView(ViewIds.minutes) as TextView).layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(p, p, p, p)
                (findCachedView(ViewIds.minutes) as TextView).layoutParams = this
            }
        }

    var fontFamily: Typeface = Typeface.DEFAULT
        set(value) {
            // Applied to the eight text views, digits and labels alike, but not to the delimiters.
            field = value
            (findCachedView(ViewIds.days) as TextView).typeface = value
            (findCachedView(ViewIds.hours) as TextView).typeface = value
            (findCachedView(ViewIds.minutes) as TextView).typeface = value
            (findCachedView(ViewIds.seconds) as TextView).typeface = value
            (findCachedView(ViewIds.daysText) as TextView).typeface = value
            (findCachedView(ViewIds.hoursText) as TextView).typeface = value
            (findCachedView(ViewIds.minutesText) as TextView).typeface = value
            (findCachedView(ViewIds.secondsText) as TextView).typeface = value
        }

    override fun getLayoutView() = R.layout.view_timer

    private fun onTimerTick(timeOutListener: () -> Unit, showDays: Boolean) {
        val targetTime = if (endTimeMillis == 0L) time.time else endTimeMillis
        // At or past the target, the callback runs and the ticking stops, and the text is still
        // redrawn once below.
        if (targetTime - Date().time <= 0) {
            timeOutListener()
            disposable?.dispose()
        }
        updateTimerText(showDays)
    }

    private fun updateTimerText(showDays: Boolean) {
        val targetTime = if (endTimeMillis == 0L) time.time else endTimeMillis
        var diff = targetTime - Date().time
        // Past the target, the whole timer is hidden when days are shown, otherwise the digits are
        // zeroed; a diff of exactly 0 still draws all zeros.
        if (diff < 0) {
            if (showDays) {
                (findCachedView(ViewIds.clTimerLayout) as ConstraintLayout).visibility = View.GONE
            } else {
                resetTimerText()
            }
            return
        }

        (findCachedView(ViewIds.clTimerLayout) as ConstraintLayout).visibility = View.VISIBLE

        // For 90061000 ms left, this gives 1 day, 1 hour, 1 minute and 1 second, shown as 01, 01,
        // 01, 01.
        val seconds = (diff / 1000) % 60
        val minutes = (diff / minuteIn) % 60
        val hours = (diff / hourIn) % 24
        val days = diff / dayIn

        // At least two digits each; a count of 100 days or more shows all its digits.
        val d = days.toString().padStart(2, '0')
        val h = hours.toString().padStart(2, '0')
        val m = minutes.toString().padStart(2, '0')
        val s = seconds.toString().padStart(2, '0')

        // Compact mode uses only three slots. With at least one day left, it shows days, hours and
        // minutes. Under a day, it moves hours, minutes and seconds into the same slots and
        // relabels them. Neither branch writes the seconds slot.
        if (compactMode) {
            if (days > 0) {
                (findCachedView(ViewIds.days) as TextView).text = d
                (findCachedView(ViewIds.hours) as TextView).text = h
                (findCachedView(ViewIds.minutes) as TextView).text = m

                (findCachedView(ViewIds.daysText) as TextView).text = context.getString(R.string.timer_d)
                (findCachedView(ViewIds.hoursText) as TextView).text = context.getString(R.string.timer_h)
                (findCachedView(ViewIds.minutesText) as TextView).text = context.getString(R.string.timer_m)
            } else {
                (findCachedView(ViewIds.days) as TextView).text = h
                (findCachedView(ViewIds.hours) as TextView).text = m
                (findCachedView(ViewIds.minutes) as TextView).text = s

                (findCachedView(ViewIds.daysText) as TextView).text = context.getString(R.string.timer_h)
                (findCachedView(ViewIds.hoursText) as TextView).text = context.getString(R.string.timer_m)
                (findCachedView(ViewIds.minutesText) as TextView).text = context.getString(R.string.timer_s)
            }
        } else {
            (findCachedView(ViewIds.days) as TextView).text = d
            (findCachedView(ViewIds.hours) as TextView).text = h
            (findCachedView(ViewIds.minutes) as TextView).text = m
            (findCachedView(ViewIds.seconds) as TextView).text = s

            (findCachedView(ViewIds.daysText) as TextView).text = context.getString(R.string.timer_d)
            (findCachedView(ViewIds.hoursText) as TextView).text = context.getString(R.string.timer_h)
            (findCachedView(ViewIds.minutesText) as TextView).text = context.getString(R.string.timer_m)
            (findCachedView(ViewIds.secondsText) as TextView).text = context.getString(R.string.timer_s)
        }
    }

    private fun setDisposable(d: Disposable) {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = d
    }

    /**
     * All four slots are reset, the seconds too, so a full-mode timer that ran out shows zeros.
     */
    fun resetTimerText() {
        (findCachedView(ViewIds.days) as TextView).text = "00"
        (findCachedView(ViewIds.hours) as TextView).text = "00"
        (findCachedView(ViewIds.minutes) as TextView).text = "00"
        (findCachedView(ViewIds.seconds) as TextView).text = "00"
    }

    fun startTimer(
        lifecycle: ObservableTransformer<Any, Any>,
        timeOutListener: () -> Unit = {},
        showDays: Boolean = true
    ) {
        // The first tick comes one second after subscribing, so until then the text is whatever
        // setTime last drew. lifecycle is applied before the switch to the main thread, and errors
        // are only printed.
        setDisposable(
            Observable.interval(1, TimeUnit.SECONDS)
                .compose(lifecycle)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onTimerTick(timeOutListener, showDays) },
                    Throwable::printStackTrace
                )
        )
    }

    fun setTime(date: Date, daysVisible: Boolean = true) {
        // endTimeMillis is cleared, so a target set earlier through seconds no longer takes
        // precedence.
        time = date
        endTimeMillis = 0
        updateTimerText(daysVisible)
    }

    fun setTime(seconds: Long, daysVisible: Boolean = true) {
        // Counts from now, e.g. 90 seconds sets the target to now plus 90000 ms; this value takes
        // precedence over any Date set earlier.
        endTimeMillis = Date().time + TimeUnit.SECONDS.toMillis(seconds)
        updateTimerText(daysVisible)
    }

    fun setupBackgroundCorners(isCircle: Boolean) {
        // The circle style pads 20 dp left and right and 8 dp top and bottom around a stroked
        // background; otherwise padding is set to zero and the background resource is cleared.
        if (isCircle) {
            val vert = AndroidUtils.dpToPx(context, 8f)
            val horiz = AndroidUtils.dpToPx(context, 20f)
            setPadding(horiz, vert, horiz, vert)
            setBackgroundResource(R.drawable.shape_stroke_base700_r32)
        } else {
            setPadding(0, 0, 0, 0)
            setBackgroundResource(0)
        }
    }

    fun setTimerTextColor(@ColorInt color: Int) {
        val container = findCachedView(ViewIds.clTimerLayout) as ConstraintLayout
        // Only direct TextView children of the timer layout are recoloured; TextViews nested
        // deeper keep their colour.
        for (idx in 0 until container.childCount) {
            val child = container.getChildAt(idx)
            if (child is TextView) {
                child.setTextColor(color)
            }
        }
    }

    /**
     * Each child found by id is cached; a missing id is not stored and is looked up again on every
     * call.
     */
    fun findCachedView(idRes: Int): View? =
        viewCache[idRes] ?: findViewById<View>(idRes)?.also { viewCache[idRes] = it }

}
