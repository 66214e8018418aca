package favoritesdi

import org.melvorix.slots.account.favorite.casino.CasinoFavoriteFragment
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.di.AppComponent
import org.melvorix.slots.di.casino.CasinoTypeModule
import org.melvorix.slots.di.casino.DaggerCasinoComponent

/** The casino section the favourites screen shows (its presenter's category). */
class CasinoFavoriteModule(val category: CategoryCasinoGames)

/**
 * The favourites screen's component as the screen builds it (dependencies + module + inject):
 * the application's casino component for that section, whose CasinoFavoritePresenter_Factory makes
 * the screen's presenter.
 */
class CasinoFavoriteComponent private constructor(
    private val appComponent: AppComponent,
    private val module: CasinoFavoriteModule
) {

    fun inject(fragment: CasinoFavoriteFragment) {
        DaggerCasinoComponent.builder()
            .setAppModule(appComponent.appModule())
            .setCasinoTypeModule(CasinoTypeModule(module.category))
            .build()
            .injectCasinoFavoriteFragment(fragment)
    }

    class Builder internal constructor() {
        private var appComponent: AppComponent? = null
        private var module: CasinoFavoriteModule? = null

        fun dependencies(appComponent: AppComponent) = apply { this.appComponent = appComponent }

        fun module(module: CasinoFavoriteModule) = apply { this.module = module }

        fun build() = CasinoFavoriteComponent(
            checkNotNull(appComponent) { "AppComponent must be set" },
            checkNotNull(module) { "CasinoFavoriteModule must be set" }
        )
    }

    companion object {
        fun builder() = Builder()
    }
}
