/*
 * Declares one injection method for each screen or service that needs dependencies: several
 * fragments, MainActivity and XbetFirebaseMessagingService. ForegroundComponentHelper supplies a
 * cached instance built through DaggerForegroundComponent. Each target passes itself to its
 * matching method so its dependencies are filled in before it uses them.
 */
package org.melvorix.games

import org.melvorix.games.account.AccountFragment
import org.melvorix.games.account.promocode.PromocodesFragment
import org.melvorix.games.account.promocode.check.PromocodeCheckFragment
import org.melvorix.games.account.transactionhistory.ui.TransactionHistoryFragment
import org.melvorix.games.favourites.recent.RecentGamesFragment
import org.melvorix.games.home.HomeFragment
import org.melvorix.games.main.MainActivity
import org.melvorix.games.notification.XbetFirebaseMessagingService
import org.melvorix.games.stock.promo.PromoFragment
import org.melvorix.games.stock.stocks.StocksFragment
import org.melvorix.games.test.TestSectionFragment

/**
 * Each method takes exactly one target type, so a new screen needs its own method here for that
 * class.
 */
interface ForegroundComponent {

    fun injectTestSection(fragment: TestSectionFragment)

    fun injectPromocodes(fragment: PromocodesFragment)

    fun injectPromo(fragment: PromoFragment)

    fun injectAccount(fragment: AccountFragment)

    fun injectMessagingService(service: XbetFirebaseMessagingService)

    fun injectTransactionHistory(fragment: TransactionHistoryFragment)

    fun injectStocks(fragment: StocksFragment)

    fun injectMain(activity: MainActivity)

    fun injectPromocodeCheck(fragment: PromocodeCheckFragment)

    fun injectHome(fragment: HomeFragment)

    fun injectRecentGames(fragment: RecentGamesFragment)
}
