/*
 * Builds a chip from an inflated layout with a label and an icon, filling both from XML attributes
 * and styling the whole chip for a checked or unchecked state. Every restyle goes through
 * updateCheckedAppearance, which stores the state in checked and changes the text appearance, icon
 * tint and background together. Construction ends in the unchecked style.
 */
package org.melvorix.core.presentation.bet_settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import telvalio.R
import com.melvorix.utils.ColorAssistant
import drawables.DrawableUtils

class ChipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_chip_xgames, this, true)
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ChipView, 0, 0)

        this.findViewById<TextView>(R.id.chip_name).text = array.getText(R.styleable.ChipView_text)
        try {
            this.findViewById<ImageView>(R.id.chip_image)
                .setImageDrawable(array.getDrawable(R.styleable.ChipView_image_drawable))
        } finally {
            // Frees the styled attributes after the image is set, even if loading the drawable
            // throws.
            array.recycle()
        }

        updateCheckedAppearance(false)
    }

    /**
     * Setting this field directly stores the state but leaves the visuals unchanged; assign
     * isChecked or call updateCheckedAppearance to restyle.
     */
    var checked: Boolean = false

    var nightMode: Boolean = false

    /**
     * The checked state as the bet settings dialog sets it: assigning it restyles the chip.
     */
    var isChecked: Boolean
        get() = checked
        /**
         * Java callers get setIsChecked, which hands the value to updateCheckedAppearance.
         */
        @JvmName("setIsChecked")
        set(value) = updateCheckedAppearance(value)

    fun updateCheckedAppearance(isChecked: Boolean) {
        checked = isChecked

        with(this.findViewById<TextView>(R.id.chip_name)) {
            setTextAppearance(
                context,
                if (isChecked) R.style.TextAppearance_AppTheme_New_Subtitle2_Medium_White
                else
                    R.style.TextAppearance_AppTheme_New_Body2_Medium_Primary
            )
        }

        // The icon tint follows the text: white when checked, otherwise the primary text color
        // resolved from the theme.
        this.findViewById<ImageView>(R.id.chip_image).setColorFilter(
            if (isChecked) ContextCompat.getColor(context, R.color.white) else
                ColorAssistant.resolveColor(context, R.attr.textColorPrimaryNew))

        this.findViewById<FrameLayout>(R.id.chip_layout)
            .setBackground(
                DrawableUtils.getDrawable(
                    context,
                    if (isChecked) R.drawable.shape_chip_checked_new else R.drawable.onex_games_shape_chip_unchecked_stroke_mode,
                )
            )
    }
}
