package di

import org.melvorix.slots.casino.filter.filterbyproduct.byproduct.CasinoByProductFragment
import org.melvorix.slots.di.AppComponent
import org.melvorix.slots.di.casino.CasinoTypeModule
import org.melvorix.slots.di.casino.DaggerCasinoComponent

/**
 * The by-product screen's graph: the casino graph of the app module and casino section, plus the
 * screen's category and products.
 */
class DaggerCasinoByProductComponent private constructor(
    private val casinoComponent: DaggerCasinoComponent,
    private val casesModule: CasesModule
) {

    /** The presenter is built on the fragment's first presenterLazy.get(). */
    fun inject(fragment: CasinoByProductFragment) {
        val presenter = lazy {
            casinoComponent.casinoByProductPresenter(casesModule.categoryResult, casesModule.products)
        }
        fragment.presenterLazy = dagger.Lazy { presenter.value }
    }

    class Builder internal constructor() {
        private var appComponent: AppComponent? = null
        private var casinoTypeModule: CasinoTypeModule? = null
        private var casesModule: CasesModule? = null

        fun appDependencies(appComponent: AppComponent) = apply { this.appComponent = appComponent }

        fun casinoTypeModule(module: CasinoTypeModule) = apply { casinoTypeModule = module }

        fun casesModule(module: CasesModule) = apply { casesModule = module }

        /** Throws IllegalStateException when a part was never set. */
        fun build(): DaggerCasinoByProductComponent {
            val app = checkNotNull(appComponent) { "AppComponent must be set" }
            val type = checkNotNull(casinoTypeModule) { "CasinoTypeModule must be set" }
            val cases = checkNotNull(casesModule) { "CasesModule must be set" }
            val casino = DaggerCasinoComponent.builder()
                .setAppModule(app.appModule())
                .setCasinoTypeModule(type)
                .build() as DaggerCasinoComponent
            return DaggerCasinoByProductComponent(casino, cases)
        }
    }

    companion object {
        fun builder() = Builder()
    }
}
