/*
 * Shows a list of SupportType entries in a RecyclerView, each row filled with the item's title
 * string and icon drawable. The adapter hands its items and click callback to its base class and
 * passes its showDetails flag to every holder it creates, and each holder binds one SupportType at
 * a time.
 */
package org.melvorix.slots.account.support.adapters

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.item_user.view.*
import org.melvorix.games.R
import org.melvorix.slots.account.support.SupportType

class NewPageListAdapter(
    items: List<SupportType>,
    itemClick: (SupportType) -> Unit,
    private val showDetails: Boolean
) : BaseSingleItemRecyclerAdapter<SupportType>(items, itemClick) {
    override fun createItemViewHolder(view: View): BaseViewHolder<SupportType> =
        OfficeSupportHolder(view, showDetails)

    /**
     * The position is ignored, so every row inflates the same item_user layout.
     */
    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_user
    }

    class OfficeSupportHolder(itemView: View, private val showExtra: Boolean) :
        BaseViewHolder<SupportType>(itemView) {
        override fun bindData(item: SupportType) {
            if (showExtra) {
                item.hasCallOption()
            }
            with(itemView) {
                option_text.setText(item.getTitleRes())
                // AppCompatResources resolves the icon against the row's own context, which lets
                // vector drawables load through the compat path.
                option_icon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        item.getIconRes()
                    )
                )
            }
        }
    }
}
