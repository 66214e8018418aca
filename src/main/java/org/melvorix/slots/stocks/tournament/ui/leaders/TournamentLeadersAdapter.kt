/*
 * Fills the tournament leaderboard with each participant's place, masked identifier, points and
 * prizes. A check supplied by the caller marks the current user's row. An empty list is swapped
 * for three placeholder rows with user id -1, which the view holder shows as dashes. Row
 * backgrounds alternate by position after the base bind. Each holder caches the child views it has
 * looked up.
 */
package org.melvorix.slots.stocks.tournament.ui.leaders

import android.view.View
import android.widget.TextView
import com.garretia.tournaments.data.models.TournamentParticipantPlaceResult
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R
import org.melvorix.slots.R.id
import org.melvorix.slots.util.ColorUtils

/**
 * userIdChecker gets a participant's user id and returns true for the current user's row. It is
 * handed to every view holder.
 */
class TournamentLeadersAdapter(
    private val userIdChecker: (userId: Long) -> Boolean
) : BaseSingleItemRecyclerAdapter<TournamentParticipantPlaceResult>() {

    /**
     * Builds three identical rows with user id -1. bindData picks the dash layout by that -1
     * alone, so both places must keep the same value.
     */
    private fun placeholderItems(): List<TournamentParticipantPlaceResult> {
        val result: MutableList<TournamentParticipantPlaceResult> = mutableListOf()

        result.add(TournamentParticipantPlaceResult(-1L, "", -1, -1, -1, listOf()))
        result.add(TournamentParticipantPlaceResult(-1L, "", -1, -1, -1, listOf()))
        result.add(TournamentParticipantPlaceResult(-1L, "", -1, -1, -1, listOf()))

        return result
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_tournament_leader
    }

    override fun createItemViewHolder(view: View): BaseViewHolder<TournamentParticipantPlaceResult> {
        return TournamentLeaderViewHolder(view, userIdChecker)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TournamentParticipantPlaceResult>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Odd positions get base_800 and even ones base_900, so rows 0, 1 and 2 read 900, 800,
        // 900. The colour is set on every bind because recycled rows keep their old background.
        if (position % 2 == 1) {
            holder.itemView.setBackgroundColor(ColorUtils.getAppColor(R.color.base_800))
        } else {
            holder.itemView.setBackgroundColor(ColorUtils.getAppColor(R.color.base_900))
        }
    }

    override fun setItems(items: List<TournamentParticipantPlaceResult>) {
        // An empty list is replaced by the placeholder rows before it reaches the base adapter.
        super.setItems(if (items.isEmpty()) placeholderItems() else items)
    }

    class TournamentLeaderViewHolder(
        itemView: View,
        private val userIdChecker: (userId: Long) -> Boolean
    ) : BaseViewHolder<TournamentParticipantPlaceResult>(itemView) {

        private var viewCache: HashMap<Int, View?>? = null

        override fun bindData(item: TournamentParticipantPlaceResult) {
            // Placeholders show their position plus one as the place, so they read 1, 2 and 3.
            if (item.userId == -1L) {
                val longDash = itemView.context.getString(R.string.long_dash)
                (findViewCached(id.tv_place) as TextView).text = "${adapterPosition + 1}"
                (findViewCached(id.tv_id_mask) as TextView).text = longDash
                (findViewCached(id.tv_points) as TextView).text = longDash
                (findViewCached(id.tv_prize) as TextView).text = longDash
                // A recycled row that showed the user's place gets back the plain white text.
                listOf(id.tv_place, id.tv_id_mask, id.tv_points, id.tv_prize).forEach {
                    (findViewCached(it) as TextView).setTextColor(ColorUtils.getAppColor(android.R.color.white))
                }
            } else {
                val currentUser = userIdChecker(item.userId)
                // The current user's row uses brand_1 in every column and shows the you string
                // instead of the mask.
                val color = ColorUtils.getAppColor(if (currentUser) R.color.brand_1 else android.R.color.white)

                (findViewCached(id.tv_place) as TextView).let {
                    it.setTextColor(color)
                    it.text = item.place.toString()
                }
                (findViewCached(id.tv_id_mask) as TextView).let {
                    it.setTextColor(color)
                    it.text = if (currentUser) it.context.getString(R.string.you) else item.mask
                }
                (findViewCached(id.tv_points) as TextView).let {
                    it.setTextColor(color)
                    it.text = item.points.toString()
                }
                (findViewCached(id.tv_prize) as TextView).let {
                    val prizeString = StringBuilder()
                    item.prizes.forEachIndexed { index, prize ->
                        prizeString.append(prize.toString())
                        if (item.prizes.size > 1 && index != item.prizes.lastIndex) {
                            prizeString.append(", ")
                        }
                    }

                    it.setTextColor(color)
                    it.text = prizeString.toString()
                }
            }
        }

        fun findViewCached(id: Int): View? {
            if (viewCache == null) viewCache = HashMap()
            // A missing key and a cached null both read as null, so a view that findViewById did
            // not find is searched for again next time. A null containerView returns null without
            // caching.
            var view = viewCache!![id]
            if (view == null) {
                val container = containerView ?: return null
                view = container.findViewById<View>(id)
                viewCache!![id] = view
            }
            return view
        }

    }

}
