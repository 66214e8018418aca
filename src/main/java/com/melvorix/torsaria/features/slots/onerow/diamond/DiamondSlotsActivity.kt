package com.melvorix.torsaria.features.slots.onerow.diamond

import com.melvorix.torsaria.features.slots.onerow.common.MiteToActivity
import ev.Completable
import oc.DiamondSlotsModule
import x9.GamesComponent

class DiamondSlotsActivity : MiteToActivity() {

    override fun inject(gamesComponent: GamesComponent) {
        gamesComponent
            .diamondSlotsComponent(DiamondSlotsModule())
            .inject(this)
    }

    /**
     * Completes immediately; this variant has no extra asynchronous step before play.
     */
    override fun createCompletable(): Completable {
        return Completable.complete()
    }
}
