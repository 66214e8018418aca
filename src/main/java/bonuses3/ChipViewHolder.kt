/*
 * Binds one bonus filter chip whose selected look depends on the checked index that the owner
 * supplies through getCheckedIndex. The holder keeps no selection state of its own. Its title
 * comes from BonusFilterMapper, and a click reports the filter with its current position to
 * clickListener.
 */
package bonuses3

import android.view.View
import casino.bonus.BonusFilterMapper
import casino.bonus.BonusFilterType
import bonuses.R
import databinding.ItemChipShadowBinding
import androidx.appcompat.content.res.AppCompatResources
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import com.melvorix.utils.ColorAssistant

class ChipViewHolder(
    itemView: View,
    private val getCheckedIndex: () -> Int,
    private val clickListener: (BonusFilterType, Int) -> Unit,
): BaseViewHolder<BonusFilterType>(itemView) {

    private val binding = ItemChipShadowBinding.bind(itemView)

    companion object {
        val layoutId: Int = R.layout.item_chip_shadow
    }

    override fun bind(item: BonusFilterType) = with(binding) {
        itemView.isClickable = true
        tvChipName.text = tvChipName.resources.getString(BonusFilterMapper.toTitleRes(item))
        // Selection is decided by comparing that index with adapterPosition at bind time. The
        // owner must therefore rebind chips after the checked index changes, or the colors and
        // backgrounds stay stale.
        val isSelected = getCheckedIndex.invoke() == adapterPosition
        tvChipName.setTextColor(if (isSelected)
            ColorAssistant.resolveColor(tvChipName.context, R.attr.textColorLightNew)
        else
            ColorAssistant.resolveColor(tvChipName.context, R.attr.textColorPrimaryNew))
        // adapterPosition is read when clicked, not captured at bind.
        itemView.setOnClickListener { clickListener(item, adapterPosition) }
        // The same comparison picks the background: the checked chip gets
        // shape_chip_shadow_checked, and any other chip gets shape_search_chip.
        itemView.background = AppCompatResources.getDrawable(
            itemView.context,
            if (getCheckedIndex.invoke() == adapterPosition) R.drawable.shape_chip_shadow_checked else R.drawable.shape_search_chip
        )

    }
}
