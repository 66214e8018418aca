/*
 * Binds one tournament to a list row: image, name, prize pool with currency, and start–end period,
 * then a status-dependent set of views. bindData fills the common fields, sets up the countdown
 * timer and hands off to bindStatus. bindStatus picks which of the leaders group, enter button,
 * countdown and status label are shown. The active case also calls updateParticipationViews.
 * Clicks pass the tournament id to the constructor's callbacks, and each countdown is started with
 * the lifecycle transformer given to the holder.
 */
package org.melvorix.slots.stocks.tournament.ui.list

import android.view.View

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garretia.tournaments.data.models.AvailableTournamentResult
import com.garretia.tournaments.data.models.TournamentStatus
import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.setVisibleOrInvisible

import io.reactivex.ObservableTransformer

import kotlinx.android.synthetic.main.item_tournament.view.*

import org.melvorix.games.R
import org.melvorix.slots.util.DateUtils
import org.melvorix.slots.util.GlideApp
import org.melvorix.slots.util.StringUtils

class TournamentViewHolder(
    itemView: View,
    private val onParticipateClick: (tournamentId: Long) -> Unit,
    private val onFullInfoClicked: (tournamentId: Long) -> Unit,
    private val onShowLeadersClicked: (tournamentId: Long) -> Unit,
    private val lifecycleTransformer: ObservableTransformer<Any, Any>
) : BaseViewHolder<AvailableTournamentResult>(itemView) {

    /**
     * Read once per holder; the format takes two arguments, the formatted start time and then the
     * end time.
     */
    private val periodFormat = StringUtils.getStringOrEmpty(R.string.tournament_period)

    /**
     * Uses INVISIBLE rather than GONE so the enter button and the took-part marker swap in place
     * while keeping their space; exactly one of the two ends up visible.
     */
    private fun View.updateParticipationViews(result: AvailableTournamentResult) {
        val isParticipate = result.isParticipate
        btn_tournament_enter.setVisibleOrInvisible(!isParticipate)
        ll_took_part.setVisibleOrInvisible(isParticipate)
    }

    private fun View.bindStatus(result: AvailableTournamentResult) {
        // Each branch sets visibility explicitly because holders are reused. For example, an
        // ACTIVE row counts down secondsToEnd, while a WAITING_START row counts down
        // secondsToStart and hides both the leaders group and the enter button.
        when (result.status) {
            TournamentStatus.COMPLETED -> {
                tv_tournament_start_end.text = context.getString(R.string.tournament_date_end)
                group_leaders.setVisibleOrGone(true)
                btn_tournament_enter.setVisibleOrGone(false)
                timer_tournament.setVisibleOrGone(false)
                tv_timer_end.setVisibleOrGone(true)
                tv_timer_end.text = result.status.statusName
            }
            TournamentStatus.ACTIVE -> {
                tv_tournament_start_end.text = context.getString(R.string.tournament_date_end)
                group_leaders.setVisibleOrGone(true)
                tv_timer_end.setVisibleOrGone(false)
                timer_tournament.setVisibleOrGone(true)
                timer_tournament.setTime(result.secondsToEnd)
                timer_tournament.startCountdown(lifecycleTransformer)
                // Only the active case decides the enter button from participation; the completed
                // and waiting cases hide it.
                updateParticipationViews(result)
            }
            TournamentStatus.WAITING_START -> {
                tv_tournament_start_end.text = context.getString(R.string.tournament_date_start)
                group_leaders.setVisibleOrGone(false)
                btn_tournament_enter.setVisibleOrGone(false)
                tv_timer_end.setVisibleOrGone(false)
                timer_tournament.setVisibleOrGone(true)
                timer_tournament.setTime(result.secondsToStart)
                timer_tournament.startCountdown(lifecycleTransformer)
            }
            else -> {
                timer_tournament.setVisibleOrGone(false)
                tv_timer_end.setVisibleOrGone(true)
                tv_timer_end.text = result.status.statusName
            }
        }
    }

    override fun bindData(item: AvailableTournamentResult) = with(itemView) {
        // CenterCrop is applied before RoundedCorners, so the 12 dp rounding is drawn on the
        // already cropped image.
        GlideApp.with(this)
            .load(item.squareImg)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(AndroidUtils.dpToPx(context, 12.0f))))
            .into(image_tournament)

        tv_tournament_name.text = item.name
        tv_prize_fund_value.text = MoneyFormatter.formatWithCurrency(item.prizePool, item.currency)
        tv_tournament_period.text = String.format(
            periodFormat,
            DateUtils.formatDateTime(item.dtStartUTC),
            DateUtils.formatDateTime(item.dtEndUTC)
        )

        // The timer is configured here, before bindStatus calls setTime and startCountdown on it.
        timer_tournament.fullMode = true
        timer_tournament.setupBackgroundCorners(true)

        bindStatus(item)

        // Listeners are reassigned on every bind so a recycled row reports the id of the item it
        // now shows.
        btn_tournament_enter.setOnClickListener { onParticipateClick.invoke(item.id) }
        btn_tournament_rules.setOnClickListener { onFullInfoClicked.invoke(item.id) }
        tv_tournament_leaders_show.setOnClickListener { onShowLeadersClicked.invoke(item.id) }
    }
}
