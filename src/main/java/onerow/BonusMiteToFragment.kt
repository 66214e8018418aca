/*
 * A MiteToFragment variant whose loadData completes at once without doing any work. createInstance
 * builds one and sets its game bonus and name before returning it as a Fragment.
 */
package onerow

import androidx.fragment.app.Fragment
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.slots.onerow.common.MiteToFragment
import gardevik.GardeVikConfig
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus

class BonusMiteToFragment : MiteToFragment() {

    override fun inject(gamesComponent: GamesComponent) {
        // Injected through the GardeVikConfig subcomponent.
        gamesComponent.plus(GardeVikConfig()).inject(this)
    }

    override fun loadData(): Completable {
        return Completable.complete()
    }

    companion object {
        /**
         * Bonus and name are set inside apply, so both are in place before the caller receives the
         * fragment.
         */
        fun createInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            return BonusMiteToFragment().apply {
                setCurrentGameBonus(gameBonus)
                setGameName(name)
            }
        }
    }
}
