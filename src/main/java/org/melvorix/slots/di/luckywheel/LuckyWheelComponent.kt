/*
 * Subcomponent with no modules that injects LuckyWheelActivity using only bindings reachable from
 * its parent.
 */
package org.melvorix.slots.di.luckywheel

import dagger.Subcomponent
import org.melvorix.slots.games.promo.luckywheel.LuckyWheelActivity

@Subcomponent()
interface LuckyWheelComponent {
    fun injectLuckyWheelActivity(activity: LuckyWheelActivity)
}
