/*
 * Wraps one layout button and forwards its throttled clicks to a replaceable callback, and can
 * enable or disable that button.
 */
package com.melvorix.torsaria.features.common.views.mitaViaNew

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import resources.LayoutIds
import app.ui.ids.ViewIds

class BetActionButton @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : BaseLinearLayout(context, set) {

    /**
     * The lambda is read at click time, so reassigning it later still takes effect. By default a
     * click does nothing.
     */
    var buttonClick: () -> Unit = {}

    override val layoutView: Int
        get() = LayoutIds.bet_action_button

    init {
        setupClickListener()
    }

    private fun setupClickListener() {
        findViewById<Button>(ViewIds.make_bet_button).setThrottledClick {
            buttonClick.invoke()
        }
    }

    fun setButtonEnabled(enabled:Boolean) {
        findViewById<Button>(ViewIds.make_bet_button).isEnabled = enabled
    }
}
