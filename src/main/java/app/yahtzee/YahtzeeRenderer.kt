/*
 * Declares a renderer that takes a YahtzeeFragment through setState and a YahtzeeGameFragment
 * through setEffect, and is built by its nested Factory from GameParams and a YahtzeeState. The
 * nested view contract ties YahtzeeGameViewModel to NavigationRouter through ViewModelFactory.
 */
package app.yahtzee

import app.core.di.GameParams
import app.yahtzee.ui.YahtzeeFragment
import mvp.ViewModelFactory
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.yahtzee.presentation.game.YahtzeeGameFragment
import org.melvorix.yahtzee.presentation.game.YahtzeeGameViewModel

interface YahtzeeRenderer {

    interface Factory {
        fun create(params: GameParams, state: YahtzeeState): YahtzeeRenderer
    }

    fun setState(state: YahtzeeFragment)

    fun setEffect(effect: YahtzeeGameFragment)

    interface YahtzeeViewContract : ViewModelFactory<YahtzeeGameViewModel, NavigationRouter>
}
