/*
 * Shows a header row for a security level: its title, description and icon tint come from the
 * level's resource getters. The view is filled through bindLevel.
 */
package security.holders

import com.melvorix.utils.setImageViewColorFilterByRes
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.security.SecurityLevel
import app.security.SecuritySettingsItem
import app.ui.ids.ViewIds
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class SecurityLevelViewHolder(view: View) : BaseViewHolder<SecuritySettingsItem>(view) {

    fun bindLevel(level: SecurityLevel) = with(itemView) {
        findViewById<TextView>(ViewIds.level_title).setText(level.getTitleRes())
        findViewById<TextView>(ViewIds.level_description).setText(level.getDescriptionRes())
        findViewById<ImageView>(ViewIds.security_icon).setImageViewColorFilterByRes(level.getColorRes())
        // The description is hidden when the level is HIGH, matching how the progress row hides
        // its own description at that level.
        findViewById<TextView>(ViewIds.level_description).setVisibleOrGone(level != SecurityLevel.HIGH)
    }

    companion object
}
