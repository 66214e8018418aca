package com.melvorix.torsaria.features.slots.onerow.reelsofgods

import com.melvorix.torsaria.features.slots.onerow.common.MiteToActivity
import xc.ReelsOfGodsModule
import x9.GamesComponent
import ev.Completable

class ReelsOfGodsActivity : MiteToActivity() {

    override fun inject(gamesComponent: GamesComponent) {
        gamesComponent.reelsOfGodsComponent(ReelsOfGodsModule()).inject(this)
    }

    /**
     * Completes at once, so this slot loads no background image.
     */
    override fun loadBackground(): Completable {
        return Completable.complete()
    }
}
