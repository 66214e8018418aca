/*
 * An image button that shows the icon of the selected lucky wheel bonus. Each throttled click
 * flips a toggle flag and reports it with the current bonus through onBonusChanged.
 * setBonusSelected swaps the bonus and its icon, and setEnabled dims the button and lowers it when
 * disabled.
 */
package com.melvorix.torsaria.features.common.views.bonus

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import drawables.DrawableUtils
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setThrottledClick
import resources.AppResources

class CasinoBonusButtonView(
    context: Context,
    attributeSet: AttributeSet
) : AppCompatImageView(context, attributeSet) {

    private var toggled: Boolean = false
    private var currentBonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT
    /**
     * Receives the new toggle state and the current bonus on each click; the default does nothing.
     */
    private var onBonusChanged: (Boolean, LuckyWheelBonus) -> Unit = { _, _ -> }

    init {
        setupClickListener()
    }

    private fun setupClickListener() {
        setThrottledClick {
            toggled = !toggled
            onBonusChanged.invoke(toggled, currentBonus)
        }
        // currentBonus is still DEFAULT here, so the first icon is ic_bonus.
        setImageDrawable(drawableFor(currentBonus))
    }

    /**
     * A default bonus always gets ic_bonus whatever its type, and any type other than the three
     * listed falls back to ic_bonus too. Throws IllegalArgumentException when the drawable cannot
     * be loaded.
     */
    fun drawableFor(bonus: LuckyWheelBonus): Drawable {
        val iconRes = if (bonus.isDefault) {
            AppResources.ic_bonus
        } else {
            when (bonus.bonusType) {
                BonusTypeResponse.DOUBLE_BONUS -> AppResources.ic_bonus_x2
                BonusTypeResponse.RETURN_HALF -> AppResources.ic_bonus_x_2
                BonusTypeResponse.FREE_BET -> AppResources.ic_bonus_free_game
                else -> AppResources.ic_bonus
            }
        }
        return DrawableUtils.getDrawable(context, iconRes) ?: throw IllegalArgumentException("Can't find drawable resource")
    }

    /**
     * Leaves toggled unchanged, so the next click flips from whatever state the previous bonus
     * had.
     */
    fun setBonusSelected(bonus: LuckyWheelBonus) {
        currentBonus = bonus
        setImageDrawable(drawableFor(bonus))
    }

    /**
     * Enabled restores full opacity and zero elevation offset. Disabled animates to half opacity
     * and a translationZ of minus 4dp in pixels, which sinks the button below its resting height.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            animate().alpha(1f)
            animate().translationZ(0f)
        } else {
            animate().alpha(0.5f)
            animate().translationZ(AndroidUtils.dpToPx(context, -4f).toFloat())
        }
    }
}
