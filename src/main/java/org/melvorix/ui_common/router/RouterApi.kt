/*
 * Declares factories that build Screen objects for the app's destinations, to be passed to a
 * router. getCurrentScreen, openDetailsScreen and cashbackScreen give AppScreen, so the auth guard
 * can check them. showDialog returns nothing and takes a FragmentManager, so it presents the
 * dialog itself instead of producing a screen.
 */
package org.melvorix.ui_common.router

import androidx.fragment.app.FragmentManager
import common.model.TestRepository
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import navigation.Screen

interface RouterApi {
    fun exit(): Screen

    fun openScreenById(gameId: Int): Screen

    fun backToRoot(): Screen

    fun openScreen(gameType: GameType): Screen

    fun openScreenIf(newGame: Boolean, gameType: GameType): Screen

    /**
     * Nullable, so callers must handle the case of no current AppScreen.
     */
    fun getCurrentScreen(): AppScreen?

    fun backToPrevious(): Screen

    fun openGameScreen(
        id: Int,
        balanceId: Long,
        accountId: Int,
        account: String,
        currencyId: Int,
        userId: Long
    ): Screen

    fun openWebUrl(url: String, screenName: String): Screen

    /**
     * Unlike the other members, this shows the dialog directly through the given FragmentManager.
     */
    fun showDialog(
        id: Int,
        tabName: String,
        params: Map<String, String>,
        screenName: String,
        fragmentManager: FragmentManager
    )

    fun openScreenForResult(id: Int): Screen

    fun openFragmentWithArgs(
        id: Int,
        requestKey: String,
        model: TestRepository
    ): Screen

    fun openIdScreen(id: Int, mainId: Long): Screen

    /**
     * Defaults declared here apply to every implementation, which cannot redeclare them.
     * titleResId has no default, so a caller skipping title must pass it by name.
     */
    fun rulesScreen(
        id: String,
        params: Map<String, String> = emptyMap(),
        title: String = "",
        titleResId: Int,
        allow: Boolean = false
    ): Screen

    fun openLoginScreen(): Screen

    fun openMainScreen(): Screen

    fun openProfileScreen(): Screen

    fun openSettingsScreen(): Screen

    fun openHomeScreen(): Screen

    /**
     * Returns AppScreen, so AuthGuardRouter can apply its isAuthRequired check.
     */
    fun openDetailsScreen(
        id: Int,
        url: String,
        screenType: Long,
        currencyId: Int,
        title: String,
        typeId: Int,
        userId: Long,
        model: TestRepository
    ): AppScreen

    fun openSupportScreen(): Screen

    fun openPromoScreen(): Screen

    fun openBonusScreen(): Screen

    /**
     * The games section's cashback tab.
     */
    val cashbackScreen: AppScreen
}
