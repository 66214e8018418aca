/*
 * Binds one tournament row: image, name, prize fund, period and a status-dependent block of timer,
 * leader and participation controls. bind fills the static fields, configures the timer view, then
 * delegates to updateTimer, which picks visibility and countdown target by TournamentStatus and,
 * for active tournaments, calls updateButtons. Click listeners are reassigned on every bind so
 * they report the id of the item currently shown.
 */
package tournament

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.melvorix.onexcore.utils.MoneyFormatter
import org.melvorix.slots.util.GlideApp
import kotlinx.android.synthetic.main.item_tournament.view.*
import org.melvorix.games.R
import org.melvorix.slots.feature.ui.view.TimerView
import org.melvorix.slots.util.DateFormatter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import io.reactivex.ObservableTransformer as LifecycleTransformer
import tournamentdata.TournamentItem
import tournamentdata.TournamentStatus

class TournamentViewHolder(
    itemView: View,
    private val onParticipateClick: (Long) -> Unit,
    private val onFullInfoClicked: (Long) -> Unit,
    private val onShowLeadersClicked: (Long) -> Unit,
    private val lifecycleTransformer: LifecycleTransformer<Any, Any>
) : BaseViewHolder<TournamentItem>(itemView) {
    /**
     * Read once per holder; it takes the formatted start and end dates in that order.
     */
    private val periodFormat = itemView.context.getString(R.string.tournament_period)

    /**
     * Toggles the enter button and the took-part row with opposite flags taken from participated.
     */
    private fun updateButtons(item: TournamentItem) {
        val participant = item.participated
        itemView.findViewById<MaterialButton>(R.id.btn_tournament_enter).setInvisible(participant)
        itemView.findViewById<LinearLayout>(R.id.ll_took_part).setInvisible(!participant)
    }

    private fun updateTimer(item: TournamentItem) {
        when (item.status) {
            // Before the start the countdown targets startTime, and the leaders group and enter
            // button are removed.
            TournamentStatus.WAITING_START -> {
                itemView.findViewById<TextView>(R.id.tv_tournament_start_end)
                    .text = itemView.context.getString(R.string.tournament_date_start)
                itemView.findViewById<Group>(R.id.group_leaders).setVisibleOrGone(false)
                itemView.findViewById<MaterialButton>(R.id.btn_tournament_enter)
                    .setVisibleOrGone(false)
                itemView.findViewById<TextView>(R.id.tv_timer_end).setVisibleOrGone(false)
                itemView.findViewById<TimerView>(R.id.timer_tournament).apply {
                    setVisibleOrGone(true)
                    setTime(item.startTime)
                    // The countdown runs through the lifecycle transformer that the adapter passes
                    // to every holder.
                    startCountdown(lifecycleTransformer)
                }
            }
            // While active the countdown targets endTime; the enter button is left to
            // updateButtons.
            TournamentStatus.ACTIVE -> {
                itemView.findViewById<TextView>(R.id.tv_tournament_start_end)
                    .text = itemView.context.getString(R.string.tournament_date_end)
                itemView.findViewById<Group>(R.id.group_leaders).setVisibleOrGone(true)
                itemView.findViewById<TextView>(R.id.tv_timer_end).setVisibleOrGone(false)
                itemView.findViewById<TimerView>(R.id.timer_tournament).apply {
                    setVisibleOrGone(true)
                    setTime(item.endTime)
                    startCountdown(lifecycleTransformer)
                }
                updateButtons(item)
            }
            // A finished tournament shows the status title instead of a timer and keeps the
            // leaders group.
            TournamentStatus.COMPLETED -> {
                itemView.findViewById<TextView>(R.id.tv_tournament_start_end)
                    .text = itemView.context.getString(R.string.tournament_date_end)
                itemView.findViewById<Group>(R.id.group_leaders).setVisibleOrGone(true)
                itemView.findViewById<MaterialButton>(R.id.btn_tournament_enter)
                    .setVisibleOrGone(false)
                itemView.findViewById<TimerView>(R.id.timer_tournament).setVisibleOrGone(false)
                itemView.findViewById<TextView>(R.id.tv_timer_end).apply {
                    setVisibleOrGone(true)
                    setText(item.status.title)
                }
            }
            else -> {
                // Any other status only swaps the timer for the status title and leaves the
                // remaining views untouched.
                itemView.findViewById<TimerView>(R.id.timer_tournament).setVisibleOrGone(false)
                itemView.findViewById<TextView>(R.id.tv_timer_end).apply {
                    setVisibleOrGone(true)
                    setText(item.status.title)
                }
            }
        }
    }

    /**
     * with(itemView) lets the synthetic view accessors below resolve against this row.
     */
    override fun bind(item: TournamentItem) = with(itemView) {
        // The image is center-cropped and rounded with 12 dp corners converted to pixels for this
        // device.
        GlideApp.with(this).load(item.imageUrl)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(AndroidUtils.dpToPx(this.context, 12f))
                )
            )
            .into(image_tournament)
        tv_tournament_name.text = item.name
        // The prize fund is formatted together with the item's currency.
        tv_prize_fund_value.text =
            MoneyFormatter.formatWithCurrency(item.prizeFund, item.currency)
        tv_tournament_period.text = String.format(
            periodFormat,
            DateFormatter.formatDateTime(item.startDate),
            DateFormatter.formatDateTime(item.endDate)
        )
        // Timer display options are set before updateTimer assigns its time and starts the
        // countdown.
        timer_tournament.apply {
            fullMode = true
            setupBackgroundCorners(true)
        }
        updateTimer(item)
        // Each listener passes the current item's id, so a recycled holder reports the row it now
        // shows.
        btn_tournament_enter.setOnClickListener { onParticipateClick(item.id) }
        btn_tournament_rules.setOnClickListener { onFullInfoClicked(item.id) }
        tv_tournament_leaders_show.setOnClickListener { onShowLeadersClicked(item.id) }
    }
}
