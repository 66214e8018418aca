/*
 * Draws one category tab whose look depends on isChosen. A chosen item shows the white icon looked
 * up by its id, a blue border and full opacity. Other items show item.url, the faded border and
 * half opacity. Tapping the background passes the item to categoryListener.
 */
package games.cases.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import casino.cases2.CaseResources
import casino.cases2.TopCategoryItem
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import res.AppResources
import res.LayoutIds
import app.ui.ids.ViewIds

class CategoryViewHolder(
    itemView: View, private val categoryListener: (TopCategoryItem) -> Unit) : BaseViewHolder<TopCategoryItem>(itemView) {

    companion object {
        val layoutRes = LayoutIds.view_cases_categories
    }

    /**
     * The icon, background and alpha are set in both branches, so a recycled holder never keeps
     * the previous item's chosen look.
     */
    override fun bind(item: TopCategoryItem) {
        containerView.findViewById<ImageView>(ViewIds.iconCategory).setImageDrawable(
            AppCompatResources.getDrawable(
                itemView.context,
                if (item.isChosen) getCategoryIcon(item.id) else item.url
            )
        )
        containerView.findViewById<TextView>(ViewIds.nameCategory).text = itemView.context.getString(item.nameStrId)
        containerView.findViewById<ConstraintLayout>(ViewIds.background).setBackgroundResource(
            if (item.isChosen) AppResources.cases_back_black_and_border_blue
            else AppResources.cases_back_black_and_border_blue50)
        containerView.findViewById<ImageView>(ViewIds.iconCategory).alpha =
            if (item.isChosen) 1f else 0.5f
        containerView.findViewById<ConstraintLayout>(ViewIds.background).setOnClickListener {
            categoryListener.invoke(
                item
            )
        }
    }

    // A chosen category shows the white variant of its icon.
    private fun getCategoryIcon(categoryId: Int): Int {
        // The category id is used directly as the position in whiteIconIds(), so ids must follow
        // that collection's order.
        return CaseResources.whiteIconIds()[
            categoryId
        ]
    }
}
