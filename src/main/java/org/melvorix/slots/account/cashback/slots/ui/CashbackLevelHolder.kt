/*
 * Binds one cashback level to the card for an authorized user, filling in the name, icon,
 * experience, coefficient and percent. The viewType given at construction holds a level id and is
 * compared with each item's status to highlight the user's own level.
 */
package org.melvorix.slots.account.cashback.slots.ui

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.card_level_cashback_view.*
import org.melvorix.games.R
import org.melvorix.slots.account.cashback.slots.models.LevelInfoModel
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.extensions.formatNumber

class CashbackLevelHolder(itemView: View, private val viewType: Int) : BaseViewHolder<LevelInfoModel.Level>(itemView) {
    override fun bindData(item: LevelInfoModel.Level) {
        super.bindData(item)
        cashback_status_name.text = item.name
        cashback_status_image.setImageResource(item.status.iconRes)
        // The experience is turned into a string first, so formatNumber can insert digit grouping
        // separators.
        cashback_exp.text = item.experience.toString().formatNumber(grouping = true)
        cashback_coeff.text = item.coefficient.toString()
        cashback.text = StringUtils.getFormattedString(R.string.percent_value, item.cashbackPercent)
        // When viewType equals item.status.levelId, for example both are 2, the card gets the
        // brand stroke. Every other level gets the neutral rounded stroke.
        image_descr.background = AppCompatResources.getDrawable(
            itemView.context,
            if (viewType == item.status.levelId) R.drawable.shape_stroke_brand_1 else R.drawable.shape_stroke_base_900_r12
        )
    }
}
