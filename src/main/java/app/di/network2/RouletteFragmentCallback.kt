/*
 * Declares the inject entry point for RusRouletteFragment.
 */
package app.di.network2

import com.melvorix.torsaria.features.russianroulette.RusRouletteFragment

interface RouletteFragmentCallback {
    fun inject(fragment: RusRouletteFragment)
}
