package com.melvorix.torsaria.features.slots.onerow.grandtheftauto

import com.melvorix.torsaria.di.slots.grandtheftauto.GrandTheftAutoModule
import com.melvorix.torsaria.features.slots.onerow.common.MiteToActivity
import com.melvorix.torsaria.di.GamesComponent

class GrandTheftAutoSlotsActivity : MiteToActivity() {
    /**
     * The background comes from io.reactivex.Completable.complete(). Injection goes through a Grand Theft Auto component built with a
     * new GrandTheftAutoModule.
     */
    override fun loadBackground(): io.reactivex.Completable = io.reactivex.Completable.complete()

    override fun injectDependencies(gamesComponent: GamesComponent) =
        gamesComponent.createGrandTheftAutoComponent(GrandTheftAutoModule()).inject(this)
}
