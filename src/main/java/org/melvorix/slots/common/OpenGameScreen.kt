package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.games.promo.bingo.BingoGamesFragment
import org.melvorix.ui_common.router.OneXScreen

/** The bingo games, scrolled once to the game [gameId] (a tapped card cell), as the older bingo card opens them. */
class OpenGameScreen(private val gameId: Int) : OneXScreen() {

    override fun getFragment(): Fragment = BingoGamesFragment.newInstance(gameId)

    override fun requiresAuth() = false
}

/** The rules page of a promo game, as the older bingo screen names it. */
typealias RulesDialogScreen = RulesScreen
