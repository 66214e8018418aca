package com.melvorix.torsaria.features.pelritia.views.attempts

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The round reached, as plain text ("N / count" when [settings] gives a count above zero).
 */
class PelriTiaAttemptsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var settings = PelriTiaAttemptsSettings(0, null, null)

    private var attempts = 0

    fun setup() {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        reset()
    }

    fun setAttempts(round: Int) {
        attempts = round
        text = if (settings.attemptCount > 0) "$attempts / ${settings.attemptCount}" else "$attempts"
    }

    fun reset() {
        setAttempts(0)
    }
}
