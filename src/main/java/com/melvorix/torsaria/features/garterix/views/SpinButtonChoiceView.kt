package com.melvorix.torsaria.features.garterix.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.garterix.views.enums.ButtonBetColor

/**
 * The colour choice of the spin and win screen (spin_button_choice_view): one button per wheel
 * colour, labelled with its multiplier. A tap makes the button the current one (the stake is then
 * entered for it); the current button shows the stake placed on it.
 */
class SpinButtonChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val buttons: List<SpinChoiceButton> = ButtonBetColor.values().map { color ->
        SpinChoiceButton(context, color).also { button ->
            button.setOnClickListener { onButtonClick(button) }
            addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private var currentButton: SpinChoiceButton? = null

    private var choiceClick: () -> Unit = {}

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setDefaultButtonState()
    }

    /** Runs after a colour has been picked. */
    fun setChoiceClick(listener: () -> Unit) {
        choiceClick = listener
    }

    fun getCurrentButton(): SpinChoiceButton? = currentButton

    fun setCurrentButton(button: SpinChoiceButton?) {
        currentButton = button
        buttons.forEach { it.isSelected = it == button }
    }

    /** Every button back to its multiplier label, none chosen. */
    fun setDefaultButtonState() {
        buttons.forEach { it.showMultiplier() }
        setCurrentButton(null)
    }

    /** The current button shows the minimum stake. */
    fun setMinimalBetToSelectedButton(minBet: Float) {
        currentButton?.setText(minBet)
    }

    private fun onButtonClick(button: SpinChoiceButton) {
        setCurrentButton(button)
        choiceClick()
    }
}

/**
 * One colour of the choice: its multiplier, and the stake placed on it once one is.
 */
class SpinChoiceButton(context: Context, val color: ButtonBetColor) : AppCompatButton(context) {

    /** The stake placed on this colour; 0 while none is. */
    var sum: Float = 0f
        private set

    init {
        setBackgroundColor(color.resolveColor(context))
        showMultiplier()
    }

    fun setText(sum: Float) {
        this.sum = sum
        text = MoneyFormatter.formatAmount(sum.floatToDouble())
    }

    fun showMultiplier() {
        sum = 0f
        text = "x${color.getMultiplier()}"
    }
}
