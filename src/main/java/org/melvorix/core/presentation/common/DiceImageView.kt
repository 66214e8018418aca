package org.melvorix.core.presentation.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView

/**
 * One rolling die. As the torsaria DiceImageView, dealerDice picks the drawable set before diceValue is
 * assigned; set 5 ([CUSTOM_SET], the one PokerAnimateDiceLayout uses) takes its faces from
 * [drawableIds], face 1 at index 0. A face with no drawable keeps the current background.
 */
class DiceImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var drawableIds: List<Int> = emptyList()

    var dealerDice = 0

    var diceValue: Int = 1
        set(value) {
            field = value
            if (dealerDice == CUSTOM_SET) {
                drawableIds.getOrNull(value - 1)?.let {
                    background = AppCompatResources.getDrawable(context, it)
                }
            }
        }

    companion object {
        const val CUSTOM_SET = 5
    }
}
