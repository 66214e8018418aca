/*
 * Shows a question with two choice buttons and reports which one the user taps. The layout is
 * inflated into the view itself, and initialize() fills the button list, sets the labels and tags
 * each button with its LordaVexUserChoice. A tap goes through onCardClick to the userChoiceClick
 * callback with that tag. setSelectedType dims the button that was not chosen, and null reveals
 * both. Until initialize runs the list is empty, so setEnabled, revealCards and setSelectedType
 * leave the buttons alone.
 */
package org.melvorix.i_do_not_believe.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.melvorix.torsaria.features.altarex.views.AltaRexButton
import org.melvorix.i_do_not_believe.R
import com.melvorix.torsaria.features.lordavex.models.LordaVexUserChoice
import org.melvorix.i_do_not_believe.databinding.LordaVexChoiceBinding

class LordaVexChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called with the tapped button's tag. The default does nothing.
     */
    var userChoiceClick: (LordaVexUserChoice) -> Unit = {}

    private var selectedType: LordaVexUserChoice? = null

    private val binding: LordaVexChoiceBinding =
        LordaVexChoiceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the believe button first and the notBelieve button second, but only once setupButtons
     * has run.
     */
    private val cardButtons: MutableList<AltaRexButton> = ArrayList(2)

    private fun setupButtons() {
        cardButtons += binding.believe
        cardButtons += binding.notBelieve
        binding.believe.setTextAndIconText(
            context.getString(R.string.believe),
            context.getString(R.string.believe),
            R.color.red,
        )

        with (binding.notBelieve) {
            setTextAndIconText(
                context.getString(R.string.not_believe),
                context.getString(R.string.not_believe),
                R.color.red,
            )
            // The tags are what onCardClick casts and what setSelectedType compares against.
            tag = LordaVexUserChoice.NOT_BELIEVE
        }

        binding.believe.tag = LordaVexUserChoice.BELIEVE
        // Both buttons share one listener, which tells them apart only by tag.
        cardButtons.forEach { it.setOnClickListener(::onCardClick) }
    }

    fun revealCards() {
        binding.question.visibility = VISIBLE
        cardButtons.forEach { it.setBlackout(false) }
    }

    /**
     * The first value labels believe and the last labels notBelieve, so a one-item list shows the
     * same number on both. An empty list throws NoSuchElementException.
     */
    fun setCoefficient(coefficients: List<Double>) {
        binding.believe.setText("${coefficients.first()}")
        binding.notBelieve.setText("${coefficients.last()}")
    }

    /**
     * Passes the state on to each button in cardButtons, so it has no effect on them before
     * initialize.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (button in cardButtons) {
            button.isEnabled = enabled
        }
    }

    fun setSelectedType(userChoice: LordaVexUserChoice?) {
        if (userChoice == null) {
            revealCards()
            binding.question.visibility = VISIBLE
        } else {
            selectedType = userChoice
            for (button in cardButtons) {
                // For example, BELIEVE keeps believe lit (the tag equals the choice) and blacks
                // out notBelieve.
                button.setBlackout(userChoice != button.tag)
            }
        }
    }

    private fun onCardClick(view: View) {
        // The cast throws ClassCastException if a button's tag is not a LordaVexUserChoice.
        userChoiceClick(view.tag as LordaVexUserChoice)
    }

    fun initialize() {
        setupButtons()
    }

    fun setQuestion(questionText: String) {
        binding.question.text = questionText
    }

}
