/*
 * Declares the inject entry point for TwentyOneFragment.
 */
package app.di.locale

import com.melvorix.torsaria.features.twentyone.TwentyOneFragment

interface TwentyOneFragmentCallback {
    fun inject(fragment: TwentyOneFragment)
}
