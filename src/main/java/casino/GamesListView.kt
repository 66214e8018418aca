/*
 * Moxy view that receives a category item list. Under AddToEndSingleStrategy, only the most recent
 * showItems call is replayed when the view is attached again.
 */
package casino

import welmetec.WelmeTecMvpView
import org.melvorix.slots.games.main.categories.models.CategoryItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GamesListView : WelmeTecMvpView {
    fun showItems(items: List<CategoryItem>)
}
