/*
 * Shows a days/hours/minutes/seconds countdown toward an absolute moment, given either as a Date
 * or as seconds from now. setTime stores the target and renders once. startCountdown re-renders
 * every second on the main thread, and on expiry fires the listener and disposes its subscription.
 * Only one subscription is kept at a time. compactMode decides which units fill the first three
 * fields, while fullMode toggles the unit labels and the seconds column.
 */
package org.melvorix.slots.feature.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.view_timer.view.*
import org.melvorix.games.R
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.viewcomponents.layouts.constraint.BaseConstraintLayout

/**
 * Простая вью для отображения таймера. Поддерживает передачу времени в виде [Date], или в виде
 * [Long]
 */
class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseConstraintLayout(context, attrs, defStyle) {
    override fun getLayoutView() = R.layout.view_timer

    /**
     * This is the target only while timeoutMillis is 0.
     */
    private var targetDate: Date = Date()
    /**
     * Holds an absolute epoch time in milliseconds set by setTime(Long). Any non-zero value takes
     * precedence over targetDate.
     */
    private var timeoutMillis = 0L

    private val paddingTenDp = AndroidUtils.spToPx(context, 10f)

    private var timerDisposable: Disposable? = null

    /**
     * Only the four number fields are cleared; the unit labels keep their text.
     */
    fun resetTimerText() = with(this) {
        days.setText("00")
        hours.setText("00")
        minutes.setText("00")
        seconds.setText("00")
    }

    private fun onTick(
        timeOutListener: () -> Unit,
        hideOnTimeout: Boolean,
        ignoredMillis: Long
    ) {
        // Remaining time from whichever target is active. For example, a target set 90 s ago as
        // now + 90000 gives 0 here, which counts as expired.
        val millisUntilFinished = (if (timeoutMillis == 0L) targetDate.time else timeoutMillis) - Date().time
        if (millisUntilFinished <= 0) {
            timeOutListener.invoke()
            // Stops further ticks. updateViews still runs afterwards, so the view hides or resets
            // on this last tick.
            timerDisposable?.dispose()
        }
        updateViews(hideOnTimeout)
    }

