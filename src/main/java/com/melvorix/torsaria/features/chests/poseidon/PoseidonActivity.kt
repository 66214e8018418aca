/*
 * Poseidon version of the shared chests screen that fills the same CasinoChestsActivity hooks. It
 * injects itself through a component built from a new PoseidonModule, uses an already completed
 * loading source so no data is awaited, and builds Poseidon widgets for the chest and the keys
 * field.
 */
package com.melvorix.torsaria.features.chests.poseidon

import com.melvorix.torsaria.di.promo.chests.poseidon.PoseidonModule
import com.melvorix.torsaria.features.chests.common.CasinoChestsActivity
import com.melvorix.torsaria.features.chests.common.views.ChestWidget
import com.melvorix.torsaria.features.chests.common.views.KeysFieldWidget
import com.melvorix.torsaria.features.chests.poseidon.views.PoseidonChestWidget
import com.melvorix.torsaria.features.chests.poseidon.views.PoseidonKeysFieldWidget
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable

class PoseidonActivity : CasinoChestsActivity() {

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createPoseidonComponent(PoseidonModule()).inject(this)
    }

    override fun loadingSource(): Completable = Completable.complete()

    override fun createChestWidget(): ChestWidget = PoseidonChestWidget(requireContext())

    override fun createKeysField(): KeysFieldWidget<*> =
        PoseidonKeysFieldWidget(requireContext())

}
