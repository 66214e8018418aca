/*
 * Supplies a single-layout list of tournaments and builds each row's holder with the same three
 * click callbacks and lifecycle transformer. updateTournament lets a caller refresh one row's
 * participation flag after the list is already shown.
 */
package org.melvorix.slots.stocks.tournament.ui.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garretia.tournaments.data.models.AvailableTournamentResult
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

import io.reactivex.ObservableTransformer

import org.melvorix.games.R

class TournamentsAdapter(
    private val onParticipateClick: (tournamentId: Long) -> Unit,
    private val onFullInfoClicked: (tournamentId: Long) -> Unit,
    private val onShowLeadersClicked: (tournamentId: Long) -> Unit,
    private val lifecycleTransformer: ObservableTransformer<Any, Any>
) : BaseSingleItemRecyclerAdapter<AvailableTournamentResult>() {

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_tournament

    override fun createItemViewHolder(view: View): BaseViewHolder<AvailableTournamentResult> =
        TournamentViewHolder(
            view,
            onParticipateClick,
            onFullInfoClicked,
            onShowLeadersClicked,
            lifecycleTransformer
        )

    /**
     * Matches by id and uses the first match only. It copies just isParticipate onto the stored
     * item and redraws that row. An id that is not in the list changes nothing, because
     * indexOfFirst then returns -1, which equals NO_POSITION.
     */
    fun updateTournament(tournament: AvailableTournamentResult) {
        val index = getItems().indexOfFirst { tournament.id == it.id }
        if (index != RecyclerView.NO_POSITION) {
            getItems()[index].isParticipate = tournament.isParticipate
            notifyItemChanged(index)
        }
    }
}
