package com.drarorix.gamesui.features.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The panel under the cash-back game choice list (view_cashback_choice, CashbackChoiceBinding): it shows how many games
 * are chosen of the limit, a button that clears the choice and one that confirms it. The confirm
 * callback gets the current count and the limit; the screen decides what a mismatch means.
 */
class CashbackChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val countView = TextView(context)
    private val clearButton = Button(context).apply { setText(android.R.string.cancel) }
    private val addButton = Button(context).apply { setText(android.R.string.ok) }

    private var count = 0
    private var limit = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(countView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(clearButton)
        addView(addButton)
    }

    fun setup(count: Int, limit: Int, onClear: () -> Unit, onAdd: (count: Int, limit: Int) -> Unit) {
        this.limit = limit
        updateCount(count)
        clearButton.setOnClickListener {
            onClear()
            updateCount(0)
        }
        addButton.setOnClickListener { onAdd(this.count, this.limit) }
    }

    fun updateCount(count: Int) {
        this.count = count
        countView.text = "$count/$limit"
    }
}
