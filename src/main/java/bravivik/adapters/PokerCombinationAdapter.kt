package bravivik.adapters

import android.animation.ValueAnimator
import android.view.View
import androidx.annotation.ColorRes
import app.poker.PokerCombinationViewHolder
import app.poker2.PokerCombinationItem
import ixlavel.R
import ixlavel.poker.model.CombinationType
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

/**
 * The list of poker hands of the five dice poker screen (one poker_item row per combination).
 * Rows are replaced whole: a colour change or a highlight swaps the row of that combination for a
 * copy; a highlighted row is coloured by the shared animator.
 */
class PokerCombinationAdapter(
    private val animator: ValueAnimator
) : BaseListAdapter<PokerCombinationItem>() {

    override fun getItemLayoutId(viewType: Int): Int = R.layout.poker_item

    override fun createViewHolder(view: View): BaseViewHolder<PokerCombinationItem> =
        PokerCombinationViewHolder(view, animator)

    @JvmName("itemsListCopy")
    fun getItemsList(): List<PokerCombinationItem> = items.toList()

    fun submit(list: List<PokerCombinationItem>) = setItems(list)

    fun submitList(list: List<PokerCombinationItem>) = setItems(list)

    /**
     * The row of combinationType gets colorRes for its dice and its text and stops animating.
     */
    fun updateColor(combinationType: CombinationType, @ColorRes colorRes: Int) =
        replaceRow(combinationType) { it.copy(diceColorId = colorRes, textColorId = colorRes, animate = false) }

    /**
     * The row of combinationType is coloured by the animator.
     */
    fun highlight(combinationType: CombinationType) =
        replaceRow(combinationType) { it.copy(animate = true) }

    private fun replaceRow(
        combinationType: CombinationType,
        change: (PokerCombinationItem) -> PokerCombinationItem
    ) {
        items.firstOrNull { it.combinationType == combinationType }?.let { replaceItem(it, change(it)) }
    }
}
