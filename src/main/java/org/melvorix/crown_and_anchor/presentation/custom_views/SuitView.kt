/*
 * Displays one suit image with a rate label and a clear-rate icon, and implements SuitRateItem
 * over its own fields. setType chooses the normal and selected drawables, and setSize chooses the
 * text style and whether taps and the clear icon apply. The suitRate and selectedSuit setters
 * redraw the view as they are assigned. Taps on the image or the clear icon update state first and
 * then notify the matching listener.
 */
package org.melvorix.crown_and_anchor.presentation.custom_views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.melvorix.onexcore.utils.MoneyFormatter
import kotlinx.android.synthetic.main.view_crown_and_anchor_suit.view.*
import org.melvorix.crown_and_anchor.R
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setThrottledClickListener
import org.melvorix.ui_common.utils.setThrottledClick

class SuitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle), SuitRateItem {

    /**
     * Stays -1 until setType is called.
     */
    var suitType: Int = -1

    var suitSize: Int = BIG

    @DrawableRes
    var defaultImage: Int = 0

    @DrawableRes
    var selectedImage: Int = 0

    var bonus = false

    /**
     * A non-zero rate shows the clear icon (BIG size only) and either the bonus label or the
     * formatted amount. Zero hides the icon and blanks the label. The UI is updated before the
     * field is stored.
     */
    var suitRate: Double = 0.toDouble()
        set(value) {
            if (value != 0.0) {
                showClearRateIcon()
                tvRate.text = if (bonus) context.getString(R.string.bonus) else MoneyFormatter.formatAmount(value)
            } else {
                ivClearRate.visibility = View.INVISIBLE
                tvRate.text = ""
            }
            field = value
        }

    var selectedSuit: Boolean = false
        set(value) {
            if (value) {
                setSelectView()
            } else {
                setDefaultView()
            }
            field = value
        }

    var onSuitSelectedListener: (view: SuitView) -> Unit = {}
    var onClearRateListener: (view: SuitView) -> Unit = {}

    init {
        View.inflate(context, R.layout.view_crown_and_anchor_suit, this)
        ivSuitImage.setThrottledClickListener {
            onSuitClick()
        }
        // Clears the rate and the bonus before notifying the listener, so the listener sees the
        // view already reset.
        ivClearRate.setThrottledClick {
            suitRate = 0.0
            this.bonus = false
            onClearRateListener.invoke(this@SuitView)
        }
        applyDefaultTextStyle()
    }

    override val type: Int
        get() = suitType

    override fun getRate() = suitRate

    override fun isBonus() = bonus

    override fun getSelected() = selectedSuit

    fun clearRate() {
        suitRate = 0.0
    }

    fun updateBonusText() {
        // Unlike the suitRate setter, a non-bonus view gets an empty label here rather than its
        // amount.
        tvRate.text = if (bonus) context.getString(R.string.bonus) else ""
    }

    private fun measureClearRateIcon() {
        // The clear icon is a square one fifth of the view width, so an 84px-wide view gives a
        // 16px icon.
        val sizeSpec = MeasureSpec.makeMeasureSpec((measuredWidth * 0.2).toInt(), MeasureSpec.EXACTLY)
        ivClearRate.measure(sizeSpec, sizeSpec)
    }

    private fun resetAlpha() {
        ivSuitImage.alpha = 1f
        tvRate.alpha = 1f
    }

    private fun measureSuitImage() {
        val imageSizeSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        // The image is a square as wide as the view.
        ivSuitImage.measure(imageSizeSpec, imageSizeSpec)
    }

    private fun applyDefaultTextStyle() {
        applyRateTextStyle(
                resources.getDimension(R.dimen.text_14),
                AndroidUtils.dpToPx(context, 2f)
        )
    }

    private fun applySmallTextStyle() {
        applyRateTextStyle(resources.getDimension(R.dimen.text_10), 0)
    }

    private fun applyRateTextStyle(textSizeInPixels: Float, verticalPadding: Int) {
        tvRate.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeInPixels)
        tvRate.setPadding(0, verticalPadding, 0, verticalPadding)
    }

    private fun showClearRateIcon() {
        // 0 is BIG, so LITTLE views never show the clear icon.
        if (suitSize == 0) {
            ivClearRate.visibility = View.VISIBLE
        }
    }

    fun onSuitClick() {
        // LITTLE views ignore taps, so a tap never selects them or calls the listener.
        if (suitSize == LITTLE) return
        selectedSuit = true
        onSuitSelectedListener.invoke(this@SuitView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        measureClearRateIcon()
        measureSuitImage()
    }

    fun setDefaultView() {
        // Any view returned to default, including through setNotSelected, loses its bonus flag,
        // whereas setSelectView keeps it.
        bonus = false
        resetAlpha()
        ivSuitImage.setImageResource(defaultImage)
    }

    fun setNotSelected() {
        setDefaultView()

        // Dims both the image and the label to half opacity after the reset to full opacity.
        ivSuitImage.alpha = 0.5f
        tvRate.alpha = 0.5f
    }

    fun setSelectView() {
        resetAlpha()
        ivSuitImage.setImageResource(selectedImage)
    }

    fun setSize(size: Int) {
        suitSize = size
        // Sizes other than BIG or LITTLE are stored but keep the current text style.
        when (suitSize) {
            BIG -> applyDefaultTextStyle()
            LITTLE -> applySmallTextStyle()
        }
    }

    fun setType(suitType: Int) {
        this.suitType = suitType

        // Suit type codes: 0 crown, 1 anchor, 2 hearts, 3 spades, 4 diamond, 5 clubs
        when (this.suitType) {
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
        // Shows the new default image at once and clears bonus.
        setDefaultView()
    }

    companion object {
        /**
         * These are the size values compared by setSize, onSuitClick and showClearRateIcon.
         */
        const val LITTLE = 1
        const val BIG = 0
    }
}
