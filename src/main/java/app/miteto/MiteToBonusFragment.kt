/*
 * A MiteToFragment built through newInstance, which sets the lucky-wheel bonus and the name before
 * returning it. Its dependencies come from the bonus component.
 */
package app.miteto

import androidx.fragment.app.Fragment
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.slots.onerow.common.MiteToFragment
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import slotsmodules.MiteToBonusModule

class MiteToBonusFragment : MiteToFragment() {

    companion object {
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val fragment = MiteToBonusFragment()
            fragment.setLuckyWheelBonus(gameBonus)
            fragment.setName(name)
            return fragment
        }
    }

    /**
     * Each injection builds a new MiteToBonusModule.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) = gamesComponent.miteToBonusComponent(MiteToBonusModule()).inject(this)

    /**
     * Returns an already completed Completable, so subscribers finish at once with nothing to do.
     */
    override fun emptyCompletable(): Completable = Completable.complete()

}
