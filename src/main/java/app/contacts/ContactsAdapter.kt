/*
 * List adapter for contact rows. Every position uses the same item layout, and each view holder
 * gets the single click callback passed to this adapter.
 */
package app.contacts

import android.view.View
import app.content.RuleModel
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ContactsAdapter(
    private val clickListener: () -> Unit
) : BaseListAdapter<RuleModel>() {

    override fun createViewHolder(view: View): BaseViewHolder<RuleModel> =
        ContactViewHolder(clickListener, view)

    override fun getItemLayoutId(position: Int): Int = R.layout.view_contacts_item

}
