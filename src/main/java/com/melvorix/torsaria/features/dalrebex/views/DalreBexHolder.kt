/*
 * A panel with two centered white text lines over a background drawable that switches between an
 * active and an inactive shape. setActive swaps the background and sets both lines to half alpha
 * when inactive, and setText fills the lines. The drawables are loaded lazily on first use. The
 * card back is used only to work out a height scaled to a given width.
 */
package com.melvorix.torsaria.features.dalrebex.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import resources.AppResources
import resources.ColorRes

class DalreBexHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each drawable is loaded on first access through its getter below; the !! throws if the
     * resource cannot be loaded.
     */
    private val cardBackLazy = lazy { AppCompatResources.getDrawable(context, AppResources.card_back)!! }
    private val disableHolderLazy =
        lazy {
            AppCompatResources.getDrawable(
                context,
                AppResources.twenty_one_card_background_inactive
            )!!
        }
    private val enableHolderLazy =
        lazy {
            AppCompatResources.getDrawable(
                context,
                AppResources.red_dog_background_shape_enable
            )!!
        }
    private val topText = TextView(context)
    private val bottomText = TextView(context)

    /**
     * The panel starts with the inactive background, but its text stays at full alpha until
     * setActive(false) is called.
     */
    init {
        addView(topText)
        addView(bottomText)
        background = disableHolder
    }

    fun setActive(active: Boolean) {
        when (active) {
            true -> {
                background = enableHolder
                topText.alpha = 1f
                bottomText.alpha = 1f
            }
            false -> {
                background = disableHolder
                topText.alpha = 0.5f
                bottomText.alpha = 0.5f
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // The top line runs from a tenth of the height down to the middle, and the bottom line
        // from the middle to five sixths of the height. For a height of 300 these are 30–150 and
        // 150–250.
        topText
            .layout(
                0,
                measuredHeight / 10,
                measuredWidth,
                measuredHeight / 2,
            )

        bottomText
            .layout(
                0,
                measuredHeight / 2,
                measuredWidth,
                measuredHeight / 2 + measuredHeight / 3,
            )

        // The text styling is applied again on every layout pass.
        topText.setTextColor(ContextCompat.getColor(topText.context, ColorRes.white))
        topText.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        orientation = LinearLayout.HORIZONTAL
        topText.gravity = Gravity.CENTER
        topText.textSize = 13.0f

        bottomText.setTextColor(ContextCompat.getColor(bottomText.context, ColorRes.white))
        bottomText.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        orientation = LinearLayout.HORIZONTAL
        bottomText.gravity = Gravity.CENTER
        bottomText.textSize = 13.0f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // h is half the height, so both background bounds cover the full measured area; for a
        // height of 300 they run from 0 to 300.
        val centerY = measuredHeight / 2
        val w = measuredWidth
        val h = measuredHeight / 2

        disableHolder.setBounds(
            0,
            centerY - h,
            w,
            centerY + h
        )

        enableHolder.setBounds(
            0,
            centerY - h,
            w,
            centerY + h
        )

        topText.measure(widthMeasureSpec, heightMeasureSpec / 3)
        bottomText.measure(widthMeasureSpec, heightMeasureSpec / 4)
    }

    fun setText(topText: String, bottomText: String) {
        this.topText.text = topText
        this.bottomText.text = bottomText
    }

    private val cardBack: Drawable
        get() = cardBackLazy.value

    private val disableHolder: Drawable
        get() = disableHolderLazy.value

    private val enableHolder: Drawable
        get() = enableHolderLazy.value

    /**
     * Keeps the card back's aspect ratio. For example, an intrinsic size of 100×140 and a width of
     * 50 give 1.4 × 50 = 70.
     */
    fun getScaledCardBackHeight(width: Int) =
        ((cardBack.intrinsicHeight.toFloat() / cardBack.intrinsicWidth) * width).toInt()
}
