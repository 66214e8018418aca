/*
 * Binds a Level into the reduced cashback card used when no current level id is known, filling
 * only the name, icon and interval.
 */
package features.cashback.levels

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import org.melvorix.slots.feature.cashback.slots.data.models.Level
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class LevelUnauthViewHolder(itemView: View) :
    BaseViewHolder<Level>(itemView) {
    override fun bind(item: Level) {
        super.bind(item)
        // Passing the resource id lets setText resolve the string, so the name is shown exactly as
        // stored, with no capitalisation.
        itemView.findViewById<TextView>(app.ui.ids.ViewIds.cashback_status_name).setText(
            item.levelType.cashbackNameRes
        )
        itemView.findViewById<AppCompatImageView>(app.ui.ids.ViewIds.cashback_status_image)
            .setImageResource(item.levelType.iconRes)

        // interval is shown as given; experience, level and percent are not displayed in this
        // card.
        itemView.findViewById<TextView>(app.ui.ids.ViewIds.tv_cashback_interval)
            .text = item.interval
    }
}
