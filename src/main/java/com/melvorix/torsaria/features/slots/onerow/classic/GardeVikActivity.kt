/*
 * GardeVik one-row slot screen: everything comes from MiteToActivity, and this class only chooses
 * the Classic dependency component and skips background loading.
 */
package com.melvorix.torsaria.features.slots.onerow.classic

import com.melvorix.torsaria.di.slots.classic.ClassicModule
import com.melvorix.torsaria.features.slots.onerow.common.MiteToActivity
import io.reactivex.Completable
import com.melvorix.torsaria.di.GamesComponent

class GardeVikActivity : MiteToActivity() {

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // The injection must fill baseSlotsPresenterLazy before the presenter is provided, or
        // provideBaseSlotsPresenter would hit an uninitialised lateinit.
        gamesComponent
            .createClassicComponent(ClassicModule())
            .inject(this)
    }

    override fun loadBackground(): Completable {
        // Completes immediately, so no background work is done.
        return Completable.complete()
    }

}
