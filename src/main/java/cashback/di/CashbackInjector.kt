/*
 * Declares how the two cashback fragments get their dependencies, a factory that builds this
 * injector from AppDependencies, and presenter factory types that pair each cashback presenter
 * with a NavigationRouter.
 */
package cashback.di

import di.dependencies.AppDependencies
import mvp.PresenterFactory
import com.drarorix.gamesui.features.cashback.fragments.CashbackChoosingFragment
import com.drarorix.gamesui.features.cashback.fragments.TorsaRiaCashBackFragment
import com.drarorix.gamesui.features.cashback.presenters.CashBackChoosingPresenter
import com.drarorix.gamesui.features.cashback.presenters.CashBackPresenter
import org.melvorix.ui_common.router.NavigationRouter

interface CashbackInjector {
    fun injectCashBackFragment(fragment: TorsaRiaCashBackFragment)

    fun injectChoosingFragment(fragment: CashbackChoosingFragment)

    /**
     * Callers get an injector only through create, so the app-wide dependencies must exist first.
     */
    interface CashbackInjectorFactory {
        fun create(appDependencies: AppDependencies): CashbackInjector
    }

    interface CashbackPresenterInjector :
        PresenterFactory<CashBackPresenter, NavigationRouter>

    interface CashbackChoosingPresenterInjector :
        PresenterFactory<CashBackChoosingPresenter, NavigationRouter>
}
