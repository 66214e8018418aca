/*
 * Binds one weekly reward day to its row. bindData loads the day's card art and title, then shows
 * or hides the overlay, labels, groups and play button based on the day's status. It also sets the
 * button and title background for that status. For an ACTIVE day it starts a TimerView countdown
 * tied to the given lifecycle transformer. The play button fires whichever click callback the last
 * bound status attached.
 */
package com.drarorix.gamesui.features.daldevia.ui

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.drarorix.gamesmodel.weekly.domain.DayInfo
import com.drarorix.gamesmodel.weekly.domain.DayStatus.ACTIVE
import com.drarorix.gamesmodel.weekly.domain.DayStatus.AWAITING
import com.drarorix.gamesmodel.weekly.domain.DayStatus.COMPLETED
import com.drarorix.gamesmodel.weekly.domain.DayStatus.TAKE_REWARD
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.common.views.TimerView
import com.melvorix.torsaria.domain.managers.GamesImageManager
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import io.reactivex.ObservableTransformer
import java.util.Date

class DayViewHolder(
    itemView: View,
    private val isRegularPlay: Boolean,
    private val onPlayClick: () -> Unit,
    private val onPlayLuckyWheelClick: () -> Unit,
    private val imageManager: GamesImageManager,
    private val stringsManager: GamesStringsManager,
    private val lifecycle: ObservableTransformer<Any, Any>
) : BaseViewHolder<DayInfo>(itemView) {

    companion object {
        private val layoutId = R.layout.item_weekly_reward_day
        fun getLayoutId(): Int {
            return layoutId
        }
    }

    /**
     * Visibility is set for every status before the when block, so when a row is rebound with a
     * new status, views shown for the old status are hidden.
     */
    override fun bindData(item: DayInfo) {
        imageManager.loadImageWithPlaceholder(
            "/static/img/android/actions/everyweekTournament/card_back_${item.number}.webp",
            R.drawable.card_lock,
            itemView.findViewById<ImageView>(R.id.ivDayBackground)
        )
        itemView.findViewById<TextView>(R.id.tvDayTitle).text = stringsManager.getFormattedString(
            R.string.promo_weekly_reward_day_title, item.number
        )
        itemView.findViewById<View>(R.id.mask).setVisibleOrGone(item.status == COMPLETED)
        itemView.findViewById<TextView>(R.id.tvCompleted)
            .setVisibleOrGone(item.status == COMPLETED)
        itemView.findViewById<Group>(R.id.groupHurryUp).setVisibleOrGone(item.status == ACTIVE)
        itemView.findViewById<Group>(R.id.groupNotAvailable)
            .setVisibleOrGone(item.status == AWAITING)
        itemView.findViewById<TextView>(R.id.tvCongratulations)
            .setVisibleOrGone(item.status == TAKE_REWARD)
        // Because && binds tighter than ||, the button shows for any TAKE_REWARD day but for an
        // ACTIVE day only when currentDay is true. For example, an ACTIVE day with currentDay
        // false shows the hurry-up group but no play button.
        itemView.findViewById<Button>(R.id.btnPlay)
            .setVisibleOrGone(
                item.currentDay && item.status == ACTIVE || item.status == TAKE_REWARD
            )
        when (item.status) {
            COMPLETED ->
                itemView.findViewById<TextView>(R.id.tvDayTitle)
                    .setBackgroundResource(R.drawable.rounded_day_bg)
            TAKE_REWARD -> {
                itemView.findViewById<TextView>(R.id.tvDayTitle)
                    .setBackgroundResource(R.drawable.rounded_day_bg)
                // TAKE_REWARD and ACTIVE both set the text, listener and left icon on the same
                // button, so the latest bind decides whether onPlayLuckyWheelClick or onPlayClick
                // runs.
                itemView.findViewById<Button>(R.id.btnPlay).text =
                    stringsManager.getString(R.string.promo_weekly_reward_play_lucky_wheel)
                itemView.findViewById<Button>(R.id.btnPlay).setOnClickListener { onPlayLuckyWheelClick.invoke() }
                itemView.findViewById<Button>(R.id.btnPlay).setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.promo_lucky_wheel_small, 0, 0, 0
                )
            }
            ACTIVE -> {
                itemView.findViewById<TimerView>(R.id.timerView).apply {
                    // item.milliseconds is treated as the time remaining and turned into a
                    // deadline. With 90000, the timer targets 90 seconds after the current clock.
                    setTime(stringsManager, Date(Date().time + item.milliseconds), false)
                    fullMode = false
                    setTimerTextColor(Color.WHITE)
                    setDelimiterTextColor(Color.parseColor("#4c5c96"))
                    setBackground(R.drawable.timer_background)
                    // The countdown runs with the lifecycle transformer passed down from the
                    // adapter.
                    countdown(stringsManager, lifecycle)
                }
                itemView.findViewById<Button>(R.id.btnPlay).text =
                    if (isRegularPlay) stringsManager.getString(R.string.promo_weekly_reward_play)
                    else stringsManager.getString(R.string.promo_weekly_reward_play_partners)
                itemView.findViewById<Button>(R.id.btnPlay).setOnClickListener { onPlayClick.invoke() }
                itemView.findViewById<Button>(R.id.btnPlay).setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_games_all, 0, 0, 0
                )
                itemView.findViewById<TextView>(R.id.tvDayTitle)
                    .setBackgroundResource(R.drawable.rounded_active_day_bg)
            }
            // AWAITING gets the inactive background. Any status not listed falls to else and
            // leaves the title background unchanged.
            AWAITING ->
                itemView.findViewById<TextView>(R.id.tvDayTitle)
                    .setBackgroundResource(R.drawable.rounded_inactive_day_bg)
            else -> Unit
        }
    }

    /**
     * millis goes straight into Date, so it must be an absolute epoch time. This differs from
     * bindData, which adds a remaining duration to the current time.
     */
    fun updateTimer(millis: Long) {
        itemView.findViewById<TimerView>(R.id.timerView).setTime(
            stringsManager, Date(millis), false
        )
    }
}
