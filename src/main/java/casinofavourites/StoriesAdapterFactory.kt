package casinofavourites

import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.casino.base.BaseCasinoPresenter
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper

/**
 * The favourites of a casino list screen (JackpotCasinoFragment): the screen has no list of its own
 * for them (fragment_casino_jackpot holds one list, main_recycler_view), so they show through the
 * screen's list adapter, and a favourite change redraws that list. presenter is the screen's
 * presenter that handles the favourite clicks.
 */
class StoriesAdapterFactory(
    val presenter: BaseCasinoPresenter<*>,
    private val adapter: RecyclerView.Adapter<*>?
) {

    fun updateFavourite(game: AggregatorGameWrapper) {
        adapter?.notifyDataSetChanged()
    }
}
