package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.casino.filter.products.CasinoProductsFragment
import org.melvorix.ui_common.router.OneXScreen

/* The screens the older casino filter (casino/filter/CasinoFilterFragment) opens. */

/**
 * The filter result: games of the chosen type category and products, on the result screen
 * navigation.AppScreens.CasinoResultFilterScreen opens (its section enum has the same constants).
 */
class ProductsScreen(
    private val category: CategoryCasinoGames,
    private val aggregatorTypeCategory: AggregatorTypeCategoryResult,
    private val products: List<AggregatorProduct>
) : OneXScreen() {
    override fun getFragment(): Fragment =
        org.melvorix.slots.feature.casino.filter.presentation.result.CasinoResultFilterFragment.newInstance(
            casino.games.GameCategory.valueOf(category.name), aggregatorTypeCategory, products
        )

    override fun requiresAuth() = false
}

/** The product choice; listener gets the products back with their isChoose flags. */
class ProductsDialogScreen(
    private val category: CategoryCasinoGames,
    private val products: List<AggregatorProduct>,
    private val listener: (List<AggregatorProduct>) -> Unit
) : OneXScreen() {
    override fun getFragment(): Fragment = CasinoProductsFragment.newInstance(category, products, listener)

    override fun requiresAuth() = false
}
