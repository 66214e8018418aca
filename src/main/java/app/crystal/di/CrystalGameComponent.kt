/*
 * Declares a dependency component that injects into CrystalGameBonusFragment and
 * CrystalGameFragment and exposes an ImageLoader and a MapViewModelFactory. Its nested Factory
 * builds one from GameParams and a NavigationRouter.
 */
package app.crystal.di

import app.crystal2.CrystalGameBonusFragment
import org.melvorix.crystal.presentation.game.CrystalGameFragment
import org.melvorix.ui_common.router.NavigationRouter
import app.core.di.GameParams
import viewmodel.factory.MapViewModelFactory
import imageloader.ImageLoader

public interface CrystalGameComponent {
    public fun setDependencies(fragment: CrystalGameBonusFragment)
    public fun setGameUi(fragment: CrystalGameFragment)
    public val brilaRel: ImageLoader
    public fun getNavigator(): MapViewModelFactory

    public interface Factory {
        public fun create(gameParams: GameParams, router: NavigationRouter): CrystalGameComponent
    }
}
