/*
 * Shows one row per product with its games, and keeps a set that pairs each bound row's product
 * with that row's games adapter so a changed game can reach the right nested list. Binding adds or
 * replaces a row's entry, recycling removes it, and detaching from the RecyclerView empties the
 * set. onGameSelected only reads the set.
 */
package app.aggregator.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.casino.GameAdapter
import casino.games.FavoriteGame
import org.melvorix.games.R
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ProductGamesAdapter(
    private val openProductGames: (result: AggregatorProduct) -> Unit,
    private val onItemClick: (result: FavoriteGame) -> Unit,
    private val clickFavorite: (favorite: FavoriteGame) -> Unit
) :
    BaseListAdapter<Pair<AggregatorProduct, List<FavoriteGame>>>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<Pair<AggregatorProduct, List<FavoriteGame>>>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        if (holder is ProductGamesViewHolder) {
            val pair = holder.productPair
            // Entries are matched by adapter identity because each holder keeps one games adapter
            // for life, so a holder rebound from product A to product B drops its A entry before
            // the B entry is added.
            expandedHolders.removeAll { it.second === pair.second }
            expandedHolders.add(pair)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<Pair<AggregatorProduct, List<FavoriteGame>>>) {
        if (holder is ProductGamesViewHolder) {
            expandedHolders.remove(holder.productPair)
        }
        super.onViewRecycled(holder)
    }

    private val expandedHolders = mutableSetOf<Pair<AggregatorProduct, GameAdapter>>()

    // Updates the game in the games adapter of the bound product row that contains it.
    fun onGameSelected(game: FavoriteGame) {
        expandedHolders
            .firstOrNull { val productWithItem = getItems().firstOrNull { it.second.contains(game) }?.first
                productWithItem?.let { productWithItemOrNull ->
                    it.first.id == productWithItemOrNull.id
                } ?: false
            }?.second
            ?.updateItem(game)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (expandedHolders.isNotEmpty()) {
            expandedHolders.clear()
        }
    }

    override fun getItemLayoutId(position: Int): Int = R.layout.item_result_products

    override fun createViewHolder(view: View): BaseViewHolder<Pair<AggregatorProduct, List<FavoriteGame>>> {
        return ProductGamesViewHolder(view, openProductGames, onItemClick, clickFavorite)
    }
}
