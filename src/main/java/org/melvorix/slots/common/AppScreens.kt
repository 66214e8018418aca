package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentFragment
import org.melvorix.slots.games.promo.news.NewsFragment
import org.melvorix.slots.account.support.chat.privelio.ui.PriveLioChatFragmentSlots
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.feature.casino.filter.presentation.result.CasinoResultFilterFragment
import org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesFragment
import org.melvorix.slots.games.NavigationGamesFragment
import org.melvorix.slots.casino.search.ObneMexResultFragment
import org.melvorix.slots.games.promo.bingo.BingoFragment
import org.melvorix.slots.games.promo.dailyquest.DailyQuestFragment
import org.melvorix.slots.games.promo.jackpot.JackpotFragment
import org.melvorix.slots.stocks.navigation.NavigationStocksFragment
import org.melvorix.slots.stocks.tournament.ui.fullinfo.TournamentFullInfoFragment
import org.melvorix.ui_common.router.OneXScreen

/*
 * Screens of the older screen set (org/melvorix/slots/games, stocks, account), opened through
 * OneXRouter. Every getFragment call builds a new fragment.
 */
object AppScreens {

    /** The daily tournament, as navigation.AppScreens.DailyTournamentScreen. */
    class DailyTournamentScreen : OneXScreen() {
        override fun getFragment(): Fragment = DailyTournamentFragment()

        override fun requiresAuth() = true
    }

    /** One news banner; needUpdateList is kept for the callers that ask the list to reload. */
    class NewsPagerFragmentScreen(private val bannerId: String, val needUpdateList: Boolean) : OneXScreen() {
        override fun getFragment(): Fragment = NewsFragment.newInstance(bannerId)

        /** News are shown to guests as well. */
        override fun requiresAuth() = false
    }

    /**
     * The login form, as navigation.AppScreens.LoginScreen: after registration or a password
     * change it opens with the account id and password filled in; bare, it is the plain form.
     */
    class LoginFragmentScreen(private val accountId: Long = 0, private val pass: String = "") : OneXScreen() {
        override fun getFragment(): Fragment = LoginFragment.newInstance(accountId, pass, "", true)

        override fun requiresAuth() = false
    }

    /** One tournament, as navigation.AppScreens.TournamentFullInfoScreen (signed-in only). */
    class TournamentFullInfoFragmentScreen(private val tournamentId: Long) : OneXScreen() {
        override fun getFragment(): Fragment = TournamentFullInfoFragment.newInstance(tournamentId)

        override fun requiresAuth() = true
    }

    /** Gifts and bonuses, as navigation.AppScreens.GiftsScreen (signed-in only). */
    class GiftsAndBonusesFragmentScreen : OneXScreen() {
        override fun getFragment(): Fragment = GiftsAndBonusesFragment()

        override fun requiresAuth() = true
    }

    /** The promotions tab, as navigation.AppScreens.StocksScreen. */
    class StocksNavigationFragmentScreen : OneXScreen() {
        override fun getFragment(): Fragment = NavigationStocksFragment()

        override fun requiresAuth() = false
    }

    /** The support chat, as navigation.AppScreens.PriveLioChatScreen. */
    class PriveLioFragmentScreen : OneXScreen() {
        override fun getFragment(): Fragment = PriveLioChatFragmentSlots()

        override fun requiresAuth() = false
    }

    /** The games tab opened on one of its pages. */
    class NavigationGamesFragmentScreen(
        private val startScreen: NavigationGamesFragment.StartScreen = NavigationGamesFragment.StartScreen.DEFAULT
    ) : OneXScreen() {
        override fun getFragment(): Fragment = NavigationGamesFragment(startScreen)

        override fun requiresAuth() = false
    }

    /**
     * The games of the given providers; category and type filter fall back as the fragment's own
     * missing arguments do (SLOTS, no type filter).
     */
    class CasinoResultFilteredFragmentScreen(
        private val products: List<AggregatorProduct>,
        private val category: CategoryCasinoGames = CategoryCasinoGames.SLOTS
    ) : OneXScreen() {
        override fun getFragment(): Fragment =
            CasinoResultFilterFragment.newInstance(casino.games.GameCategory.valueOf(category.name), AggregatorTypeCategoryResult(), products)

        override fun requiresAuth() = false
    }

    /** The promo jackpot, as navigation.AppScreens.JackpotScreen (signed-in only). */
    class JackpotFragmentScreen : OneXScreen() {
        override fun getFragment(): Fragment = JackpotFragment()

        override fun requiresAuth() = true
    }

    /** The daily quest, as navigation.AppScreens.DailyQuestScreen (signed-in only). */
    class DailyQuestFragmentScreen : OneXScreen() {
        override fun getFragment(): Fragment = DailyQuestFragment()

        override fun requiresAuth() = true
    }

    /** The bingo card, as navigation.AppScreens.BingoScreen (signed-in only). */
    class BingoFragmentScreen : OneXScreen() {
        override fun getFragment(): Fragment = BingoFragment()

        override fun requiresAuth() = true
    }

    /** The promo bonus games (signed-in only), as AppScreensGames.BonusFragmentScreen. */
    class BonusFragmentScreen : OneXScreen() {
        override fun getFragment(): Fragment = org.melvorix.slots.games.promo.bonus.BonusItemFragment()

        override fun requiresAuth() = true
    }

    /**
     * The casino filter of one section, over the filter screen navigation.AppScreens.CasinoFilterScreen
     * opens (its section enum has the same three constants).
     */
    class CasinoFilterFragmentScreen(private val category: CategoryCasinoGames) : OneXScreen() {
        override fun getFragment(): Fragment =
            org.melvorix.slots.feature.casino.filter.presentation.CasinoFilterFragment.create(
                casino.games.GameCategory.valueOf(category.name)
            )

        override fun requiresAuth() = false
    }

    /** Casino search results of one section. */
    class ObneMexResultFragmentScreen(
        private val query: String,
        private val category: CategoryCasinoGames
    ) : OneXScreen() {
        override fun getFragment(): Fragment = ObneMexResultFragment.newInstance(query, category)

        override fun requiresAuth() = false
    }
}
