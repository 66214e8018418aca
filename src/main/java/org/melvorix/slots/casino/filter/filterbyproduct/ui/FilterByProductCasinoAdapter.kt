/*
 * Shows one row per product, each with its own horizontal list of games, and tracks the bound
 * product-to-nested-adapter pairs so one changed game can be pushed into the row showing it.
 * Binding adds a pair, recycling removes it, and attaching to a RecyclerView empties the set.
 */
package org.melvorix.slots.casino.filter.filterbyproduct.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.maincasino.CasinoAdapter

class FilterByProductCasinoAdapter(
    private val openProductGames: ((AggregatorProduct) -> Unit),
    private val onItemClick: ((AggregatorGameWrapper) -> Unit),
    private val clickFavorite: ((AggregatorGameWrapper) -> Unit),
) : BaseSingleItemRecyclerAdapter<Pair<AggregatorProduct, List<AggregatorGameWrapper>>>() {

    /**
     * A holder keeps one CasinoAdapter while its product changes, so any entry with that same
     * adapter instance is dropped first, leaving one product per nested adapter.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<Pair<AggregatorProduct, List<AggregatorGameWrapper>>>, position: Int) {
        super.onBindViewHolder(holder, position)

        if (holder is FilterByProductCasinoHolder) {
            val productWithAdapter = holder.getProductWithAdapter()
            productAdapters.removeAll { it.second === productWithAdapter.second }
            productAdapters.add(productWithAdapter)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<Pair<AggregatorProduct, List<AggregatorGameWrapper>>>) {
        if (holder is FilterByProductCasinoHolder) {
            // Pair equality compares both product and adapter, so only the entry matching the
            // holder's current product is removed.
            productAdapters.remove(holder.getProductWithAdapter())
        }
        super.onViewRecycled(holder)
    }

    private val productAdapters: MutableSet<Pair<AggregatorProduct, CasinoAdapter>> = mutableSetOf()

    /**
     * Finds the first row whose game list contains the game, then the tracked adapter with that
     * product's id; if no row holds the game or that row isn't bound, nothing changes.
     */
    fun updateGameInProducts(game: AggregatorGameWrapper) {
        val product = getItems().find { it.second.contains(game) }?.first

        val adapter =
            productAdapters.find { product != null && it.first.id == product.id }?.second

        adapter?.updateGame(game)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (productAdapters.isNotEmpty()) productAdapters.clear()
    }

    override fun getItemLayoutRes(viewType: Int) = R.layout.item_result_products

    override fun createItemViewHolder(view: View) =
        FilterByProductCasinoHolder(view, openProductGames, onItemClick, clickFavorite)
}
