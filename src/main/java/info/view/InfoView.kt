/*
 * Declares a view that accepts an InfoFragment, plus a nested factory type binding InfoPresenter
 * to NavigationRouter.
 */
package info.view

import com.garretia.feature.info.info.presentation.InfoFragment
import com.garretia.feature.info.info.presentation.InfoPresenter
import mvp.PresenterFactory
import org.melvorix.ui_common.router.NavigationRouter

interface InfoView {

    fun attachFragment(fragment: InfoFragment)
    interface InfoPresenterComponent : PresenterFactory<InfoPresenter, NavigationRouter>
}
