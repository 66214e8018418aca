/*
 * Phone-style keypad view with twelve text keys, 0–9, * and #. Each key vibrates briefly, then
 * passes its label to one registered callback. The layout comes from getLayoutView and the keys
 * are wired in onAttached. setNumberClickListener may be called before or after that, because the
 * listener is read on every click.
 */
package org.melvorix.slots.feature.support.sip.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.slots.feature.ui.BaseLinearLayoutSlots
import org.melvorix.ui_common.utils.VibrationHelper

class NumberKeyboardView constructor(context: Context, attrs: AttributeSet?) :
    BaseLinearLayoutSlots(context, attrs) {

    /**
     * Receives the clicked key view and its label text. While it is null, clicks only vibrate.
     */
    private var clickListener: ((View, String) -> Unit)? = null
    override fun getLayoutView(): Int = R.layout.number_keyboard_slots_view

    fun setNumberClickListener(clickListener: (View, String) -> Unit) {
        this.clickListener = clickListener
    }

    override fun onAttached() {
        listOf(
            findViewById<AppCompatTextView>(ViewIds.one_button),
            findViewById<AppCompatTextView>(ViewIds.two_button),
            findViewById<AppCompatTextView>(ViewIds.three_button),
            findViewById<AppCompatTextView>(ViewIds.four_button),
            findViewById<AppCompatTextView>(ViewIds.five_button),
            findViewById<AppCompatTextView>(ViewIds.six_button),
            findViewById<AppCompatTextView>(ViewIds.seven_button),
            findViewById<AppCompatTextView>(ViewIds.eight_button),
            findViewById<AppCompatTextView>(ViewIds.nine_button),
            findViewById<AppCompatTextView>(ViewIds.zero_button),
            findViewById<AppCompatTextView>(ViewIds.star_button),
            findViewById<AppCompatTextView>(ViewIds.hash_button)
        ).forEach {
            it.setOnClickListener { view -> handleNumberClick(view) }
        }
    }

    private fun handleNumberClick(view: View) {
        val context = context ?: return
        VibrationHelper(context).vibrate(100L)
        // The smart cast holds because only the AppCompatTextView keys above get this handler. The
        // label, such as "*", is passed as plain text.
        view as AppCompatTextView
        clickListener?.invoke(view, view.text.toString())
    }
}
