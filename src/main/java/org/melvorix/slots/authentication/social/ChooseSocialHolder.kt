/*
 * Binds one social id to a row: EnSocial supplies its title string and icon, and the id is stored
 * under R.id.tag_object on the row view.
 */
package org.melvorix.slots.authentication.social

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.choose_social_item_layout.view.*
import org.melvorix.games.R

class ChooseSocialHolder(itemView: View) : BaseViewHolder<Int>(itemView) {
    override fun bindData(item: Int) {
        val titleRes = EnSocial.getTitleRes(item)
        val iconRes = EnSocial.getIconRes(item)

        itemView.titleView.text = itemView.context.getString(titleRes)
        itemView.imageView.setImageResource(iconRes)
        itemView.setTag(R.id.tag_object, item)
    }
}
