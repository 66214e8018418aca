/*
 * Fills one row of the social chooser from a social code. The title string and icon are looked up
 * in SocialNetworks, and the code is stored on the row view as the tag under R.id.tag_object.
 */
package social

import android.view.View
import kotlinx.android.synthetic.main.choose_social_item_layout.view.imageView
import kotlinx.android.synthetic.main.choose_social_item_layout.view.titleView
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class SocialViewHolder(itemView: View) : BaseViewHolder<Int>(itemView) {

    companion object

    fun bindItem(id: Int) {
        val name = SocialNetworks.getTitleRes(id)
        val icon = SocialNetworks.getIconRes(id)

        with(itemView) {
            titleView.text = context.getString(name)
            imageView.setImageResource(icon)

            setTag(R.id.tag_object, id)
        }
    }

    /**
     * Only forwards to bindItem, so both entry points fill the row the same way.
     */
    override fun bind(item: Int) {
        bindItem(item)
    }
}
