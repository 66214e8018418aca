package com.melvorix.torsaria.features.ixvitec.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The place of the losing suit: a club drawn from the deck ends the game here.
 */
class LoseFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        text = "\u2663"
        textSize = 32f
    }
}
