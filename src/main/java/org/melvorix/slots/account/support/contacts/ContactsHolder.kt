/*
 * Binds one Rule to a contact row. The row text comes from the link title, the icon depends on
 * whether that text is an email, the description comes from rulePoint, and a click on the icon
 * logs the event and opens the link.
 */
package org.melvorix.slots.account.support.contacts

import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R as GamesR
import org.melvorix.slots.R
import org.melvorix.slots.util.ChromeTabHelper
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.analytics.SupportLogger

class ContactsHolder(itemView: View) : BaseViewHolder<Rule>(itemView) {

    override fun bindData(item: Rule) {
        // Keeps the part before the first colon, so "Hotline: 24/7" gives "Hotline". A title
        // without a colon is kept whole, because split always yields at least one element.
        val phoneOrEmail = item.href.title.split(":").first()
        val phoneOrEmailName = phoneOrEmail.trim()

        when {
            AppUtils.isValidEmail(phoneOrEmailName.trim()) -> {
                itemView.findViewById<TextView>(R.id.phone_or_email).text = phoneOrEmailName
                itemView.findViewById<AppCompatImageView>(R.id.image_view).setImageDrawable(AppCompatResources.getDrawable(itemView.context, GamesR.drawable.ic_support_send))
            }
            else -> {
                itemView.findViewById<TextView>(R.id.phone_or_email).text = phoneOrEmailName
                itemView.findViewById<AppCompatImageView>(R.id.image_view).setImageDrawable(AppCompatResources.getDrawable(itemView.context, GamesR.drawable.ic_open_in_new_tab))
            }
        }

        // Every colon is removed, not just a trailing one.
        itemView.findViewById<TextView>(R.id.description).text = item.rulePoint.replace(":", "")

        // Only the icon is clickable, and it opens href.link in a custom tab for email rows too.
        itemView.findViewById<AppCompatImageView>(R.id.image_view).setOnClickListener {
            SupportLogger.logContactSupport()
            ChromeTabHelper.launchTab(itemView.context, ChromeTabHelper.createTabsBuilder(), url = item.href.link)
        }
    }
}
