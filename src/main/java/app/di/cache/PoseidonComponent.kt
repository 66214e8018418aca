/*
 * Declares an injection point that supplies the dependencies of a PoseidonChestsFragment.
 */
package app.di.cache

import app.chests2.PoseidonChestsFragment

interface PoseidonComponent {
    fun inject(fragment: PoseidonChestsFragment)
}
