package game.holder

import androidx.lifecycle.ViewModel
import app.bet2.Bonus
import org.melvorix.ui_common.router.NavigationRouter

/**
 * View model of a game holder screen (SymeMexHolderFragment). It is built per screen by the game's
 * GameEvents.GameEventListener with the screen's router, and keeps the bonus the game was opened
 * with for the whole life of the screen.
 */
class TorsaRiaHolderViewModel(
    private val router: NavigationRouter
) : ViewModel() {

    var bonus: Bonus = Bonus.empty()
        private set

    var gameName: String = ""
        private set

    /**
     * Called by the holder once its view exists; the bonus handed to a recreated view replaces the
     * one kept so far.
     */
    fun openGame(bonus: Bonus) {
        this.bonus = bonus
    }

    /** The same, for a holder that also names the game it shows (its title). */
    fun openGame(gameName: String, bonus: Bonus) {
        this.gameName = gameName
        openGame(bonus)
    }
}
