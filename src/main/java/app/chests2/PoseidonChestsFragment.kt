/*
 * Provides the Poseidon version of the casino chests screen on top of CasinoChestsActivity. It
 * injects its dependencies through a component built from a fresh PoseidonConfig and supplies
 * Poseidon chest and keys-field widgets to the base class. The factory sets the bonus and game
 * name directly on the new instance.
 */
package app.chests2

import androidx.fragment.app.Fragment
import app.di.cache.PoseidonConfig
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.chests.common.CasinoChestsActivity
import com.melvorix.torsaria.features.chests.common.views.ChestWidget
import com.melvorix.torsaria.features.chests.common.views.KeysFieldWidget
import com.melvorix.torsaria.features.chests.poseidon.views.PoseidonChestWidget
import com.melvorix.torsaria.features.chests.poseidon.views.PoseidonKeysFieldWidget
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus

class PoseidonChestsFragment : CasinoChestsActivity() {

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.poseidonComponent(PoseidonConfig())
            .inject(this)
    }

    override fun createChestWidget(): ChestWidget {
        return PoseidonChestWidget(requireContext())
    }

    override fun createKeysField(): KeysFieldWidget<*> {
        return PoseidonKeysFieldWidget(requireContext())
    }

    /**
     * Returns an already completed source, so this screen has no extra loading work of its own.
     */
    override fun loadingSource(): Completable {
        return Completable.complete()
    }

    companion object {
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val fragment = PoseidonChestsFragment()
            fragment.luckyWheelBonus = gameBonus
            fragment.gameName = name
            return fragment
        }
    }
}