    fun startCountdown(
        lifecycle: ObservableTransformer<Any, Any>,
        timeOutListener: () -> Unit = {},
        hideOnTimeout: Boolean = true
    ) {
        // The first tick arrives one second after subscribing, so the view keeps whatever the last
        // setTime rendered until then. The lifecycle transformer is applied before the switch to
        // the main thread, where the views are touched.
        setDisposable(
            Observable.interval(1, TimeUnit.SECONDS)
                .compose(lifecycle)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onTick(timeOutListener, hideOnTimeout, it as Long) }, Throwable::printStackTrace)
        )
    }

    /**
     * Disposes a still-active previous subscription before storing the new one, so repeated
     * startCountdown calls leave only one interval updating these views.
     */
    private fun setDisposable(disposable: Disposable) = with(timerDisposable) {
        if (this?.isDisposed == false) {
            timerDisposable?.dispose()
        }

        timerDisposable = disposable
    }

    private fun updateViews(hideOnTimeout: Boolean) {
        val millisUntilFinished = (if (timeoutMillis == 0L) targetDate.time else timeoutMillis) - Date().time
        // A remainder of exactly zero takes the else branch and renders zeros.
        if (millisUntilFinished < 0) {
            onTimerTimedOut(hideOnTimeout)
        } else {
            clTimerLayout.visibility = View.VISIBLE

            // Each unit is whole division followed by modulo of the next larger unit. For example,
            // 90,061,000 ms gives 1 s, 1 min, 1 h and 1 day. Days are not wrapped, and padStart
            // only pads up to two characters, so 100 days shows "100".
            val secondsLeft = (millisUntilFinished / 1000) % 60
            val minutesLeft = (millisUntilFinished / (1000 * 60)) % 60
            val hoursLeft = (millisUntilFinished / (1000 * 60 * 60)) % 24
            val daysLeft = millisUntilFinished / (1000 * 60 * 60 * 24)

            val secondsAppended = "$secondsLeft".padStart(2, '0')
            val minutesAppended = "$minutesLeft".padStart(2, '0')
            val hoursAppended = "$hoursLeft".padStart(2, '0')
            val daysAppended = "$daysLeft".padStart(2, '0')

            // Compact mode writes only the first three fields. With at least a day left they show
            // days, hours and minutes. With less than a day they shift to hours, minutes and
            // seconds, and the labels are swapped to match. The seconds field keeps its previous
            // text.
            if (compactMode) {
                if (daysLeft > 0) {
                    days.text = daysAppended
                    hours.text = hoursAppended
                    minutes.text = minutesAppended

                    daysText.text = context.getString(R.string.timer_d)
                    hoursText.text = context.getString(R.string.timer_h)
                    minutesText.text = context.getString(R.string.timer_m)
                } else {
                    days.text = hoursAppended
                    hours.text = minutesAppended
                    minutes.text = secondsAppended

                    daysText.text = context.getString(R.string.timer_h)
                    hoursText.text = context.getString(R.string.timer_m)
                    minutesText.text = context.getString(R.string.timer_s)
                }
            } else {
                days.text = daysAppended
                hours.text = hoursAppended
                minutes.text = minutesAppended
                seconds.text = secondsAppended

                daysText.text = context.getString(R.string.timer_d)
                hoursText.text = context.getString(R.string.timer_h)
                minutesText.text = context.getString(R.string.timer_m)
                secondsText.text = context.getString(R.string.timer_s)
            }
        }
    }

    /**
     * True collapses the whole layout with GONE; false keeps it visible, showing zeros. A later
     * non-negative update makes the layout VISIBLE again.
     */
    private fun onTimerTimedOut(hideOnTimeout: Boolean) {
        if (hideOnTimeout) {
            clTimerLayout.visibility = View.GONE
        } else {
            resetTimerText()
        }
    }

    /**
     * Переключает текущий режим отображения таймера:
     * В полном режиме (там все работает с [fullMode] = true):
     * days : hours : minutes : seconds
     * D       H       M        S
     * Иначе только два режима
     * days : hours : minutes
     * D       H        M
     *
     * или
     * hours : minutes : seconds
     * H       M        S
     */
    var fullMode: Boolean = false
        set(value) {
            // One flag shows or hides all four labels together with the seconds value and its
            // delimiter.
            field = value
            val visibility = if (value) View.VISIBLE else View.GONE
            daysText.visibility = visibility
            hoursText.visibility = visibility
            minutesText.visibility = visibility
            secondsText.visibility = visibility
            seconds.visibility = visibility
            secondsDelimiters.visibility = visibility
        }

    var compactMode: Boolean = false
        set(value) {
            field = value
            val paddingEndRes = if (value) R.dimen.padding_zero else R.dimen.padding_4
            val paddingEnd = resources.getDimensionPixelSize(paddingEndRes)

            days.apply {
                // The margins are changed on the existing params object and then reassigned,
                // because assigning layoutParams is what requests a new layout pass.
                val layoutParams = (layoutParams as ConstraintLayout.LayoutParams)

                layoutParams.setMargins(
                    paddingEnd,
                    paddingEnd,
                    paddingEnd,
                    paddingEnd
                )
                this.layoutParams = layoutParams
            }

            hours.apply {
                val layoutParams = (layoutParams as ConstraintLayout.LayoutParams)

                // Hours gets horizontal margins only, while days and minutes get margins on all
                // four sides.
                layoutParams.setMargins(
                    paddingEnd,
                    0,
                    paddingEnd,
                    0
                )
                this.layoutParams = layoutParams
            }

            minutes.apply {
                val layoutParams = (layoutParams as ConstraintLayout.LayoutParams)

                layoutParams.setMargins(
                    paddingEnd,
                    paddingEnd,
                    paddingEnd,
                    paddingEnd
                )
                this.layoutParams = layoutParams
            }
        }

    fun setTime(
        time: Date,
        hideOnTimeout: Boolean = true
    ) {
        targetDate = time
        timeoutMillis = 0L

        updateViews(hideOnTimeout)
    }

    fun setTime(
        timeoutMillis: Long,
        hideOnTimeout: Boolean = true
    ) {
        // The argument is in seconds; for example, 90 stores now + 90,000 ms. targetDate is left
        // as it is but ignored while this value is non-zero.
        this.timeoutMillis = Date().time + TimeUnit.SECONDS.toMillis(timeoutMillis)

        updateViews(hideOnTimeout)
    }

    /**
     * Устанавливает тип шрифта всем TextView таймера
     */
    var fontFamily: Typeface = Typeface.DEFAULT
        set(value) {
            field = value

            days.typeface = value
            hours.typeface = value
            minutes.typeface = value
            seconds.typeface = value

            daysText.typeface = value
            hoursText.typeface = value
            minutesText.typeface = value
            secondsText.typeface = value
        }


    /**
     * Устанавливаеть цвет всем textViews
     */
    fun setTimerTextColor(color: Int) {
        // Only direct TextView children of clTimerLayout are recolored.
        for (index in 0 until clTimerLayout.childCount) {
            val view = clTimerLayout.getChildAt(index)
            if (view is TextView) {
                view.setTextColor(color)
            }
        }
    }

    /**
     * Добавляет закругленный фон с отступами
     */
    fun setupBackgroundCorners(isVisible: Boolean) {
        if (isVisible) {
            // Adds 8 dp of vertical and 20 dp of horizontal padding around the rounded background.
            // False restores zero padding and clears the background with resource 0.
            val verticalPadding = AndroidUtils.dpToPx(context, 8f)
            val horizontalPadding = AndroidUtils.dpToPx(context, 20f)
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            setBackgroundResource(R.drawable.shape_stroke_base700_r32)
        } else {
            setPadding(0, 0, 0, 0)
            setBackgroundResource(0)
        }
    }
}
