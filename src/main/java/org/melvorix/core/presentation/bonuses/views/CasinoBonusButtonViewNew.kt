/*
 * An image button that toggles a selected flag on click and passes it with the current bonus to a
 * listener. Its icon follows the bonus, with ic_bonus_new as the fallback. A failed drawable
 * lookup in initView or setBonusSelected is caught and logged, so the previous image stays in
 * place. There is no reset, so clearing the selection is left to the caller.
 */
package org.melvorix.core.presentation.bonuses.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import telvalio.R
import app.bet2.Bonus
import app.luckywheel.model.BonusType
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setThrottledClick
import drawables.DrawableUtils

class CasinoBonusButtonViewNew(context: Context, attributeSet: AttributeSet) :
    AppCompatImageView(context, attributeSet) {

    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Starts as Bonus.empty(), which makes the first icon the default one.
     */
    private var bonus = Bonus.empty()

    private var selected = false

    /**
     * The default does nothing, so clicks are ignored until a listener is set.
     */
    private var bonusChangeListener: (Boolean, Bonus) -> Unit = { _, _ -> }

    fun setBonusChangeListener(listener: (Boolean, Bonus) -> Unit) {
        bonusChangeListener = listener
    }

    /**
     * Relies on the property initializers above having already run.
     */
    init {
        initView()
    }

    private fun initView() {
        // Clicks within the throttle window are ignored. Otherwise selected is inverted and the
        // new value is sent.
        this.setThrottledClick {
            selected = selected.not()
            bonusChangeListener(selected, bonus)
        }
        // A lookup failure here is logged, so inflation does not crash.
        try {
            setImageDrawable(getBonusDrawable(bonus))
        } catch (e: Exception) {
            Log.e("CasinoBonusButtonViewNew", e.message ?: "")
        }
    }

    /**
     * isDefault is checked before bonusType. Returns the drawable or throws
     * IllegalArgumentException when DrawableUtils yields null.
     */
    fun getBonusDrawable(bonus: Bonus): Drawable {
        val resId = if (bonus.isDefault) {
            R.drawable.ic_bonus_new // Дефолтный ресурс для пустого бонуса
        } else when (bonus.bonusType) {
            BonusType.RETURN_HALF -> R.drawable.ic_bonus_x_2
            BonusType.FREE_BET -> R.drawable.ic_bonus_free_game
            BonusType.DOUBLE_BONUS -> R.drawable.ic_bonus_x2
            else -> R.drawable.ic_bonus_new // Дефолтный ресурс для остальных типов
        }
        return DrawableUtils.getDrawable(context, resId)
            ?: throw IllegalArgumentException("Can't find drawable resource")
    }

    /**
     * The bonus is stored even when its icon fails to load, so later clicks report the new bonus
     * with the old image. The selected flag is left unchanged.
     */
    fun setBonusSelected(bonus: Bonus) {
        this.bonus = bonus
        try {
            setImageDrawable(getBonusDrawable(bonus))
        } catch (e: Exception) {
            Log.e("CasinoBonusButtonViewNew", e.message ?: "")
        }
    }

    /**
     * The disabled state fades to half alpha and sinks by -4 dp, turned into pixels. Enabling
     * restores alpha 1 and zero translationZ.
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

    companion object
}
