/*
 * Custom LinearLayout that shows a non-negative number, to two decimals, as a row of TextSwitcher
 * digits with a dot view. animateTo starts a 110 ms main-thread ticker that shows random values
 * between two bounds while value holds -1.0. Once setValue stores the real result, the ticker
 * completes and the final number is shown with a background transition. The row has four digit
 * switchers and grows to five when a value of 100 or more is displayed; reset shrinks it back.
 * onLayout resizes the children whenever the bounds change or a rebuild has flagged it.
 */
package com.melvorix.torsaria.features.branodex.views

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import org.melvorix.ui_common.utils.AndroidUtils
import app.resources.AnimRes as AnimIds
import res.AppResources
import res.ColorRes
import res.LayoutIds

class NumberCounterView : LinearLayout, ViewSwitcher.ViewFactory {

    /**
     * Holds only the digit switchers, in display order. The dot view is a child of the layout but
     * is not in this list, so switcher index i maps to the i-th character of the formatted string.
     */
    private var switchers: MutableList<TextSwitcher> = mutableListOf()

    private var random: Random = Random()

    /**
     * Doubles as the animation flag. reset sets it to -1.0, and the ticker keeps running only
     * while it stays -1.0. setValue replaces it with the final number, which ends the ticker.
     */
    @Volatile
    private var value = 0.0
    private var startValue = 0.0
    private var endValue = 0.0

    private var subscription: Disposable? = null
    /**
     * Counts children including the dot: 5 gives four digits (dd.dd) and 6 gives five digits
     * (ddd.dd).
     */
    private var digitCount = 5

    /**
     * Each subscribe in animateTo starts a fresh ticker on the main thread.
     */
    private val counterObservable: Observable<Long> =
        Observable.interval(110L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .takeWhile { value == -1.0 } //anim is running only if -1.0
            .doOnNext {
                // Linear interpolation with a random fraction. For example, a start of 10 and an
                // end of 50 with fraction 0.25 shows 20.00.
                setDisplayedValue(startValue + (endValue - startValue) * random.nextDouble(), false)
            }
            .doOnComplete {
                // Queues the final, animated display as a separate main-loop message after the
                // stream has completed.
                Handler(Looper.getMainLooper()).post { setDisplayedValue(value, true) }
            }
            .doOnTerminate {
                subscription?.dispose()
            }

    /**
     * Fixed English symbols keep the separator a dot, so the replace in setDisplayedValue always
     * strips it. CEILING rounds up, so 12.341 becomes 12.35. At least two integer digits are kept,
     * so 3.5 formats as 03.50.
     */
    private val decimalFormat: DecimalFormat by lazy {
        val format = DecimalFormat("00.00")
        val symbols = DecimalFormatSymbols(Locale.ENGLISH)
        symbols.decimalSeparator = '.'
        format.decimalFormatSymbols = symbols
        format.roundingMode = RoundingMode.CEILING

        format
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        setupSwitchers()
    }

    private var layoutPending = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // layoutPending forces a pass after setDisplayedValue has rebuilt the children, even if
        // the bounds did not change.
        if (changed || layoutPending) {
            updateChildLayoutParams()
            layoutPending = false
        }
    }

    private fun updateChildLayoutParams() {
        val horizontalMargin = AndroidUtils.dpToPx(context, 12f)
        val horizontalMarginBetweenSwitchers = AndroidUtils.dpToPx(context, 8f)
        // The width left after four gaps and the dot slot is split by digitCount. For example,
        // 1000 px wide with a 24 px gap and a 36 px dot slot gives (1000 - 96 - 36) / 5 = 173 px.
        val oneSwitcherParamWidth =
            floor(((width - horizontalMarginBetweenSwitchers * 4 - horizontalMargin) / digitCount).toDouble()).toInt()

        repeat(childCount) { i ->
            if (childCount == 6 && i == 3 || childCount == 5 && i == 2) {
                val params =
                    LayoutParams(horizontalMargin, ViewGroup.LayoutParams.MATCH_PARENT)
                params.setMargins(0, 0, horizontalMarginBetweenSwitchers, 0)
                getChildAt(i).layoutParams = params
            } else {
                val params =
                    LayoutParams(oneSwitcherParamWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                params.setMargins(0, 0, horizontalMarginBetweenSwitchers, 0)
                getChildAt(i).layoutParams = params
            }
        }
    }

    private fun setupSwitchers() {
        random = Random()
        // Fixed left-to-right so the digits keep their order under right-to-left locales.
        ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR)
        val inAnimation = AnimationUtils.loadAnimation(context, AnimIds.number_in)
        val outAnimation = AnimationUtils.loadAnimation(context, AnimIds.number_out)

        val inflater = LayoutInflater.from(context)

        repeat(digitCount) { i ->
            if (digitCount == 5 && i == 2 || digitCount == 6 && i == 3) {
                val view = inflater.inflate(LayoutIds.dot_view_x, null, false)
                addView(view)
            } else {
                val switcher = TextSwitcher(context)
                switcher.inAnimation = inAnimation
                switcher.outAnimation = outAnimation
                switcher.background =
                    AppCompatResources.getDrawable(switcher.context, AppResources.rounded_corners_background)
                switcher.setFactory(this)
                switchers.add(switcher)
                addView(switcher)
            }
        }
        // Every rebuild starts at 00.00 without animation.
        setDisplayedValue(0.0, false)
    }

