package com.melvorix.torsaria.features.crownandanchor.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.R
import org.melvorix.ui_common.utils.AndroidUtils

/**
 * One suit of the crown-and-anchor board (SuitContainer) and of the second-stage rates
 * (SuitPresentationContainer): the suit's picture, its rate and a clear-rate icon. The rules are
 * those of the suit views of the other crown-and-anchor screens; the names are the ones the
 * containers beside it call.
 */
class SuitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Suit {

    var onSuitSelectedListener: (SuitView) -> Unit = {}
    var onClearRateListener: () -> Unit = {}

    private var defaultImage: Int = 0
    private var selectedImage: Int = 0

    /** The rate on this suit is the free bonus rate: it shows the bonus label instead of an amount. */
    private var bonusActive = false

    val bonus: Boolean
        get() = bonusActive

    var selectedSuit = false
        set(value) {
            if (value) setSelectView() else setDefaultView()
            field = value
        }

    var suitRate: Double = 0.0
        set(rate) {
            if (rate != 0.0) {
                showClearRateIcon()
                findViewById<TextView>(R.id.tvRate).text =
                    if (bonusActive) context.getString(R.string.bonus) else MoneyFormatter.formatAmount(rate)
            } else {
                // 0.0 means no rate: the clear icon is hidden and the text is blanked.
                findViewById<ImageView>(R.id.ivClearRate).visibility = INVISIBLE
                findViewById<TextView>(R.id.tvRate).text = ""
            }
            field = rate
        }

    /** 0: the big board suit (clickable, with a clear icon); 1: the small second-stage suit. */
    var size: Int = LARGE
        set(value) {
            field = value
            when (value) {
                LARGE -> applyTextStyle(resources.getDimension(R.dimen.text_14), AndroidUtils.dpToPx(context, 2f))
                SMALL -> applyTextStyle(resources.getDimension(R.dimen.text_10), 0)
            }
        }

    /** Suit codes: 0 crown, 1 anchor, 2 hearts, 3 spades, 4 diamond, 5 clubs. */
    override var type: Int = -1
        set(value) {
            field = value
            when (value) {
                0 -> setImages(R.drawable.ic_crown, R.drawable.ic_crown_selected)
                1 -> setImages(R.drawable.ic_anchor, R.drawable.ic_anchor_selected)
                2 -> setImages(R.drawable.ic_hearts, R.drawable.ic_hearts_selected)
                3 -> setImages(R.drawable.ic_spades, R.drawable.ic_spades_selected)
                4 -> setImages(R.drawable.ic_diamond, R.drawable.ic_diamond_selected)
                5 -> setImages(R.drawable.ic_clubs, R.drawable.ic_clubs_selected)
            }
            // This also drops the bonus, so a bonus is set after the type.
            setDefaultView()
        }

    override val rate: Double
        get() = suitRate

    override val isActive: Boolean
        get() = selectedSuit

    init {
        inflate(context, R.layout.view_crown_and_anchor_suit, this)
        findViewById<ImageView>(R.id.ivSuitImage).setOnClickListener { activateSelectedView() }
        findViewById<ImageView>(R.id.ivClearRate).setOnClickListener { onClearRateClick() }
        size = LARGE
    }

    private fun setImages(default: Int, selected: Int) {
        defaultImage = default
        selectedImage = selected
    }

    fun setBonus(bonus: Boolean) {
        bonusActive = bonus
    }

    /** Selects this suit as a tap does; small suits ignore it. */
    fun activateSelectedView() {
        if (size == SMALL) return
        selectedSuit = true
        onSuitSelectedListener(this)
    }

    /** The suit has just become the container's selection: selected look and its bonus label. */
    fun markSelected() {
        selectedSuit = true
        findViewById<TextView>(R.id.tvRate).text = if (bonusActive) context.getString(R.string.bonus) else ""
    }

    /** The rate is taken off this suit. */
    fun deactivateSuit() {
        suitRate = 0.0
    }

    fun setDefaultView() {
        bonusActive = false
        resetAlpha()
        findViewById<ImageView>(R.id.ivSuitImage).setImageResource(defaultImage)
    }

    fun setNotSelected() {
        setDefaultView()
        // setDefaultView has just restored alpha to 1, so the dimming comes after it.
        findViewById<ImageView>(R.id.ivSuitImage).alpha = 0.5f
        findViewById<TextView>(R.id.tvRate).alpha = 0.5f
    }

    fun setSelectView() {
        resetAlpha()
        findViewById<ImageView>(R.id.ivSuitImage).setImageResource(selectedImage)
    }

    private fun onClearRateClick() {
        // Both are reset before the listener runs, so it sees the cleared state.
        suitRate = 0.0
        bonusActive = false
        onClearRateListener()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The clear icon is a fifth of the width; the suit image is a square as wide as the view.
        val iconSpec = MeasureSpec.makeMeasureSpec((measuredWidth * 0.2).toInt(), MeasureSpec.EXACTLY)
        findViewById<ImageView>(R.id.ivClearRate).measure(iconSpec, iconSpec)
        val imageSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        findViewById<ImageView>(R.id.ivSuitImage).measure(imageSpec, imageSpec)
    }

    private fun resetAlpha() {
        findViewById<ImageView>(R.id.ivSuitImage).alpha = 1f
        findViewById<TextView>(R.id.tvRate).alpha = 1f
    }

    private fun showClearRateIcon() {
        if (size == LARGE) {
            findViewById<ImageView>(R.id.ivClearRate).visibility = VISIBLE
        }
    }

    private fun applyTextStyle(textSize: Float, padding: Int) {
        findViewById<TextView>(R.id.tvRate).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setPadding(0, padding, 0, padding)
        }
    }

    companion object {
        const val LARGE = 0
        const val SMALL = 1
    }
}
