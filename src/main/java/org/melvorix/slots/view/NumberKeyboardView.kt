/*
 * Inflates a twelve-key pad of the digits zero to nine, a star and a hash. Each key press vibrates
 * for 100 ms and then hands the pressed button and its current text to a single listener set from
 * outside.
 */
package org.melvorix.slots.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.ui_common.utils.VibrationHelper
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout

class NumberKeyboardView(context: Context, attrs: AttributeSet?) : BaseLinearLayout(context, attrs) {

    override val layoutView: Int
        get() = R.layout.number_keyboard_view

    /**
     * Null until setNumberClickListener is called; presses before that only vibrate.
     */
    private var numberClickListener: ((view: View, number: String) -> Unit)? = null

    fun setNumberClickListener(numberClickListener: (view: View, number: String) -> Unit) {
        this.numberClickListener = numberClickListener
    }

    private fun handleClick(view: AppCompatTextView) {
        val context = getContext() ?: return

        VibrationHelper(context).vibrate(100)
        // The string passed is whatever the button displays at press time, so the layout's key
        // labels define the values received.
        numberClickListener?.invoke(view, view.text.toString())
    }

    /**
     * Every key gets the same handler, so adding a key here is enough to make it vibrate and
     * report its text.
     */
    override fun initButtons() {
        listOf<AppCompatTextView>(
            findViewById(ViewIds.one_button),
            findViewById(ViewIds.two_button),
            findViewById(ViewIds.three_button),
            findViewById(ViewIds.four_button),
            findViewById(ViewIds.five_button),
            findViewById(ViewIds.six_button),
            findViewById(ViewIds.seven_button),
            findViewById(ViewIds.eight_button),
            findViewById(ViewIds.nine_button),
            findViewById(ViewIds.zero_button),
            findViewById(ViewIds.star_button),
            findViewById(ViewIds.hash_button)
        ).forEach { button ->
            button.setOnClickListener { handleClick(button) }
        }
    }
}
