/*
 * Draws one day card of a weekly reward list from a DayInfoModel. bind loads a background image
 * chosen by the day number and sets a title. It then shows or hides parts of the card by the day's
 * status and sets up the timer and the play button for the ACTIVE and TAKE_REWARD states. Each
 * status-driven visibility is set on every bind, so a reused holder shows only the current item's
 * state. updateTimer can reset the timer to a new end time after binding.
 */
package app.daldevia

import android.view.View
import day.info.DayInfoModel
import day.info.DayStatus
import daldevia.R
import imageloader.ImageLoader
import app.bet2.StringFormatter
import java.util.Date
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import daldevia.binding.DaldeViaDayBinding

class DaldeViaViewHolder(
    itemView: View,
    private val playEnabled: Boolean,
    private val onPlayClick: () -> Unit,
    private val onPlayLuckyWheelClick: () -> Unit,
    private val imageManager: ImageLoader,
    private val stringsManager: StringFormatter
) : BaseViewHolder<DayInfoModel>(itemView) {

    private val viewBinding = DaldeViaDayBinding.bind(itemView)

    companion object RewardViewTypes {
        // The layout id also acts as the view type that DaldeViaAdapter returns.
        private val itemLayoutRes = R.layout.item_weekly_reward_day

        fun getViewType() = itemLayoutRes
    }

    override fun bind(item: DayInfoModel) {
        // The path is built from the day number, so day 3 loads card_back_3.webp.
        // R.drawable.card_lock shows as the placeholder while it loads.
        val dayBackgroundUrl = "/static/img/android/actions/everyweekTournament/card_back_${item.number}.webp"
        imageManager.loadImageWithPlaceholder(
            dayBackgroundUrl,
            R.drawable.card_lock,
            viewBinding.ivDayBackground
        )
        viewBinding.tvDayTitle.text = stringsManager.format(R.string.promo_weekly_reward_day_title, item.number)
        val dayStatus = item.status
        viewBinding.mask.visibility = if (dayStatus == DayStatus.COMPLETED) View.VISIBLE else View.GONE
        viewBinding.tvCompleted.visibility = if (dayStatus == DayStatus.COMPLETED) View.VISIBLE else View.GONE
        viewBinding.groupHurryUp.visibility = if (dayStatus == DayStatus.ACTIVE) View.VISIBLE else View.GONE
        viewBinding.groupNotAvailable.visibility = if (dayStatus == DayStatus.AWAITING) View.VISIBLE else View.GONE
        viewBinding.tvCongratulations.visibility = if (dayStatus == DayStatus.TAKE_REWARD) View.VISIBLE else View.GONE
        // The button shows on the current day while it is ACTIVE, or on any TAKE_REWARD day. An
        // ACTIVE day that is not the current one still gets its button text and listener set below
        // but stays hidden.
        viewBinding.btnPlay.visibility =
            if ((item.currentDay && dayStatus == DayStatus.ACTIVE) || dayStatus == DayStatus.TAKE_REWARD) View.VISIBLE else View.GONE

        when (dayStatus) {
            DayStatus.COMPLETED -> {
                viewBinding.tvDayTitle.setBackgroundResource(R.drawable.rounded_day_bg)
            }

            DayStatus.ACTIVE -> {
                // The end time is now plus item.milliseconds, so 3,600,000 counts down to one hour
                // from the moment of binding.
                viewBinding.timerView.setTime(Date(System.currentTimeMillis() + item.milliseconds), false)
                viewBinding.timerView.setBackground(R.drawable.timer_background)
                viewBinding.timerView.startTimer()
                // When play is disabled the button uses the partners label, but it still calls
                // onPlayClick.
                viewBinding.btnPlay.text = stringsManager.getString(
                    if (playEnabled) R.string.promo_weekly_reward_play else R.string.promo_weekly_reward_play_partners
                )
                viewBinding.btnPlay.setOnClickListener { onPlayClick.invoke() }
                viewBinding.btnPlay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_games_all, 0, 0, 0)
                viewBinding.tvDayTitle.setBackgroundResource(R.drawable.rounded_active_day_bg)
            }

            DayStatus.AWAITING -> {
                viewBinding.tvDayTitle.setBackgroundResource(R.drawable.rounded_inactive_day_bg)
            }

            DayStatus.TAKE_REWARD -> {
                viewBinding.tvDayTitle.setBackgroundResource(R.drawable.rounded_day_bg)
                viewBinding.btnPlay.text = stringsManager.getString(R.string.promo_weekly_reward_play_lucky_wheel)
                viewBinding.btnPlay.setOnClickListener { onPlayLuckyWheelClick.invoke() }
                viewBinding.btnPlay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.promo_lucky_wheel_small, 0, 0, 0)
            }

            else -> {}
        }
    }

    /**
     * time is an absolute time in epoch milliseconds, not a remaining duration as bind uses.
     */
    fun updateTimer(time: Long) {
        viewBinding.timerView.setTime(Date(time), false)
    }
}
