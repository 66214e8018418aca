/*
 * Three-row slot screen that adds a FormulaOneGame module to the games component for injection;
 * create() builds an instance and sets the bonus and game name on it before it is handed back as a
 * Fragment.
 */
package app.ui.threerow

import androidx.fragment.app.Fragment
import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotFragment
import com.melvorix.torsaria.di.GamesComponent
import app.games.formulaone.FormulaOneGame
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus

class ThreeRowGameFragment : ThreeRowSlotFragment() {
    
    override fun inject(gamesComponent: GamesComponent) {
        gamesComponent.plus(FormulaOneGame())
            .inject(this)
    }

    override val completable: Completable
        get() {
            // No extra work runs for this screen, so the stream completes at once.
            return Completable.complete()
        }

    companion object {
        fun create(
            name: String,
            gameBonus: LuckyWheelBonus
        ): Fragment {
            return ThreeRowGameFragment().also {
                it.setGameBonus(gameBonus)
                it.setGameName(name)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
