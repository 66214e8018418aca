/*
 * Draws one category tab and shows whether it is chosen. A chosen tab takes its icon from the
 * white icon array by category id, gets the solid blue border and full opacity. Any other tab uses
 * its own icon, the faded border and half opacity. A click on the background passes the category
 * to the listener.
 */
package com.melvorix.torsaria.features.cases.recyclers

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cases.models.ObjectCasesArray
import com.melvorix.torsaria.features.cases.models.TopCategoryItems
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.view_cases_categories.*

class TopViewHolder(
    itemView: View,
    private val categoryListener: (category: TopCategoryItems) -> Unit
) :
    BaseViewHolder<TopCategoryItems>(itemView) {

    companion object {
        val layoutId = R.layout.view_cases_categories
    }

    // categoryId is used directly as an array index, so it must lie within the white icon array's
    // bounds or the lookup throws.
    private fun getIconResId(categoryId: Int): Int {
        return ObjectCasesArray.getWhiteIconImages()[categoryId]
    }

    override fun bindData(item: TopCategoryItems) {
        // Example: a chosen tab with id 2 shows white icon [2], while the same tab unchosen shows
        // its own url drawable.
        val start: Int = if (item.isChosen) {
            getIconResId(item.id)
        } else {
            item.url
        }
        iconCategory.setImageDrawable(
            AppCompatResources.getDrawable(
                itemView.context,
                start
            )
        )
        nameCategory.text = itemView.context.getString(item.nameStrId)
        background.setBackgroundResource(
            if (item.isChosen) {
                R.drawable.cases_back_black_and_border_blue
            } else {
                R.drawable.cases_back_black_and_border_blue50
            }
        )
        // The alpha follows the same isChosen flag as the border, so both show the same selected
        // state.
        iconCategory.alpha = if (item.isChosen) 1f else 0.5f

        background.setOnClickListener {
            categoryListener.invoke(item)
        }
    }

}
