/*
 * Holds the navigation screen descriptors for the games feature, one nested class per destination.
 * When the router calls getFragment, each descriptor builds a new fragment and passes it any
 * constructor arguments the descriptor holds. Screens that extend OneXScreen also say through
 * requiresAuth whether a signed-in user is needed. Screens that extend SupportAppScreen declare
 * nothing about sign-in.
 */
package com.drarorix.gamesui.features.common

import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.bingo.fragments.BingoFragment
import com.drarorix.gamesui.features.bingo.fragments.BingoGamesFragment
import com.drarorix.gamesui.features.bonuses.fragments.TorsaRiaBonusesFragment
import com.drarorix.gamesui.features.cashback.fragments.CashbackChoosingFragment
import com.drarorix.gamesui.features.cashback.fragments.TorsaRiaCashBackFragment
import com.drarorix.gamesui.features.dailyquest.fragments.DailyQuestFragment
import com.drarorix.gamesui.features.favorites.fragments.TorsaRiaFavoritesFragment
import com.drarorix.gamesui.features.games.fragments.TorsaRiaAllGamesFragment
import com.drarorix.gamesui.features.games.fragments.TorsaRiaFilterFragment
import com.drarorix.gamesui.features.jackpot.fragments.JackpotFragment
import com.drarorix.gamesui.features.promo.fragments.TorsaRiaPromoFragment
import com.drarorix.gamesui.features.daldevia.ui.DaldeViaFragment
import com.melvorix.onexnews.rules.RuleData
import com.melvorix.onexnews.rules.RulesFragment
import org.melvorix.ui_common.router.OneXScreen
import ru.terrakok.cicerone.android.support.SupportAppScreen

class TorsaRiaScreens {

    /**
     * isFromMenu goes straight to the fragment constructor, and opening this screen requires
     * sign-in.
     */
    class TorsaRiaFavoritesFragmentScreen(private val isFromMenu : Boolean) : OneXScreen() {
        override fun getFragment(): TorsaRiaFavoritesFragment = TorsaRiaFavoritesFragment(isFromMenu)

        override fun requiresAuth(): Boolean = true
    }

    /**
     * showFilter is passed to the fragment, and this screen can be opened without signing in.
     */
    class TorsaRiaAllGamesFragmentScreen(private val showFilter : Boolean) : OneXScreen() {
        override fun getFragment(): TorsaRiaAllGamesFragment = TorsaRiaAllGamesFragment(showFilter)

        override fun requiresAuth(): Boolean = false
    }

    /**
     * Takes no arguments and requires sign-in.
     */
    class TorsaRiaBonusesFragmentScreen() : OneXScreen() {
        override fun getFragment(): TorsaRiaBonusesFragment = TorsaRiaBonusesFragment()

        override fun requiresAuth(): Boolean = true
    }

    /**
     * Takes no arguments and is open without sign-in.
     */
    class TorsaRiaPromoFragmentScreen() : OneXScreen() {
        override fun getFragment(): TorsaRiaPromoFragment = TorsaRiaPromoFragment()

        override fun requiresAuth(): Boolean = false
    }

    /**
     * The filter screen is open without sign-in, like the all-games screen that shows a filter.
     */
    class TorsaRiaAllGamesFilterFragmentScreen() : OneXScreen() {
        override fun getFragment(): TorsaRiaFilterFragment = TorsaRiaFilterFragment()

        override fun requiresAuth(): Boolean = false
    }

    class TorsaRiaCashBackFragmentScreen : OneXScreen() {
        override fun getFragment(): TorsaRiaCashBackFragment = TorsaRiaCashBackFragment()

        override fun requiresAuth(): Boolean = true
    }

    class DailyQuestFragmentScreen : OneXScreen() {
        override fun getFragment(): DailyQuestFragment = DailyQuestFragment()

        override fun requiresAuth(): Boolean = true
    }

    class JackpotFragmentScreen : OneXScreen() {
        override fun getFragment(): JackpotFragment = JackpotFragment()

        override fun requiresAuth(): Boolean = true
    }

    /**
     * Builds its fragment through the newInstance factory instead of a constructor, and requires
     * sign-in.
     */
    class DaldeViaFragmentScreen : OneXScreen() {
        override fun getFragment(): DaldeViaFragment = DaldeViaFragment.newInstance()

        override fun requiresAuth(): Boolean = true
    }

    class BingoFragmentScreen : OneXScreen() {
        override fun getFragment(): BingoFragment = BingoFragment()

        override fun requiresAuth(): Boolean = true
    }

    /**
     * cashbackType is handed to the fragment's newInstance factory. This class does not override
     * requiresAuth.
     */
    class TorsaRiaCashbackChoosingFragmentScreen(private val cashbackType: Int) : SupportAppScreen() {
        override fun getFragment() = CashbackChoosingFragment.newInstance(cashbackType)
    }

    /**
     * When the caller passes no title, titleResId falls back to R.string.rules.
     */
    class RulesFragmentScreen(
        private val rule: RuleData,
        private val titleResId:Int = R.string.rules) : SupportAppScreen() {
        /**
         * Builds the fragment through RulesFragment.create with the rule and the title resource.
         */
        override fun getFragment(): RulesFragment {
            return RulesFragment.create(rule, titleResId)
        }
    }

    /**
     * gameId is handed to newInstance, so each call builds a fragment for that one game.
     */
    class BingoGamesFragmentScreen(private val gameId: Int) : SupportAppScreen() {
        override fun getFragment(): BingoGamesFragment {
            return BingoGamesFragment.newInstance(gameId)
        }
    }

}
