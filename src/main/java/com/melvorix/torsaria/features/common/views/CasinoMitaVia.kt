/*
 * Provides a bet-entry panel built around a BetSumView. Four step buttons rewrite its value from
 * the minimum, the maximum or balance, or by doubling or halving, and a make-bet button reports
 * clicks to the caller. The button's enabled state combines the controlsEnabled flag, the sum
 * view's state and free-play mode, and is recomputed by setAllEnabled, the freePlay setter and the
 * sum view's listener. Styled attributes are obtained in init and read and recycled in
 * onFinishInflate, where the buttons are also bound, so methods that touch the button need
 * inflation to have finished. A maxWidth attribute caps the measured width.
 */
package com.melvorix.torsaria.features.common.views

import com.melvorix.utils.ColorFilterMode
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.transition.TransitionManager
import casino.R
import com.melvorix.onexcore.utils.doubleToFloat
import com.melvorix.torsaria.features.common.views.betsum.BetSumView
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import com.melvorix.utils.setDrawableColorFilterByAttr

open class CasinoMitaVia @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in onFinishInflate or setMakeBetButton; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var makeBetButton: Button
    private var controlsEnabled = true
    /**
     * Width in pixels from the maxWidth styled attribute; 0 means onMeasure applies no cap.
     */
    private var maxWidth: Int = 0
    private var attributes: TypedArray
    private var sumChangeListener: (needCheck: Boolean) -> Unit =
            {}

    /**
     * A value of -1.0 marks an unknown balance, and the max button then falls back to the sum
     * view's maximum.
     */
    var balance: Double = -1.0

    var maxValue: Float
        get() = sumView.maxValue
        set(maxValue) {
            sumView.maxValue = maxValue
        }

    var minValue: Float
        get() = sumView.minValue
        set(minValue) {
            sumView.minValue = minValue
        }

    val value: Float
        get() = sumView.value

    val sumEditText: EditText
        get() = sumView.findViewById<EditText>(R.id.numbers_text)

    override val layoutView: Int
        get() = R.layout.view_casino_games_bet_x

    var freePlay: Boolean = false
        set(freePlay) {
            // Animates only on a real change, so setting the same mode again does not start a
            // transition.
            if (field != freePlay) {
                TransitionManager.beginDelayedTransition(this)
            }
            field = freePlay
            (findViewById<View>(R.id.buttons) as LinearLayout).visibility = if (freePlay) View.INVISIBLE else View.VISIBLE
            val betSumViewX = findViewById<View>(R.id.bet_sum_view_x) as BetSumView
            betSumViewX.visibility = if (freePlay) View.INVISIBLE else View.VISIBLE
            makeBetButton!!.setText(if (freePlay) R.string.bonus_free_play else R.string.make_bet)
            // In free play the button is enabled regardless of the sum: value 0 with controls
            // enabled still enables it.
            makeBetButton!!.isEnabled = (freePlay || sumView.value > 0f) && controlsEnabled
        }

    private val sumView: BetSumView
        get() = findViewById<View>(R.id.bet_sum_view_x) as BetSumView

    init {
        attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.BaseViewAttrs, 0, 0)
    }

    private fun setBet(view: View) {
        AndroidUtils.hideKeyboardDelayed(context, view, 200)
        val betSum = sumView.value
        var value = 0f
        val tag = view.tag as String
        when (tag) {
            "min" -> value = sumView.minValue
            "multiply" -> {
                value = betSum * 2
                // Clamped both ways: a sum of 30 with max 50 doubles to 60 and becomes 50.
                if (value > sumView.maxValue) value = sumView.maxValue
                if (value < sumView.minValue) value = sumView.minValue
            }
            "divide" -> {
                value = betSum / 2
                // Only the lower bound matters when halving: a sum of 3 with min 2 gives 1.5,
                // which is raised to 2.
                if (value < sumView.minValue) value = sumView.minValue
            }
            "max" -> value = if (balance == -1.0) sumView.maxValue else Math.min(sumView.maxValue, balance.doubleToFloat())
        }
        sumView.value = value
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<Button>(R.id.make_bet_button).background?.let {
            it.setDrawableColorFilterByAttr(context, R.attr.primaryColor, ColorFilterMode.SRC_IN)
        }
        makeBetButton = findViewById<Button>(R.id.make_bet_button)
        val minButton = findViewById<Button>(R.id.min_button)
        val multiplyButton = findViewById<Button>(R.id.multiply_button)
        val divideButton = findViewById<Button>(R.id.divide_button)
        val maxButton = findViewById<Button>(R.id.max_button)
        minButton.setOnClickListener { setBet(it) }
        multiplyButton.setOnClickListener { setBet(it) }
        divideButton.setOnClickListener { setBet(it) }
        maxButton.setOnClickListener { setBet(it) }
        minButton.tag = "min"
        multiplyButton.tag = "multiply"
        divideButton.tag = "divide"
        maxButton.tag = "max"

        // Read here rather than in init, then recycled in finally so the TypedArray is released
        // even if the read throws; it must not be used afterwards.
        try {
            maxWidth = attributes.getDimensionPixelSize(R.styleable.BaseViewAttrs_maxWidth, 0)
        } finally {
            attributes.recycle()
        }

        val sumView = sumView
        // The callback's flag reaches sumChangeListener only while controls are enabled, and the
        // button follows the same flag or free play.
        sumView.setListener { hasError ->
            sumChangeListener(controlsEnabled && hasError)
            makeBetButton!!.isEnabled = controlsEnabled && (hasError || freePlay)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: maxWidth 400 and an offered width of 1080 remeasure with AT_MOST 400; an
        // offered width of 300 passes through unchanged.
        if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            val newWidthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
            super.onMeasure(newWidthSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setAllEnabled(allEnabeld: Boolean) {
        controlsEnabled = allEnabeld
        sumView.setInputEnabled(allEnabeld)
        // The button also needs canMakeBet, so enabling controls with a zero sum outside free play
        // leaves it disabled.
        makeBetButton!!.isEnabled = allEnabeld && canMakeBet()
        findViewById<View>(R.id.min_button).isEnabled = allEnabeld
        findViewById<View>(R.id.multiply_button).isEnabled = allEnabeld
        findViewById<View>(R.id.divide_button).isEnabled = allEnabeld
        findViewById<View>(R.id.max_button).isEnabled = allEnabeld
    }

    fun setBetForce(betSum: Float) {
        val sumView = sumView
        sumView.needFocus = false
        sumView.value = betSum
        sumView.needFocus = true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setAllEnabled(enabled)
    }

    fun setErrorBetOverLimit() {
        sumView.showMaxBetSumError()
        makeBetButton!!.isEnabled = false
    }

    fun setLimits(maxValue: Float, minValue: Float) {
        sumView.maxValue = maxValue
        sumView.minValue = minValue
    }

    fun getMakeBetButton(): View = makeBetButton

    fun setMakeBetButton(button: Button) {
        // Only the reference changes; click listeners already set stay on the previous button, so
        // call this before setOnButtonClick.
        makeBetButton = button
    }

    fun setOnButtonClick(listener: View.OnClickListener) {
        setOnButtonClick(listener, Timeout.TIMEOUT_200)
    }

    fun setOnButtonClick(listener: View.OnClickListener, timeout: Timeout) {
        makeBetButton!!.setGlobalThrottledClick(timeout) {
            // Focus is cleared before the listener runs, and the listener receives the current
            // makeBetButton as the clicked view.
            sumView.clearFocus()
            listener.onClick(makeBetButton)
        }
    }

    private fun canMakeBet(): Boolean {
        return (sumView.value > 0f && sumView.enableState) || freePlay
    }

    fun setButtonText(textId: Int) {
        makeBetButton!!.setText(textId)
    }

    val isPlayEnabled: Boolean
        get() = controlsEnabled && (sumView.enableState || freePlay)

    fun setSumTextResource(textSumResourceId: Int) {
        sumView.updateRefId(textSumResourceId)
    }

    fun setMantissa(mantissa: Int) {
        sumView.setMantissa(mantissa)
    }

    fun setOnPlayButtonClick(listener: View.OnClickListener, throttleTime: Timeout) {
        makeBetButton.setThrottledClick(throttleTime) {
            sumView.clearFocus()
            listener.onClick(makeBetButton)
        }
    }

    fun setSumChangeListener(
        listener: (hasFocus: Boolean) -> Unit
    ) {
        this.sumChangeListener = listener
    }

    fun setSumListener(sumListener: (Float) -> Unit) {
        val sumView = sumView
        sumView.setSumListener(sumListener)
    }
}
