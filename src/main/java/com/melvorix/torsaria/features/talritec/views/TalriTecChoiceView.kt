/*
 * Shows eight suit bet buttons, four single suits and four suit pairs, and reports which one was
 * tapped. setupButtons keys each button in a SparseArray by the id later passed to choiceClick.
 * The other methods walk that array: setCoefficients labels buttons by position, and
 * setSuitChoiced blacks out all buttons except the chosen one.
 */
package com.melvorix.torsaria.features.talritec.views

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.TextView
import androidx.core.util.set
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.doubleValue
import talritec.data.TalriTecFactors
import com.melvorix.utils.ColorAssistant
import com.melvorix.torsaria.features.altarex.views.AltaRexButton
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import res.R

class TalriTecChoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    /**
     * SparseArray keeps its keys sorted, so the keyAt loops visit keys 1 to 8 in ascending order.
     */
    private val buttons = SparseArray<AltaRexButton>(8)

    init {
        setupButtons()
    }

    override val layoutView: Int get() = R.layout.view_four_aces_choice_view_x

    private fun setupButtons() {
        // Buttons are keyed by the suit id passed to choiceClick
        buttons[4] =
            findViewById<AltaRexButton>(R.id.spades)
        buttons[3] = findViewById<AltaRexButton>(R.id.clubs)
        buttons[1] =
            findViewById<AltaRexButton>(R.id.hearts)
        buttons[2] =
            findViewById<AltaRexButton>(R.id.diamonds)
        // Keys 1 to 4 are hearts, diamonds, clubs and spades; 5 to 8 are the suit pairs, in the
        // order below.
        buttons[5] =
            findViewById<AltaRexButton>(R.id.spadesOrClubs)
        buttons[6] =
            findViewById<AltaRexButton>(R.id.heartsOrDiamonds)
        buttons[7] =
            findViewById<AltaRexButton>(R.id.spadesOrDiamonds)
        buttons[8] =
            findViewById<AltaRexButton>(R.id.heartsOrClubs)

        // Single-suit buttons pass 0 as the second icon id, while pair buttons pass both suit
        // icons.
        findViewById<AltaRexButton>(R.id.spades)?.setIconId(R.drawable.ic_spade, 0)
        findViewById<AltaRexButton>(R.id.clubs)?.setIconId(R.drawable.ic_club, 0)
        findViewById<AltaRexButton>(R.id.hearts)?.setIconId(R.drawable.ic_heart, 0)
        findViewById<AltaRexButton>(R.id.diamonds)?.setIconId(R.drawable.ic_diamonds, 0)
        findViewById<AltaRexButton>(R.id.spadesOrClubs)?.setIconId(
            R.drawable.ic_spade,
            R.drawable.ic_club
        )
        findViewById<AltaRexButton>(R.id.heartsOrDiamonds)?.setIconId(
            R.drawable.ic_heart,
            R.drawable.ic_diamonds
        )
        findViewById<AltaRexButton>(R.id.spadesOrDiamonds)?.setIconId(
            R.drawable.ic_spade,
            R.drawable.ic_diamonds
        )
        findViewById<AltaRexButton>(R.id.heartsOrClubs)?.setIconId(
            R.drawable.ic_heart,
            R.drawable.ic_club
        )

        (0 until buttons.size()).forEach {
            val suit = buttons.keyAt(it)
            // The listener captures the key, so a tap on clubs sends 3.
            buttons[suit].setOnClickListener { notifyChoice(suit) }
            buttons[suit].setTextColor(ColorAssistant.getColorCompat(context, R.color.white))
        }
    }

    fun resetButtons() {
        (0 until buttons.size()).forEach {
            val suit = buttons.keyAt(it)
            buttons[suit].setBlackout(false)
            buttons[suit].isEnabled = true
        }
    }

    fun setCoefficients(events: List<TalriTecFactors.TalriTecFactor>) {
        events.forEach { event ->
            val button = buttons[event.position] ?: return@forEach
            val text =
                context.getString(R.string.factor, MoneyFormatter.formatAmount(event.factor.doubleValue()))
            button.setText(text)
        }
    }


    override fun setEnabled(isEnable: Boolean) {
        super.setEnabled(isEnable)
        (0 until buttons.size()).forEach {
            val suit = buttons.keyAt(it)
            buttons[suit].isEnabled = isEnable
        }
    }

    /**
     * Every key other than suitId is blacked out; for example, 2 leaves only diamonds clear, and
     * an id outside 1 to 8 blacks out all eight.
     */
    fun setSuitChoiced(suitId: Int) {
        (0 until buttons.size()).forEach {
            val suit = buttons.keyAt(it)
            buttons[suit].setBlackout(suitId != suit)
        }
    }

    private fun notifyChoice(position: Int) {
        choiceClick.invoke(position)
    }

    /**
     * A no-op by default; notifyChoice reads it at tap time, so a handler assigned later still
     * applies.
     */
    var choiceClick: (Int) -> Unit = {}

    fun setHint(hint: String) {
        findViewById<TextView>(R.id.hint)?.text = hint
    }
}
