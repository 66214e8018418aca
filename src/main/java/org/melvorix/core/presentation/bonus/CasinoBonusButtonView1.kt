/*
 * Shows a bonus icon that flips a selected flag on each debounced click and passes the new flag
 * with the current bonus to the registered listener. The icon comes from getBonusDrawable for the
 * bonus last given to setBonusSelected, and setEnabled fades and lowers the view while disabled.
 */
package org.melvorix.core.presentation.bonus

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import org.melvorix.core.R
import app.bet2.Bonus
import app.luckywheel.model.BonusType
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setOnDebouncedClickListener

class CasinoBonusButtonView1(context: Context, attributeSet: AttributeSet) : AppCompatImageView(context, attributeSet) {
    private var selected: Boolean = false
    private var bonus: Bonus = Bonus.empty()
    private var selectionListener: ((Boolean, Bonus) -> Unit) = { _, _ -> }

    fun setSelectionListener(listener: (Boolean, Bonus) -> Unit) {
        selectionListener = listener
    }

    /**
     * Kotlin runs property initializers and init blocks in the order they are declared, so this
     * block must come after the fields; setupView reads bonus, which would not yet be set if this
     * block came first.
     */
    init {
        setupView()
    }

    private fun setupView() {
        setOnDebouncedClickListener {
            // The flag flips on its own without looking at the bonus, and setBonusSelected leaves
            // it unchanged.
            selected = !selected
            selectionListener(selected, bonus)
        }
        setImageDrawable(getBonusDrawable(bonus))
    }

    fun getBonusDrawable(bonus: Bonus): Drawable {
        // A default bonus always gets the plain icon, whatever its type.
        val drawId = if (bonus.isDefault()) {
            R.drawable.ic_bonus
        } else {
            when (bonus.bonusType()) {
                BonusType.DOUBLE_BONUS -> R.drawable.ic_bonus_x2
                BonusType.RETURN_HALF -> R.drawable.ic_bonus_x_2
                BonusType.FREE_BET -> R.drawable.ic_bonus_free_game
                else -> R.drawable.ic_bonus
            }
        }

        // A missing resource throws here instead of returning null.
        return AppCompatResources.getDrawable(context, drawId)
            ?: throw IllegalArgumentException("Can't find drawable resource")
    }

    fun setBonusSelected(bonus: Bonus) {
        this.bonus = bonus
        setImageDrawable(getBonusDrawable(this.bonus))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (enabled) {
            animate().alpha(1.0f)
            // translationZ exists only from API 21, so older devices get only the alpha change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                animate().translationZ(0f)
            }
        } else {
            animate().alpha(0.5f)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                animate().translationZ(AndroidUtils.dpToPx(context, -4f))
            }
        }
    }
}
