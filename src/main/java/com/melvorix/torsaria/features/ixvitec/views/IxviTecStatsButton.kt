package com.melvorix.torsaria.features.ixvitec.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ids.ViewIds
import app.bet2.StringFormatter

/**
 * A stats button of the game: the tap target (choice_button), the coefficient (coef_text) and the
 * sum (win_sum_text_view) the screen fills in.
 */
class IxviTecStatsButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val choiceButton = TextView(context).apply {
        id = ViewIds.choice_button
        gravity = Gravity.CENTER
    }
    private val viewCache = mutableMapOf<Int, View>()
    private var stringsManager: StringFormatter? = null

    init {
        orientation = VERTICAL
        addView(choiceButton)
        addView(TextView(context).apply { id = ViewIds.coef_text; gravity = Gravity.CENTER })
        addView(TextView(context).apply { id = ViewIds.win_sum_text_view; gravity = Gravity.CENTER })
    }

    fun findCachedView(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    fun setButtonClick(action: () -> Unit) {
        choiceButton.setOnClickListener { action() }
    }

    /**
     * The strings the screen formats its texts with; kept for the button's own texts.
     */
    fun setViewStringManager(stringsManager: StringFormatter) {
        this.stringsManager = stringsManager
    }
}
