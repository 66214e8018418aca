/*
 * Injection contract for RulesFragment, with a presenter factory typed to RulesPresenter and
 * NavigationRouter.
 */
package rules3

import com.garretia.feature.info.rules.presentation.RulesFragment
import com.garretia.feature.info.rules.presentation.RulesPresenter
import mvp.PresenterFactory
import org.melvorix.ui_common.router.NavigationRouter

interface RulesView {
    fun inject(fragment: RulesFragment)

    interface RulesPresenterFactory : PresenterFactory<RulesPresenter, NavigationRouter>
}
