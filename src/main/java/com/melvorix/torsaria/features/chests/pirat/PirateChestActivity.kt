/*
 * Pirate-themed version of the shared chests screen that supplies only the parts
 * CasinoChestsActivity leaves open. It injects itself through a pirate chest component and builds
 * the pirate chest and keys widgets from this activity's context. The loading source completes at
 * once, so nothing is awaited before the chests show.
 */
package com.melvorix.torsaria.features.chests.pirat

import com.melvorix.torsaria.di.promo.chests.piratechest.PirateChestModule
import com.melvorix.torsaria.features.chests.common.CasinoChestsActivity
import com.melvorix.torsaria.features.chests.common.views.ChestWidget
import com.melvorix.torsaria.features.chests.common.views.KeysFieldWidget
import com.melvorix.torsaria.features.chests.pirat.views.PirateChestChestWidget
import com.melvorix.torsaria.features.chests.pirat.views.PirateChestKeysFieldWidget
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable

class PirateChestActivity : CasinoChestsActivity() {

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createPirateChestComponent(PirateChestModule()).inject(this)
    }

    override fun loadingSource(): Completable = Completable.complete()

    override fun createChestWidget(): ChestWidget = PirateChestChestWidget(requireContext())

    override fun createKeysField(): KeysFieldWidget<*> =
        PirateChestKeysFieldWidget(requireContext())
}
