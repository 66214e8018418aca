/*
 * Shows one five-dice poker combination row with its icon and name, faded when the item's opacity
 * flag is false. Rows marked to animate hook their own listener into the ValueAnimator passed in
 * and restart it, so icon and text follow its color values. Other rows detach that listener and
 * take fixed colors from the item's dice and text color ids.
 */
package app.poker

import com.melvorix.utils.ColorFilterMode
import com.melvorix.utils.setDrawableColorFilter
import android.animation.ValueAnimator
import android.view.View
import com.melvorix.utils.ColorAssistant
import app.poker2.PokerCombinationItem
import ixlavel.R
import ixlavel.databinding.PokerItemBinding
import ixlavel.poker.model.CombinationType
import org.melvorix.ui_common.utils.tintDrawableWithColor
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class PokerCombinationViewHolder(itemView: View, private val animator: ValueAnimator) : BaseViewHolder<PokerCombinationItem>(itemView) {

    private val binding: PokerItemBinding = PokerItemBinding.bind(itemView)

    // The animator is shared by all rows, so a row removes only its own listener
    private val colorsListener = ValueAnimator.AnimatorUpdateListener(::updateAnimatedColors)

    override fun bind(item: PokerCombinationItem) {
        // The pair holds the icon drawable id first, then the string id.
        val (icon, combinationName) = getCombinationResources(item.combinationType)
        binding.combinationImage.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(itemView.context, icon))
        binding.combinationText.text = itemView.context.getString(combinationName)

        applyEnabledAlpha(item)

        if (item.animate) {
            with(animator) {
                // All update listeners are cleared first, so afterwards only this row's colors
                // follow the animator.
                removeAllUpdateListeners()
                addUpdateListener(colorsListener)
                start()
            }
        } else {
            // Detaching keeps animation frames from overwriting the fixed colors set below.
            animator.removeUpdateListener(colorsListener)
            with(binding) {
                combinationImage.drawable.tintDrawableWithColor(itemView.context, item.diceColorId)
                combinationText.setTextColor(
                    ColorAssistant.getColorCompat(
                        itemView.context,
                        item.textColorId
                    )
                )
            }
        }
    }

    private fun updateAnimatedColors(valueAnimator: ValueAnimator) {
        // The animator must yield Int color values, or this cast throws ClassCastException.
        val colorValue = valueAnimator.animatedValue as Int

        with(binding.combinationImage) {
            // SRC_IN keeps the icon's shape and replaces its color with the animated one.
            setDrawableColorFilter(drawable, colorValue, ColorFilterMode.SRC_IN)
        }

        binding.combinationText.setTextColor(valueAnimator.animatedValue as Int)
    }

    private fun getCombinationResources(combinationType: CombinationType): Pair<Int, Int> {
        // Each listed combination type gets its own icon and label, and any other type yields a
        // pair of zeros.
        return when(combinationType) {
            CombinationType.PAIR -> Pair(R.drawable.ic_pair, R.string.five_dice_poker_pair)
            CombinationType.TWO_PAIRS ->Pair(R.drawable.ic_two_pair, R.string.five_dice_poker_two_pairs)
            CombinationType.THREE_OF_A_KIND -> Pair(R.drawable.ic_three, R.string.five_dice_poker_three_of_a_kind)
            CombinationType.LITTLE_STRAIGHT -> Pair(R.drawable.ic_straight, R.string.five_dice_poker_small_straight)
            CombinationType.BIG_STRAIGHT -> Pair(R.drawable.ic_big_straight, R.string.five_dice_poker_big_straight)
            CombinationType.FULL_HOUSE -> Pair(R.drawable.ic_full_house, R.string.five_dice_poker_full_house)
            CombinationType.FOUR_OF_A_KIND -> Pair(R.drawable.ic_four, R.string.five_dice_poker_four_of_a_kind)
            CombinationType.FIVE_OF_A_KIND -> Pair(R.drawable.ic_five, R.string.five_dice_poker_five_of_a_kind)
            else -> Pair(0, 0)
        }
    }

    private fun applyEnabledAlpha(item: PokerCombinationItem) {
        // An opacity of true gives full alpha, and false gives 0.3 on both icon and text.
        val alpha = if (item.opacity) 1f else 0.3f

        with(binding) {
            combinationImage.alpha = alpha
            combinationText.alpha = alpha
        }
    }

    companion object {
        val itemLayout: Int = R.layout.item_poker_combination
    }

}
