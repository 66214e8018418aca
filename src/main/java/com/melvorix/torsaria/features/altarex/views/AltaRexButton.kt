/*
 * Builds a card-style button on BaseFrameLayout by inflating a card layout and passing the enabled
 * state and clicks on to the inner MaterialCardView. A custom blackout drawable state is added on
 * top of the standard states, and a state list animator reacts to that state. The content setters
 * switch between three layouts: text with one or two icon images, text with a single icon, or text
 * with a coloured icon label in place of the image row.
 */
package com.melvorix.torsaria.features.altarex.views

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.melvorix.viewcomponents.BaseFrameLayout
import com.melvorix.torsaria.R
import res.LayoutIds
import app.ui.ids.ViewIds

class AltaRexButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseFrameLayout(context, attrs, defStyle) {

    /**
     * Read only by onCreateDrawableState, so it must be changed through setBlackout to refresh the
     * drawable state.
     */
    private var blackout: Boolean = false

    fun setBlackout(blackout: Boolean) {
        // An unchanged value skips the refresh, so repeated calls do not rebuild the drawable
        // state.
        if (this.blackout != blackout) {
            this.blackout = blackout
            refreshDrawableState()
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()

        // A state list animator is driven by the view's drawable state, so it also responds to the
        // blackout state.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.lucky_card_state_list)
    }

    override fun getLayoutView(): Int {
        return LayoutIds.view_card_button_x
    }

    public override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested because mergeDrawableStates writes into the free space at
        // the end of the array, and without it there would be no room for BLACKOUT_STATE.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (blackout) {
            View.mergeDrawableStates(drawableState, BLACKOUT_STATE)
        }
        return drawableState
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner card must follow the enabled state because the click listener is attached to
        // it, not to this view.
        findViewById<MaterialCardView>(ViewIds.card).setEnabled(enabled)
    }

    fun setIconId(@DrawableRes iconRes: Int, @DrawableRes iconRes2: Int) {
        findViewById<ImageView>(ViewIds.icon1).setImageResource(iconRes)
        // A second icon of 0 or below hides that image, and the icon label is hidden either way,
        // so images and label never show together.
        if (iconRes2 > 0) {
            findViewById<ImageView>(ViewIds.icon2).setImageResource(iconRes2)
        } else {
            findViewById<ImageView>(ViewIds.icon2).visibility = View.GONE
        }
        findViewById<TextView>(ViewIds.icon_text).visibility = View.GONE
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        if (listener == null) {
            findViewById<MaterialCardView>(ViewIds.card).setOnClickListener(null)
        } else {
            // Clicks on the inner card are reported as clicks on this button
            findViewById<MaterialCardView>(ViewIds.card).setOnClickListener { listener.onClick(this) }
        }
    }

    fun setText(text: String) {
        findViewById<TextView>(ViewIds.text).text = text
    }

    fun setTextColor(@ColorInt color: Int) {
        findViewById<TextView>(ViewIds.text).setTextColor(color)
    }

    fun setTextAndIcon(text: String, @DrawableRes iconRes: Int) {
        findViewById<TextView>(ViewIds.text).text = text
        findViewById<ImageView>(ViewIds.icon1).setImageResource(iconRes)
        findViewById<ImageView>(ViewIds.icon2).visibility = View.GONE
        findViewById<TextView>(ViewIds.icon_text).visibility = View.GONE
    }

    fun setTextAndIconText(text: String, iconText: String, @ColorRes iconColorRes: Int) {
        findViewById<TextView>(ViewIds.text).text = text
        findViewById<TextView>(ViewIds.icon_text).text = iconText
        findViewById<TextView>(ViewIds.icon_text).setTextColor(ContextCompat.getColor(context, iconColorRes))
        // The whole image row is hidden here, so only the text and the coloured icon label remain.
        findViewById<LinearLayout>(ViewIds.image_layout).visibility = View.GONE
    }

    companion object {

        /**
         * This is a single-entry array that is merged into the drawable state only while blackout
         * is true.
         */
        private val BLACKOUT_STATE = intArrayOf(R.attr.state_blackout)
    }
}
