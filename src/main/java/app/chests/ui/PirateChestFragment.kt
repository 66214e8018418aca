/*
 * Plugs a pirate-themed chest game into the shared chest-game base class. It injects its
 * dependencies from a pirate chest component, supplies its own chest and keys-field widgets, and
 * reports loading as already done. Instances come from newInstance, which stores the game name and
 * lucky wheel bonus on the new fragment.
 */
package app.chests.ui

import androidx.fragment.app.Fragment
import app.di.provider2.PirateChestGameType
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.chests.common.CasinoChestsActivity
import com.melvorix.torsaria.features.chests.common.views.ChestWidget
import com.melvorix.torsaria.features.chests.common.views.KeysFieldWidget
import com.melvorix.torsaria.features.chests.pirat.views.PirateChestChestWidget
import com.melvorix.torsaria.features.chests.pirat.views.PirateChestKeysFieldWidget
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus

class PirateChestFragment : CasinoChestsActivity() {

    /**
     * Builds a fresh pirate chest subcomponent keyed by a new PirateChestGameType and injects this
     * fragment's fields through it.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent
            .pirateChestComponent(
                PirateChestGameType()
            )
            .inject(this)
    }

    override fun createChestWidget(): ChestWidget {
        // requireContext() throws if the fragment is not attached, so the base may call this only
        // while attached; the same holds for createKeysField.
        return PirateChestChestWidget(requireContext())
    }

    override fun createKeysField(): KeysFieldWidget<*> {
        return PirateChestKeysFieldWidget(requireContext())
    }

    override fun loadingSource(): Completable {
        // An already-completed source: any subscriber finishes at once with no work done.
        return Completable.complete()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
            name: String,
            gameBonus: LuckyWheelBonus
        ): Fragment {
            return PirateChestFragment().apply {
                this.luckyWheelBonus = gameBonus
                this.gameName = name
            }
        }
    }
}
