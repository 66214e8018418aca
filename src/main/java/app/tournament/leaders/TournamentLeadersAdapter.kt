/*
 * Lists tournament leaders as rows showing place, masked id, points and prizes, with two
 * alternating background colours. An empty list is replaced by three placeholder rows that show
 * dashes. Each row whose winner id passes the injected userIdChecker is drawn in brand_1 and shows
 * the "you" string in place of the masked id.
 */
package app.tournament.leaders

import android.view.View
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.item_tournament_leader.*
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import tournament.TournamentWinner

/**
 * userIdChecker is handed to every view holder and decides, from a winner id alone, whether a row
 * belongs to the current user.
 */
class TournamentLeadersAdapter(
    private val userIdChecker: (winnerId: Long) -> Boolean
) : BaseListAdapter<TournamentWinner>() {

    /**
     * Three rows, so an empty leaderboard still shows places 1, 2 and 3, taken from
     * adapterPosition + 1 in bind.
     */
    private fun createPlaceholderItems(): List<TournamentWinner> =
        mutableListOf<TournamentWinner>().apply {
            // Each placeholder has winsId -1, the marker bind checks to draw dashes instead of
            // data.
            repeat(3) {
                this.add(
                    TournamentWinner(
                        winsId = -1,
                        maskedId = "",
                        position = -1,
                        winning = -1,
                        points = -1,
                        prizes = listOf()
                    )
                )
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder<TournamentWinner>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Odd positions get base_800 and even positions get base_900, so rows 0, 1 and 2 get 900,
        // 800 and 900. The background is set on every bind because a recycled view keeps its old
        // colour.
        if (position % 2 == 1) {
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.base_800
                )
            )
        } else {
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.base_900
                )
            )
        }
    }

    override fun createViewHolder(view: View): BaseViewHolder<TournamentWinner> {
        return TournamentLeaderViewHolder(view, userIdChecker)
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_tournament_leader

    /**
     * Every empty list becomes placeholders, a refresh that clears the board included, so the base
     * adapter never receives an empty list.
     */
    override fun setItems(items: List<TournamentWinner>) {
        super.setItems(
            when (items.isEmpty()) {
                true -> createPlaceholderItems()
                false -> items
            }
        )
    }

    class TournamentLeaderViewHolder(
        itemView: View,
        private val userIdChecker: (winnerId: Long) -> Boolean
    ) :
        BaseViewHolder<TournamentWinner>(itemView) {
        override fun bind(item: TournamentWinner) {
            // A placeholder row shows its 1-based row number and dashes in white. It returns before
            // userIdChecker runs.
            if (item.winsId == -1L) {
                val placeholderText = itemView.context.getString(R.string.long_dash)
                val placeholderColor = ContextCompat.getColor(itemView.context, android.R.color.white)
                tv_place.setTextColor(placeholderColor)
                tv_id_mask.setTextColor(placeholderColor)
                tv_points.setTextColor(placeholderColor)
                tv_prize.setTextColor(placeholderColor)
                tv_place.text = (adapterPosition + 1).toString()
                tv_id_mask.text = placeholderText
                tv_points.text = placeholderText
                tv_prize.text = placeholderText
                return
            }

            // Each branch sets the colour of all four text views, so a recycled placeholder row or
            // user row cannot leave its colour behind.
            val userChecked = userIdChecker(item.winsId)
            val color = ContextCompat.getColor(
                itemView.context,
                if (userChecked) {
                    R.color.brand_1
                } else {
                    android.R.color.white
                }
            )

            tv_place.run {
                setTextColor(color)
                text = item.position.toString()
            }
            tv_id_mask.run {
                setTextColor(color)
                text = if (userChecked) {
                    tv_id_mask.context.getString(R.string.you)
                } else {
                    item.maskedId
                }
            }
            tv_points.run {
                setTextColor(color)
                text = item.points.toString()
            }
            tv_prize.run {
                setTextColor(color)
                val stringBuilder = StringBuilder()
                // Joins prizes with ", " placed only between them. Prizes whose toString gives A,
                // B and C produce "A, B, C", a single prize gets no separator, and an empty list
                // leaves the text blank.
                item.prizes.forEachIndexed { index, tournamentPrize ->
                    stringBuilder.append(tournamentPrize.toString())
                    if (item.prizes.size > 1 && index != item.prizes.lastIndex) stringBuilder.append(
                        ", "
                    )
                }
                text = stringBuilder.toString()
            }
        }
    }
}
