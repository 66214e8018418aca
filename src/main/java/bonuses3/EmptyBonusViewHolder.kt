/*
 * Holds the view for the empty bonus list state; it does no binding and only exposes its layoutId.
 */
package bonuses3

import android.view.View
import casino.bonus.BonusListItem
import bonuses.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class EmptyBonusViewHolder(itemView: View) : BaseViewHolder<BonusListItem>(itemView) {
    companion object {
        val layoutId: Int = R.layout.view_empty_bonus_item
    }
}
