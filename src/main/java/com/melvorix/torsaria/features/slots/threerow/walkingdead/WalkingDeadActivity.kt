/*
 * Walking Dead three-row slot screen. Its subcomponent, built from a new WalkingDeadModule,
 * injects the presenter provider the base reads, and loadBackground returns an already completed
 * Completable.
 */
package com.melvorix.torsaria.features.slots.threerow.walkingdead

import com.melvorix.torsaria.di.slots.walkingdead.WalkingDeadModule
import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity
import com.melvorix.torsaria.di.GamesComponent

class WalkingDeadActivity : ThreeRowSlotActivity() {
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createWalkingDeadComponent(WalkingDeadModule())
            .inject(this)

    }

    override fun loadBackground(): io.reactivex.Completable {
        return io.reactivex.Completable.complete()
    }
}
