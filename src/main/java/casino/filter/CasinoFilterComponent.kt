/*
 * Declares injection into three casino filter fragments: the result-filter, by-product and
 * filter-by-product screens. Two nested PresenterFactory bindings tie the result-filter and
 * filter-by-product presenters to a NavigationRouter.
 */
package casino.filter

import mvp.PresenterFactory
import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.CasinoFilterByProductFragment
import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.CasinoFilterByProductPresenter
import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.byproduct.CasinoByProductFragment
import org.melvorix.slots.feature.casino.filter.presentation.result.CasinoResultFilterFragment
import org.melvorix.slots.feature.casino.filter.presentation.result.CasinoResultFilterPresenter
import org.melvorix.ui_common.router.NavigationRouter

interface CasinoFilterComponent {

    fun injectResultFilter(fragment: CasinoResultFilterFragment)

    /**
     * Unlike the other two fragments, CasinoByProductFragment has no presenter binding in this
     * component.
     */
    fun injectByProduct(fragment: CasinoByProductFragment)

    fun injectFilterByProduct(fragment: CasinoFilterByProductFragment)

    interface ResultFilterBinding :
        PresenterFactory<CasinoResultFilterPresenter, NavigationRouter>

    interface FilterByProductBinding :
        PresenterFactory<CasinoFilterByProductPresenter, NavigationRouter>
}
