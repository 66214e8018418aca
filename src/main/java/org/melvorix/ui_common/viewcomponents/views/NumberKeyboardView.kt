/*
 * A keypad of ten NumberItemView keys plus erase and fingerprint buttons, each passing its taps to
 * a listener that the caller sets. initViews wires the clicks. Digit and erase taps vibrate for
 * VIBRATION_DURATION before the listener runs, while the fingerprint tap does not vibrate. The
 * listeners are nullable and can be set at any time, because each click reads the current one. The
 * fingerprint button starts hidden, and this view never shows it again.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.UiCommonIds
import org.melvorix.ui_common.utils.VibrationHelper
import org.melvorix.ui_common.utils.setVisibleOrInvisible
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout

class NumberKeyboardView(
    context: Context,
    attrs: AttributeSet?,
) : BaseLinearLayout(context, attrs) {

    private var numberClickListener: ((View) -> Unit)? = null
    private var fingerprintClickListener: ((View) -> Unit)? = null
    private var eraseClickListener: ((View) -> Unit)? = null

    init {
        // Hidden when the keyboard is created. The safe call lets a layout without this button
        // pass without error.
        findViewById<FrameLayout>(UiCommonIds.fingerprint_button)?.setVisibleOrInvisible(false)
    }

    override fun initViews() {
        findViewById<FrameLayout>(UiCommonIds.fingerprint_button)?.setOnClickListener {
            fingerprintClickListener?.invoke(it)
        }
        findViewById<ImageView>(UiCommonIds.erase_button).setOnClickListener {
            VibrationHelper(context).vibrate(VIBRATION_DURATION)
            eraseClickListener?.invoke(it)
        }
        // The order of this list has no effect, because each key reports its own view to the
        // listener.
        listOf(
            findViewById<NumberItemView>(UiCommonIds.one_button),
            findViewById<NumberItemView>(UiCommonIds.two_button),
            findViewById<NumberItemView>(UiCommonIds.three_button),
            findViewById<NumberItemView>(UiCommonIds.four_button),
            findViewById<NumberItemView>(UiCommonIds.five_button),
            findViewById<NumberItemView>(UiCommonIds.six_button),
            findViewById<NumberItemView>(UiCommonIds.seven_button),
            findViewById<NumberItemView>(UiCommonIds.eight_button),
            findViewById<NumberItemView>(UiCommonIds.nine_button),
            findViewById<NumberItemView>(UiCommonIds.zero_button),
        ).forEach { numberView ->
            numberView.setOnClickListener { notifyNumberClick(numberView) }
        }
    }

    private fun notifyNumberClick(view: NumberItemView) {
        // With no context available, both the vibration and the listener are skipped.
        val ctx = context ?: return
        VibrationHelper(ctx).vibrate(VIBRATION_DURATION)
        // The listener receives the NumberItemView typed as a plain View, so callers must use that
        // view to tell which digit was pressed.
        numberClickListener?.invoke(view)
    }

    override val layoutView: Int
        get() = LayoutRes.number_keyboard_view

    fun setEraseClickListener(eraseClickListener: (View) -> Unit) {
        this.eraseClickListener = eraseClickListener
    }

    fun setFingerprintClickListener(fingerprintClickListener: (View) -> Unit) {
        this.fingerprintClickListener = fingerprintClickListener
    }

    fun setNumberClickListener(numberClickListener: (View) -> Unit) {
        this.numberClickListener = numberClickListener
    }

    companion object {
        /**
         * The length passed to VibrationHelper for every digit and erase press.
         */
        private const val VIBRATION_DURATION = 100L
    }
}
