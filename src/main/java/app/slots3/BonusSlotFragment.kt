/*
 * A three-row slot screen for a bonus game. It is created through newInstance, which gives a fresh
 * instance its bonus and game name before returning it.
 */
package app.slots3

import androidx.fragment.app.Fragment
import app.di.provider3.TalvoVanGameType
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotFragment
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus

class BonusSlotFragment : ThreeRowSlotFragment() {

    override fun inject(gamesComponent: GamesComponent) {
        // Injection goes through a TalvoVanGameType subcomponent, so this fragment gets that
        // game type's dependencies.
        gamesComponent.plus(TalvoVanGameType()).inject(this)
    }

    /**
     * An already-completed Completable, so anything subscribing to it gets completion at once.
     */
    override fun provideCompletable(): Completable = Completable.complete()

    companion object {
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment = BonusSlotFragment().also {
            it.setBonus(gameBonus)
            it.setGameName(name)
        }
    }
}
