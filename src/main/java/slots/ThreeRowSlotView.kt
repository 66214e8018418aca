/*
 * Builds a three-row slot screen whose dependencies come from a StarWars component created with a
 * new provider. newInstance sets the bonus and the game name before returning the fragment.
 */
package slots

import androidx.fragment.app.Fragment
import com.melvorix.torsaria.di.GamesComponent
import app.starwars.StarWarsGameProvider
import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotFragment
import io.reactivex.Completable
import org.melvorix.core.data.GameBonus

class ThreeRowSlotView : ThreeRowSlotFragment() {

    companion object {
        fun newInstance(name: String, gameBonus: GameBonus): Fragment {
            return ThreeRowSlotView().apply {
                setGameBonus(gameBonus)
                setGameName(name)
            }
        }
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createStarWarsComponent(
            StarWarsGameProvider()
        ).inject(this)
    }


    /**
     * Returns an already completed Completable, so anything waiting on it continues at once with
     * no extra work.
     */
    override fun provideCompletable(): Completable {
        return Completable.complete()
    }
}
