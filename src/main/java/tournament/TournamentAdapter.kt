/*
 * Lists tournaments in a recycler, creating one TournamentViewHolder per item and handing each the
 * three click callbacks, which receive a tournament id, and the shared lifecycle transformer.
 */
package tournament

import android.view.View
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import io.reactivex.ObservableTransformer as LifecycleTransformer
import tournamentdata.TournamentItem

class TournamentAdapter(
    private val onParticipateClick: (Long) -> Unit,
    private val onFullInfoClicked: (Long) -> Unit,
    private val onShowLeadersClicked: (Long) -> Unit,
    private val lifecycleTransformer: LifecycleTransformer<Any, Any>
) : BaseListAdapter<TournamentItem>() {

    override fun getItemLayoutId(viewType: Int) = R.layout.item_tournament

    override fun createViewHolder(view: View) = TournamentViewHolder(
        view,
        onParticipateClick,
        onFullInfoClicked,
        onShowLeadersClicked,
        lifecycleTransformer
    )

    fun updateTournament(tournament: TournamentItem) {
        // Matches by id; an id not in the list is ignored, and only the participated flag is
        // copied before that row is redrawn.
        val tournamentPosition = items.indexOfFirst { it.id == tournament.id }
        if (tournamentPosition != -1) {
            items[tournamentPosition].participated = tournament.participated
            notifyItemChanged(tournamentPosition)
        }
    }
}
