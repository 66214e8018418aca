/*
 * Star Wars three-row slot screen. A StarWarsModule subcomponent injects the inherited presenter
 * provider, and loadBackground completes immediately, leaving no background work before play.
 */
package com.melvorix.torsaria.features.slots.threerow.starwars

import com.melvorix.torsaria.di.slots.starwars.StarWarsModule
import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity
import com.melvorix.torsaria.di.GamesComponent

class StarWarsActivity : ThreeRowSlotActivity() {
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createStarWarsComponent(StarWarsModule())
            .inject(this)

    }

    override fun loadBackground(): io.reactivex.Completable {
        return io.reactivex.Completable.complete()
    }
}
