/*
 * Binds one QuestFull to a recycled quest row. It dims quests that are not for today. It lets a
 * row be tapped only when it is an in-progress games quest, and a tap hands the quest's gameType
 * to the listener. It shows a status overlay and icon for complete or failed quests, and fills in
 * the status label, rule text, counters and progress bar. Each branch sets or clears every view it
 * touches, so no state from an earlier item carries over when the view is reused.
 */
package com.drarorix.gamesui.features.onexgifts.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import com.melvorix.torsaria.features.santa.models.one_x_gifts.QuestFull
import com.melvorix.torsaria.features.santa.models.one_x_gifts.QuestStatus
import com.melvorix.torsaria.features.santa.models.one_x_gifts.QuestType
import com.melvorix.utils.setDrawableTint
import com.melvorix.utils.setProgressTint
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.one_x_gifts_quests_holder.view.*

class OneXGiftsQuestsHolder(itemView: View,
                            private val listener: (TorsaRiaTypeCommon) -> Unit) : BaseViewHolder<QuestFull>(itemView) {

    // Layout resource this holder's view is built from, kept in the companion so it can be read
    // without an instance.
    companion object {
        val layoutRes = R.layout.one_x_gifts_quests_holder
    }

    override fun bindData(item: QuestFull) {

        // Both backgrounds are tinted from theme attributes on every bind, not once at creation.
        itemView.root_container.background?.setDrawableTint(itemView.context, R.attr.card_background)
        itemView.activate_container.background?.setDrawableTint(itemView.context, R.attr.card_activated_bg)
        // A quest that is not for today is drawn at 60% opacity. Alpha is set in both cases, so a
        // reused row never keeps the dimmed value from a previous item.
        itemView.alpha = if (item.todayQuest) 1f else 0.6f

        itemView.quest_number.text = itemView.context.getString(R.string.quest_number, item.questIndex.toString())

        // Only an in-progress GAMES quest is clickable. The else branch removes the listener so a
        // reused row cannot launch a game for a quest that should not react.
        if (item.questType == QuestType.GAMES && item.questStatus == QuestStatus.IN_PROGRESS) {

            itemView.setOnClickListener {
                listener.invoke(item.gameType)
            }
        } else {
            itemView.setOnClickListener(null)
        }

        TorsaRiaUtils.loadImage(item.image, itemView.quest_image, R.drawable.ic_games_square)

        // Every status sets the icon, the overlay background and both visibilities. IN_PROGRESS
        // clears and hides them, so a row that last showed a completed quest loses its check mark.
        when (item.questStatus) {
            QuestStatus.COMPLETE -> {

                itemView.quest_image_status_icon.setImageDrawable(AppCompatResources.getDrawable(itemView.context, R.drawable.ic_check_fat))
                itemView.quest_image_alpha.background = ColorDrawable(item.questStatus.getColor(itemView.quest_image_alpha.context))

                itemView.quest_image_alpha.setVisibleOrGone(true)
                itemView.quest_image_status_icon.setVisibleOrGone(true)
            }

            QuestStatus.IN_PROGRESS -> {

                itemView.quest_image_status_icon.setImageDrawable(null)
                itemView.quest_image_alpha.background = null

                itemView.quest_image_alpha.setVisibleOrGone(false)
                itemView.quest_image_status_icon.setVisibleOrGone(false)
            }

            QuestStatus.FAILED -> {

                itemView.quest_image_status_icon.setImageDrawable(AppCompatResources.getDrawable(itemView.context, R.drawable.ic_not_available))
                itemView.quest_image_alpha.background = ColorDrawable(item.questStatus.getColor(itemView.quest_image_alpha.context))

                itemView.quest_image_alpha.setVisibleOrGone(true)
                itemView.quest_image_status_icon.setVisibleOrGone(true)
            }
        }

        itemView.last_quest_date.text = itemView.context.getString(R.string.to_with_text, item.dataTime)
        itemView.status_field.setBackgroundColor(item.questStatus.getColor(itemView.status_field.context))
        itemView.status_field.text = item.questStatus.getTitle(itemView.status_field.context)

        itemView.quest_info.text = item.questRule

        itemView.game_count.text = item.userActionCount.toString()
        itemView.game_all_count.text = item.actionCount.toString()

        // Max is set before progress because ProgressBar clamps progress to max. With a previous
        // max of 5 and a new quest of 7 out of 10, setting progress first would stick at 5.
        itemView.progress.max = item.actionCount
        itemView.progress.progress = item.userActionCount
        itemView.progress?.setProgressTint(R.attr.primaryColor, R.color.black)
    }
}
