/*
 * Shows a countdown to a target Date as three number fields with labels and two delimiters,
 * inflated from timer_fg. setTime stores the target and draws it once. countdown then redraws
 * every second on the main thread through updateTimer, which reads the same time field. Only one
 * subscription is held in disposable at a time, and it is disposed on restart, on expiry and on
 * detach. The styling setters each change separate properties of the child views, so they can be
 * called in any order.
 */
package com.drarorix.gamesui.features.common.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.drarorix.gamesui.R
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.AttributeLoader
import com.melvorix.viewcomponents.layout.BaseConstraintLayout
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.timer_fg.view.*
import java.util.Date
import java.util.concurrent.TimeUnit

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The running countdown subscription; null until countdown is first called.
     */
    private var disposable: Disposable? = null
    private var timerTextColor: Int = 0

    /**
     * The typeface goes to the number fields and their labels only; the two delimiters keep their
     * own font.
     */
    var fontFamily: Typeface = Typeface.DEFAULT
        set(value) {
            field = value
            days.typeface = value
            hours.typeface = value
            minutes.typeface = value
            daysText.typeface = value
            hoursText.typeface = value
            minutesText.typeface = value
        }

    /**
     * When null, the delimiters use timerTextColor, so one setTimerTextColor call colors the whole
     * timer.
     */
    private var delimiterTextColor: Int? = null

    fun setTimerTextColor(color: Int) {
        timerTextColor = color
        updateTextColors()
    }

    fun setDelimiterTextColor(color: Int) {
        delimiterTextColor = color
        updateTextColors()
    }

    /**
     * The countdown target; it defaults to construction time, so it reads as expired until setTime
     * is called.
     */
    private var time: Date = Date()

    private fun updateTextColors() {
        days.setTextColor(timerTextColor)
        hours.setTextColor(timerTextColor)
        minutes.setTextColor(timerTextColor)
        daysDelimiter.setTextColor(delimiterTextColor ?: timerTextColor)
        hoursDelimiter.setTextColor(delimiterTextColor ?: timerTextColor)
        daysText.setTextColor(timerTextColor)
        hoursText.setTextColor(timerTextColor)
        minutesText.setTextColor(timerTextColor)
    }

    /**
     * Shows or hides only the unit labels. The setter does not run at construction, so until it is
     * first set, the labels keep the visibility from the layout.
     */
    var fullMode = false
        set(value) {
            field = value
            val visibility = if (value) {
                View.VISIBLE
            } else {
                View.GONE
            }
            daysText.visibility = visibility
            hoursText.visibility = visibility
            minutesText.visibility = visibility
        }

    /**
     * Days and minutes get margins on all four sides, while hours gets horizontal margins only, so
     * compact mode removes the outer space but leaves the middle field's vertical alignment alone.
     */
    var compactMode = false
        set(value) {
            field = value
            val pad = resources.getDimensionPixelSize(if (value) {
                R.dimen.padding_zero
            } else {
                R.dimen.padding_half
            })
            days.updateLayoutParams<ConstraintLayout.LayoutParams> {
                setMargins(pad, pad, pad, pad)
            }
            hours.updateLayoutParams<ConstraintLayout.LayoutParams> {
                setMargins(pad, 0, pad, 0)
            }
            minutes.updateLayoutParams<ConstraintLayout.LayoutParams> {
                setMargins(pad, pad, pad, pad)
            }
        }

    private val defaultSize = AndroidUtils.dpToPx(context, 10.0f)

    /**
     * Without XML attributes, the layout's own text sizes stay. Otherwise the single timerTextSize
     * attribute, defaulting to 10dp, goes to all eight text views so that numbers, labels and
     * delimiters match.
     */
    init {
        attrs?.let {
            AttributeLoader(context, attrs, R.styleable.TimeView).use { loader ->
                loader.loadTextSize(
                    R.styleable.TimeView_timerTextSize,
                    defaultSize,
                    days
                )
                loader.loadTextSize(
                    R.styleable.TimeView_timerTextSize,
                    defaultSize,
                    hours
                )
                loader.loadTextSize(
                    R.styleable.TimeView_timerTextSize,
                    defaultSize,
                    minutes
                )
                loader.loadTextSize(
                    R.styleable.TimeView_timerTextSize,
                    defaultSize,
                    daysText
                )
                loader.loadTextSize(
                    R.styleable.TimeView_timerTextSize,
                    defaultSize,
                    hoursText
                )
                loader.loadTextSize(
                    R.styleable.TimeView_timerTextSize,
                    defaultSize,
                    minutesText
                )
                loader.loadTextSize(
                    R.styleable.TimeView_timerTextSize,
                    defaultSize,
                    daysDelimiter
                )
                loader.loadTextSize(
                    R.styleable.TimeView_timerTextSize,
                    defaultSize,
                    hoursDelimiter
                )
            }
        }
    }

    /**
     * For diff 90061000 ms: days = 1, hours = 1, minutes = 1 and seconds = 1. This shows "01"
     * days, "01" hours and "01" mins, and the seconds are dropped. For 3723000 ms, days is 0, so
     * it shows "01" hours, "02" mins and "03" secs.
     */
    private fun updateTimer(hideWhenFinished: Boolean, stringsManager: GamesStringsManager) {
        val currentTime = Date()
        val diff = time.time - currentTime.time
        // Only a strictly negative diff counts as finished. At exactly 0 the timer stays visible
        // and shows zeros.
        if (diff < 0) {
            if(hideWhenFinished){
                clTimerLayout.visibility = View.GONE
            }else{
                resetDisplay()
            }
            return
        }
        // This is needed because an earlier expiry may have hidden the layout before a new time
        // was set.
        clTimerLayout.visibility = View.VISIBLE
        val seconds = diff / 1000 % 60
        val minutes = diff / (60 * 1000) % 60
        val hours = diff / (60 * 60 * 1000) % 24
        val days = diff / (24 * 60 * 60 * 1000)
        val sDays = days.toString().padStart(2, '0')
        val sHours = hours.toString().padStart(2, '0')
        val sMinutes = minutes.toString().padStart(2, '0')
        val sSeconds = seconds.toString().padStart(2, '0')
        // Under one day the three fields shift to hours, minutes and seconds
        if (days > 0) {
            this.days.text = sDays
            this.hours.text = sHours
            this.minutes.text = sMinutes
            daysText.text = stringsManager.getString(R.string.timer_days)
            hoursText.text = stringsManager.getString(R.string.timer_hours)
            minutesText.text = stringsManager.getString(R.string.timer_mins)
        } else {
            this.days.text = sHours
            this.hours.text = sMinutes
            this.minutes.text = sSeconds
            daysText.text = stringsManager.getString(R.string.timer_hours)
            hoursText.text = stringsManager.getString(R.string.timer_mins)
            minutesText.text = stringsManager.getString(R.string.timer_secs)
        }
    }

    /**
     * Renders at once, so the view is correct before the first countdown tick, which arrives only
     * a second later.
     */
    fun setTime(stringsManager: GamesStringsManager, date: Date, hideWhenFinished: Boolean = true) {
        this.time = date
        updateTimer(hideWhenFinished, stringsManager)
    }

    /**
     * Only the number fields are reset. The labels keep their last units.
     */
    fun resetDisplay(){
        days.text = "00"
        hours.text = "00"
        minutes.text = "00"
    }

    /**
     * Any earlier subscription is disposed first, so calling this repeatedly never stacks tickers.
     * The lifecycle transformer lets the caller end the stream with its own scope.
     */
    fun countdown(stringsManager: GamesStringsManager, lifecycle: ObservableTransformer<Any, Any>, timeOutListener: () -> Unit = {}, hideWhenFinished: Boolean = true) {
        disposable?.dispose()
        disposable = Observable.interval(1, TimeUnit.SECONDS)
            .compose(lifecycle)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // At expiry the listener fires once and the subscription ends. The display is
                // still refreshed this tick, so it ends on zeros or hidden.
                if(time.time - Date().time <= 0){
                    timeOutListener()
                    disposable?.dispose()
                }
                updateTimer(hideWhenFinished, stringsManager)
            }, {
                // Errors are only printed, and ticking stops with the failed stream.
                it.printStackTrace()
            })
    }

    override fun getLayoutView(): Int {
        return R.layout.timer_fg
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A view that is detached and then reattached does not resume ticking until countdown is
        // called again.
        disposable?.dispose()
    }

    fun setBackground(@DrawableRes drawableRes: Int) {
        // Vertical padding is padding_half and horizontal padding is padding, so the number fields
        // get a wider-than-tall box around them.
        val pv = resources.getDimensionPixelSize(R.dimen.padding_half)
        val ph = resources.getDimensionPixelSize(R.dimen.padding)
        days.setBackgroundResource(drawableRes)
        days.setPadding(ph, pv, ph, pv)
        hours.setBackgroundResource(drawableRes)
        hours.setPadding(ph, pv, ph, pv)
        minutes.setBackgroundResource(drawableRes)
        minutes.setPadding(ph, pv, ph, pv)
    }
}
