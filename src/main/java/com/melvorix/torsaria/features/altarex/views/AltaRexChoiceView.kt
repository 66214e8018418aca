package com.melvorix.torsaria.features.altarex.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.altarex.models.AltaRexChoice

/**
 * The choice of the lucky card screen: the two colours (a guess pays x2) over the four suits (a
 * guess pays x4), one card button each. A chosen button stays lit and the others are blacked out
 * until clearSelection.
 */
class AltaRexChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface ChoiceListener {
        fun onChoiceSelected(view: View, choice: AltaRexChoice)
    }

    private var listener: ChoiceListener? = null

    private val buttons = LinkedHashMap<AltaRexChoice, AltaRexButton>()

    init {
        orientation = VERTICAL
        addRow(
            AltaRexChoice.BLACK to intArrayOf(R.drawable.ic_spade, R.drawable.ic_club),
            AltaRexChoice.RED to intArrayOf(R.drawable.ic_heart, R.drawable.ic_diamonds)
        )
        addRow(
            AltaRexChoice.SPADES to intArrayOf(R.drawable.ic_spade, 0),
            AltaRexChoice.CLUBS to intArrayOf(R.drawable.ic_club, 0),
            AltaRexChoice.DIAMONDS to intArrayOf(R.drawable.ic_diamonds, 0),
            AltaRexChoice.HEARTS to intArrayOf(R.drawable.ic_heart, 0)
        )
    }

    private fun addRow(vararg choices: Pair<AltaRexChoice, IntArray>) {
        val row = LinearLayout(context).apply { orientation = HORIZONTAL }
        choices.forEach { (choice, icons) ->
            val button = AltaRexButton(context)
            button.setIconId(icons[0], icons[1])
            // Colours pay twice the bet, suits four times.
            val factor = if (choice == AltaRexChoice.BLACK || choice == AltaRexChoice.RED) "2" else "4"
            button.setText(context.getString(R.string.factor, factor))
            button.setOnClickListener { view -> listener?.onChoiceSelected(view, choice) }
            buttons[choice] = button
            row.addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setListener(listener: ChoiceListener) {
        this.listener = listener
    }

    /**
     * Every button but the chosen one is blacked out.
     */
    fun setSelectedType(choice: AltaRexChoice) {
        buttons.forEach { (type, button) -> button.setBlackout(type != choice) }
    }

    fun clearSelection() {
        buttons.values.forEach { it.setBlackout(false) }
    }

    /**
     * Passed on to the buttons, since disabling the layout alone leaves them clickable.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        buttons.values.forEach { it.isEnabled = enabled }
    }
}
