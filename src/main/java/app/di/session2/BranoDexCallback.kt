package app.di.session2

import com.melvorix.torsaria.features.branodex.BranoDexFragment

/**
 * Dagger entry point that fills the injected members of BranoDexFragment.
 */
interface BranoDexCallback {
    fun inject(fragment: BranoDexFragment)
}