    /**
     * Marks the ticker as running, shrinks a five-digit row back to four, and restores the plain
     * background that a win or lose transition replaced.
     */
    private fun reset() {
        value = -1.0
        if (digitCount > 5){
            digitCount = 5
            switchers.clear()
            removeAllViews()
            setupSwitchers()
            requestLayout()
        }
        switchers.forEach {
            it.background = AppCompatResources.getDrawable(context, AppResources.rounded_corners_background)
        }
    }

    private fun setDisplayedValue(newValue: Double, animation: Boolean) {

        // Grows the row once the integer part needs three digits. The rebuild happens before
        // formatting, so five switchers exist for the five characters.
        if (newValue >= 100 && digitCount == 5) { //increment digits count
            digitCount++
            removeAllViews()
            switchers.clear()
            setupSwitchers()
            layoutPending = true
        }
        // Removing the dot leaves one character per switcher, so 123.45 gives 12345. getOrNull
        // skips any characters beyond the last switcher.
        val s = decimalFormat.format(newValue).replace(".", "")
        s.forEachIndexed { i, c ->
            val switcher = switchers.getOrNull(i)
            if (animation) {
                requestLayout()
                // A final value outside the animated range picks the lose drawable and one inside
                // it picks win. With a range of 10 to 50, a final 60 is lose and 30 is win.
                val backgroundId = if (newValue > endValue || startValue > newValue)
                    AppResources.translation_lose
                else
                    AppResources.translation_win

                switcher?.background = AppCompatResources.getDrawable(context, backgroundId)
                (switcher?.background?.current as? TransitionDrawable?)?.startTransition(250)
                // setCurrentText swaps the text without the in and out animations, so only the
                // background transition plays.
                switcher?.setCurrentText(c.toString())
            } else {
                switcher?.setText(c.toString())
            }
        }
    }

    /**
     * Cancels any ticker and shows 00.00. reset then leaves value at -1.0 and the row at four
     * digits.
     */
    fun stop() {
        subscription?.dispose()
        setDisplayedValue(0.0, false)
        reset()
    }

    /**
     * Each TextSwitcher calls this through setFactory to build the two text views it switches
     * between.
     */
    override fun makeView(): View {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 80f)
        textView.setTextColor(ContextCompat.getColor(textView.context, ColorRes.white))
        textView.gravity = Gravity.CENTER
        return textView
    }

    /**
     * Drops the switcher references and cancels the ticker; the child views stay attached.
     */
    fun release() {
        switchers.clear()
        subscription?.dispose()
    }

    fun animateTo(fromValue: Double, toValue: Double) {
        // Rejects a descending or negative range, leaving any running ticker untouched.
        if (fromValue > toValue || fromValue < 0 || toValue < 0) return
        reset()
        startValue = fromValue
        endValue = toValue
        if (subscription == null || subscription?.isDisposed == false) {
            subscription?.dispose()
        }
        subscription =
            counterObservable.subscribe({ }, { e ->
                e.printStackTrace()
            })

    }

    /**
     * Storing anything other than -1.0 stops the ticker at its next 110 ms tick, which then shows
     * this value with animation.
     */
    fun setValue(value: Double) {
        this.value = value
    }
}
