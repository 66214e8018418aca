/*
 * Binds one product row: the title, a pluralised game count, an arrow that opens the product, and
 * a horizontal nested list of its games. The games adapter is created lazily once per holder and
 * reused on every bind, which gives ProductGamesAdapter a stable identity to track the row by.
 */
package app.aggregator.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.casino.GameAdapter
import app.ui.ids.ViewIds
import casino.games.FavoriteGame
import org.melvorix.games.R
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ProductGamesViewHolder(
    itemView: View,
    private val openProductGames: (result: AggregatorProduct) -> Unit,
    private val onItemClick: (result: FavoriteGame) -> Unit,
    private val clickFavorite: (favorite: FavoriteGame) -> Unit
) : BaseViewHolder<Pair<AggregatorProduct, List<FavoriteGame>>>(itemView) {

    private lateinit var product: AggregatorProduct

    override fun bind(item: Pair<AggregatorProduct, List<FavoriteGame>>) {
        super.bind(item)

        this.product = item.first

        val games = item.second

        containerView.findViewById<TextView>(ViewIds.title_result_product).apply {
            text = this@ProductGamesViewHolder.product.name
        }

        containerView.findViewById<TextView>(ViewIds.result_count).apply {
            text = TextFormatter.getQuantityString2(
                R.plurals.games,
                games.size
            )
        }

        containerView.findViewById<ImageView>(ViewIds.move_to_category).apply {
            setImageResource(R.drawable.ic_arrow_right)
            // The product field is read at click time, so after a rebind the click opens the newly
            // bound product.
            setOnClickListener { _ ->
                openProductGames(this@ProductGamesViewHolder.product)
            }
        }

        containerView.findViewById<RecyclerView>(ViewIds.recycler_view_games).apply {
            adapter = gamesAdapter
            layoutManager = LinearLayoutManager(containerView.context, RecyclerView.HORIZONTAL, false)
        }

        // Runs after the adapter is attached and hands the nested list this product's games.
        gamesAdapter.setItems(games)
    }

    /**
     * Only usable after bind has run, because reading the lateinit product earlier throws.
     */
    val productPair: Pair<AggregatorProduct, GameAdapter>
    get() = product to gamesAdapter

    private val gamesAdapter by lazy { GameAdapter(onItemClick, clickFavorite, true) }
}
