/*
 * Binds one product row: its name, a pluralised game count, an arrow that opens the product's
 * games, and a horizontal nested list of those games. The nested adapter is created once per
 * holder and refilled on every bind, and the holder hands out its current product with that
 * adapter for the outer adapter to track.
 */
package org.melvorix.slots.casino.filter.filterbyproduct.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R
import org.melvorix.slots.R.id
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.maincasino.CasinoAdapter
import org.melvorix.slots.util.StringUtils

class FilterByProductCasinoHolder(
    itemView: View,
    private val openProductGames: ((AggregatorProduct) -> Unit),
    private val onItemClick: ((AggregatorGameWrapper) -> Unit),
    private val clickFavorite: ((AggregatorGameWrapper) -> Unit),
) : BaseViewHolder<Pair<AggregatorProduct, List<AggregatorGameWrapper>>>(itemView) {
    /**
     * Set on each bind; reading it through getProductWithAdapter before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var product: AggregatorProduct

    override fun bindData(item: Pair<AggregatorProduct, List<AggregatorGameWrapper>>) {
        super.bindData(item)
        product = item.first
        // The destructured local shadows the field, so the arrow's listener captures the product
        // of this bind.
        val (product, list) = item

        itemView.findViewById<TextView>(id.title_result_product).text = product.name
        itemView.findViewById<TextView>(id.result_count).text =
            StringUtils.getQuantityString2(R.plurals.games, list.size)

        itemView.findViewById<ImageView>(id.move_to_category)
            .setImageResource(R.drawable.ic_arrow_right)
        itemView.findViewById<ImageView>(id.move_to_category)
            .setOnClickListener { openProductGames(product) }

        itemView.findViewById<RecyclerView>(id.recycler_view_games)
            .apply {
                // The same adapter instance is attached on every bind and only its items change
                // below, while a new layout manager is made each time.
                adapter = casinoAdapter
                layoutManager =
                    LinearLayoutManager(
                        itemView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
            }
        casinoAdapter.setItems(list)
    }

    private val casinoAdapter: CasinoAdapter by lazy {
        CasinoAdapter(onItemClick, clickFavorite, true)
    }

    fun getProductWithAdapter() = product to casinoAdapter
}
