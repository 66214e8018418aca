/*
 * World Cup three-row slot screen. A WorldCupModule subcomponent injects the inherited presenter
 * provider, and loadBackground completes immediately, leaving no background work before play.
 */
package com.melvorix.torsaria.features.slots.threerow.worldcup

import com.melvorix.torsaria.di.slots.worldcup.WorldCupModule
import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity
import com.melvorix.torsaria.di.GamesComponent

class WorldCupActivity : ThreeRowSlotActivity() {

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createWorldCupComponent(WorldCupModule())
            .inject(this)
    }

    override fun loadBackground(): io.reactivex.Completable {
        return io.reactivex.Completable.complete()
    }
}
