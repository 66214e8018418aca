/*
 * Declares the categories screen on top of BaseNewView. The interface-level AddToEndSingleStrategy
 * means setCategories keeps only its latest list for reattached views.
 */
package org.melvorix.slots.games.main.categories.views

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.games.main.categories.models.CategoryItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameCategoriesView: BaseNewView {

    fun setCategories(categories: List<CategoryItem>)
}
