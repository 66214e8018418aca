/*
 * Bonus-mode three-row slot screen, injected through the games component with a new
 * GameOfThronesConfig, whose init completes at once. Found views are cached by id until
 * onDestroyView clears them. newInstance sets the bonus and the name when the fragment is created.
 */
package app.slots.ui2

import android.view.View
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.di.GamesComponent
import app.games.provider.GameOfThronesConfig
import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotFragment
import io.reactivex.Completable
import org.melvorix.core.data.GameBonus

class BonusSlotFragment : ThreeRowSlotFragment() {
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.gameOfThronesComponent(GameOfThronesConfig()).inject(this)
    }

    override fun initCompletable(): Completable = Completable.complete()

    override val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * A missing view or id returns null straight from this function without caching anything, so a
     * later call tries the lookup again.
     */
    override fun findCachedView(resourceId: Int): View? = viewCache.getOrPut(resourceId) { view?.findViewById(resourceId) ?: return null }

    override fun clearViewCache() = viewCache.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object Factory {
        fun newInstance(name: String, gameBonus: GameBonus): Fragment = BonusSlotFragment().apply {
            setGameBonus(gameBonus)
            setGameName(name)
        }
    }
}
