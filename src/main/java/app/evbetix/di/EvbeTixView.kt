package app.evbetix.di

import com.melvorix.torsaria.features.evbetix.EvbeTixFragment

/**
 * Lets a EvbeTixFragment be handed over through bindFragment.
 */
interface EvbeTixView {
    fun bindFragment(fragment: EvbeTixFragment)
}
