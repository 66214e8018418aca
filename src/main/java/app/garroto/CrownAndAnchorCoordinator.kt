/*
 * Declares the Crown and Anchor navigation contract. A coordinator opens the game or state
 * fragment, a factory builds it from GameParams and a CrownAndAnchorState, and a ViewModelFactory
 * covers the game view model.
 */
package app.garroto

import app.core.di.GameParams
import games.garroto.CrownAndAnchorFragment
import mvp.ViewModelFactory
import org.melvorix.crown_and_anchor.presentation.game.CrownAndAnchorGameFragment
import org.melvorix.crown_and_anchor.presentation.game.CrownAndAnchorGameViewModel
import org.melvorix.ui_common.router.NavigationRouter

interface CrownAndAnchorCoordinator {

    fun openGame(fragment: CrownAndAnchorGameFragment)

    fun showState(fragment: CrownAndAnchorFragment)

    interface GameFactory {
        fun create(params: GameParams, state: CrownAndAnchorState): CrownAndAnchorCoordinator
    }

    interface GameDelegate : ViewModelFactory<CrownAndAnchorGameViewModel, NavigationRouter>
}
