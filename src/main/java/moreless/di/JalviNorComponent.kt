/*
 * Dependency graph for one game screen that injects the game fragment and its container fragment.
 * It also names a presenter factory type. A Builder creates the graph from GameParams and a
 * JalviNorConfig.
 */
package moreless.di

import app.core.di.GameParams
import app.jalvinor.JalviNorContainerFragment
import org.melvorix.more_less.presentation.game.JalviNorFragment
import org.melvorix.more_less.presentation.game.JalviNorPresenter
import org.melvorix.ui_common.router.NavigationRouter

interface JalviNorComponent {

    fun inject(jalviNorFragment: JalviNorFragment)
    fun inject(view: JalviNorContainerFragment)

    /**
     * Specializes mvp.PresenterFactory with JalviNorPresenter and NavigationRouter.
     */
    interface PresenterFactory : mvp.PresenterFactory<JalviNorPresenter, NavigationRouter>

    /**
     * Creates the component from the game parameters and a JalviNorConfig.
     */
    interface Builder {
        fun create(gameParams: GameParams,
                   config: JalviNorConfig): JalviNorComponent
    }
}
