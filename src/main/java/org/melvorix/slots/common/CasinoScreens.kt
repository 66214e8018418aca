package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.filter.filterbyproduct.byproduct.CasinoByProductFragment
import org.melvorix.ui_common.router.OneXScreen

/** The games of one provider (older screen set), as navigation.AppScreens.CasinoByProductScreen. */
class CasinoProductScreen(private val product: AggregatorProduct, private val idCategory: Int) : OneXScreen() {
    override fun getFragment(): Fragment = CasinoByProductFragment.create(product, idCategory)

    override fun requiresAuth() = false
}
