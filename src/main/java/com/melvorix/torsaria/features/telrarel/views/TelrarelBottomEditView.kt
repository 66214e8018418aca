/*
 * Inflates a bottom bar holding a bet text and a close icon, and exposes two callback slots for
 * callers to replace. Tapping the bet text calls clickListenerEditBet. Tapping close resets the
 * text to "0" and then calls clickListenerClearEditBet. hide and show toggle the inner bottom_item
 * and set the text to empty or "0". Both slots start as objects that do nothing, so taps have no
 * effect until a caller assigns its own.
 */
package com.melvorix.torsaria.features.telrarel.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import r8.LayoutIds
import app.ui.ids.ViewIds

class TelrarelBottomEditView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    init {
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        inflate(context, LayoutIds.telrarel_bottom_edit_view, this)
        // Wrap-content layout params are set on this container itself.
        setLayoutParams(LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        findViewById<TextView>(ViewIds.edit_bet).setOnClickListener { v ->
            onEditBetClick(
                v
            )
        }
        findViewById<ImageView>(ViewIds.close_bet).setOnClickListener { v -> onClearEditBetClick(v) }
    }

    private fun onClearEditBetClick(v: View) {
        // The text is reset first, so the callback already sees "0".
        findViewById<TextView>(ViewIds.edit_bet).text = "0"
        clickListenerClearEditBet.invoke()
    }

    private fun onEditBetClick(v: View) {
        clickListenerEditBet.invoke()
    }

    fun hide() {
        findViewById<ConstraintLayout>(ViewIds.bottom_item).visibility = View.GONE
        findViewById<TextView>(ViewIds.edit_bet).text = ""
    }

    fun show() {
        // bottom_item takes this container's own current visibility rather than VISIBLE, so it
        // stays hidden while the container is hidden.
        findViewById<ConstraintLayout>(ViewIds.bottom_item).visibility = visibility
        findViewById<TextView>(ViewIds.edit_bet).text = "0"
    }

    fun setBottomAlpha(alpha: Float) {
        findViewById<ConstraintLayout>(ViewIds.bottom_item).alpha = alpha
    }

    /**
     * Callers assign their own lambdas here. Invoking a slot never meets null, because both start
     * as no-op objects.
     */
    var clickListenerEditBet: () -> Unit = DefaultEditBetAction
    var clickListenerClearEditBet: () -> Unit = DefaultClearEditBetAction

    private object DefaultEditBetAction : () -> Unit {
        override operator fun invoke() {
            doNothing()
        }

        /**
         * Ничего не делает. По умолчанию пустой slot
         */
        private fun doNothing() {}
    }

    private object DefaultClearEditBetAction : () -> Unit {
        override operator fun invoke() {
            doNothing()
        }

        /**
         * Ничего не делает. По умолчанию пустой slot
         */
        private fun doNothing() {}
    }
}
