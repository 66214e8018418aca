/*
 * Shows a list of SupportOption entries, each in an item_user row with its title text and icon.
 * BaseListAdapter handles the list and the clicks, and the nested holder does the binding.
 */
package useritem

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import app.support2.SupportOption
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import drawables.DrawableUtils

class UserItemAdapter(
    items: List<SupportOption>,
    itemClick: (SupportOption) -> Unit,
    private val highlightSelected: Boolean
) : BaseListAdapter<SupportOption>(items, itemClick) {

    /**
     * Returns the same layout for every position.
     */
    override fun getItemLayoutId(position: Int): Int = R.layout.item_user

    override fun createViewHolder(view: View): BaseViewHolder<SupportOption> =
        UserItemViewHolder(view, highlightSelected)

    class UserItemViewHolder(
        itemView: View,
        private val highlighted: Boolean
    ) : BaseViewHolder<SupportOption>(itemView) {

        override fun bind(item: SupportOption) {
            if (highlighted && item.isDirectContact) {
            }

            // titleRes and iconRes are resource ids. Both views are looked up again on each bind
            // rather than cached.
            itemView.findViewById<TextView>(ViewIds.option_text).setText(item.titleRes)
            itemView.findViewById<ImageView>(ViewIds.option_icon).apply {
                setImageDrawable(
                    DrawableUtils.getDrawable(itemView.context, item.iconRes)
                )
            }
        }
    }
}
