/*
 * Binds one RuleModel to a contacts row. It takes the contact text from the link description, then
 * picks a send icon if that text is a valid email and an open-in-new-tab icon otherwise. Tapping
 * the icon calls the adapter's callback and then shows a URL notification for the link.
 */
package app.contacts

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.content.RuleModel
import kotlinx.android.synthetic.main.view_contacts_item.*
import org.melvorix.games.R
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.BalanceNotificationHelper
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ContactViewHolder(
    private val clickListener: () -> Unit,
    itemView: View
) : BaseViewHolder<RuleModel>(itemView) {

    override fun bind(item: RuleModel) = with(itemView) {

        // Only the link text before the first ':' is shown as the contact
        val contact = item.href.description.split(":")[0].trim()

        // Both branches set the same text; only the icon differs.
        if (AppUtils.isValidEmail(contact.trim())) {
            phone_or_email.text = contact
            image_view.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_support_send)
            )
        } else {
            phone_or_email.text = contact
            image_view.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_open_in_new_tab)
            )
        }

        // Every colon is removed, not only a trailing one, so "Support:" shows as "Support".
        description.text = item.rulePoint.replace(":", "")

        image_view.setOnClickListener {
            clickListener()
            BalanceNotificationHelper.showUrlNotification(context, item.href.link)
        }
    }

    companion object

}
