/*
 * Binds a Level into the full cashback card used when a current level id is known. On every bind
 * it looks each view up by id, fills the name, icon, experience, level and percent, and gives a
 * highlight stroke to the card for the current level.
 */
package features.cashback.levels

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import java.util.Locale
import org.melvorix.games.R
import org.melvorix.slots.feature.cashback.slots.data.models.Level
import org.melvorix.slots.util.extensions.formatNumber
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import drawables.DrawableUtils

class LevelViewHolder(itemView: View, private val currentLevelId: Int) :
    BaseViewHolder<Level>(itemView) {
    override fun bind(item: Level) {
        super.bind(item)
        // The name is capitalized in the default locale, unlike the unauth holder.
        itemView.findViewById<TextView>(app.ui.ids.ViewIds.cashback_status_name).setText(
            itemView.context.getString(item.levelType.cashbackNameRes)
                .replaceFirstChar { it.titlecase(Locale.getDefault()) }
        )
        itemView.findViewById<AppCompatImageView>(app.ui.ids.ViewIds.cashback_status_image)
            .setImageResource(item.levelType.iconRes)
        // experience is turned into a string and then grouped by formatNumber, so large totals are
        // easier to read.
        itemView.findViewById<TextView>(app.ui.ids.ViewIds.cashback_exp)
            .setText(item.experience.toString().formatNumber(groupDigits = true))
        itemView.findViewById<TextView>(app.ui.ids.ViewIds.cashback_coeff)
            .text = "${item.level}"
        itemView.findViewById<TextView>(app.ui.ids.ViewIds.cashback)
            .text = itemView.context.getString(R.string.percent_value, item.percent)
        // The highlight test compares levelType.levelNumber, not item.level. For example, with
        // current id 3 only the card whose level type number is 3 gets the brand stroke.
        itemView.findViewById<LinearLayout>(app.ui.ids.ViewIds.image_descr).background =
            DrawableUtils.getDrawable(
                itemView.context,
                if (currentLevelId == item.levelType.levelNumber)
                    R.drawable.shape_stroke_brand_1
                else R.drawable.shape_stroke_base_900_r12
            )
    }
}
