/*
 * Binds a level to the card shown without authorization, showing only the name, the status icon
 * and the interval text, with no experience, coefficient or percent.
 */
package org.melvorix.slots.account.cashback.slots.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.card_level_cashback_unauth_view.*
import org.melvorix.slots.account.cashback.slots.models.LevelInfoModel

class CashbackLevelUnauthHolder(itemView: View) : BaseViewHolder<LevelInfoModel.Level>(itemView) {
    override fun bindData(item: LevelInfoModel.Level) {
        super.bindData(item)
        cashback_status_name.text = item.name
        cashback_status_image.setImageResource(item.status.iconRes)
        tv_cashback_interval.text = item.interval
    }
}
