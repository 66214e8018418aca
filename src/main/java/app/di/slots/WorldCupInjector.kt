/*
 * Declares how a component injects dependencies into a SlotsGameFragment.
 */
package app.di.slots

import slots.SlotsGameFragment

interface WorldCupInjector {
    fun inject(fragment: SlotsGameFragment)
}
