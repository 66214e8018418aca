package com.melvorix.torsaria.features.lordavex.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.lordavex.models.LordaVexUserChoice

/**
 * The question of the round and the two answers (believe / not believe), each with its
 * coefficient. A tap on an answer selects it and reports it through the user-choice listener.
 */
class LordaVexChoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val questionText = TextView(context).apply { gravity = Gravity.CENTER }
    private val believeButton = Button(context).apply { id = R.id.believe }
    private val notBelieveButton = Button(context).apply { id = R.id.not_believe }
    private var userChoiceClick: (LordaVexUserChoice) -> Unit = {}

    var question: String = ""
        set(value) {
            field = value
            questionText.text = value
        }

    /**
     * Coefficients of believe and not believe, in that order.
     */
    var coefficient: List<Double> = emptyList()
        set(value) {
            field = value
            updateLabels()
        }

    init {
        orientation = VERTICAL
        addView(questionText)
        addView(believeButton)
        addView(notBelieveButton)
        believeButton.setOnClickListener { onChoice(LordaVexUserChoice.BELIEVE) }
        notBelieveButton.setOnClickListener { onChoice(LordaVexUserChoice.NOT_BELIEVE) }
    }

    fun setup(context: Context) {
        believeButton.text = context.getString(R.string.believe)
        notBelieveButton.text = context.getString(R.string.not_believe)
        updateLabels()
    }

    fun setUserChoiceClick(listener: (LordaVexUserChoice) -> Unit) {
        userChoiceClick = listener
    }

    fun setSelectedType(choice: LordaVexUserChoice?) {
        believeButton.isSelected = choice == LordaVexUserChoice.BELIEVE
        notBelieveButton.isSelected = choice == LordaVexUserChoice.NOT_BELIEVE
    }

    fun clearSelection() = setSelectedType(null)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        believeButton.isEnabled = enabled
        notBelieveButton.isEnabled = enabled
    }

    private fun onChoice(choice: LordaVexUserChoice) {
        if (!isEnabled) return
        setSelectedType(choice)
        userChoiceClick(choice)
    }

    private fun updateLabels() {
        val believe = context.getString(R.string.believe)
        val notBelieve = context.getString(R.string.not_believe)
        believeButton.text = coefficient.getOrNull(0)?.let { "$believe  x$it" } ?: believe
        notBelieveButton.text = coefficient.getOrNull(1)?.let { "$notBelieve  x$it" } ?: notBelieve
    }
}
