/*
 * An image button that toggles a selected flag on each click and reports the new flag with the
 * current bonus to a listener. The icon follows the bonus: setBonusSelected swaps it without
 * touching the flag, and reset clears both. setEnabled animates a dimmed, lowered look while
 * disabled.
 */
package org.melvorix.core.presentation.bonuses.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import telvalio.R
import app.bet2.Bonus
import app.luckywheel.model.BonusType
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setThrottledClick
import drawables.DrawableUtils

class CasinoBonusButtonView1(context: Context, attributeSet: AttributeSet) :
    AppCompatImageView(context, attributeSet) {

    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Starts as Bonus.empty(), and initView draws the icon for it.
     */
    private var bonus = Bonus.empty()

    private var selected = false

    /**
     * The no-op default means clicks before a listener is set are simply dropped.
     */
    private var bonusChangeListener: (Boolean, Bonus) -> Unit = { _, _ -> }

    fun setBonusChangeListener(listener: (Boolean, Bonus) -> Unit) {
        bonusChangeListener = listener
    }

    /**
     * The properties above are declared before this block, so they are already set when initView
     * reads them.
     */
    init {
        initView()
    }

    private fun initView() {
        // The flag flips before the listener is called. For example, if selected was false, the
        // listener receives (true, bonus).
        this.setThrottledClick {
            selected = selected.not()
            bonusChangeListener(selected, bonus)
        }
        setImageDrawable(getBonusDrawable(bonus))
    }

    /**
     * isDefault wins over bonusType, and any unlisted type falls back to ic_bonus. A null drawable
     * throws, and nothing in this class catches it, even during init.
     */
    fun getBonusDrawable(bonus: Bonus): Drawable {
        val id = if (bonus.isDefault) {
            R.drawable.ic_bonus
        } else when (bonus.bonusType) {
            BonusType.FREE_BET -> R.drawable.ic_bonus_free_game
            BonusType.DOUBLE_BONUS -> R.drawable.ic_bonus_x2
            BonusType.RETURN_HALF -> R.drawable.ic_bonus_x_2
            else -> R.drawable.ic_bonus
        }
        return DrawableUtils.getDrawable(context, id)
            ?: throw IllegalArgumentException("Can't find drawable resource")
    }

    /**
     * Back to the state the button starts in: the default bonus, unselected.
     */
    fun reset() {
        // The listener is not notified of the cleared selection.
        selected = false
        setBonusSelected(Bonus.empty())
    }

    /**
     * Changes only the bonus and icon. The selected flag and listener are left alone.
     */
    fun setBonusSelected(bonus: Bonus) {
        this.bonus = bonus
        setImageDrawable(getBonusDrawable(bonus))
    }

    /**
     * Both animate() calls drive the same animator. Disabled means alpha 0.5 and translationZ of
     * -4 dp converted to pixels; enabled means alpha 1 and translationZ 0.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            this.animate().alpha(1.0f)
            this.animate().translationZ(0F)
        } else {
            this.animate().alpha(0.5f)
            this.animate().translationZ(AndroidUtils.dpToPx(context, -4F).toFloat())
        }
    }

}
