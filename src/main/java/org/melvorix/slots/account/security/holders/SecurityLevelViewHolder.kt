/*
 * Shows the account's overall security level as a title, a description and a tinted shield-like
 * icon. It is filled through showLevel with a SecurityLevel instead of from a list item.
 */
package org.melvorix.slots.account.security.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvorix.utils.setImageViewColorFilterByRes
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.slots.R
import org.melvorix.slots.account.security.models.SecurityLevel
import org.melvorix.slots.account.security.models.SecuritySettingsItem

class SecurityLevelViewHolder(view: View) : BaseViewHolder<SecuritySettingsItem>(view) {

    fun showLevel(level: SecurityLevel) = with(itemView) {
        findViewById<TextView>(R.id.level_title).setText(level.titleRes)
        findViewById<TextView>(R.id.level_description).setText(level.descriptionRes)
        // The icon is tinted with the level's color resource, so each level reads differently at a
        // glance.
        findViewById<ImageView>(R.id.security_icon).setImageViewColorFilterByRes(level.colorRes)
        // The description is hidden at HIGH, presumably because nothing is left to advise.
        findViewById<TextView>(R.id.level_description).setVisibleOrGone(level != SecurityLevel.HIGH)
    }

    companion object
}
