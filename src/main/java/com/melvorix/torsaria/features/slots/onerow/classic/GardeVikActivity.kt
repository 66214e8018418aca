package com.melvorix.torsaria.features.slots.onerow.classic

import com.melvorix.torsaria.features.slots.onerow.common.MiteToActivity
import ev.Completable
import nc.GardeVikModule
import x9.GamesComponent

class GardeVikActivity : MiteToActivity() {

    override fun inject(gamesComponent: GamesComponent) {
        gamesComponent
            .gardeVikComponent(GardeVikModule())
            .inject(this)
    }

    /**
     * An already-completed Completable: this variant has no extra asynchronous work to finish.
     */
    override fun createCompletable(): Completable {
        return Completable.complete()
    }

}
