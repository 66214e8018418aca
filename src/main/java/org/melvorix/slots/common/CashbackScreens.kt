package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.account.cashback.games.ui.CashbackGamesChoosingFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The choice of the cashback games of the older screen set (a card of the games cashback screen
 * opens it with the game of the month), as navigation.AppScreens.CashbackGamesChoosingScreen:
 * callBack reloads the cashback screen once the choice is saved. Signed-in only.
 */
class OpenGameCommand(
    private val callBack: () -> Unit,
    private val gameId: Int
) : OneXScreen() {
    override fun getFragment(): Fragment = CashbackGamesChoosingFragment.newInstance(callBack, gameId)

    override fun requiresAuth() = true
}
