/*
 * Shows one suit as an image with a rate label and a clear-rate icon, and implements
 * PresentationRate over its own fields. setType picks the default and selected drawables, setSize
 * picks text size and padding, and the suitRate, selectedSuit and bonus fields drive what the
 * label and image show. Clicks on the image call select(), which marks the view and notifies
 * onSuitSelectedListener; clicks on the clear icon zero the rate and bonus, then call
 * onClearRateListener. onMeasure makes the image a square of the view's width and the icon a fifth
 * of that width.
 */
package com.melvorix.torsaria.new_arch.crown_and_anchor.presentation.custom_views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import games.R
import org.melvorix.ui_common.utils.AndroidUtils
import com.garretia.utilities.MoneyFormatter

class SuitView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PresentationRate {

    var onSuitSelectedListener: (SuitView) -> Unit = {}
    var onClearRateListener: () -> Unit = {}

    /**
     * Setting false goes through setDefaultView, which also resets bonus.
     */
    var selectedSuit = false
        set(value) {
            if (value) setSelectView() else setDefaultView()
            field = value
        }

    /**
     * A nonzero rate shows the bonus string if bonus is already true, else the formatted amount;
     * zero hides the icon and empties the label. The icon only appears for size 0.
     */
    var suitRate: Double = 0.0
        set(rate) {
            when {
                rate != 0.0 -> {
                    showClearRateIcon()
                    findViewById<TextView>(R.id.tvRate).text = when {
                        bonus -> context.getString(R.string.bonus)
                        else -> MoneyFormatter.format2(rate)
                    }
                }
                else -> {
                    findViewById<ImageView>(R.id.ivClearRate).visibility = INVISIBLE
                    findViewById<TextView>(R.id.tvRate).text = ""
                }
            }
            field = rate
        }

    /**
     * Stays -1 until setType runs; the type property returns it.
     */
    var suitType: Int = -1
    /**
     * 0 means large and 1 small, per setSize and the check in showClearRateIcon.
     */
    var suitSize: Int = 0

    var defaultImage: Int = 0
    var selectedImage: Int = 0

    var bonus: Boolean = false

    override val selected: Boolean
        get() = selectedSuit

    init {
        inflate(context, R.layout.view_crown_and_anchor_suit, this)

        findViewById<ImageView>(R.id.ivSuitImage).setOnClickListener {
            onSuitClick()
        }

        findViewById<ImageView>(R.id.ivClearRate).setOnClickListener {
            onClearRateClick()
        }

        // Matches the default suitSize of 0 before any setSize call.
        applyLargeSize()
    }

    override fun hasBonus(): Boolean = bonus

    override fun clearRate() {
        suitRate = 0.0
    }

    override val rate: Double
        get() = suitRate

    override val type: Int
        get() = suitType

    fun select() {
        // Small views ignore selection, so neither selectedSuit nor the listener changes.
        if (suitSize == 1) return
        selectedSuit = true
        onSuitSelectedListener(this)
    }

    fun updateBonusText() {
        findViewById<TextView>(R.id.tvRate)
                .text = if (bonus) context.getString(R.string.bonus) else ""
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureClearRateIcon()
        measureSuitImage()
    }

    private fun onSuitClick() {
        select()
    }

    private fun onClearRateClick() {
        // Rate is zeroed before bonus is cleared; the zero branch of the setter does not read
        // bonus.
        suitRate = 0.0
        bonus = false
        onClearRateListener()
    }

    fun setDefaultView() {
        bonus = false
        resetAlpha()
        findViewById<ImageView>(R.id.ivSuitImage)
                .setImageResource(defaultImage)
    }

    fun setNotSelected() {
        setDefaultView()
        // Applied after setDefaultView, which had reset both alphas to 1.
        findViewById<ImageView>(R.id.ivSuitImage).alpha = 0.5f
        findViewById<TextView>(R.id.tvRate).alpha = 0.5f
    }

    fun setSelectView() {
        resetAlpha()
        findViewById<ImageView>(R.id.ivSuitImage)
                .setImageResource(selectedImage)
    }

    fun setSize(size: Int) {
        this.suitSize = size

        // Other sizes only store the value and leave the text style as it was.
        when (size) {
            0 -> applyLargeSize()
            1 -> applySmallSize()
        }
    }

    fun setType(type: Int) {
        suitType = type
        // Types outside 0 to 5 keep the previous drawables.
        when (type) {
            0 -> {
                defaultImage = R.drawable.ic_crown
                selectedImage = R.drawable.ic_crown_selected
            }
            1 -> {
                defaultImage = R.drawable.ic_anchor
                selectedImage = R.drawable.ic_anchor_selected
            }
            2 -> {
                defaultImage = R.drawable.ic_hearts
                selectedImage = R.drawable.ic_hearts_selected
            }
            3 -> {
                defaultImage = R.drawable.ic_spades
                selectedImage = R.drawable.ic_spades_selected
            }
            4 -> {
                defaultImage = R.drawable.ic_diamond
                selectedImage = R.drawable.ic_diamond_selected
            }
            5 -> {
                defaultImage = R.drawable.ic_clubs
                selectedImage = R.drawable.ic_clubs_selected
            }
        }
        // Shows the default image for the new type and clears bonus.
        setDefaultView()
    }

    private fun measureClearRateIcon() {
        var size = measuredWidth
        // A fifth of the width, truncated: 84 px wide gives 16 px.
        size = (size * .2).toInt()
        val sizeSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        findViewById<ImageView>(R.id.ivClearRate).measure(sizeSpec, sizeSpec)
    }

    private fun resetAlpha() {
        findViewById<ImageView>(R.id.ivSuitImage).alpha = 1f
        findViewById<TextView>(R.id.tvRate).alpha = 1f
    }

    private fun measureSuitImage() {
        // The image is forced square at the view's width after super has measured; the view's own
        // measured size is not changed.
        val sizeSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        findViewById<ImageView>(R.id.ivSuitImage).measure(sizeSpec, sizeSpec)
    }

    private fun applyLargeSize() {
        // getDimension returns pixels, matching COMPLEX_UNIT_PX in applyTextStyle.
        applyTextStyle(resources.getDimension(R.dimen.text_14),
                AndroidUtils.dpToPx(context, 2f)
        )
    }

    private fun applySmallSize() {
        applyTextStyle(resources.getDimension(R.dimen.text_10), 0)
    }

    private fun showClearRateIcon() {
        if (suitSize == 0 /*LARGE*/) {
            findViewById<ImageView>(R.id.ivClearRate).visibility = VISIBLE
        }
    }

    private fun applyTextStyle(textSize: Float, padding: Int) {
        findViewById<TextView>(R.id.tvRate).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        findViewById<TextView>(R.id.tvRate).setPadding(0, padding, 0, padding)
    }
}
